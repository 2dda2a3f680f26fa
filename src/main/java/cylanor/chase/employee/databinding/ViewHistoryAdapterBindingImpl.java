/*
 * Binds a HistoryAdapterVM to a card layout of 19 views. It writes the history record's date and
 * counts into TextViews, shows or hides two sections from two observable Boolean switches, and
 * routes clicks on eight views to view-model handlers. Each change is recorded as a bit in
 * mDirtyFlags, set by setVmhistory, the observable-field callbacks or invalidateAll. requestRebind
 * then leads to executeBindings, which takes and clears those bits and updates only the views
 * whose inputs changed. Clicks arrive through OnClickListener objects, each carrying a source id
 * from 1 to 8, and end in _internalCallbackOnClick.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.History_;

/**
 * Implementing OnClickListener.Listener lets each of the eight OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick with its own source id.
 */
public class ViewHistoryAdapterBindingImpl extends ViewHistoryAdapterBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings finds every bound view through its
     * layout tag rather than through an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array; indices 1 and 2 go
     * to the superclass as textdate and view.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each callback pairs this binding with a fixed source id, from mCallback36 as id 1 up to
     * mCallback43 as id 8, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback36;

    public ViewHistoryAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, with one slot for each view index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewHistoryAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register. Slot 0 is SalesEnable and
        // slot 1 is MedicalSalesEnable, and onFieldChange maps them back by the same numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Each view is stored and its tag is then cleared; the root tag is set afterwards by
        // setRootTag.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textdate.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 4);
        mCallback43 = new OnClickListener(this, 8);
        mCallback42 = new OnClickListener(this, 7);
        mCallback37 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 5);
        mCallback38 = new OnClickListener(this, 3);
        mCallback41 = new OnClickListener(this, 6);
        mCallback36 = new OnClickListener(this, 1);
        // This sets only bit 0x8. That bit lies in every mask that executeBindings tests, so the
        // first pass attaches the listeners, sets both visibilities and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8, which
                // already covers all of them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including bits set by the field callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 10 is accepted. Any other id changes nothing and returns false. A
            // value for id 10 that is not a HistoryAdapterVM fails the cast with a
            // ClassCastException.
            if (10 == variableId) {
                setVmhistory((cylanor.chase.employee.vmClasses.HistoryAdapterVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVmhistory(@Nullable cylanor.chase.employee.vmClasses.HistoryAdapterVM Vmhistory) {
        // The view-model itself is not registered for change callbacks; only its two Boolean
        // fields are, inside executeBindings. Bit 0x4 falls inside masks 0xd, 0xe and 0xc, so a
        // new view-model rereads both switches and all texts.
        this.mVmhistory = Vmhistory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match the updateRegistration calls in executeBindings. A true
        // return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmhistorySalesEnable((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmhistoryMedicalSalesEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmhistorySalesEnable(ObservableField<Boolean> VmhistorySalesEnable, int fieldId) {
        // Only the whole-object notification with field id 0, which is what ObservableField.set
        // sends, marks bit 0x1. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmhistoryMedicalSalesEnable(ObservableField<Boolean> VmhistoryMedicalSalesEnable, int fieldId) {
        // This is the same rule as for SalesEnable but marks bit 0x2, so only the medical
        // section's visibility is recomputed.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmhistoryFormattedDate = null;
        ObservableField<java.lang.Boolean> vmhistorySalesEnable = null;
        java.lang.String vmhistoryCheckinCount = null;
        java.lang.Boolean vmhistoryMedicalSalesEnableGet = null;
        int salesVisibility = 0;
        java.lang.String vmhistoryNot_visit_count = null;
        java.lang.String vmhistoryService_count = null;
        java.lang.String vmhistoryLiaison_count = null;
        int vmhistoryMedicalSalesEnableViewVISIBLEViewGONE = 0;
        cylanor.chase.employee.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;
        java.lang.Boolean vmhistorySalesEnableGet = null;
        boolean safeUnboxVmhistorySalesEnableGet = false;
        History_ vmhistoryHistory_ = null;
        java.lang.String vmhistoryCount = null;
        java.lang.String vmhistoryBd_pms_count = null;
        ObservableField<java.lang.Boolean> vmhistoryMedicalSalesEnable = null;
        boolean safeUnboxVmhistoryMedicalSalesEnableGet = false;

        // Bit 0x1 means SalesEnable changed, 0x2 MedicalSalesEnable changed, 0x4 a new view-model
        // and 0x8 a full invalidate. Mask 0xd (0x1|0x4|0x8) drives the sales section, 0xe
        // (0x2|0x4|0x8) the medical section and 0xc (0x4|0x8) the texts. Example: setting
        // SalesEnable to false gives 0x1. Since 0x1 & 0xd is nonzero, mboundView9 turns GONE,
        // while 0x1 & 0xe and 0x1 & 0xc are zero, so the medical section and texts are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
                    if ((dirtyFlags & 0xdL) != 0) {
                            if (vmhistory != null) {
                                // read vmhistory.SalesEnable
                                vmhistorySalesEnable = vmhistory.getSalesEnable();
                            }
                        // This runs even when the field is null, because registering null drops
                        // any earlier listener in slot 0. A replaced view-model's old field then
                        // stops triggering rebinds.
                        updateRegistration(0, vmhistorySalesEnable);

                            if (vmhistorySalesEnable != null) {
                                // read vmhistory.SalesEnable.get()
                                vmhistorySalesEnableGet = vmhistorySalesEnable.get();
                            }


                            // safeUnbox turns a null Boolean into false, so a missing view-model
                            // or an unset field gives GONE instead of throwing.
                            safeUnboxVmhistorySalesEnableGet = ViewDataBinding.safeUnbox(vmhistorySalesEnableGet);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(safeUnboxVmhistorySalesEnableGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            salesVisibility = (safeUnboxVmhistorySalesEnableGet) ? (View.VISIBLE) : (View.GONE);
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                            if (vmhistory != null) {
                                // read vmhistory.MedicalSalesEnable
                                vmhistoryMedicalSalesEnable = vmhistory.getMedicalSalesEnable();
                            }
                        // Slot 1 follows the same rule as slot 0, so the medical switch of a
                        // previous view-model is unregistered when this one is replaced or null.
                        updateRegistration(1, vmhistoryMedicalSalesEnable);

                            if (vmhistoryMedicalSalesEnable != null) {
                                // read vmhistory.MedicalSalesEnable.get()
                                vmhistoryMedicalSalesEnableGet = vmhistoryMedicalSalesEnable.get();
                            }


                            safeUnboxVmhistoryMedicalSalesEnableGet = ViewDataBinding.safeUnbox(vmhistoryMedicalSalesEnableGet);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(safeUnboxVmhistoryMedicalSalesEnableGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            vmhistoryMedicalSalesEnableViewVISIBLEViewGONE = (safeUnboxVmhistoryMedicalSalesEnableGet) ? (View.VISIBLE) : (View.GONE);
                    }
                    // The texts depend only on the view-model reference, not on the two switches,
                    // so a field change alone never rereads History_. If History_ is null, every
                    // string stays null and each TextView is given null text.
                    if ((dirtyFlags & 0xcL) != 0) {

                            if (vmhistory != null) {
                                // read vmhistory.History_
                                vmhistoryHistory_ = vmhistory.getHistory_();
                            }
                            if (vmhistoryHistory_ != null) {
                                vmhistoryFormattedDate = vmhistoryHistory_.getFormattedDate();
                                vmhistoryCheckinCount = vmhistoryHistory_.getCheckinCount();
                                vmhistoryLiaison_count = vmhistoryHistory_.getLiaison_count();
                                vmhistoryService_count = vmhistoryHistory_.getService_count();
                                vmhistoryCount = vmhistoryHistory_.getCount();
                                vmhistoryBd_pms_count = vmhistoryHistory_.getBd_pms_count();
                                vmhistoryNot_visit_count = vmhistoryHistory_.getNot_visit_count();
                            }
                    }
        }

        // The listeners are attached only on a full invalidate. They read mVmhistory at click
        // time, so a new view-model does not need them reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setOnClickListener(mCallback40);
            this.mboundView12.setOnClickListener(mCallback41);
            this.mboundView15.setOnClickListener(mCallback42);
            this.mboundView17.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
            this.view.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView14.setVisibility(vmhistoryMedicalSalesEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView9.setVisibility(salesVisibility);
        }
        // TextViewBindingAdapter.setText skips the assignment when the new text equals the current
        // one, so reapplying unchanged counts does not disturb the views.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, vmhistoryService_count);
            TextViewBindingAdapter.setText(this.mboundView13, vmhistoryLiaison_count);
            TextViewBindingAdapter.setText(this.mboundView16, vmhistoryBd_pms_count);
            TextViewBindingAdapter.setText(this.mboundView18, vmhistoryLiaison_count);
            TextViewBindingAdapter.setText(this.mboundView3, vmhistoryCount);
            TextViewBindingAdapter.setText(this.mboundView6, vmhistoryCheckinCount);
            TextViewBindingAdapter.setText(this.mboundView8, vmhistoryNot_visit_count);
            TextViewBindingAdapter.setText(this.textdate, vmhistoryFormattedDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmhistoryJavaLangObjectNull = false;
        // vmhistory
        cylanor.chase.employee.vmClasses.HistoryAdapterVM vmhistory = mVmhistory;



        // The view-model was read once into a local, so a concurrent setVmhistory cannot make it
        // null between the check and the call. When there is no view-model, a click does nothing.
        // Ids 6 and 8 both call onLiaisonClick.
        switch(sourceId) {
            case 1: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onCardClick();
                }
                break;
            }
            case 2: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onAttendanceClick();
                }
                break;
            }
            case 3: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onCardClickCheckIn();
                }
                break;
            }
            case 4: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onCardClickNotVisited();
                }
                break;
            }
            case 5: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onServiceClick();
                }
                break;
            }
            case 6: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onLiaisonClick();
                }
                break;
            }
            case 7: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onMedicalSaleClick();
                }
                break;
            }
            case 8: {
                // vmhistory != null
                vmhistoryJavaLangObjectNull = (vmhistory) != (null);
                if (vmhistoryJavaLangObjectNull) {



                    vmhistory.onLiaisonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
