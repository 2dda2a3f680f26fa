/*
 * Concrete leaves binding that keeps a progress bar's visibility in step with the view model's
 * progressVisible flag and sends FAB clicks to the view model. State lives in mDirtyFlags: 0x1
 * marks a new or wholly changed vm, 0x2 a change of vm.progressVisible and 0x4 a full
 * invalidation. setVm and the change handlers set bits, and the base class then schedules
 * executeBindings. That method takes and clears the bits under the lock, re-reads the flag and
 * applies it. Observable slot 0 watches the vm and slot 1 watches its progressVisible field.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.vmClasses.GetLeaveVM;

public class ActivityGetLeavesBindingImpl extends ActivityGetLeavesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views looked up by id are listed; the FAB and progress bar at slots 1 and 2 carry
        // binding expressions and are found through their layout tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(com.webfreaksolution.common.R.id.recyclerview, 4);
    }
    /**
     * All bits set at first, so a binding is pending from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback57;

    public ActivityGetLeavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 FAB, 2 progress bar, 3 linearLayout, 4 recyclerview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGetLeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the vm, 1 for vm.progressVisible.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.fab.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the FAB listener, so re-attaching it needs a
                // full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the binding id of the "vm" variable
        if (11 == variableId) {
            setVm((GetLeaveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GetLeaveVM Vm) {
        // Moves slot 0's change listener from the previous vm to this one; a null vm leaves the
        // slot unobserved.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its vm property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty so a rebind is scheduled; unknown slots return
        // false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((GetLeaveVM) object, fieldId);
            case 1 :
                return onChangeVmProgressVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(GetLeaveVM Vm, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored; ObservableField.set reports its change with id 0, so
     * value updates land here.
     */
    private boolean onChangeVmProgressVisible(ObservableField<Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: vm.getProgressVisible().set(true) reaches onFieldChange with slot 1, sets 0x2, and
     * the next pass here makes the bar VISIBLE.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> vmProgressVisible = null;
        GetLeaveVM vm = mVm;
        Boolean vmProgressVisibleGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = false;
        int vmProgressVisibleVmProgressViewGONEVmProgressViewVISIBLE = 0;

        // A new vm, a changed flag or a full invalidation each force the visibility to be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                // Re-registering on every pass makes slot 1 follow the current vm's field; if vm
                // or its field is null, the slot is left unobserved.
                updateRegistration(1, vmProgressVisible);


                // A null vm, null field or null value all unbox to false, leaving the bar GONE;
                // only a stored true gives VISIBLE.
                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
                // read safeUnbox(vm.progressVisible.get())
                androidDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet = ViewDataBinding.safeUnbox(vmProgressVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // progress bar is visible only while vm.progressVisible is true
                vmProgressVisibleVmProgressViewGONEVmProgressViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxVmProgressVisibleGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on passes where 0x4 is dirty; later vm changes keep the same listener,
            // which reads mVm at click time.
            this.fab.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of 0x1, 0x2 or 0x4 is set and writes the GONE or VISIBLE value
            // computed above.
            this.mboundView2.setVisibility(vmProgressVisibleVmProgressViewGONEVmProgressViewVISIBLE);
        }
    }
    /**
     * Reads mVm into a local once, so a concurrent setVm cannot swap it between the null check and
     * the call; a click with no vm does nothing, and sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GetLeaveVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onFabClick();
        }
    }
}
