/*
 * Binds the subscription screen's views to a SubscriptionVM through eleven observables, which are
 * the view model itself plus ten of its ObservableFields. Each observable owns one bit of
 * mDirtyFlags. setVm and the onChange handlers only set bits under a lock and request a rebind.
 * executeBindings later takes a snapshot of the bits, re-reads and re-registers each observable
 * whose bit is set, along with those picked up by the vm bit 0x1 or the full-invalidate bit 0x800,
 * and then pushes text and visibility onto the matching views. The constructor captures the views
 * and calls invalidateAll before any of this, so the first pass binds everything.
 */
package cylanor.chase.employee.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.SubscriptionVM;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 33 of the bindings array; executeBindings updates only views
     * from slots 0 to 10, so these are handed to the superclass but never written here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.day, 11);
        sViewsWithIds.put(R.id.colon, 12);
        sViewsWithIds.put(R.id.paymentmethd, 13);
        sViewsWithIds.put(R.id.colon2, 14);
        sViewsWithIds.put(R.id.paymentmethdview1, 15);
        sViewsWithIds.put(R.id.paymentid, 16);
        sViewsWithIds.put(R.id.colon4, 17);
        sViewsWithIds.put(R.id.patransactionid, 18);
        sViewsWithIds.put(R.id.colon5, 19);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.amount, 20);
        sViewsWithIds.put(R.id.colon6, 21);
        sViewsWithIds.put(R.id.earn_subscptn, 22);
        sViewsWithIds.put(R.id.earn, 23);
        sViewsWithIds.put(R.id.colon7, 24);
        sViewsWithIds.put(R.id.paymentmethdview5, 25);
        sViewsWithIds.put(R.id.direct, 26);
        sViewsWithIds.put(R.id.colon8, 27);
        sViewsWithIds.put(R.id.paymentmethdview6, 28);
        sViewsWithIds.put(R.id.group, 29);
        sViewsWithIds.put(R.id.colon9, 30);
        sViewsWithIds.put(R.id.paymentmethdview7, 31);
        sViewsWithIds.put(R.id.pay, 32);
        sViewsWithIds.put(R.id.trial, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Kept as a field because executeBindings sets its visibility from vm.noteVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives the text of vm.employeeCount in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the tree under root and fills a 34-slot array, one slot for each view
     * index used below (0 to 33).
     */
    public ActivitySubscriptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the number of local observable registrations, matching ids 0 to 10
     * handled in onFieldChange; the casts must follow the superclass constructor's parameter
     * order, so reordering either side would hand the wrong view to a field.
     */
    private ActivitySubscriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[5]
            );
        // The tags only served to locate these views during mapping, so they are cleared once each
        // view is held in a field.
        this.currentPlan.setTag(null);
        this.dayview.setTag(null);
        this.mId.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentmethdview2.setTag(null);
        this.paymentmethdview3.setTag(null);
        this.paymentmethdview4.setTag(null);
        this.progress.setTag(null);
        this.upto.setTag(null);
        // Links this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings pass reads and applies
        // every value.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of ORing it because that bit is part of every mask checked in
     * executeBindings, so the full pass already covers any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; it reads under the same lock the writers
     * use, so it sees a complete 64-bit value.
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
     * Only variable id 11 is accepted, and it is cast to SubscriptionVM, so any other object type
     * under that id throws ClassCastException; other ids return false so the caller can tell
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((SubscriptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering at local id 0 routes the view model's own notifications to onChangeVm; bit 0x1
     * is in every read mask, so a new vm, or null, makes all ten fields be re-read and
     * re-registered, with null giving null texts and false booleans.
     */
    @Override
    public void setVm(@Nullable SubscriptionVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id given to updateRegistration: 0 is the view model and 1 to 10 are
     * its fields in the order registered in executeBindings; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SubscriptionVM) object, fieldId);
            case 1 :
                return onChangeVmSubscriptionPrime((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmNoteVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSubscription((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmPaymentId((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmMemberId((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmEmployeeCount((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmValidUpto((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmJoinDate((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmTransctnId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which signals that the whole object changed, marks the vm bit; a
     * notification naming a single property returns false, so no rebind is requested for it.
     */
    private boolean onChangeVm(SubscriptionVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting an ObservableField notifies with field id 0, which sets this field's own bit 0x2,
     * and returning true lets the base class schedule a rebind; the handlers below follow the same
     * pattern, each with the next bit up.
     */
    private boolean onChangeVmSubscriptionPrime(ObservableField<Boolean> VmSubscriptionPrime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a new text on paymentmethdview4.
     */
    private boolean onChangeVmAmount(ObservableField<String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to new visibility on mboundView10.
     */
    private boolean onChangeVmNoteVisible(ObservableField<Boolean> VmNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a new text on currentPlan.
     */
    private boolean onChangeVmSubscription(ObservableField<String> VmSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to a new text on paymentmethdview2.
     */
    private boolean onChangeVmPaymentId(ObservableField<String> VmPaymentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to a new text on mId.
     */
    private boolean onChangeVmMemberId(ObservableField<String> VmMemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to a new text on mboundView9.
     */
    private boolean onChangeVmEmployeeCount(ObservableField<String> VmEmployeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to a new text on upto.
     */
    private boolean onChangeVmValidUpto(ObservableField<String> VmValidUpto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to a new text on dayview.
     */
    private boolean onChangeVmJoinDate(ObservableField<String> VmJoinDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to a new text on paymentmethdview3.
     */
    private boolean onChangeVmTransctnId(ObservableField<String> VmTransctnId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads into locals each observable whose mask matches the
     * snapshot, then writes to only those views whose masks match, so a view is touched only when
     * its own value, the view model or the full-invalidate bit changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTransctnIdGet = null;
        ObservableField<java.lang.String> vmSubscription = null;
        java.lang.String vmIdGet = null;
        java.lang.String vmSubscriptionGet = null;
        int vmSubscription0 = 0;
        ObservableField<java.lang.String> vmMemberId = null;
        java.lang.String vmPaymentIdGet = null;
        ObservableField<java.lang.String> vmJoinDate = null;
        ObservableField<java.lang.String> vmAmount = null;
        java.lang.String vmEmployeeCountGet = null;
        java.lang.Boolean vmNoteVisibleGet = null;
        java.lang.String vmValidUptoGet = null;
        java.lang.String vmAmountGet = null;
        ObservableField<java.lang.String> vmValidUpto = null;
        ObservableField<java.lang.String> vmTransctnId = null;
        java.lang.Boolean vmSubscriptionPrimeGet = null;
        ObservableField<java.lang.String> vmPaymentId = null;
        int vmNoteVisibleGet0 = 0;
        ObservableField<java.lang.Boolean> vmSubscriptionPrime = null;
        java.lang.String vmJoinDateGet = null;
        ObservableField<java.lang.Boolean> vmNoteVisible = null;
        ObservableField<java.lang.String> vmEmployeeCount = null;
        int vmProgressVisibility = 0;
        // Read once into a local so that every field in this pass comes from the same view model
        // even if setVm runs meanwhile.
        cylanor.chase.employee.admin.vm.SubscriptionVM vm = mVm;
        java.lang.String vmPaymentId_ = "";
        java.lang.String vmAmount_ = "";
        java.lang.String vmId_ = "";
        boolean vmNoteVisible_ = false;
        java.lang.String vmTransctnId_ = "";
        java.lang.String vmJoinDate_ = "";
        boolean vmSubscriptionPrime_ = false;
        java.lang.String vmEmployeeCount_ = "";
        java.lang.String vmValidUpto_ = "";
        java.lang.String vmSubscription_ = "";

        // 0xfff covers bits 0 to 11, which are all the bits a caller can set; if none is set,
        // nothing is read and no apply mask below matches either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x803 is full-invalidate, vm and subscriptionPrime; setting subscriptionPrime gives
            // 0x2, and 0x2 & 0x803 = 0x2, so this block runs while the amount block (0x805 & 0x2 =
            // 0) does not.
            if ((dirtyFlags & 0x803L) != 0) {

                    // With a null vm the field stays null, so the value below becomes
                    // safeUnbox(null), which is false.
                    if (vm != null) {
                        // read vm.subscriptionPrime
                        vmSubscriptionPrime = vm.getSubscriptionPrime();
                    }
                    // Re-registering on every read makes the listener follow whatever
                    // ObservableField the current vm returns, and drops the one from an earlier
                    // vm.
                    updateRegistration(1, vmSubscriptionPrime);


                    if (vmSubscriptionPrime != null) {
                        // read vm.subscriptionPrime.get()
                        vmSubscriptionPrimeGet = vmSubscriptionPrime.get();
                    }


                    // read safeUnbox(vm.subscriptionPrime.get())
                    vmSubscriptionPrime_ = ViewDataBinding.safeUnbox(vmSubscriptionPrimeGet);
                if((dirtyFlags & 0x803L) != 0) {
                    if(vmSubscriptionPrime_) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(vm.subscriptionPrime.get()) ? View.VISIBLE : View.GONE
                    vmProgressVisibility = ((vmSubscriptionPrime_) ? (View.VISIBLE) : (View.GONE));

                    // read safeUnbox(vm.subscriptionPrime.get()) ? View.GONE : View.VISIBLE
                    vmSubscription0 = ((vmSubscriptionPrime_) ? (View.GONE) : (View.VISIBLE));
            }
            // When vm or its amount field is null, vmAmount_ is overwritten with null, not kept at
            // its initial value, and that null is what paymentmethdview4 receives.
            if ((dirtyFlags & 0x805L) != 0) {


                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }
                    // Local id 2 must match case 2 in onFieldChange, which casts the object to
                    // ObservableField<String>.
                    updateRegistration(2, vmAmount);


                    if (vmAmount != null) {
                        // read vm.amount.get()
                        vmAmountGet = vmAmount.get();
                    }
                    // read (vm.amount.get())
                    vmAmount_ = (vmAmountGet);
            }
            // A true noteVisible gives VISIBLE for mboundView10, while false or null gives GONE.
            if ((dirtyFlags & 0x809L) != 0) {


                    if (vm != null) {
                        // read vm.noteVisible
                        vmNoteVisible = vm.getNoteVisible();
                    }
                    updateRegistration(3, vmNoteVisible);


                    if (vmNoteVisible != null) {
                        // read vm.noteVisible.get()
                        vmNoteVisibleGet = vmNoteVisible.get();
                    }


                    // read safeUnbox(vm.noteVisible.get())
                    vmNoteVisible_ = ViewDataBinding.safeUnbox(vmNoteVisibleGet);
                if((dirtyFlags & 0x809L) != 0) {
                    if(vmNoteVisible_) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(vm.noteVisible.get()) ? View.VISIBLE : View.GONE
                    vmNoteVisibleGet0 = ((vmNoteVisible_) ? (View.VISIBLE) : (View.GONE));
            }
            // Supplies the text of currentPlan; the 0x803 block separately supplies its
            // visibility, and each is applied under its own mask.
            if ((dirtyFlags & 0x811L) != 0) {


                        if (vm != null) {
                        // read vm.subscription
                        vmSubscription = vm.getSubscription();
                    }
                    updateRegistration(4, vmSubscription);


                    if (vmSubscription != null) {
                        // read vm.subscription.get()
                        vmSubscriptionGet = vmSubscription.get();
                    }
                    // read (vm.subscription.get())
                    vmSubscription_ = (vmSubscriptionGet);
            }
            // Supplies the text of paymentmethdview2 and is re-registered at local id 5.
            if ((dirtyFlags & 0x821L) != 0) {


                        if (vm != null) {
                        // read vm.paymentId
                        vmPaymentId = vm.getPaymentId();
                    }
                    updateRegistration(5, vmPaymentId);


                    if (vmPaymentId != null) {
                        // read vm.paymentId.get()
                        vmPaymentIdGet = vmPaymentId.get();
                    }
                    // read (vm.paymentId.get())
                    vmPaymentId_ = (vmPaymentIdGet);
            }
            // memberId is carried in vmIdGet and vmId_ and ends up as the text of mId.
            if ((dirtyFlags & 0x841L) != 0) {


                        if (vm != null) {
                        // read vm.memberId
                        vmMemberId = vm.getMemberId();
                    }
                    updateRegistration(6, vmMemberId);


                    if (vmMemberId != null) {
                        // read vm.memberId.get()
                        vmIdGet = vmMemberId.get();
                    }
                    // read (vm.memberId.get())
                    vmId_ = (vmIdGet);
            }
            // Supplies the text of mboundView9; 0x881 = 0x800 | 0x80 | 0x1.
            if ((dirtyFlags & 0x881L) != 0) {


                        if (vm != null) {
                        // read vm.employeeCount
                        vmEmployeeCount = vm.getEmployeeCount();
                    }
                    updateRegistration(7, vmEmployeeCount);


                    if (vmEmployeeCount != null) {
                        // read vm.employeeCount.get()
                        vmEmployeeCountGet = vmEmployeeCount.get();
                    }
                    // read (vm.employeeCount.get())
                    vmEmployeeCount_ = (vmEmployeeCountGet);
            }
            // Supplies the text of upto; 0x901 = 0x800 | 0x100 | 0x1.
            if ((dirtyFlags & 0x901L) != 0) {


                        if (vm != null) {
                        // read vm.validUpto
                        vmValidUpto = vm.getValidUpto();
                    }
                    updateRegistration(8, vmValidUpto);


                    if (vmValidUpto != null) {
                        // read vm.validUpto.get()
                        vmValidUptoGet = vmValidUpto.get();
                    }
                    // read (vm.validUpto.get())
                    vmValidUpto_ = (vmValidUptoGet);
            }
            // Supplies the text of dayview; 0xa01 = 0x800 | 0x200 | 0x1.
            if ((dirtyFlags & 0xa01L) != 0) {


                        if (vm != null) {
                        // read vm.joinDate
                        vmJoinDate = vm.getJoinDate();
                    }
                    updateRegistration(9, vmJoinDate);


                    if (vmJoinDate != null) {
                        // read vm.joinDate.get()
                        vmJoinDateGet = vmJoinDate.get();
                    }
                    // read (vm.joinDate.get())
                    vmJoinDate_ = (vmJoinDateGet);
            }
            // Supplies the text of paymentmethdview3; 0xc01 = 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {


                        if (vm != null) {
                        // read vm.transctnId
                        vmTransctnId = vm.getTransctnId();
                    }
                    updateRegistration(10, vmTransctnId);


                    if (vmTransctnId != null) {
                        // read vm.transctnId.get()
                        vmTransctnIdGet = vmTransctnId.get();
                    }
                    // read (vm.transctnId.get())
                    vmTransctnId_ = (vmTransctnIdGet);
            }
        }
        // The apply phase uses the same masks as the read phase, so a local reaches a view only
        // when it was actually read in this pass.
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.currentPlan, vmSubscription_);
        }
        // One boolean drives both views in opposite ways: a true subscriptionPrime shows progress
        // and hides currentPlan, while false or null does the reverse.
        if ((dirtyFlags & 0x803L) != 0) {

            this.currentPlan.setVisibility(vmSubscription0);
            this.progress.setVisibility(vmProgressVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.dayview, vmJoinDate_);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.mId, vmId_);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // Only visibility is set here; this method writes no text to mboundView10.
            this.mboundView10.setVisibility(vmNoteVisibleGet0);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, vmEmployeeCount_);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.paymentmethdview2, vmPaymentId_);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.paymentmethdview3, vmTransctnId_);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.paymentmethdview4, vmAmount_);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.upto, vmValidUpto_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.subscriptionPrime
        flag 2 (0x4L): vm.amount
        flag 3 (0x8L): vm.noteVisible
        flag 4 (0x10L): vm.subscription
        flag 5 (0x20L): vm.paymentId
        flag 6 (0x40L): vm.memberId
        flag 7 (0x80L): vm.employeeCount
        flag 8 (0x100L): vm.validUpto
        flag 9 (0x200L): vm.joinDate
        flag 10 (0x400L): vm.transctnId
        flag 11 (0x800L): null
        flag 12 (0x1000L): !vm.noteVisible
        flag 13 (0x2000L): vm.noteVisible
        flag 14 (0x4000L): !vm.subscriptionPrime
        flag 15 (0x8000L): vm.subscriptionPrime
        flag 16 (0x10000L): !vm.subscriptionPrime
        flag 17 (0x20000L): vm.subscriptionPrime
    flag mapping end*/
}
