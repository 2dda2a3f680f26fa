/*
 * Keeps the views of one screen in step with a LeaveVM. The vm and fourteen of its
 * ObservableFields each own one slot and one dirty bit; a change sets that bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the object lock. It reads only the
 * vm fields whose bits, the vm bit 0x1 or the full-refresh bit 0x8000 are set, and writes text,
 * enabled state and visibility into the matching views. Two EditTexts copy user edits back into vm
 * fields, and seven click wrappers and a spinner listener pass user actions to vm methods. Until
 * setVm or setVariable supplies a vm, every bound value reads as null or false.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the click Listener lets every wrapper built in the constructor report back through
 * _internalCallbackOnClick with its own number, so one switch handles all seven clickable views.
 */
public class ActivityLeaveBindingImpl extends ActivityLeaveBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout uses no included layouts and no views found by id
     * alone, so mapBindings returns just the 17 bound views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Button that shows vm.dateFromFormatted. It is click number 1, which opens the from-date
     * picker, and vm.enable turns it on and off.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * EditText bound both ways to vm.reason. executeBindings writes the field into it, and
     * mboundView10androidTextAttrChanged copies the user's typing back.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * TextView that has no text binding here. Its visibility follows vm.reasonRejectionVis
     * together with mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * EditText that shows vm.reasonRejection one way only, because no watcher is installed on it.
     * vm.reasonRejectionVis sets its visibility and vm.enable its enabled state.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * Button whose text comes from vm.btnText and whose look is set by two helpers from the leave
     * status. It is click number 5, which calls dialogOpen.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Button that shows vm.dateToFormatted. It is click number 2, the to-date picker, and
     * vm.enable turns it on and off.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * TextView with vm.textOfSpinner. It shows exactly when the spinner is hidden, because both
     * visibilities are derived from vm.visOfSpnTV with opposite results.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * TextView with no text binding. It shares vm.showLeaveTiming visibility with mboundView6.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * LinearLayout that vm.showLeaveTiming hides or shows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Button with vm.timeFromFormatted as text. It is click number 3, which calls
     * openTimePickerFrom.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Button with vm.timeToFormatted as text. It is click number 4, which calls openTimePickerTo.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * EditText bound both ways to vm.officialWork, in the same way that mboundView10 is bound to
     * vm.reason.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private OnItemSelectedImpl mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reason
            //         is vm.reason.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm.reason
            android.databinding.ObservableField<java.lang.String> vmReason2 = null;
            // vm
            cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReason2 = vm.getReason();

                if (vmReason2 != null) {
                    vmReason2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView9 and vm.officialWork. The edit lands in slot 10's field, which sets
     * bit 0x400 and rewrites mboundView9 on the next pass.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.officialWork
            //         is vm.officialWork.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.officialWork
            android.databinding.ObservableField<java.lang.String> vmOfficialWork2 = null;
            // vm
            cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOfficialWork2 = vm.getOfficialWork();

                if (vmOfficialWork2 != null) {
                    vmOfficialWork2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 17 views, indexes 0 to 16, with no include or id tables. The private
     * constructor then casts each index to its widget type.
     */
    public ActivityLeaveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The layout fixes each index. Indexes 3, 14, 15 and 16 go to the superclass, and every other
     * index n goes to the field mboundView n.
     */
    private ActivityLeaveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots. It matches localFieldId 0 through 14 in
        // onFieldChange and the slot numbers given to updateRegistration.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Spinner) bindings[3]
            );
        // mapBindings found these views by their tags. Each tag is cleared once the view is held
        // in a field, and setRootTag then ties this binding to root.
        this.accept.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.reasonReject.setTag(null);
        this.reject.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        // The second argument is the sourceId that _internalCallbackOnClick switches on, and it
        // differs from the number in the field name. For example, mCallback67 carries 5 and is set
        // on mboundView13, so a tap there reaches case 5.
        mCallback68 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback65 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback64 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback66 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback63 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback69 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        // Sets only bit 0x8000. The first pass therefore attaches every listener and, because
        // every mask contains that bit, reads every vm field.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of adding to them. Nothing is lost, because every
     * mask tested in executeBindings contains that bit. For example, pending bits 0x4001 become
     * 0x8000, and the 0xc001 test still passes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x8000 left by the constructor, until an
     * executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 11, the same id setVm announces through notifyPropertyChanged. Any
     * other id returns false and changes nothing, and an id of 11 with a value that is not a
     * LeaveVM fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.LeaveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.chase.employee.vmClasses.LeaveVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slot n maps to bit 1<<n. For example, slot 14 (vm.reason) maps to 0x4000 and slot 1
     * (vm.reasonRejectionVis) to 0x2. Each cast assumes the slot still holds the type registered
     * for it in executeBindings or setVm. The method returns true only when a bit was set, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.vmClasses.LeaveVM) object, fieldId);
            case 1 :
                return onChangeVmReasonRejectionVis((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmReasonRejection((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLinearDisable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTimeToFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDateFromFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmVisOfSpnTV((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmTextOfSpinner((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowLeaveTiming((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmBtnText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmOfficialWork((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmTimeFromFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmDateToFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x1. A notification about a single
     * named property of the vm returns false and sets nothing.
     */
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.LeaveVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every field handler from here on follows this pattern: only fieldId 0 sets its bit, and
     * ObservableField.set notifies with that id. The bit doubles with each slot, from 0x2 for slot
     * 1 up to 0x4000 for slot 14.
     */
    private boolean onChangeVmReasonRejectionVis(android.databinding.ObservableField<java.lang.Boolean> VmReasonRejectionVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReasonRejection(android.databinding.ObservableField<java.lang.String> VmReasonRejection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 sets the visibility of the reasonReject layout.
     */
    private boolean onChangeVmLinearDisable(android.databinding.ObservableField<java.lang.Boolean> VmLinearDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeToFormatted(android.databinding.ObservableField<java.lang.String> VmTimeToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateFromFormatted(android.databinding.ObservableField<java.lang.String> VmDateFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates both mboundView4 and the spinner, because one flag decides which of the two
     * is shown.
     */
    private boolean onChangeVmVisOfSpnTV(android.databinding.ObservableField<java.lang.Boolean> VmVisOfSpnTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextOfSpinner(android.databinding.ObservableField<java.lang.String> VmTextOfSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates the visibility of mboundView5 and mboundView6 together.
     */
    private boolean onChangeVmShowLeaveTiming(android.databinding.ObservableField<java.lang.Boolean> VmShowLeaveTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnText(android.databinding.ObservableField<java.lang.String> VmBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites mboundView9, including after the user's own edit has been copied into the
     * field.
     */
    private boolean onChangeVmOfficialWork(android.databinding.ObservableField<java.lang.String> VmOfficialWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the setEnabled block for the seven input views.
     */
    private boolean onChangeVmEnable(android.databinding.ObservableField<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeFromFormatted(android.databinding.ObservableField<java.lang.String> VmTimeFromFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateToFormatted(android.databinding.ObservableField<java.lang.String> VmDateToFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rewrites mboundView10 from vm.reason.
     */
    private boolean onChangeVmReason(android.databinding.ObservableField<java.lang.String> VmReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads each vm field whose mask matches and re-registers that field's
     * slot, then it writes only the views whose masks match. Each mask combines 0x8000 for a full
     * refresh, 0x1 for a new vm and the field's own bit. For example, 0x8005 fires on a full
     * refresh, on a new vm, or when vm.reasonRejection changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during the pass sets a
        // fresh bit and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;
        // vm.reasonRejectionVis
        android.databinding.ObservableField<java.lang.Boolean> vmReasonRejectionVis = null;
        // vm.reasonRejectionVis.get()
        boolean vmReasonRejectionVisGet = false;
        // vm.reasonRejection
        android.databinding.ObservableField<java.lang.String> vmReasonRejection = null;
        // vm.reasonRejection.get()
        java.lang.String vmReasonRejectionGet = null;
        // vm.officialWork.get()
        java.lang.String vmOfficialWorkGet = null;
        // vm::onItemSelected
        OnItemSelectedImpl vmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = null;
        // vm.timeFromFormatted
        android.databinding.ObservableField<java.lang.String> vmTimeFromFormatted = null;
        // vm.timeToFormatted.get()
        java.lang.String vmTimeToFormattedGet = null;
        // vm.timeFromFormatted.get()
        java.lang.String vmTimeFromFormattedGet = null;
        // vm.dateFromFormatted
        android.databinding.ObservableField<java.lang.String> vmDateFromFormatted = null;
        // vm.dateFromFormatted.get()
        java.lang.String vmDateFromFormattedGet = null;
        // vm.dateToFormatted
        android.databinding.ObservableField<java.lang.String> vmDateToFormatted = null;
        // vm.btnText
        android.databinding.ObservableField<java.lang.String> vmBtnText = null;
        // vm.leaves
        cylanor.chase.employee.models.Leaves vmLeaves = null;
        // vm.timeToFormatted
        android.databinding.ObservableField<java.lang.String> vmTimeToFormatted = null;
        // vm.dateToFormatted.get()
        java.lang.String vmDateToFormattedGet = null;
        // vm.reason
        android.databinding.ObservableField<java.lang.String> vmReason = null;
        // vm.showLeaveTiming.get()
        boolean vmShowLeaveTimingGet = false;
        // vm.enable.get()
        boolean vmEnableGet = false;
        // vm.reason.get()
        java.lang.String vmReasonGet = null;
        // vm.visOfSpnTV
        android.databinding.ObservableField<java.lang.Boolean> vmVisOfSpnTV = null;
        // vm.textOfSpinner
        android.databinding.ObservableField<java.lang.String> vmTextOfSpinner = null;
        // vm.officialWork
        android.databinding.ObservableField<java.lang.String> vmOfficialWork = null;
        // vm.btnText.get()
        java.lang.String vmBtnTextGet = null;
        // vm.visOfSpnTV.get()
        boolean vmVisOfSpnTVGet = false;
        // vm.showLeaveTiming
        android.databinding.ObservableField<java.lang.Boolean> vmShowLeaveTiming = null;
        // vm.enable
        android.databinding.ObservableField<java.lang.Boolean> vmEnable = null;
        // vm.linearDisable
        android.databinding.ObservableField<java.lang.Boolean> vmLinearDisable = null;
        // vm.linearDisable.get()
        boolean vmLinearDisableGet = false;
        // vm.visOfSpnTV.get() ? View.GONE :View.VISIBLE
        int vmVisOfSpnTVGetViewGONEViewVISIBLE = 0;
        // vm.leaves.getStatus()
        java.lang.String vmLeavesStatus1 = null;
        // vm.visOfSpnTV.get() ? View.VISIBLE :View.GONE
        int vmVisOfSpnTVGetViewVISIBLEViewGONE = 0;
        // vm.showLeaveTiming.get() ? View.VISIBLE :View.GONE
        int vmShowLeaveTimingGetViewVISIBLEViewGONE = 0;
        // vm.textOfSpinner.get()
        java.lang.String vmTextOfSpinnerGet = null;
        // vm.reasonRejectionVis.get() ? View.VISIBLE : View.GONE
        int vmReasonRejectionVisGetViewVISIBLEViewGONE = 0;
        // vm.linearDisable.get() ? View.VISIBLE :View.GONE
        int vmLinearDisableGetViewVISIBLEViewGONE = 0;

        // 0xffff covers all sixteen bits that the handlers and invalidateAll can set. Every later
        // mask lies inside it, so with no bits set the whole pass does nothing.
        if ((dirtyFlags & 0xffffL) != 0) {


            if ((dirtyFlags & 0x8003L) != 0) {

                    // With no vm the field stays null, which reads as false below and gives GONE.
                    if (vm != null) {
                        // read vm.reasonRejectionVis
                        vmReasonRejectionVis = vm.getReasonRejectionVis();
                    }
                    // Re-registers slot 1 on each matching pass. If the vm now holds a different
                    // ObservableField object, changes to the new object still reach
                    // onChangeVmReasonRejectionVis.
                    updateRegistration(1, vmReasonRejectionVis);


                    // safeUnbox turns a null Boolean into false, so a field with no value hides
                    // mboundView11 and mboundView12.
                    if (vmReasonRejectionVis != null) {
                        // read vm.reasonRejectionVis.get()
                        vmReasonRejectionVisGet = android.databinding.ViewDataBinding.safeUnbox(vmReasonRejectionVis.get());
                    }


                    // Records in the local copy of the flags which side of the condition holds.
                    // mDirtyFlags itself is not changed here.
                    if((dirtyFlags & 0x8003L) != 0) {
                        if(vmReasonRejectionVisGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read vm.reasonRejectionVis.get() ? View.VISIBLE : View.GONE
                    vmReasonRejectionVisGetViewVISIBLEViewGONE = ((vmReasonRejectionVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (vm != null) {
                        // read vm.reasonRejection
                        vmReasonRejection = vm.getReasonRejection();
                    }
                    updateRegistration(2, vmReasonRejection);


                    if (vmReasonRejection != null) {
                        // read vm.reasonRejection.get()
                        vmReasonRejectionGet = vmReasonRejection.get();
                    }
            }
            // The spinner listener and the leave status hang on the vm object alone, so this mask
            // has no field bit. They refresh on a full pass or a new vm, and a change inside
            // vm.leaves sets no bit.
            if ((dirtyFlags & 0x8001L) != 0) {

                    // Points the one reused OnItemSelectedImpl at the current vm. setValue would
                    // return null for a null vm, but this branch runs only with a non-null vm.
                    if (vm != null) {
                        // read vm::onItemSelected
                        vmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = (((mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) ? (mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl()) : mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected).setValue(vm));
                        // read vm.leaves
                        vmLeaves = vm.getLeaves();
                    }


                    // With no leaves object the status stays null, and that null is what the two
                    // button helpers receive.
                    if (vmLeaves != null) {
                        // read vm.leaves.getStatus()
                        vmLeavesStatus1 = vmLeaves.getStatus();
                    }
            }
            // 0x8009 covers slot 3, vm.linearDisable, which alone decides whether reasonReject is
            // shown.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (vm != null) {
                        // read vm.linearDisable
                        vmLinearDisable = vm.getLinearDisable();
                    }
                    updateRegistration(3, vmLinearDisable);


                    if (vmLinearDisable != null) {
                        // read vm.linearDisable.get()
                        vmLinearDisableGet = android.databinding.ViewDataBinding.safeUnbox(vmLinearDisable.get());
                    }


                    if((dirtyFlags & 0x8009L) != 0) {
                        if(vmLinearDisableGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read vm.linearDisable.get() ? View.VISIBLE :View.GONE
                    vmLinearDisableGetViewVISIBLEViewGONE = ((vmLinearDisableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8011 covers slot 4, the to-time text shown on mboundView8.
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (vm != null) {
                        // read vm.timeToFormatted
                        vmTimeToFormatted = vm.getTimeToFormatted();
                    }
                    updateRegistration(4, vmTimeToFormatted);


                    if (vmTimeToFormatted != null) {
                        // read vm.timeToFormatted.get()
                        vmTimeToFormattedGet = vmTimeToFormatted.get();
                    }
            }
            // 0x8021 covers slot 5, the from-date text shown on mboundView1.
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (vm != null) {
                        // read vm.dateFromFormatted
                        vmDateFromFormatted = vm.getDateFromFormatted();
                    }
                    updateRegistration(5, vmDateFromFormatted);


                    if (vmDateFromFormatted != null) {
                        // read vm.dateFromFormatted.get()
                        vmDateFromFormattedGet = vmDateFromFormatted.get();
                    }
            }
            // One flag yields two opposite visibilities. true gives VISIBLE for mboundView4 and
            // GONE for the spinner, false gives the reverse, so exactly one of the two shows.
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (vm != null) {
                        // read vm.visOfSpnTV
                        vmVisOfSpnTV = vm.getVisOfSpnTV();
                    }
                    updateRegistration(6, vmVisOfSpnTV);


                    if (vmVisOfSpnTV != null) {
                        // read vm.visOfSpnTV.get()
                        vmVisOfSpnTVGet = android.databinding.ViewDataBinding.safeUnbox(vmVisOfSpnTV.get());
                    }


                    if((dirtyFlags & 0x8041L) != 0) {
                        if(vmVisOfSpnTVGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read vm.visOfSpnTV.get() ? View.GONE :View.VISIBLE
                    vmVisOfSpnTVGetViewGONEViewVISIBLE = ((vmVisOfSpnTVGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.visOfSpnTV.get() ? View.VISIBLE :View.GONE
                    vmVisOfSpnTVGetViewVISIBLEViewGONE = ((vmVisOfSpnTVGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8081 covers slot 7, the text of mboundView4.
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (vm != null) {
                        // read vm.textOfSpinner
                        vmTextOfSpinner = vm.getTextOfSpinner();
                    }
                    updateRegistration(7, vmTextOfSpinner);


                    if (vmTextOfSpinner != null) {
                        // read vm.textOfSpinner.get()
                        vmTextOfSpinnerGet = vmTextOfSpinner.get();
                    }
            }
            // 0x8101 covers slot 8, which shows or hides mboundView5 and mboundView6 together.
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (vm != null) {
                        // read vm.showLeaveTiming
                        vmShowLeaveTiming = vm.getShowLeaveTiming();
                    }
                    updateRegistration(8, vmShowLeaveTiming);


                    if (vmShowLeaveTiming != null) {
                        // read vm.showLeaveTiming.get()
                        vmShowLeaveTimingGet = android.databinding.ViewDataBinding.safeUnbox(vmShowLeaveTiming.get());
                    }


                    if((dirtyFlags & 0x8101L) != 0) {
                        if(vmShowLeaveTimingGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read vm.showLeaveTiming.get() ? View.VISIBLE :View.GONE
                    vmShowLeaveTimingGetViewVISIBLEViewGONE = ((vmShowLeaveTimingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8201 covers slot 9, the text of mboundView13.
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (vm != null) {
                        // read vm.btnText
                        vmBtnText = vm.getBtnText();
                    }
                    updateRegistration(9, vmBtnText);


                    if (vmBtnText != null) {
                        // read vm.btnText.get()
                        vmBtnTextGet = vmBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (vm != null) {
                        // read vm.officialWork
                        vmOfficialWork = vm.getOfficialWork();
                    }
                    updateRegistration(10, vmOfficialWork);


                    if (vmOfficialWork != null) {
                        // read vm.officialWork.get()
                        vmOfficialWorkGet = vmOfficialWork.get();
                    }
            }
            // 0x8801 covers slot 11. A null field or null value gives false, which disables all
            // seven input views.
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (vm != null) {
                        // read vm.enable
                        vmEnable = vm.getEnable();
                    }
                    updateRegistration(11, vmEnable);


                    if (vmEnable != null) {
                        // read vm.enable.get()
                        vmEnableGet = android.databinding.ViewDataBinding.safeUnbox(vmEnable.get());
                    }
            }
            // 0x9001 is slot 12 (bit 0x1000) plus 0x8000 and 0x1, for the from-time text on
            // mboundView7.
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (vm != null) {
                        // read vm.timeFromFormatted
                        vmTimeFromFormatted = vm.getTimeFromFormatted();
                    }
                    updateRegistration(12, vmTimeFromFormatted);


                    if (vmTimeFromFormatted != null) {
                        // read vm.timeFromFormatted.get()
                        vmTimeFromFormattedGet = vmTimeFromFormatted.get();
                    }
            }
            // 0xa001 is slot 13 (bit 0x2000), for the to-date text on mboundView2.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (vm != null) {
                        // read vm.dateToFormatted
                        vmDateToFormatted = vm.getDateToFormatted();
                    }
                    updateRegistration(13, vmDateToFormatted);


                    if (vmDateToFormatted != null) {
                        // read vm.dateToFormatted.get()
                        vmDateToFormattedGet = vmDateToFormatted.get();
                    }
            }
            // 0xc001 is slot 14 (bit 0x4000), for vm.reason in mboundView10.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.reason
                        vmReason = vm.getReason();
                    }
                    updateRegistration(14, vmReason);


                    if (vmReason != null) {
                        // read vm.reason.get()
                        vmReasonGet = vmReason.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // Click listeners and text watchers are attached only on a full refresh. The wrappers
            // read mVm when clicked, so a new vm needs no reattachment.
            this.accept.setOnClickListener(mCallback69);
            this.mboundView1.setOnClickListener(mCallback63);
            // Only the after-change hook is given, and it is the inverse listener that copies the
            // text into vm.reason.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView7.setOnClickListener(mCallback65);
            this.mboundView8.setOnClickListener(mCallback66);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.reject.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // vm.enable switches the date and time buttons and the three EditTexts together.
            // mboundView13, accept and reject are not touched.
            this.mboundView1.setEnabled(vmEnableGet);
            this.mboundView10.setEnabled(vmEnableGet);
            this.mboundView12.setEnabled(vmEnableGet);
            this.mboundView2.setEnabled(vmEnableGet);
            this.mboundView7.setEnabled(vmEnableGet);
            this.mboundView8.setEnabled(vmEnableGet);
            this.mboundView9.setEnabled(vmEnableGet);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDateFromFormattedGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Runs after a user edit as well, because copying the edit into vm.reason sets bit
            // 0x4000 and writes the value back here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmReasonGet);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            // The TextView and the rejection EditText share one visibility value, so they appear
            // and disappear together.
            this.mboundView11.setVisibility(vmReasonRejectionVisGetViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmReasonRejectionVisGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmReasonRejectionGet);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmBtnTextGet);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            // Both helpers receive the same leave status for mboundView13. It is null when the vm
            // or its leaves object is null.
            cylanor.chase.employee.vmClasses.LeaveVMKt.setButtonStates(this.mboundView13, vmLeavesStatus1);
            cylanor.chase.employee.vmClasses.AllowancesVMKt.setEmojiAllowance(this.mboundView13, vmLeavesStatus1);
            // Gives the spinner the reused forwarding listener, or null when there is no vm. The
            // nothing-selected hook and the inverse listener are both passed as null.
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, vmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDateToFormattedGet);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTextOfSpinnerGet);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            this.mboundView4.setVisibility(vmVisOfSpnTVGetViewVISIBLEViewGONE);
            // Uses the reversed value, so the spinner is GONE exactly when mboundView4 is VISIBLE.
            this.spinner.setVisibility(vmVisOfSpnTVGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            this.mboundView5.setVisibility(vmShowLeaveTimingGetViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmShowLeaveTimingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTimeFromFormattedGet);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTimeToFormattedGet);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmOfficialWorkGet);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // reasonReject has no text binding. vm.linearDisable shows it when true and removes it
            // from layout when false or null.
            this.reasonReject.setVisibility(vmLinearDisableGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each wrapper in the constructor: 1 for mboundView1, 2
        // for mboundView2, 3 for mboundView7, 4 for mboundView8, 5 for mboundView13, 6 for reject
        // and 7 for accept.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read at click time, so after setVm(null) every click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openDatePickerFrom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A tap on mboundView2, the to-date button, ends here.
                    vm.openDatePickerTo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A tap on mboundView7, the from-time button.
                    vm.openTimePickerFrom();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A tap on mboundView8, the to-time button.
                    vm.openTimePickerTo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A tap on mboundView13, the button whose text and look come from the vm.
                    vm.dialogOpen();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A tap on the reject button.
                    vm.onRejectClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                cylanor.chase.employee.vmClasses.LeaveVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A tap on the accept button.
                    vm.onLeaveAcceptClick();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnItemSelectedImpl implements android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
        /**
         * The vm that selections are forwarded to. executeBindings replaces it through setValue on
         * each pass where the vm bit or the full-refresh bit is set.
         */
        private cylanor.chase.employee.vmClasses.LeaveVM value;
        /**
         * Returns this for a non-null vm and null otherwise, so the result can go straight to the
         * spinner as either a forwarder or no listener.
         */
        public OnItemSelectedImpl setValue(cylanor.chase.employee.vmClasses.LeaveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView parent, android.view.View view, int position, long id) {
            // Passes all four arguments on unchanged to the vm stored by the latest setValue.
            this.value.onItemSelected(parent, view, position, id);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Carries number 6 and is set on reject.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Carries number 3 and is set on mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Carries number 2 and is set on mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Carries number 4 and is set on mboundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Carries number 1 and is set on mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Carries number 7 and is set on accept.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
}
