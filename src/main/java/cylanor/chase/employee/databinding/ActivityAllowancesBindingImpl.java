/*
 * Binds an AllowancesVM to an allowance form through the Android data binding library, keeping
 * view text, visibility, enabled and checked states in step with the model's observable fields. It
 * also sends clicks, text edits, checks and spinner picks back to the model. Each observed source
 * owns one bit of mDirtyFlags: change notifications set bits through onFieldChange, and
 * executeBindings takes and clears them, reads only the affected model fields, then writes only
 * the affected views. Bit 28 stands for a full rebind and is part of every check, and the
 * constructor ends with invalidateAll so that the first pass installs listeners and fills every
 * view.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.webfreaksolution.common.R;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.Allowance.Allowance_list;
import cylanor.chase.employee.vmClasses.AllowancesVM;
import cylanor.chase.employee.vmClasses.AllowancesVMKt;

/**
 * Serves as the OnClickListener.Listener for six click callbacks, so every tap arrives in
 * _internalCallbackOnClick tagged with its source id. The superclass holds the views that have
 * public fields, such as accept, spinner and radio1, and also holds the mVm variable that this
 * class reads and sets.
 */
public class ActivityAllowancesBindingImpl extends ActivityAllowancesBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views without binding expressions that are
     * still handed to the superclass. Their slots are 31 to 42; slots 0 to 30 hold the tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor. For example, the view with
        // id recyclerview lands in bindings[31] and is passed on as a RecyclerView. This first id
        // is read from a different R class than the rest.
        sViewsWithIds.put(R.id.recyclerview, 31);
        sViewsWithIds.put(cylanor.chase.employee.R.id.hise, 32);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view, 33);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add, 34);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close, 35);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_list, 36);
        sViewsWithIds.put(cylanor.chase.employee.R.id.rgroup, 37);
        sViewsWithIds.put(cylanor.chase.employee.R.id.hise1, 38);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view1, 39);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add1, 40);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close1, 41);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_list1, 42);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Checkbox whose checked state follows vm.checkBoxEnable and whose changes go to
     * vm.onCheckedChanged through OnCheckedChangeListenerImpl2.
     */
    @NonNull
    private final CheckBox mboundView10;
    /**
     * Container shown only while vm.enable is true.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Days input, two-way bound to vm.daysNum through mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView12;
    /**
     * Currency text shown while vm.visTextCr is false. It is two-way bound to vm.currency, and a
     * click calls vm.onCurrencySelected.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Second currency text, bound to the same vm.currency field but shown only while vm.visTextCr
     * is true, so after a bind exactly one of mboundView15 and mboundView16 is visible.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Stay amount input. Its single text watcher writes vm.stayAmount and also calls
     * vm.onTextChangedStay.
     */
    @NonNull
    private final EditText mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    /**
     * Food amount input. Its single text watcher writes vm.foodAmount and also calls
     * vm.onTextChangedFood.
     */
    @NonNull
    private final EditText mboundView19;
    /**
     * Shows vm.textOfSpinner in place of the spinner while vm.visOfSpnTV is true.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Total amount text, two-way bound to vm.totalAmount.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Shows vm.attachmentTextView1 one-way.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Shown and hidden together with mboundView25 by vm.resonVisibility.
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Shows vm.reason one-way; it has no inverse listener, so text typed here is not written back
     * by this class.
     */
    @NonNull
    private final EditText mboundView25;
    /**
     * Remarks input, two-way bound to vm.remarks.
     */
    @NonNull
    private final EditText mboundView26;
    /**
     * Button whose text is vm.buttonChng and whose look is set by the AllowancesVMKt helpers from
     * the allowance list status; a click calls vm.dialogOpen.
     */
    @NonNull
    private final Button mboundView27;
    /**
     * From-date button: it shows vm.dateFromFormatted, and a tap calls vm.openDatePickerFrom.
     */
    @NonNull
    private final Button mboundView3;
    /**
     * To-date button: it shows vm.dateToFormatted, and a tap calls vm.openDatePickerTo.
     */
    @NonNull
    private final Button mboundView4;
    /**
     * Image that calls vm.onTravelClick. It is hidden, rather than disabled, while vm.statusGone
     * is false.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Shows vm.totalKm one-way.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shows vm.attachmentTextView one-way.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Click callbacks created in the constructor. Each one carries the source id that
     * _internalCallbackOnClick switches on. For example, mCallback49 carries 5 and is set on
     * reject, so a tap on reject ends in vm.onRejectClick.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback50;
    // listeners
    private ActivityAllowancesBindingImpl.OnItemSelectedImpl mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;
    /**
     * Listener stubs cached across binds and pointed at the current vm with setValue, so replacing
     * the vm reuses the same objects instead of allocating new ones.
     */
    private ActivityAllowancesBindingImpl.OnClickListenerImpl mVmOnCurrencySelectedAndroidViewViewOnClickListener;
    private ActivityAllowancesBindingImpl.OnTextChangedImpl mVmOnTextChangedFoodAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private ActivityAllowancesBindingImpl.OnTextChangedImpl1 mVmOnTextChangedStayAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private ActivityAllowancesBindingImpl.OnCheckedChangeListenerImpl mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private ActivityAllowancesBindingImpl.OnCheckedChangeListenerImpl1 mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private ActivityAllowancesBindingImpl.OnCheckedChangeListenerImpl2 mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        // Writes the days text back: it reads mboundView12's text and sets vm.daysNum, doing
        // nothing when the vm or that field is null. The set notifies the field, which marks bit
        // 14, and the next pass calls setText with the same text.
        @Override
        public void onChange() {
            // Inverse of vm.daysNum.get()
            //         is vm.daysNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            AllowancesVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmDaysNum = vm.getDaysNum();
                if (vmDaysNum != null) {
                    vmDaysNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Both mboundView15 and mboundView16 feed vm.currency. An edit in either one reaches that
     * single field, and the next bind copies the new value to both views.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currency.get()
            //         is vm.currency.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            AllowancesVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmCurrency = vm.getCurrency();
                if (vmCurrency != null) {
                    vmCurrency.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Second write-back into vm.currency, reading from mboundView16 with the same null checks on
     * the vm and the field.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currency.get()
            //         is vm.currency.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            AllowancesVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmCurrency = vm.getCurrency();
                if (vmCurrency != null) {
                    vmCurrency.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Besides this write-back, mboundView17's watcher also calls vm.onTextChangedStay through
     * OnTextChangedImpl1. Both are installed together in the vm-dependent block of
     * executeBindings.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.stayAmount.get()
            //         is vm.stayAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            AllowancesVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmStayAmount = vm.getStayAmount();
                if (vmStayAmount != null) {
                    vmStayAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView19's text into vm.foodAmount. The same watcher also forwards the change to
     * vm.onTextChangedFood through OnTextChangedImpl.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.foodAmount.get()
            //         is vm.foodAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            AllowancesVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmFoodAmount = vm.getFoodAmount();
                if (vmFoodAmount != null) {
                    vmFoodAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView20's text into vm.totalAmount, skipping the write when the vm or the field
     * is null.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.totalAmount.get()
            //         is vm.totalAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            AllowancesVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmTotalAmount = vm.getTotalAmount();
                if (vmTotalAmount != null) {
                    vmTotalAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView26's text into vm.remarks, skipping the write when the vm or the field is
     * null.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.remarks.get()
            //         is vm.remarks.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView26);
            // localize variables for thread safety
            AllowancesVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmRemarks = vm.getRemarks();
                if (vmRemarks != null) {
                    vmRemarks.set(callbackArg_0);
                }
            }
        }
    };
    // Guarded By: this
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an inflated root view. mapBindings walks the layout and fills a
     * 43-slot array, indices 0 to 42, from the view tags and sViewsWithIds.
     */
    public ActivityAllowancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled array, gives the superclass its typed views and keeps the rest in
     * mboundView fields. The views must be stored before invalidateAll runs, because the pass it
     * schedules writes to all of them.
     */
    private ActivityAllowancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of local observable slots, ids 0 to 27, that updateRegistration and
        // onFieldChange use; it must grow if a new observed field is added.
        super(bindingComponent, root, 28
                , (Button) bindings[30]
                , (RecyclerView) bindings[36]
                , (RecyclerView) bindings[42]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[34]
                , (ImageView) bindings[40]
                , (ImageView) bindings[35]
                , (ImageView) bindings[41]
                , (CardView) bindings[32]
                , (CardView) bindings[38]
                , (ImageView) bindings[33]
                , (ImageView) bindings[39]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[23]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (LinearLayout) bindings[28]
                , (RecyclerView) bindings[31]
                , (Button) bindings[29]
                , (RadioGroup) bindings[37]
                , (Spinner) bindings[1]
        );
        // Clears the tag the layout used to mark each bound view, now that the views are held in
        // fields.
        this.accept.setTag(null);
        this.attachmentRoot.setTag(null);
        this.attachmentRoot1.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.parent.setTag(null);
        this.parent1.setTag(null);
        this.radio1.setTag(null);
        this.radio2.setTag(null);
        this.reasonReject.setTag(null);
        this.reject.setTag(null);
        this.spinner.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 5);
        // Source ids 1 to 6 map as follows: mCallback45 to the from-date button, mCallback46 to
        // the to-date button, mCallback47 to the travel image, mCallback48 to mboundView27,
        // mCallback49 to reject and mCallback50 to accept.
        mCallback47 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 6);
        // Schedules the first full bind; without it no listener, watcher or value would reach the
        // views.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 28 alone. Every mask checked in executeBindings includes
     * 0x10000000, so the next pass re-reads every field, re-registers every observer and
     * re-installs every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // fold into one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set. mDirtyFlags starts at -1, so this is true even before
     * invalidateAll runs, and it turns false only once executeBindings has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11, the vm, is accepted; any other id returns false and its value is
        // ignored.
        if (11 == variableId) {
            setVm((AllowancesVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the model. updateRegistration(0, Vm) moves the whole-object observer to the new vm, or
     * drops it for null. Bit 0 is in every read mask, so the pass re-reads every field from the
     * new vm.
     */
    @Override
    public void setVm(@Nullable AllowancesVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        // Schedules the pass that applies bit 0.
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler. The ids
     * and casts here must match the updateRegistration calls in executeBindings; for example, id
     * 14 is vm.daysNum.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((AllowancesVM) object, fieldId);
            case 1:
                return onChangeVmAttachrecycle((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeVmCheckBoxNoFood((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeVmTotalKm((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmFoodAmount((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmAttachrecycle1((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeVmTotalAmount((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmButtonChng((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVmDateFromFormatted((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVmAttachHide((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeVmTextOfSpinner((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeVmEnable((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeVmCheckBoxEnable((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeVmDateToFormatted((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeVmDaysNum((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeVmReason((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeVmEnableFood((ObservableField<Boolean>) object, fieldId);
            case 17:
                return onChangeVmRemarks((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeVmCheckBoxFood((ObservableField<Boolean>) object, fieldId);
            case 19:
                return onChangeVmAttachmentTextView1((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeVmStatusGone((ObservableField<Boolean>) object, fieldId);
            case 21:
                return onChangeVmLinearDisable((ObservableField<Boolean>) object, fieldId);
            case 22:
                return onChangeVmStayAmount((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeVmVisTextCr((ObservableField<Boolean>) object, fieldId);
            case 24:
                return onChangeVmVisOfSpnTV((ObservableField<Boolean>) object, fieldId);
            case 25:
                return onChangeVmAttachmentTextView((ObservableField<String>) object, fieldId);
            case 26:
                return onChangeVmResonVisibility((ObservableField<Boolean>) object, fieldId);
            case 27:
                return onChangeVmCurrency((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 27 never mark anything and report no change.
        return false;
    }

    /**
     * Marks bit 0 only when the vm reports a change to all its properties, fieldId 0. Changes to a
     * single property id are ignored here, because each observed field has its own registration
     * and bit.
     */
    private boolean onChangeVm(AllowancesVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each handler from here on sets bit n for local field n; for example, attachrecycle is id 1
     * and bit 0x2L. Only whole-value notifications, fieldId 0, count, and that is what
     * ObservableField.set sends.
     */
    private boolean onChangeVmAttachrecycle(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCheckBoxNoFood(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTotalKm(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFoodAmount(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAttachrecycle1(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTotalAmount(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmButtonChng(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDateFromFormatted(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAttachHide(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTextOfSpinner(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEnable(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCheckBoxEnable(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDateToFormatted(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * daysNum is id 14, so its bit is 1L << 14 = 0x4000L.
     */
    private boolean onChangeVmDaysNum(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReason(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEnableFood(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRemarks(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCheckBoxFood(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAttachmentTextView1(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStatusGone(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLinearDisable(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStayAmount(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVisTextCr(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVisOfSpnTV(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAttachmentTextView(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmResonVisibility(ObservableField<Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * currency is id 27 with bit 0x8000000L, the last bit below the full-rebind bit 28.
     */
    private boolean onChangeVmCurrency(ObservableField<String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bind in two phases. It first reads only the vm fields whose masks overlap
     * the dirty bits and refreshes their observers, then writes only the views whose masks
     * overlap. Each mask is bit 28 plus bit 0 plus the field's own bit, so a field is re-read
     * after a full rebind, a vm swap or a change to that field. For example, a daysNum change
     * leaves 0x4000; the mask 0x10004001 overlaps it, so only mboundView12's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass uses one model, even if setVm runs meanwhile.
        AllowancesVM vm = mVm;
        // Each value below is used only by writes guarded by the same mask as its read, so these
        // defaults never reach a view.
        int vmAttachrecycleViewVISIBLEViewGONE = 0;
        boolean vmCheckBoxNoFoodGet = false;
        String vmTotalKmGet = null;
        String vmFoodAmountGet = null;
        int vmAttachrecycle1ViewVISIBLEViewGONE = 0;
        String vmTotalAmountGet = null;
        String vmButtonChngGet = null;
        String vmDateFromFormattedGet = null;
        int vmAttachHideViewVISIBLEViewGONE = 0;
        String vmTextOfSpinnerGet = null;
        int vmEnableViewVISIBLEViewGONE = 0;
        boolean vmCheckBoxEnableGet = false;
        String vmDateToFormattedGet = null;
        String vmDaysNumGet = null;
        String vmReasonGet = null;
        int vmEnableFoodViewVISIBLEViewGONE = 0;
        String vmRemarksGet = null;
        boolean vmCheckBoxFoodGet = false;
        String vmAttachmentTextView1Get = null;
        boolean vmStatusGoneGet = false;
        int vmStatusGoneViewVISIBLEViewGONE = 0;
        int vmLinearDisableViewVISIBLEViewGONE = 0;
        String vmStayAmountGet = null;
        int vmVisTextCrViewGONEViewVISIBLE = 0;
        int vmVisTextCrViewVISIBLEViewGONE = 0;
        int vmVisOfSpnTVViewVISIBLEViewGONE = 0;
        int vmVisOfSpnTVViewGONEViewVISIBLE = 0;
        String vmAttachmentTextViewGet = null;
        int vmResonVisibilityViewVISIBLEViewGONE = 0;
        String vmCurrencyGet = null;
        String vmAllowanceListStatus = null;
        OnItemSelectedImpl vmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = null;
        OnCheckedChangeListenerImpl vmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl vmOnCurrencySelectedAndroidViewViewOnClickListener = null;
        OnTextChangedImpl vmOnTextChangedFoodAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 vmOnTextChangedStayAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnCheckedChangeListenerImpl1 vmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // Skips every read unless some bit from 0 to 28 is set; 0x1fffffff covers exactly those
        // bits.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // 0x10000003 is bit 28, plus bit 1 for attachrecycle, plus bit 0 for the vm.
            if ((dirtyFlags & 0x10000003L) != 0) {
                // read vm.attachrecycle
                ObservableField<Boolean> vmAttachrecycle = null;
                if (vm != null) {
                    vmAttachrecycle = vm.getAttachrecycle();
                }
                // Re-registers slot 1 on the field the vm returns now. A new ObservableField
                // instance becomes observed this way, and a null field drops the old observer.
                updateRegistration(1, vmAttachrecycle);
                // safeUnbox turns a null Boolean into false, whether it comes from a null vm, a
                // null field or a null value; false hides attachmentRoot.
                boolean vmAttachrecycleGet = ViewDataBinding.safeUnbox(vmAttachrecycle != null ? vmAttachrecycle.get() : null);
                // Marks the chosen branch in bits above 28 of the local copy only; mDirtyFlags
                // itself is not changed.
                if ((dirtyFlags & 0x10000003L) != 0) {
                    if (vmAttachrecycleGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // read vm.attachrecycle.get() ? View.VISIBLE : View.GONE
                vmAttachrecycleViewVISIBLEViewGONE = vmAttachrecycleGet ? View.VISIBLE : View.GONE;
            }
            // radio2's checked state is used as read, so there are no branch bits for it.
            if ((dirtyFlags & 0x10000005L) != 0) {
                // read vm.checkBoxNoFood
                ObservableField<Boolean> vmCheckBoxNoFood = null;
                if (vm != null) {
                    vmCheckBoxNoFood = vm.getCheckBoxNoFood();
                }
                updateRegistration(2, vmCheckBoxNoFood);
                vmCheckBoxNoFoodGet = ViewDataBinding.safeUnbox(vmCheckBoxNoFood != null ? vmCheckBoxNoFood.get() : null);
            }
            // Only the vm bit and bit 28 drive this block. The listener stubs are pointed at the
            // current vm here. allowanceList is read without being observed, so its status is
            // refreshed only by a vm swap, an all-properties change on the vm, or a full rebind.
            if ((dirtyFlags & 0x10000001L) != 0) {
                // read vm.allowanceList
                Allowance_list vmAllowanceList = null;
                if (vm != null) {
                    // Each stub is created on first use and then reused. With a null vm this
                    // branch is skipped and the locals stay null, so the check, spinner and
                    // currency-click listeners are cleared, while mboundView17 and mboundView19
                    // keep only their write-back.
                    if (this.mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) {
                        this.mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl();
                    }
                    vmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = this.mVmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected.setValue(vm);
                    if (this.mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        this.mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    vmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = this.mVmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(vm);
                    if (this.mVmOnCurrencySelectedAndroidViewViewOnClickListener == null) {
                        this.mVmOnCurrencySelectedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnCurrencySelectedAndroidViewViewOnClickListener = this.mVmOnCurrencySelectedAndroidViewViewOnClickListener.setValue(vm);
                    if (this.mVmOnTextChangedFoodAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        this.mVmOnTextChangedFoodAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    vmOnTextChangedFoodAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = this.mVmOnTextChangedFoodAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(vm);
                    if (this.mVmOnTextChangedStayAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        this.mVmOnTextChangedStayAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1();
                    }
                    vmOnTextChangedStayAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = this.mVmOnTextChangedStayAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(vm);
                    vmAllowanceList = vm.getAllowanceList();
                    if (this.mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        this.mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                    }
                    vmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener = this.mVmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(vm);
                    if (this.mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        this.mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2();
                    }
                    vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = this.mVmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(vm);
                }
                // read vm.allowanceList != null ? vm.allowanceList.status : null
                if (vmAllowanceList != null) {
                    // The status feeds both AllowancesVMKt helpers for mboundView27; it stays null
                    // when the vm or allowanceList is null.
                    vmAllowanceListStatus = vmAllowanceList.getStatus();
                }
            }
            // The plain text fields follow the same pattern: re-register slot n on the current
            // field, then read its value, leaving null when the vm or the field is null.
            if ((dirtyFlags & 0x10000009L) != 0) {
                // read vm.totalKm
                ObservableField<String> vmTotalKm = null;
                if (vm != null) {
                    vmTotalKm = vm.getTotalKm();
                }
                updateRegistration(3, vmTotalKm);
                if (vmTotalKm != null) {
                    vmTotalKmGet = vmTotalKm.get();
                }
            }
            if ((dirtyFlags & 0x10000011L) != 0) {
                // read vm.foodAmount
                ObservableField<String> vmFoodAmount = null;
                if (vm != null) {
                    vmFoodAmount = vm.getFoodAmount();
                }
                updateRegistration(4, vmFoodAmount);
                if (vmFoodAmount != null) {
                    vmFoodAmountGet = vmFoodAmount.get();
                }
            }
            if ((dirtyFlags & 0x10000021L) != 0) {
                // read vm.attachrecycle1
                ObservableField<Boolean> vmAttachrecycle1 = null;
                if (vm != null) {
                    vmAttachrecycle1 = vm.getAttachrecycle1();
                }
                updateRegistration(5, vmAttachrecycle1);
                boolean vmAttachrecycle1Get = ViewDataBinding.safeUnbox(vmAttachrecycle1 != null ? vmAttachrecycle1.get() : null);
                if ((dirtyFlags & 0x10000021L) != 0) {
                    if (vmAttachrecycle1Get) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // read vm.attachrecycle1.get() ? View.VISIBLE : View.GONE
                vmAttachrecycle1ViewVISIBLEViewGONE = vmAttachrecycle1Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000041L) != 0) {
                // read vm.totalAmount
                ObservableField<String> vmTotalAmount = null;
                if (vm != null) {
                    vmTotalAmount = vm.getTotalAmount();
                }
                updateRegistration(6, vmTotalAmount);
                if (vmTotalAmount != null) {
                    vmTotalAmountGet = vmTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0x10000081L) != 0) {
                // read vm.buttonChng
                ObservableField<String> vmButtonChng = null;
                if (vm != null) {
                    vmButtonChng = vm.getButtonChng();
                }
                updateRegistration(7, vmButtonChng);
                if (vmButtonChng != null) {
                    vmButtonChngGet = vmButtonChng.get();
                }
            }
            if ((dirtyFlags & 0x10000101L) != 0) {
                // read vm.dateFromFormatted
                ObservableField<String> vmDateFromFormatted = null;
                if (vm != null) {
                    vmDateFromFormatted = vm.getDateFromFormatted();
                }
                updateRegistration(8, vmDateFromFormatted);
                if (vmDateFromFormatted != null) {
                    vmDateFromFormattedGet = vmDateFromFormatted.get();
                }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {
                // read vm.attachHide
                ObservableField<Boolean> vmAttachHide = null;
                if (vm != null) {
                    vmAttachHide = vm.getAttachHide();
                }
                updateRegistration(9, vmAttachHide);
                boolean vmAttachHideGet = ViewDataBinding.safeUnbox(vmAttachHide != null ? vmAttachHide.get() : null);
                if ((dirtyFlags & 0x10000201L) != 0) {
                    if (vmAttachHideGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // read vm.attachHide.get() ? View.VISIBLE : View.GONE
                vmAttachHideViewVISIBLEViewGONE = vmAttachHideGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000401L) != 0) {
                // read vm.textOfSpinner
                ObservableField<String> vmTextOfSpinner = null;
                if (vm != null) {
                    vmTextOfSpinner = vm.getTextOfSpinner();
                }
                updateRegistration(10, vmTextOfSpinner);
                if (vmTextOfSpinner != null) {
                    vmTextOfSpinnerGet = vmTextOfSpinner.get();
                }
            }
            if ((dirtyFlags & 0x10000801L) != 0) {
                // read vm.enable
                ObservableField<Boolean> vmEnable = null;
                if (vm != null) {
                    vmEnable = vm.getEnable();
                }
                updateRegistration(11, vmEnable);
                // When enable is false or unset, mboundView11 ends up GONE.
                boolean vmEnableGet = ViewDataBinding.safeUnbox(vmEnable != null ? vmEnable.get() : null);
                if ((dirtyFlags & 0x10000801L) != 0) {
                    if (vmEnableGet) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // read vm.enable.get() ? View.VISIBLE : View.GONE
                vmEnableViewVISIBLEViewGONE = vmEnableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10001001L) != 0) {
                // read vm.checkBoxEnable
                ObservableField<Boolean> vmCheckBoxEnable = null;
                if (vm != null) {
                    vmCheckBoxEnable = vm.getCheckBoxEnable();
                }
                updateRegistration(12, vmCheckBoxEnable);
                vmCheckBoxEnableGet = ViewDataBinding.safeUnbox(vmCheckBoxEnable != null ? vmCheckBoxEnable.get() : null);
            }
            if ((dirtyFlags & 0x10002001L) != 0) {
                // read vm.dateToFormatted
                ObservableField<String> vmDateToFormatted = null;
                if (vm != null) {
                    vmDateToFormatted = vm.getDateToFormatted();
                }
                updateRegistration(13, vmDateToFormatted);
                if (vmDateToFormatted != null) {
                    vmDateToFormattedGet = vmDateToFormatted.get();
                }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {
                // read vm.daysNum
                ObservableField<String> vmDaysNum = null;
                if (vm != null) {
                    vmDaysNum = vm.getDaysNum();
                }
                updateRegistration(14, vmDaysNum);
                if (vmDaysNum != null) {
                    vmDaysNumGet = vmDaysNum.get();
                }
            }
            if ((dirtyFlags & 0x10008001L) != 0) {
                // read vm.reason
                ObservableField<String> vmReason = null;
                if (vm != null) {
                    vmReason = vm.getReason();
                }
                updateRegistration(15, vmReason);
                if (vmReason != null) {
                    vmReasonGet = vmReason.get();
                }
            }
            if ((dirtyFlags & 0x10010001L) != 0) {
                // read vm.enableFood
                ObservableField<Boolean> vmEnableFood = null;
                if (vm != null) {
                    vmEnableFood = vm.getEnableFood();
                }
                updateRegistration(16, vmEnableFood);
                boolean vmEnableFoodGet = ViewDataBinding.safeUnbox(vmEnableFood != null ? vmEnableFood.get() : null);
                if ((dirtyFlags & 0x10010001L) != 0) {
                    if (vmEnableFoodGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // read vm.enableFood.get() ? View.VISIBLE : View.GONE
                vmEnableFoodViewVISIBLEViewGONE = vmEnableFoodGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10020001L) != 0) {
                // read vm.remarks
                ObservableField<String> vmRemarks = null;
                if (vm != null) {
                    vmRemarks = vm.getRemarks();
                }
                updateRegistration(17, vmRemarks);
                if (vmRemarks != null) {
                    vmRemarksGet = vmRemarks.get();
                }
            }
            if ((dirtyFlags & 0x10040001L) != 0) {
                // read vm.checkBoxFood
                ObservableField<Boolean> vmCheckBoxFood = null;
                if (vm != null) {
                    vmCheckBoxFood = vm.getCheckBoxFood();
                }
                updateRegistration(18, vmCheckBoxFood);
                vmCheckBoxFoodGet = ViewDataBinding.safeUnbox(vmCheckBoxFood != null ? vmCheckBoxFood.get() : null);
            }
            if ((dirtyFlags & 0x10080001L) != 0) {
                // read vm.attachmentTextView1
                ObservableField<String> vmAttachmentTextView1 = null;
                if (vm != null) {
                    vmAttachmentTextView1 = vm.getAttachmentTextView1();
                }
                updateRegistration(19, vmAttachmentTextView1);
                if (vmAttachmentTextView1 != null) {
                    vmAttachmentTextView1Get = vmAttachmentTextView1.get();
                }
            }
            // statusGone drives two outputs. Its raw value enables or disables the form inputs,
            // and its visibility form shows or hides mboundView5.
            if ((dirtyFlags & 0x10100001L) != 0) {
                // read vm.statusGone
                ObservableField<Boolean> vmStatusGone = null;
                if (vm != null) {
                    vmStatusGone = vm.getStatusGone();
                }
                updateRegistration(20, vmStatusGone);
                vmStatusGoneGet = ViewDataBinding.safeUnbox(vmStatusGone != null ? vmStatusGone.get() : null);
                if ((dirtyFlags & 0x10100001L) != 0) {
                    if (vmStatusGoneGet) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // read vm.statusGone.get() ? View.VISIBLE : View.GONE
                vmStatusGoneViewVISIBLEViewGONE = vmStatusGoneGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10200001L) != 0) {
                // read vm.linearDisable
                ObservableField<Boolean> vmLinearDisable = null;
                if (vm != null) {
                    vmLinearDisable = vm.getLinearDisable();
                }
                updateRegistration(21, vmLinearDisable);
                boolean vmLinearDisableGet = ViewDataBinding.safeUnbox(vmLinearDisable != null ? vmLinearDisable.get() : null);
                if ((dirtyFlags & 0x10200001L) != 0) {
                    if (vmLinearDisableGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // read vm.linearDisable.get() ? View.VISIBLE : View.GONE
                vmLinearDisableViewVISIBLEViewGONE = vmLinearDisableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10400001L) != 0) {
                // read vm.stayAmount
                ObservableField<String> vmStayAmount = null;
                if (vm != null) {
                    vmStayAmount = vm.getStayAmount();
                }
                updateRegistration(22, vmStayAmount);
                if (vmStayAmount != null) {
                    vmStayAmountGet = vmStayAmount.get();
                }
            }
            // One value yields two opposite visibilities: for example, true gives VISIBLE for
            // mboundView16 and GONE for mboundView15.
            if ((dirtyFlags & 0x10800001L) != 0) {
                // read vm.visTextCr
                ObservableField<Boolean> vmVisTextCr = null;
                if (vm != null) {
                    vmVisTextCr = vm.getVisTextCr();
                }
                updateRegistration(23, vmVisTextCr);
                boolean vmVisTextCrGet = ViewDataBinding.safeUnbox(vmVisTextCr != null ? vmVisTextCr.get() : null);
                if ((dirtyFlags & 0x10800001L) != 0) {
                    if (vmVisTextCrGet) {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // read vm.visTextCr.get() ? View.VISIBLE : View.GONE
                vmVisTextCrViewVISIBLEViewGONE = vmVisTextCrGet ? View.VISIBLE : View.GONE;
                // read vm.visTextCr.get() ? View.GONE : View.VISIBLE
                vmVisTextCrViewGONEViewVISIBLE = vmVisTextCrGet ? View.GONE : View.VISIBLE;
            }
            // The same pairing applies to mboundView2 and the spinner: true shows the text and
            // hides the spinner, and false does the reverse.
            if ((dirtyFlags & 0x11000001L) != 0) {
                // read vm.visOfSpnTV
                ObservableField<Boolean> vmVisOfSpnTV = null;
                if (vm != null) {
                    vmVisOfSpnTV = vm.getVisOfSpnTV();
                }
                updateRegistration(24, vmVisOfSpnTV);
                boolean vmVisOfSpnTVGet = ViewDataBinding.safeUnbox(vmVisOfSpnTV != null ? vmVisOfSpnTV.get() : null);
                if ((dirtyFlags & 0x11000001L) != 0) {
                    if (vmVisOfSpnTVGet) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // read vm.visOfSpnTV.get() ? View.VISIBLE : View.GONE
                vmVisOfSpnTVViewVISIBLEViewGONE = vmVisOfSpnTVGet ? View.VISIBLE : View.GONE;
                // read vm.visOfSpnTV.get() ? View.GONE : View.VISIBLE
                vmVisOfSpnTVViewGONEViewVISIBLE = vmVisOfSpnTVGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x12000001L) != 0) {
                // read vm.attachmentTextView
                ObservableField<String> vmAttachmentTextView = null;
                if (vm != null) {
                    vmAttachmentTextView = vm.getAttachmentTextView();
                }
                updateRegistration(25, vmAttachmentTextView);
                if (vmAttachmentTextView != null) {
                    vmAttachmentTextViewGet = vmAttachmentTextView.get();
                }
            }
            // resonVisibility gives one visibility, and it is applied to both mboundView24 and
            // mboundView25.
            if ((dirtyFlags & 0x14000001L) != 0) {
                // read vm.resonVisibility
                ObservableField<Boolean> vmResonVisibility = null;
                if (vm != null) {
                    vmResonVisibility = vm.getResonVisibility();
                }
                updateRegistration(26, vmResonVisibility);
                boolean vmResonVisibilityGet = ViewDataBinding.safeUnbox(vmResonVisibility != null ? vmResonVisibility.get() : null);
                if ((dirtyFlags & 0x14000001L) != 0) {
                    if (vmResonVisibilityGet) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // read vm.resonVisibility.get() ? View.VISIBLE : View.GONE
                vmResonVisibilityViewVISIBLEViewGONE = vmResonVisibilityGet ? View.VISIBLE : View.GONE;
            }
            // currency feeds both currency views, mboundView15 and mboundView16.
            if ((dirtyFlags & 0x18000001L) != 0) {
                // read vm.currency
                ObservableField<String> vmCurrency = null;
                if (vm != null) {
                    vmCurrency = vm.getCurrency();
                }
                updateRegistration(27, vmCurrency);
                if (vmCurrency != null) {
                    vmCurrencyGet = vmCurrency.get();
                }
            }
        }
        // Runs only on a full rebind, because these listeners do not hold the vm. The click
        // callbacks read mVm when tapped, and the write-back listeners read it when the text
        // changes.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.accept.setOnClickListener(mCallback50);
            // Installs watchers for the two-way fields that need no vm text callback, so each
            // carries only its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView26, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView26androidTextAttrChanged);
            // mboundView27 gets mCallback48, id 4. mboundView3, mboundView4 and mboundView5 get
            // ids 1, 2 and 3, and reject gets id 5.
            this.mboundView27.setOnClickListener(mCallback48);
            this.mboundView3.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback46);
            this.mboundView5.setOnClickListener(mCallback47);
            this.reject.setOnClickListener(mCallback49);
        }
        // attachmentRoot follows vm.attachrecycle and attachmentRoot1 follows vm.attachrecycle1,
        // each under its own bit.
        if ((dirtyFlags & 0x10000003L) != 0) {
            this.attachmentRoot.setVisibility(vmAttachrecycleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {
            this.attachmentRoot1.setVisibility(vmAttachrecycle1ViewVISIBLEViewGONE);
        }
        // The checkbox's checked state follows vm.checkBoxEnable.
        if ((dirtyFlags & 0x10001001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmCheckBoxEnableGet);
        }
        // When statusGone is false, the inputs, date buttons and radios are disabled and
        // mboundView5 is hidden.
        if ((dirtyFlags & 0x10100001L) != 0) {
            this.mboundView10.setEnabled(vmStatusGoneGet);
            this.mboundView12.setEnabled(vmStatusGoneGet);
            this.mboundView15.setEnabled(vmStatusGoneGet);
            this.mboundView17.setEnabled(vmStatusGoneGet);
            this.mboundView19.setEnabled(vmStatusGoneGet);
            this.mboundView25.setEnabled(vmStatusGoneGet);
            this.mboundView26.setEnabled(vmStatusGoneGet);
            this.mboundView3.setEnabled(vmStatusGoneGet);
            this.mboundView4.setEnabled(vmStatusGoneGet);
            this.mboundView5.setVisibility(vmStatusGoneViewVISIBLEViewGONE);
            this.radio1.setEnabled(vmStatusGoneGet);
            this.radio2.setEnabled(vmStatusGoneGet);
        }
        // Installs the vm-bound listeners computed in the read phase. This block and that read
        // share the mask 0x10000001, so the listeners always match the vm that was read.
        if ((dirtyFlags & 0x10000001L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, vmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener) null);
            this.mboundView15.setOnClickListener(vmOnCurrencySelectedAndroidViewViewOnClickListener);
            // mboundView17 and mboundView19 each get one watcher that both calls the vm's text
            // handler and writes the text back, which is why they are absent from the full-rebind
            // watchers above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged) null, vmOnTextChangedStayAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged) null, vmOnTextChangedFoodAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, mboundView19androidTextAttrChanged);
            // Both helpers style mboundView27 from the same status, which may be null.
            AllowancesVMKt.setButtonStatesAllowance(this.mboundView27, vmAllowanceListStatus);
            AllowancesVMKt.setEmojiAllowance(this.mboundView27, vmAllowanceListStatus);
            CompoundButtonBindingAdapter.setListeners(this.radio1, vmOnCheckedChangedFoodAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.radio2, vmOnCheckedChangedWithoutFoodAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener) null);
            // Spinner picks go to vm.onItemSelected. Nothing-selected events and inverse binding
            // are not wired.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, vmOnItemSelectedAndroidDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
        }
        // mboundView11 follows vm.enable.
        if ((dirtyFlags & 0x10000801L) != 0) {
            this.mboundView11.setVisibility(vmEnableViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips text equal to what the view already holds, so a
        // write-back from mboundView12androidTextAttrChanged does not reset the text and loop.
        if ((dirtyFlags & 0x10004001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vmDaysNumGet);
        }
        // Both currency views receive the same string.
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, vmCurrencyGet);
            TextViewBindingAdapter.setText(this.mboundView16, vmCurrencyGet);
        }
        // Exactly one of the two currency views is visible, chosen by visTextCr.
        if ((dirtyFlags & 0x10800001L) != 0) {
            this.mboundView15.setVisibility(vmVisTextCrViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(vmVisTextCrViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, vmStayAmountGet);
        }
        // mboundView18 is shown only while vm.enableFood is true.
        if ((dirtyFlags & 0x10010001L) != 0) {
            this.mboundView18.setVisibility(vmEnableFoodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, vmFoodAmountGet);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmTextOfSpinnerGet);
        }
        // Exactly one of mboundView2 and the spinner is visible, chosen by visOfSpnTV.
        if ((dirtyFlags & 0x11000001L) != 0) {
            this.mboundView2.setVisibility(vmVisOfSpnTVViewVISIBLEViewGONE);
            this.spinner.setVisibility(vmVisOfSpnTVViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, vmTotalAmountGet);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, vmAttachmentTextView1Get);
        }
        // The reason label and the reason field appear and disappear together.
        if ((dirtyFlags & 0x14000001L) != 0) {
            this.mboundView24.setVisibility(vmResonVisibilityViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(vmResonVisibilityViewVISIBLEViewGONE);
        }
        // reason is written one-way into mboundView25.
        if ((dirtyFlags & 0x10008001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, vmReasonGet);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, vmRemarksGet);
        }
        // The text of mboundView27 comes from buttonChng, separately from the status-based styling
        // set above.
        if ((dirtyFlags & 0x10000081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, vmButtonChngGet);
        }
        // The two date buttons show the formatted from and to dates, each under its own bit.
        if ((dirtyFlags & 0x10000101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmDateFromFormattedGet);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmDateToFormattedGet);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmTotalKmGet);
        }
        // attachmentTextView goes to mboundView7 and attachmentTextView1 to mboundView21.
        if ((dirtyFlags & 0x12000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmAttachmentTextViewGet);
        }
        // One attachHide value shows or hides both parent and parent1.
        if ((dirtyFlags & 0x10000201L) != 0) {
            this.parent.setVisibility(vmAttachHideViewVISIBLEViewGONE);
            this.parent1.setVisibility(vmAttachHideViewVISIBLEViewGONE);
        }
        // radio1 follows checkBoxFood and radio2 follows checkBoxNoFood, each under its own dirty
        // bit.
        if ((dirtyFlags & 0x10040001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio1, vmCheckBoxFoodGet);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio2, vmCheckBoxNoFoodGet);
        }
        // reasonReject is shown only while vm.linearDisable is true.
        if ((dirtyFlags & 0x10200001L) != 0) {
            this.reasonReject.setVisibility(vmLinearDisableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

    public static class OnItemSelectedImpl implements AdapterViewBindingAdapter.OnItemSelected {
        /**
         * The vm this stub forwards to; it is replaced on each vm bind.
         */
        private AllowancesVM value;
        /**
         * Returns this for a non-null vm and null otherwise, so the caller installs the stub only
         * when there is a vm to call.
         */
        public OnItemSelectedImpl setValue(AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the adapter view, the item view, the position and the id unchanged to the vm.
         */
        @Override
        public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
            this.value.onItemSelected(arg0, arg1, arg2, arg3);
        }

    }
    /**
     * Click stub for mboundView15 that calls vm.onCurrencySelected with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AllowancesVM value;
        public OnClickListenerImpl setValue(AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCurrencySelected(arg0);
        }

    }
    /**
     * Text-change stub for mboundView19 that forwards the text, start, before and count values to
     * vm.onTextChangedFood.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private AllowancesVM value;
        public OnTextChangedImpl setValue(AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedFood(arg0, arg1, arg2, arg3);
        }

    }
    /**
     * Text-change stub for mboundView17 that forwards the same four values to
     * vm.onTextChangedStay.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private AllowancesVM value;
        public OnTextChangedImpl1 setValue(AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChangedStay(arg0, arg1, arg2, arg3);
        }

    }
    /**
     * Check stub for radio1 that forwards the button and its new state to vm.onCheckedChangedFood.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private AllowancesVM value;
        public OnCheckedChangeListenerImpl setValue(AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedFood(arg0, arg1);
        }

    }
    /**
     * Check stub for radio2 that forwards to vm.onCheckedChangedWithoutFood.
     */
    public static class OnCheckedChangeListenerImpl1 implements CompoundButton.OnCheckedChangeListener {
        private AllowancesVM value;
        public OnCheckedChangeListenerImpl1 setValue(AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedWithoutFood(arg0, arg1);
        }

    }
    /**
     * Check stub for the checkbox mboundView10 that forwards to vm.onCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl2 implements CompoundButton.OnCheckedChangeListener {
        private AllowancesVM value;
        public OnCheckedChangeListenerImpl2 setValue(AllowancesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }

    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AllowancesVM vm = mVm;
        // Handles taps from the six OnClickListener callbacks, reading mVm once. A tap while no vm
        // is bound does nothing, and an unknown source id matches no case.
        boolean vmJavaLangObjectNull = false;

        switch (sourceId) {
            // Ids 1 and 2 come from mboundView3 and mboundView4 and open the from and to date
            // pickers.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openDatePickerFrom();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openDatePickerTo();
                }
                break;
            }
            // Id 3 comes from the image mboundView5, and id 4 from mboundView27.
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTravelClick();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.dialogOpen();
                }
                break;
            }
            // Id 5 comes from reject and id 6 from accept.
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRejectClick();
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAcceptClick();
                }
                break;
            }
        }
    }
}
