/*
 * Connects a SubAdminListVM to the sub-admin list layout. The view model's progressVisible field
 * sets the progress bar to VISIBLE or GONE, and a click on the floating action button calls the
 * view model's OnFabClick. Two observed slots are kept: 0 for the view model and 1 for its
 * progressVisible field. A change to either ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under a lock, reads the current values and writes
 * only the views whose bits were set.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.webfreaksolution.common.R;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.subadmin.vm.SubAdminListVM;

public class ActivitySubAdminListBindingImpl extends ActivitySubAdminListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view is found by id. The root is always slot 0, and the button and
        // progress bar, which carry bindings, take slots 1 and 2, which is why the array below has
        // 4 slots.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback73;

    public ActivitySubAdminListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubAdminListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the view model and slot 1 watches its progressVisible
        // field.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.fab.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the first full pass. It is the only bit that attaches the click
                // listener, and because it lies inside the 0x7 mask it also forces the visibility
                // to be computed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of vm
        if (11 == variableId) {
            // A value of the wrong type here throws ClassCastException. Any other id returns false
            // so the caller knows it was not handled.
            setVm((SubAdminListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SubAdminListVM Vm) {
        // Moves the slot 0 observer from the previous view model to this one before storing it (a
        // null removes it), so changes on the old object no longer trigger rebinds.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot it was registered under; an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeVm((SubAdminListVM) object, fieldId);
        case 1 :
            return onChangeVmProgressVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SubAdminListVM Vm, int fieldId) {
        // Field id 0 stands for the whole object changing. Any other field id is ignored and
        // returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ObservableField<Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> vmProgressVisible = null;
        Boolean vmProgressVisibleGet = null;
        int vmProgressVisibleMBoundView2VisibilityInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = false;
        SubAdminListVM vm = mVm;
        boolean vmProgressVisibleGetBoolean = false;

        // Entered when the view model was replaced, its progressVisible field changed, or on the
        // first pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Re-registers slot 1 on each pass, so if the view model now returns a different
                // ObservableField, or null, the old field stops being observed.
                updateRegistration(1, vmProgressVisible);


                // A null view model or field leaves the value null, and safeUnbox turns null into
                // false. For example, with no view model set, the bar ends up GONE.
                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }


                // read ViewDataBinding.safeUnbox(vm.progressVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = ViewDataBinding.safeUnbox(vmProgressVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
                if (androidxDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet) {
                    vmProgressVisibleMBoundView2VisibilityInt = View.VISIBLE;
                } else {
                    vmProgressVisibleMBoundView2VisibilityInt = View.GONE;
                }
        }
        // The listener object never changes, so it is attached only on the first pass and not
        // again when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fab.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(vmProgressVisibleMBoundView2VisibilityInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        SubAdminListVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm was read once into a local, so the check and the call see the same object. A click
        // with no view model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.OnFabClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.progressVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): progress hidden
        flag 4 (0x10L): progress visible
    flag mapping end*/
}
