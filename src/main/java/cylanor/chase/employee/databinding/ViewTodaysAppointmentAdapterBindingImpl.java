/*
 * Binds one appointment card to a TodayAdapterVM. It reads the vm's model and nine observable
 * fields, then writes text, text color, visibility, enabled state and click listeners onto the
 * card's views. The shared state is one long of dirty bits: 0x1 means the vm was replaced, 0x2
 * through 0x200 mean observable slots 1 to 9 changed, and 0x400 means a full rebind. setVm and
 * onFieldChange only set bits and ask for a rebind; executeBindings later takes and clears the
 * bits and touches just the views whose masks overlap them. Clicks from six views come back
 * through one numbered callback that forwards to the vm.
 */
package cylanor.chase.employee.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewTodaysAppointmentAdapterBindingImpl extends ViewTodaysAppointmentAdapterBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are handed to mapBindings, so every view is found
     * by its position in the layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; invalidateAll in
     * the constructor then narrows it to 0x400. Every read and write of this field holds the
     * instance lock, so a bit set during a bind pass is not lost.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the check-in address and runs onMapIconClick (source id 2) when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Visibility follows vm.enabled: VISIBLE when it unboxes to true, GONE otherwise.
     */
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Enabled state follows vm.checkinVisible, not its visibility; clicks run onCheckIn (source id
     * 4).
     */
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback17 is
     * 1 (card), 18 is 2 (map icon), 19 is 3 (status), 20 is 4 (check-in), 21 is 5 (check-out), 22
     * is 6 (update status).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's view tree and returns an array of 21 slots indexed by layout
     * position; the private constructor then casts each slot to its view type.
     */
    public ViewTodaysAppointmentAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewTodaysAppointmentAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of observable slots: slot 0 for the vm and 1 to 9 for its fields, the
        // same ids used by updateRegistration and onFieldChange. The views at slots 19, 17 and 20
        // go to the base class, and a cast throws ClassCastException if the layout holds another
        // type at that slot.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[20]
            );
        // Once a view is located, its layout tag is cleared so the marker mapBindings used does
        // not stay on the view.
        this.checkOut.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.updateStatus.setTag(null);
        // Stores this binding on the root view, so a lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback19 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback17 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback21 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback20 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback22 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback18 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // Runs last because it asks for a rebind, which reads every view and listener assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them. 0x400 alone is enough, because every
                // mask tested in executeBindings includes it; for example 0x403 & 0x400 is
                // non-zero, so all groups are recomputed and the click listeners are set again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes and zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false and leaves the binding unchanged. A non-null value
        // that is not a TodayAdapterVM throws ClassCastException during the cast.
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((cylanor.chase.employee.vmClasses.TodayAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.chase.employee.vmClasses.TodayAdapterVM Vm) {
        // Moves the slot-0 listener from the previous vm to this one, or drops it for null, so
        // later notifications from the vm reach onFieldChange as localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the vm recomputes
            // every group except the listener setup. A null vm gives null text, color 0 and false
            // flags: mboundView10 becomes GONE while mboundView12 becomes VISIBLE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot to its dirty bit: slot 0 is 0x1 and each later slot doubles it, up to slot 9
        // at 0x200. Returning true tells the base class to schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.vmClasses.TodayAdapterVM) object, fieldId);
            case 1 :
                return onChangeVmUpdateStatusVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEnabledTime((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAdminType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCheckintimeVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCheckOutVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsAppointment((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmStatusVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCheckinVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.vmClasses.TodayAdapterVM Vm, int fieldId) {
        // Only a BR._all notification marks the vm dirty; a notification for any single property
        // id returns false and causes no rebind. Each handler below follows the same rule for its
        // own bit.
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdateStatusVisible(android.databinding.ObservableField<java.lang.Boolean> VmUpdateStatusVisible, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabledTime(android.databinding.ObservableField<java.lang.Boolean> VmEnabledTime, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdminType(android.databinding.ObservableField<java.lang.String> VmAdminType, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabled(android.databinding.ObservableField<java.lang.Boolean> VmEnabled, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckintimeVisible(android.databinding.ObservableField<java.lang.Boolean> VmCheckintimeVisible, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckOutVisible(android.databinding.ObservableField<java.lang.Boolean> VmCheckOutVisible, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAppointment(android.databinding.ObservableField<java.lang.Boolean> VmIsAppointment, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusVisible(android.databinding.ObservableField<java.lang.Boolean> VmStatusVisible, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckinVisible(android.databinding.ObservableField<java.lang.Boolean> VmCheckinVisible, int fieldId) {
        if (fieldId == cylanor.chase.employee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm during the pass cannot mix values from two different vms.
        cylanor.chase.employee.vmClasses.TodayAdapterVM Vm = mVm;
        java.lang.String checkin_address = null;
        java.lang.String companyAddress = null;
        android.databinding.ObservableField<java.lang.Boolean> VmUpdateStatusVisible = null;
        java.lang.Boolean VmUpdateStatusVisible1 = null;
        boolean VmUpdateStatusVisibleJavaLangBooleanFalse = false;
        android.databinding.ObservableField<java.lang.Boolean> VmEnabledTime = null;
        java.lang.Boolean VmEnabledTime1 = null;
        boolean VmEnabledTimeJavaLangBooleanFalse = false;
        int VmEnabledTimeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> VmAdminType = null;
        java.lang.String VmAdminTypeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> VmEnabled = null;
        java.lang.Boolean VmEnabled1 = null;
        boolean VmEnabledJavaLangBooleanFalse = false;
        int VmEnabledViewVISIBLEViewGONE = 0;
        int int_checkintime_Late = 0;
        android.databinding.ObservableField<java.lang.Boolean> VmCheckintimeVisible = null;
        java.lang.Boolean VmCheckintimeVisible1 = null;
        boolean VmCheckintimeVisibleJavaLangBooleanFalse = false;
        int VmCheckintimeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String model_formattedAppointmentDate = null;
        cylanor.chase.employee.models.AppointmentList model = null;
        java.lang.String model_status = null;
        java.lang.Boolean VmCheckOutVisible = null;
        boolean VmCheckOutVisibleJavaLangBooleanFalse = false;
        java.lang.String model_formattedAppointmentTime = null;
        android.databinding.ObservableField<java.lang.Boolean> VmStatusVisible = null;
        java.lang.Boolean VmStatusVisible1 = null;
        boolean VmStatusVisibleJavaLangBooleanFalse = false;
        int VmStatusVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> VmCheckinVisible = null;
        java.lang.Boolean VmCheckinVisible1 = null;
        android.databinding.ObservableField<java.lang.Boolean> VmIsAppointment = null;
        java.lang.Boolean VmIsAppointment1 = null;
        boolean VmIsAppointmentJavaLangBooleanFalse = false;
        boolean VmCheckinButtonEnabled = false;
        int VmUpdateStatusVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> VmCheckOutVisible1 = null;
        int VmCheckintimeVisibleViewGONEViewVISIBLE = 0;
        java.lang.String model_companyName = null;
        int VmIsAppointmentViewVISIBLEViewGONE = 0;
        java.lang.String model_concernedPerson = null;
        java.lang.String model_formattedCheckinTime = null;

        // 0x7ff covers all eleven bits from 0x1 to 0x400; when none is set, nothing is computed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Model values are read again only when the vm is replaced or everything is
            // invalidated. The model has no registration slot, so changes made inside it show up
            // only after setVm or invalidateAll.
            if ((dirtyFlags & 0x401L) != 0) {

                if (Vm != null) {
                    // read Vm.model
                    model = Vm.getModel();
                }


                // With a null model, all texts stay null and the late color stays 0.
                if (model != null) {
                    // read Vm.model.checkin_address
                    checkin_address = model.getCheckin_address();
                    // read Vm.model.companyAddress
                    companyAddress = model.getCompanyAddress();
                    // read Vm.model.lateColor
                    int_checkintime_Late = model.getLateColor();
                    // read Vm.model.formattedAppointmentDate
                    model_formattedAppointmentDate = model.getFormattedAppointmentDate();
                    // read Vm.model.status
                    model_status = model.getStatus();
                    // read Vm.model.formattedAppointmentTime
                    model_formattedAppointmentTime = model.getFormattedAppointmentTime();
                    // read Vm.model.formattedCheckinTime
                    model_formattedCheckinTime = model.getFormattedCheckinTime();
                    // read Vm.model.concernedPerson
                    model_concernedPerson = model.getConcernedPerson();
                    // read Vm.model.companyName
                    model_companyName = model.getCompanyName();
                }
            }
            // 0x403 is full rebind, vm replaced, or updateStatusVisible changed. For example, a
            // change in slot 1 sets 0x2, and 0x2 & 0x403 is non-zero, so only this group and the
            // updateStatus visibility run again.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (Vm != null) {
                        // read Vm.updateStatusVisible
                        VmUpdateStatusVisible = Vm.getUpdateStatusVisible();
                    }
                    // Registration is redone on each pass because a new vm may return a different
                    // field object; passing null clears slot 1.
                    updateRegistration(1, VmUpdateStatusVisible);


                    // safeUnbox below turns a missing field or a null value into false, so
                    // updateStatus is then GONE.
                    if (VmUpdateStatusVisible != null) {
                        // read Vm.updateStatusVisible.get()
                        VmUpdateStatusVisible1 = VmUpdateStatusVisible.get();
                    }


                    // read safeUnbox(Vm.updateStatusVisible.get())
                    VmUpdateStatusVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmUpdateStatusVisible1);
                if((dirtyFlags & 0x403L) != 0) {
                    if(VmUpdateStatusVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(Vm.updateStatusVisible.get()) ? View.VISIBLE : View.GONE
                    VmUpdateStatusVisibleViewVISIBLEViewGONE = ((VmUpdateStatusVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // enabledTime drives one visibility that is applied to both mboundView2 and
            // mboundView4.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (Vm != null) {
                        // read Vm.enabledTime
                        VmEnabledTime = Vm.getEnabledTime();
                    }
                    updateRegistration(2, VmEnabledTime);


                    if (VmEnabledTime != null) {
                        // read Vm.enabledTime.get()
                        VmEnabledTime1 = VmEnabledTime.get();
                    }


                    // read safeUnbox(Vm.enabledTime.get())
                    VmEnabledTimeJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmEnabledTime1);
                if((dirtyFlags & 0x405L) != 0) {
                    if(VmEnabledTimeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(Vm.enabledTime.get()) ? View.VISIBLE : View.GONE
                    VmEnabledTimeViewVISIBLEViewGONE = ((VmEnabledTimeJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // adminType is the only String field; its value goes to mboundView6 as text without
            // change and without unboxing.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (Vm != null) {
                        // read Vm.adminType
                        VmAdminType = Vm.getAdminType();
                    }
                    updateRegistration(3, VmAdminType);


                    if (VmAdminType != null) {
                        // read Vm.adminType.get()
                        VmAdminTypeGet = VmAdminType.get();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (Vm != null) {
                        // read Vm.enabled
                        VmEnabled = Vm.getEnabled();
                    }
                    updateRegistration(4, VmEnabled);


                    if (VmEnabled != null) {
                        // read Vm.enabled.get()
                        VmEnabled1 = VmEnabled.get();
                    }


                    // read safeUnbox(Vm.enabled.get())
                    VmEnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmEnabled1);
                if((dirtyFlags & 0x411L) != 0) {
                    if(VmEnabledJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(Vm.enabled.get()) ? View.VISIBLE : View.GONE
                    VmEnabledViewVISIBLEViewGONE = ((VmEnabledJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One flag gives two opposite visibilities, so exactly one of mboundView10 and
            // mboundView12 is shown: true shows mboundView10, while false or null shows
            // mboundView12.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (Vm != null) {
                        // read Vm.checkintimeVisible
                        VmCheckintimeVisible = Vm.getCheckintimeVisible();
                    }
                    updateRegistration(5, VmCheckintimeVisible);


                    if (VmCheckintimeVisible != null) {
                        // read Vm.checkintimeVisible.get()
                        VmCheckintimeVisible1 = VmCheckintimeVisible.get();
                    }


                    // read safeUnbox(Vm.checkintimeVisible.get())
                    VmCheckintimeVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmCheckintimeVisible1);
                if((dirtyFlags & 0x421L) != 0) {
                    if(VmCheckintimeVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(Vm.checkintimeVisible.get()) ? View.VISIBLE : View.GONE
                    VmCheckintimeVisibleViewVISIBLEViewGONE = ((VmCheckintimeVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(Vm.checkintimeVisible.get()) ? View.GONE : View.VISIBLE
                    VmCheckintimeVisibleViewGONEViewVISIBLE = ((VmCheckintimeVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // checkOutVisible sets whether checkOut is enabled; it has no effect on checkOut's
            // visibility.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (Vm != null) {
                        // read Vm.checkOutVisible
                        VmCheckOutVisible1 = Vm.getCheckOutVisible();
                    }
                    updateRegistration(6, VmCheckOutVisible1);


                    if (VmCheckOutVisible1 != null) {
                        // read Vm.checkOutVisible.get()
                        VmCheckOutVisible = VmCheckOutVisible1.get();
                    }


                    // read safeUnbox(Vm.checkOutVisible.get())
                    VmCheckOutVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmCheckOutVisible);
            }
            // isAppointment controls whether likeContainer is VISIBLE or GONE.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (Vm != null) {
                        // read Vm.isAppointment
                        VmIsAppointment = Vm.isAppointment();
                    }
                    updateRegistration(7, VmIsAppointment);


                    if (VmIsAppointment != null) {
                        // read Vm.isAppointment.get()
                        VmIsAppointment1 = VmIsAppointment.get();
                    }


                    // read safeUnbox(Vm.isAppointment.get())
                    VmIsAppointmentJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmIsAppointment1);
                if((dirtyFlags & 0x481L) != 0) {
                    if(VmIsAppointmentJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(Vm.isAppointment.get()) ? View.VISIBLE : View.GONE
                    VmIsAppointmentViewVISIBLEViewGONE = ((VmIsAppointmentJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // statusVisible controls the visibility of mboundView14, the view that runs
            // onClickStatus.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (Vm != null) {
                        // read Vm.statusVisible
                        VmStatusVisible = Vm.getStatusVisible();
                    }
                    updateRegistration(8, VmStatusVisible);


                    if (VmStatusVisible != null) {
                        // read Vm.statusVisible.get()
                        VmStatusVisible1 = VmStatusVisible.get();
                    }


                    // read safeUnbox(Vm.statusVisible.get())
                    VmStatusVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(VmStatusVisible1);
                if((dirtyFlags & 0x501L) != 0) {
                    if(VmStatusVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(Vm.statusVisible.get()) ? View.VISIBLE : View.GONE
                    VmStatusVisibleViewVISIBLEViewGONE = ((VmStatusVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // checkinVisible is unboxed into the enabled state of mboundView18.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (Vm != null) {
                        // read Vm.checkinVisible
                        VmCheckinVisible = Vm.getCheckinVisible();
                    }
                    updateRegistration(9, VmCheckinVisible);


                    if (VmCheckinVisible != null) {
                        // read Vm.checkinVisible.get()
                        VmCheckinVisible1 = VmCheckinVisible.get();
                    }


                    // read safeUnbox(Vm.checkinVisible.get())
                    VmCheckinButtonEnabled = ViewDataBinding.safeUnbox(VmCheckinVisible1);
            }
        }

        // Listeners are attached only on a full rebind. Because they read mVm when clicked, they
        // stay valid after a later setVm without being attached again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.checkOut.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView13.setOnClickListener(mCallback18);
            this.mboundView14.setOnClickListener(mCallback19);
            this.mboundView18.setOnClickListener(mCallback20);
            this.updateStatus.setOnClickListener(mCallback22);
        }
        // The remaining blocks write only the views whose values were computed in this pass, using
        // the same masks as above, so values left at their defaults are never written.
        if ((dirtyFlags & 0x441L) != 0) {

                this.checkOut.setEnabled(VmCheckOutVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                this.likeContainer.setVisibility(VmIsAppointmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                this.mboundView10.setVisibility(VmCheckintimeVisibleViewVISIBLEViewGONE);
                this.mboundView12.setVisibility(VmCheckintimeVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x401L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView11, model_formattedCheckinTime);
                // The model's late color is used as an ARGB int. A null model gives 0, which is
                // fully transparent, so the check-in time text disappears.
                this.mboundView11.setTextColor(int_checkintime_Late);
                TextViewBindingAdapter.setText(this.mboundView13, checkin_address);
                TextViewBindingAdapter.setText(this.mboundView15, model_status);
                TextViewBindingAdapter.setText(this.mboundView3, model_formattedAppointmentDate);
                TextViewBindingAdapter.setText(this.mboundView5, model_formattedAppointmentTime);
                TextViewBindingAdapter.setText(this.mboundView7, model_companyName);
                TextViewBindingAdapter.setText(this.mboundView8, companyAddress);
                TextViewBindingAdapter.setText(this.mboundView9, model_concernedPerson);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                this.mboundView14.setVisibility(VmStatusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                this.mboundView16.setVisibility(VmEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                this.mboundView18.setEnabled(VmCheckinButtonEnabled);
        }
        // Date and time rows share one visibility value, so they always appear or hide together.
        if ((dirtyFlags & 0x405L) != 0) {

                this.mboundView2.setVisibility(VmEnabledTimeViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(VmEnabledTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, VmAdminTypeGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {

                this.updateStatus.setVisibility(VmUpdateStatusVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cylanor.chase.employee.vmClasses.TodayAdapterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local before the null test, so the vm that is checked is the same
        // one that gets called; when it is null, every click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Each case matches a source id set in the constructor. An id without a case does
            // nothing.
            switch(sourceId) {
                case 3: {
                    // vm.onClickStatus()
                    vm.onClickStatus();
                    break;
                }
                case 1: {
                    // vm.onCardClick()
                    vm.onCardClick();
                    break;
                }
                case 5: {
                    // vm.onCheckOutClick()
                    vm.onCheckOutClick();
                    break;
                }
                case 4: {
                    // vm.onCheckIn()
                    vm.onCheckIn();
                    break;
                }
                case 6: {
                    // vm.onUpdateClick()
                    vm.onUpdateClick();
                    break;
                }
                case 2: {
                    // vm.onMapIconClick()
                    vm.onMapIconClick();
                    break;
                }
            }
        }
    }
}
