/*
 * Drives the contact screen from its ContactVM: the model's boolean progress field shows or hides
 * the progress bar, and nothing else on the screen is bound. setVm and the observable callbacks
 * set bits in mDirtyFlags: 0x1 for the model, 0x2 for vm.progress and 0x4 for a full invalidation.
 * executeBindings takes those bits under the lock. Any of the three bits (mask 0x7) leads to the
 * same single step: re-reading vm.progress and setting the bar's visibility.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.webfreaksolution.common.R;

import cylanor.chase.employee.mychat.vm.ContactVM;

@SuppressWarnings("unused")
public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no expression, so it is found by id and placed in slot
        // 2; slots 0 and 1 hold the tagged root layout and progress bar.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three view slots: the root layout, the progress bar and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the model and 1 for vm.progress.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the full-invalidation bit, which lies
                // inside mask 0x7, so the first pass binds the progress bar.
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
        // Variable id 11 is the only one accepted; any other id returns false.
        if (11 == variableId) {
            setVm((ContactVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ContactVM Vm) {
        // Moves the slot 0 listener onto the new model; passing null removes it.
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
        // Slot 0 is the model and slot 1 is vm.progress; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ContactVM) object, fieldId);
            case 1 :
                return onChangeVmProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ContactVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableField<Boolean> VmProgress, int fieldId) {
        // Only the all-properties id 0 marks vm.progress dirty; a change to a single named
        // property returns false.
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
            // Takes and zeroes the flags together, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmProgressGet = false;
        int boolean1 = 0;
        cylanor.chase.employee.mychat.vm.ContactVM vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmProgress = null;
        java.lang.Boolean vmProgressGetJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.progress
                    vmProgress = vm.getProgress();
                }
                // Observes the model's current progress field; a null field or a null model leaves
                // nothing registered in slot 1.
                updateRegistration(1, vmProgress);


                if (vmProgress != null) {
                    // read vm.progress.get()
                    vmProgressGetJavaLangObjectNull = vmProgress.get();
                }


                // A null Boolean unboxes to false. For example, null becomes false and then
                // View.GONE, so a missing value hides the bar, while true gives View.VISIBLE.
                vmProgressGet = android.databinding.ViewDataBinding.safeUnbox(vmProgressGetJavaLangObjectNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmProgressGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !vm.progress.get() ? View.GONE : View.VISIBLE
            boolean1 = ((!vmProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The progress bar is the only view updated here; the recycler view is never changed
            // by this binding.
            this.mboundView1.setVisibility(boolean1);
        }
    }
}
