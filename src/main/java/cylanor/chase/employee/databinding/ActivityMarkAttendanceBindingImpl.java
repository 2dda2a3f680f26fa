/*
 * Connects a MarkAttendanceVM to the views of an attendance screen. It reads about forty
 * observable fields of the view model and turns them into button enabled states, labels, an active
 * state and VISIBLE/GONE visibilities. It also sends clicks, checkbox toggles and text edits back
 * to the view model. Each observable change sets one bit in mDirtyFlags through onFieldChange;
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * fields whose own bit, the view-model bit 11 or the full-refresh bit 40 is set, and pushes the
 * results into the views. Eight click sources share one dispatcher keyed by source ids 1 to 8.
 * Four small listener classes forward checkbox changes, and four inverse listeners copy edited
 * text back into the view model.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click Listener interface so that the shared OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their source id. The superclass
 * holds the four checkboxes, previousDayAtendance and mMapvm, which this class reads and writes
 * but does not declare.
 */
public class ActivityMarkAttendanceBindingImpl extends ActivityMarkAttendanceBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null because the layout has no included layouts and no views that are
     * looked up only by id. mapBindings therefore collects only the views that carry binding
     * positions.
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
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Shows mapvm.shiftTypeText. It is rewritten only when bit 25, bit 11 or bit 40 is set in the
     * snapshot taken by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Morning time-in button. Its enabled state comes from timeInMorning, its label from
     * timeInTextMorning and its active state from timeInActiveMorning through setActive. Clicks go
     * through source id 2 to onTimeInClickMorning.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Morning time-out button. Its enabled state comes from timeOutMorning, its label from
     * timeOutTextMorning and its active state from timeOutActiveMorning. Clicks use source id 3
     * and call onTimeOutClickMorning.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Input layout whose enabled state follows routePlanActiveMorning (bit 20) and whose
     * visibility follows routePlanVisibleMorning (bit 32). A false or null value disables it or
     * removes it from layout.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView13;
    /**
     * Two-way text field. Its text is set from routePlanMorning, and every edit is written back
     * into the same field through mboundView14androidTextAttrChanged.
     */
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView14;
    /**
     * Evening time-in button. Its enabled state comes from timeInEvening, its label from
     * timeInTextEvening and its active state from timeInActiveEvening. Clicks use source id 4 and
     * call onTimeInClickEvening.
     */
    @NonNull
    private final android.widget.Button mboundView15;
    /**
     * Evening time-out button. Its enabled state comes from timeOutEvening, its label from
     * timeOutTextEvening and its active state from timeOutActiveEvening. Clicks use source id 5
     * and call onTimeOutClickEvening.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Input layout driven by routePlanActiveEvening for its enabled state and by
     * routePlanVisibleEvening for its visibility. Each of the two has its own bit, so they update
     * independently.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView18;
    /**
     * Two-way text field bound to routePlanEvening. mboundView19androidTextAttrChanged writes
     * edits back, and bit 23 carries model changes into the view.
     */
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView19;
    /**
     * Shows mapvm.shiftTimeText, refreshed when bit 37, 11 or 40 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Input layout whose enabled state follows routePlanActive and whose visibility follows
     * routePlanVisible.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView20;
    /**
     * Two-way text field bound to routePlan through mboundView21androidTextAttrChanged in one
     * direction and bit 33 in the other.
     */
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView21;
    /**
     * Container whose visibility comes from withoutshiftisible. It always takes the same VISIBLE
     * or GONE value as checkboxTimeOutRegular, since both are set from one computed local.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Time-in button for the case without a morning or evening split. Its enabled state comes from
     * timeIn, its label from timeInText and its active state from timeInActive. Clicks use source
     * id 6 and call onTimeInClick.
     */
    @NonNull
    private final android.widget.Button mboundView24;
    /**
     * Time-out button driven by timeOut, timeOutText and timeOutActive. Clicks use source id 7 and
     * call onTimeOutClick.
     */
    @NonNull
    private final android.widget.Button mboundView25;
    /**
     * Container shown or removed according to shiftTimeTextIIVisibility; false or null gives GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows mapvm.shiftTimeTextII, refreshed when bit 26, 11 or 40 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A TextView that is still two-way: its text comes from fullAddress, and a text watcher copies
     * any change of its text back into fullAddress.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Button with no value bindings. Its only wiring is the click wrapper with source id 1, which
     * calls findMe.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Progress indicator shown only while progressVisible holds true. Null or false gives GONE.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Container shown only while shiftisible holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Click wrapper with source id 8. It is attached to previousDayAtendance and calls
     * previuousDayAttendance. The trailing number in each callback field name does not match its
     * source id; only the id decides which branch of the dispatcher runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 6, attached to mboundView24, calls onTimeInClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source id 7, attached to mboundView25, calls onTimeOutClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source id 3, attached to mboundView12, calls onTimeOutClickMorning.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source id 5, attached to mboundView17, calls onTimeOutClickEvening.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 4, attached to mboundView15, calls onTimeInClickEvening.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Source id 2, attached to mboundView10, calls onTimeInClickMorning.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Cached listener for the plain checkbox, which forwards to onCheckedChanged. It is created
     * lazily the first time executeBindings sees a view model and is then reused; each later pass
     * only repoints it with setValue, so no new object is made per rebind.
     */
    private OnCheckedChangeListenerImpl3 mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached listener for checkboxTimeOutRegular, forwarding to onCheckedChangedHalfayRegular. It
     * is reused and repointed in the same way as the field above.
     */
    private OnCheckedChangeListenerImpl2 mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached listener for checkboxTimeOutShiftA, forwarding to onCheckedChangedHalfayShiftA.
     */
    private OnCheckedChangeListenerImpl1 mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached listener for checkboxTimeOutShiftB, forwarding to onCheckedChangedHalfayShiftB. The
     * unnumbered class name belongs to this one.
     */
    private OnCheckedChangeListenerImpl mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Runs after each edit of mboundView14, because executeBindings installs it as that view's
     * text watcher. It reads the current text and stores it in mapvm.routePlanMorning. That store
     * notifies slot 28, so bit 28 is set and the next pass writes the same text back into
     * mboundView14, keeping the field and the view in step.
     */
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlanMorning.get()
            //         is mapvm.routePlanMorning.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // mapvm.routePlanMorning != null
            boolean mapvmRoutePlanMorningJavaLangObjectNull = false;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.routePlanMorning
            android.databinding.ObservableField<java.lang.String> mapvmRoutePlanMorning = null;



            // With no view model bound, or a view model that returns a null field, the edited text
            // is simply not stored anywhere. The view keeps showing it until the next pass that
            // rewrites the text.
            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmRoutePlanMorning = mapvm.getRoutePlanMorning();

                mapvmRoutePlanMorningJavaLangObjectNull = (mapvmRoutePlanMorning) != (null);
                if (mapvmRoutePlanMorningJavaLangObjectNull) {




                    // Example: typing into mboundView14 sets routePlanMorning,
                    // onChangeMapvmRoutePlanMorning ORs in 0x10000000, and the read block masked
                    // with 0x10010000800 then re-reads the new value.
                    mapvmRoutePlanMorning.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Evening counterpart of the listener above. It copies mboundView19's text into
     * routePlanEvening, whose change then sets bit 23 (0x800000) for the next pass.
     */
    private android.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlanEvening.get()
            //         is mapvm.routePlanEvening.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // mapvm.routePlanEvening != null
            boolean mapvmRoutePlanEveningJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.routePlanEvening
            android.databinding.ObservableField<java.lang.String> mapvmRoutePlanEvening = null;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;



            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                // The field is fetched fresh on every edit rather than cached. If the view model
                // replaces its ObservableField object, the edit goes to the current one.
                mapvmRoutePlanEvening = mapvm.getRoutePlanEvening();

                mapvmRoutePlanEveningJavaLangObjectNull = (mapvmRoutePlanEvening) != (null);
                if (mapvmRoutePlanEveningJavaLangObjectNull) {




                    mapvmRoutePlanEvening.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView21's text into routePlan. The resulting notification sets bit 33
     * (0x200000000), which is tested by the read block masked with 0x10200000800.
     */
    private android.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mapvm.routePlan.get()
            //         is mapvm.routePlan.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
            // mapvm.routePlan != null
            boolean mapvmRoutePlanJavaLangObjectNull = false;
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm.routePlan
            android.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;



            // The same null guards as in the other inverse listeners apply: an edit made while no
            // view model is bound is dropped.
            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                mapvmRoutePlan = mapvm.getRoutePlan();

                mapvmRoutePlanJavaLangObjectNull = (mapvmRoutePlan) != (null);
                if (mapvmRoutePlanJavaLangObjectNull) {




                    mapvmRoutePlan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into fullAddress whenever that TextView's text changes. The change
     * then sets bit 9 (0x200), and the block masked with 0x10000000a00 re-reads the address.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mapvm.fullAddress.get()
            //         is mapvm.fullAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mapvm != null
            boolean mapvmJavaLangObjectNull = false;
            // mapvm.fullAddress
            android.databinding.ObservableField<java.lang.String> mapvmFullAddress = null;
            // mapvm.fullAddress != null
            boolean mapvmFullAddressJavaLangObjectNull = false;
            // mapvm
            cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;



            mapvmJavaLangObjectNull = (mapvm) != (null);
            if (mapvmJavaLangObjectNull) {


                // Because the model is written from whatever text the view holds, a pass that sets
                // mboundView5 from fullAddress triggers this listener only if the library actually
                // changes the text. The loop ends once the two agree.
                mapvmFullAddress = mapvm.getFullAddress();

                mapvmFullAddressJavaLangObjectNull = (mapvmFullAddress) != (null);
                if (mapvmFullAddressJavaLangObjectNull) {




                    mapvmFullAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 27 views indexed 0 to 26 by binding
     * position. The private constructor then takes each view out of that array by index.
     */
    public ActivityMarkAttendanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMarkAttendanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 40 passed to the superclass is the number of observable slots. It matches the local
        // field ids 0 to 39 handled in onFieldChange and used by updateRegistration in
        // executeBindings. The five views passed here become the superclass's checkbox and
        // previous-day fields.
        super(bindingComponent, root, 40
            , (android.support.v7.widget.AppCompatCheckBox) bindings[8]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[22]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[11]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.TextView) bindings[26]
            );
        // Every captured view has its tag set to null once a direct reference is held. Nothing
        // below looks views up by tag after this point.
        this.checkbox.setTag(null);
        this.checkboxTimeOutRegular.setTag(null);
        this.checkboxTimeOutShiftA.setTag(null);
        this.checkboxTimeOutShiftB.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.support.design.widget.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.support.design.widget.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.support.design.widget.TextInputLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.support.design.widget.TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.support.design.widget.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.support.design.widget.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.previousDayAtendance.setTag(null);
        // Records this binding on the root view, so the library can return this same binding
        // object when asked for the root view's binding.
        setRootTag(root);
        // listeners
        mCallback28 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // Each wrapper stores a source id and calls back into _internalCallbackOnClick on this
        // binding. mCallback28 holds id 1 and serves mboundView6. The id, not the field, decides
        // which view model method runs, so any change to an id here must be matched in that
        // switch.
        mCallback35 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 8);
        mCallback33 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback34 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        mCallback30 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback32 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback31 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback29 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. Until it runs, the views show only what the layout itself
        // declared.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 40 (0x10000000000), the full-refresh bit. Dropping older bits
     * loses nothing, because every read and apply mask in executeBindings includes bit 40.
     * Example: 0x10000000000 & 0x10000000801 is nonzero, so timeInEvening is re-read. The block
     * that installs click listeners and text watchers depends on this bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
        }
        // Asks the base binding to run executeBindings later rather than updating the views
        // inline, so several invalidations made in a row lead to one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, including a bit from an observable change that
     * executeBindings has not yet consumed. The check uses the same lock under which
     * executeBindings clears the flags, so it never sees a half-finished clear.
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
     * Variable id 13 is the only variable this binding accepts, and it is routed to setMapvm. The
     * cast means an object that is not a MarkAttendanceVM throws ClassCastException, while null is
     * accepted and unbinds the view model. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setMapvm((cylanor.chase.employee.vmClasses.MarkAttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapvm(@Nullable cylanor.chase.employee.vmClasses.MarkAttendanceVM Mapvm) {
        // Order matters here. updateRegistration first moves slot 11's observer from the old view
        // model to the new one, or drops it for null. The field is stored next, and then bit 11
        // (0x800) is set. Every read mask includes 0x800, so the next pass re-reads all forty
        // fields from the new object.
        updateRegistration(11, Mapvm);
        this.mMapvm = Mapvm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 13 changed, then requests a pass so the
        // new view model reaches the views.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes an observable change to its slot handler by the local field id that executeBindings
     * gave to updateRegistration. Ids 0 to 39 map one to one onto flag bits 0 to 39, and id 11 is
     * the view model itself. Each case casts the object to the type its slot registers, so slot
     * numbers here and in executeBindings must stay in step. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapvmTimeInEvening((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMapvmShiftTimeTextIIVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMapvmTimeOutMorning((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMapvmTimeInTextMorning((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMapvmTimeOutActiveMorning((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMapvmTimeInText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMapvmHalfDayShitAIsEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMapvmTimeOutText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMapvmTimeInActiveMorning((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMapvmFullAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMapvmTimeInMorning((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMapvm((cylanor.chase.employee.vmClasses.MarkAttendanceVM) object, fieldId);
            case 12 :
                return onChangeMapvmPreviousDayTextVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeMapvmTimeOutTextMorning((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMapvmRoutePlanActiveEvening((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeMapvmRoutePlanActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeMapvmShiftisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeMapvmTimeOutActiveEvening((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeMapvmTimeOutEvening((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeMapvmRoutePlanVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeMapvmRoutePlanActiveMorning((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeMapvmTimeOutTextEvening((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeMapvmTimeInActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeMapvmRoutePlanEvening((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeMapvmTimeInActiveEvening((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeMapvmShiftTypeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeMapvmShiftTimeTextII((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeMapvmWithoutshiftisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeMapvmRoutePlanMorning((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeMapvmProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeMapvmRoutePlanVisibleEvening((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeMapvmTimeOutActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeMapvmRoutePlanVisibleMorning((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeMapvmRoutePlan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeMapvmTimeOut((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeMapvmHalfDayShitBIsEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeMapvmTimeInTextEvening((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeMapvmShiftTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeMapvmTimeIn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeMapvmHalfDayRegularIsEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only a fieldId of 0 counts. It ORs the slot's bit
     * into mDirtyFlags under the lock and returns true, while any other fieldId is ignored and
     * returns false. Here bit 0 (0x1) is set, and executeBindings tests it with mask 0x10000000801
     * to re-read timeInEvening and update mboundView15's enabled state.
     */
    private boolean onChangeMapvmTimeInEvening(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeInEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2). The next pass recomputes mboundView3's visibility from
     * shiftTimeTextIIVisibility.
     */
    private boolean onChangeMapvmShiftTimeTextIIVisibility(android.databinding.ObservableField<java.lang.Boolean> MapvmShiftTimeTextIIVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which re-enables or disables the morning time-out button mboundView12.
     */
    private boolean onChangeMapvmTimeOutMorning(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which relabels mboundView10 from timeInTextMorning.
     */
    private boolean onChangeMapvmTimeInTextMorning(android.databinding.ObservableField<java.lang.String> MapvmTimeInTextMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which passes timeOutActiveMorning to setActive for mboundView12.
     */
    private boolean onChangeMapvmTimeOutActiveMorning(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActiveMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which relabels mboundView24 from timeInText.
     */
    private boolean onChangeMapvmTimeInText(android.databinding.ObservableField<java.lang.String> MapvmTimeInText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which updates the enabled state of checkboxTimeOutShiftA.
     */
    private boolean onChangeMapvmHalfDayShitAIsEnable(android.databinding.ObservableField<java.lang.Boolean> MapvmHalfDayShitAIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which relabels mboundView25 from timeOutText.
     */
    private boolean onChangeMapvmTimeOutText(android.databinding.ObservableField<java.lang.String> MapvmTimeOutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which passes timeInActiveMorning to setActive for mboundView10.
     */
    private boolean onChangeMapvmTimeInActiveMorning(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActiveMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which rewrites mboundView5 from fullAddress. Edits made through
     * mboundView5androidTextAttrChanged also arrive here.
     */
    private boolean onChangeMapvmFullAddress(android.databinding.ObservableField<java.lang.String> MapvmFullAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which updates mboundView10's enabled state from timeInMorning.
     */
    private boolean onChangeMapvmTimeInMorning(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeInMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 on the view model slot sets bit 11, the same bit setMapvm
     * sets. The whole screen is therefore re-read and the checkbox listeners are reattached, not
     * just one view.
     */
    private boolean onChangeMapvm(cylanor.chase.employee.vmClasses.MarkAttendanceVM Mapvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which shows or removes previousDayAtendance.
     */
    private boolean onChangeMapvmPreviousDayTextVisibility(android.databinding.ObservableField<java.lang.Boolean> MapvmPreviousDayTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which relabels mboundView12 from timeOutTextMorning.
     */
    private boolean onChangeMapvmTimeOutTextMorning(android.databinding.ObservableField<java.lang.String> MapvmTimeOutTextMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which updates mboundView18's enabled state.
     */
    private boolean onChangeMapvmRoutePlanActiveEvening(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActiveEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which updates mboundView20's enabled state.
     */
    private boolean onChangeMapvmRoutePlanActive(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), which shows or removes mboundView9.
     */
    private boolean onChangeMapvmShiftisible(android.databinding.ObservableField<java.lang.Boolean> MapvmShiftisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), which passes timeOutActiveEvening to setActive for mboundView17.
     */
    private boolean onChangeMapvmTimeOutActiveEvening(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActiveEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000), which updates mboundView17's enabled state.
     */
    private boolean onChangeMapvmTimeOutEvening(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000), which shows or removes mboundView20.
     */
    private boolean onChangeMapvmRoutePlanVisible(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000), which updates mboundView13's enabled state.
     */
    private boolean onChangeMapvmRoutePlanActiveMorning(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanActiveMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000), which relabels mboundView17.
     */
    private boolean onChangeMapvmTimeOutTextEvening(android.databinding.ObservableField<java.lang.String> MapvmTimeOutTextEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000), which passes timeInActive to setActive for mboundView24.
     */
    private boolean onChangeMapvmTimeInActive(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000), which rewrites mboundView19 from routePlanEvening.
     */
    private boolean onChangeMapvmRoutePlanEvening(android.databinding.ObservableField<java.lang.String> MapvmRoutePlanEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000), which passes timeInActiveEvening to setActive for mboundView15.
     */
    private boolean onChangeMapvmTimeInActiveEvening(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeInActiveEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000), which rewrites mboundView1.
     */
    private boolean onChangeMapvmShiftTypeText(android.databinding.ObservableField<java.lang.String> MapvmShiftTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000), which rewrites mboundView4.
     */
    private boolean onChangeMapvmShiftTimeTextII(android.databinding.ObservableField<java.lang.String> MapvmShiftTimeTextII, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000). This one bit drives two views, checkboxTimeOutRegular and
     * mboundView23.
     */
    private boolean onChangeMapvmWithoutshiftisible(android.databinding.ObservableField<java.lang.Boolean> MapvmWithoutshiftisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000), which rewrites mboundView14. Edits from mboundView14's own inverse
     * listener also end up here.
     */
    private boolean onChangeMapvmRoutePlanMorning(android.databinding.ObservableField<java.lang.String> MapvmRoutePlanMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000), which shows or removes the progress indicator mboundView7.
     */
    private boolean onChangeMapvmProgressVisible(android.databinding.ObservableField<java.lang.Boolean> MapvmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 30 (0x40000000), which shows or removes mboundView18.
     */
    private boolean onChangeMapvmRoutePlanVisibleEvening(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisibleEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 31. The L suffix matters: as a plain int, 0x80000000 is negative and would
     * sign-extend when ORed into the long, setting bits 31 to 63 at once.
     */
    private boolean onChangeMapvmTimeOutActive(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOutActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 32 (0x100000000), the first bit beyond int range. It shows or removes mboundView13.
     */
    private boolean onChangeMapvmRoutePlanVisibleMorning(android.databinding.ObservableField<java.lang.Boolean> MapvmRoutePlanVisibleMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 33 (0x200000000), which rewrites mboundView21 from routePlan.
     */
    private boolean onChangeMapvmRoutePlan(android.databinding.ObservableField<java.lang.String> MapvmRoutePlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 34 (0x400000000), which updates mboundView25's enabled state.
     */
    private boolean onChangeMapvmTimeOut(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 35 (0x800000000), which updates checkboxTimeOutShiftB's enabled state.
     */
    private boolean onChangeMapvmHalfDayShitBIsEnable(android.databinding.ObservableField<java.lang.Boolean> MapvmHalfDayShitBIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 36 (0x1000000000), which relabels mboundView15.
     */
    private boolean onChangeMapvmTimeInTextEvening(android.databinding.ObservableField<java.lang.String> MapvmTimeInTextEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 37 (0x2000000000), which rewrites mboundView2.
     */
    private boolean onChangeMapvmShiftTimeText(android.databinding.ObservableField<java.lang.String> MapvmShiftTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 38 (0x4000000000), which updates mboundView24's enabled state.
     */
    private boolean onChangeMapvmTimeIn(android.databinding.ObservableField<java.lang.Boolean> MapvmTimeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 39 (0x8000000000), the highest observable bit. It updates checkboxTimeOutRegular's
     * enabled state. Bit 40 above it is kept for full refresh.
     */
    private boolean onChangeMapvmHalfDayRegularIsEnable(android.databinding.ObservableField<java.lang.Boolean> MapvmHalfDayRegularIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each field whose mask hits the snapshot, it fetches the
     * ObservableField, re-registers it in its slot and reads or unboxes its value. Then it applies
     * each value to its views under the same mask. Fields whose bits are clear are neither read
     * nor applied, so their views keep what the last pass set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change reported while the views
        // are being updated sets a fresh bit for the next pass. A clear at the end of the pass
        // would wipe such a change instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMapvm is read once, so the whole pass works from a single view model even if setMapvm
        // runs meanwhile. setMapvm's own bit 11 then causes another pass.
        cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
        // All locals start at null, false or 0. If the view model or a field is missing, texts
        // become null and flags false, and each visibility block turns a false value into GONE.
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeInEvening = null;
        boolean mapvmTimeInEveningGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmShiftTimeTextIIVisibility = null;
        boolean mapvmShiftTimeTextIIVisibilityGet = false;
        int mapvmShiftTimeTextIIVisibilityViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutMorning = null;
        boolean mapvmTimeOutMorningGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmTimeInTextMorning = null;
        java.lang.String mapvmTimeInTextMorningGet = null;
        OnCheckedChangeListenerImpl mapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl1 mapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 mapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl3 mapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActiveMorning = null;
        boolean mapvmTimeOutActiveMorningGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmTimeInText = null;
        java.lang.String mapvmTimeInTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmHalfDayShitAIsEnable = null;
        boolean mapvmHalfDayShitAIsEnableGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmTimeOutText = null;
        java.lang.String mapvmTimeOutTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActiveMorning = null;
        boolean mapvmTimeInActiveMorningGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmFullAddress = null;
        java.lang.String mapvmFullAddressGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeInMorning = null;
        boolean mapvmTimeInMorningGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmPreviousDayTextVisibility = null;
        boolean mapvmPreviousDayTextVisibilityGet = false;
        int mapvmPreviousDayTextVisibilityGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> mapvmTimeOutTextMorning = null;
        java.lang.String mapvmTimeOutTextMorningGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActiveEvening = null;
        boolean mapvmRoutePlanActiveEveningGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActive = null;
        boolean mapvmRoutePlanActiveGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmShiftisible = null;
        boolean mapvmShiftisibleGet = false;
        int mapvmShiftisibleGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActiveEvening = null;
        boolean mapvmTimeOutActiveEveningGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutEvening = null;
        boolean mapvmTimeOutEveningGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisible = null;
        boolean mapvmRoutePlanVisibleGet = false;
        int mapvmRoutePlanVisibleGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanActiveMorning = null;
        boolean mapvmRoutePlanActiveMorningGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmTimeOutTextEvening = null;
        java.lang.String mapvmTimeOutTextEveningGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActive = null;
        boolean mapvmTimeInActiveGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmRoutePlanEvening = null;
        java.lang.String mapvmRoutePlanEveningGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeInActiveEvening = null;
        boolean mapvmTimeInActiveEveningGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmShiftTypeText = null;
        java.lang.String mapvmShiftTypeTextGet = null;
        android.databinding.ObservableField<java.lang.String> mapvmShiftTimeTextII = null;
        java.lang.String mapvmShiftTimeTextIIGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmWithoutshiftisible = null;
        boolean mapvmWithoutshiftisibleGet = false;
        int mapvmWithoutshiftisibleGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> mapvmRoutePlanMorning = null;
        java.lang.String mapvmRoutePlanMorningGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmProgressVisible = null;
        boolean mapvmProgressVisibleGet = false;
        int mapvmProgressVisibleGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisibleEvening = null;
        boolean mapvmRoutePlanVisibleEveningGet = false;
        int mapvmRoutePlanVisibleEveningGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOutActive = null;
        boolean mapvmTimeOutActiveGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmRoutePlanVisibleMorning = null;
        boolean mapvmRoutePlanVisibleMorningGet = false;
        int mapvmRoutePlanVisibleMorningGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> mapvmRoutePlan = null;
        java.lang.String mapvmRoutePlanGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeOut = null;
        boolean mapvmTimeOutGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmHalfDayShitBIsEnable = null;
        boolean mapvmHalfDayShitBIsEnableGet = false;
        android.databinding.ObservableField<java.lang.String> mapvmTimeInTextEvening = null;
        java.lang.String mapvmTimeInTextEveningGet = null;
        android.databinding.ObservableField<java.lang.String> mapvmShiftTimeText = null;
        java.lang.String mapvmShiftTimeTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> mapvmTimeIn = null;
        boolean mapvmTimeInGet = false;
        android.databinding.ObservableField<java.lang.Boolean> mapvmHalfDayRegularIsEnable = null;
        boolean mapvmHalfDayRegularIsEnableGet = false;

        // Mask 0x1ffffffffff covers bits 0 to 40, that is the forty observable bits plus the
        // full-refresh bit. With none of them set there is nothing to read.
        if ((dirtyFlags & 0x1ffffffffffL) != 0) {


            // Each read block tests its own bit together with bit 11 (view model replaced) and bit
            // 40 (full refresh). Example: after only timeInEvening changes, the snapshot is 0x1.
            // 0x1 & 0x10000000801 = 0x1, so this block runs, while 0x1 & 0x10000000802 = 0, so the
            // next block is skipped.
            if (((dirtyFlags & 0x10000000801L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInEvening
                        mapvmTimeInEvening = mapvm.getTimeInEvening();
                    }
                    // Registration runs even when the field is null. Slot 0 is pointed at whatever
                    // ObservableField the view model returns now, so a replaced field object
                    // starts being observed and a null one releases the old observer.
                    updateRegistration(0, mapvmTimeInEvening);


                    // safeUnbox turns a null Boolean into false, so an unset field disables
                    // mboundView15 instead of throwing on unboxing.
                    if (mapvmTimeInEvening != null) {
                        // read mapvm.timeInEvening.get()
                        mapvmTimeInEveningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeInEvening.get());
                    }
            }
            if (((dirtyFlags & 0x10000000802L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.shiftTimeTextIIVisibility
                        mapvmShiftTimeTextIIVisibility = mapvm.getShiftTimeTextIIVisibility();
                    }
                    updateRegistration(1, mapvmShiftTimeTextIIVisibility);


                    // A value that is false or null leaves the flag false, which later maps to
                    // View.GONE. mboundView3 is then removed from layout, not only hidden.
                    if (mapvmShiftTimeTextIIVisibility != null) {
                        // read mapvm.shiftTimeTextIIVisibility.get()
                        mapvmShiftTimeTextIIVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(mapvmShiftTimeTextIIVisibility.get());
                    }
                if((dirtyFlags & 0x10000000802L) != 0) {
                    if(mapvmShiftTimeTextIIVisibilityGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read mapvm.shiftTimeTextIIVisibility.get() ? View.VISIBLE : View.GONE
                    mapvmShiftTimeTextIIVisibilityViewVISIBLEViewGONE = mapvmShiftTimeTextIIVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10000000804L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutMorning
                        mapvmTimeOutMorning = mapvm.getTimeOutMorning();
                    }
                    updateRegistration(2, mapvmTimeOutMorning);


                    if (mapvmTimeOutMorning != null) {
                        // read mapvm.timeOutMorning.get()
                        mapvmTimeOutMorningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutMorning.get());
                    }
            }
            // String fields are read without any conversion, so a null value stays null and is
            // handed to setText as is.
            if (((dirtyFlags & 0x10000000808L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInTextMorning
                        mapvmTimeInTextMorning = mapvm.getTimeInTextMorning();
                    }
                    updateRegistration(3, mapvmTimeInTextMorning);


                    if (mapvmTimeInTextMorning != null) {
                        // read mapvm.timeInTextMorning.get()
                        mapvmTimeInTextMorningGet = mapvmTimeInTextMorning.get();
                    }
            }
            // This mask holds only bits 11 and 40, so the four checkbox listeners are refreshed
            // only when the view model is replaced or on a full refresh, never on a field change.
            // With a null view model the locals stay null and the checkboxes end up with no change
            // listener.
            if (((dirtyFlags & 0x10000000800L) != 0)) {

                if (mapvm != null) {
                    if (mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    // Inside this null check setValue always gets a non-null view model, so it
                    // returns the cached wrapper itself, now pointing at the current view model.
                    mapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener = mMapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(mapvm);

                    if (mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                    }
                    mapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener = mMapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(mapvm);

                    if (mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2();
                    }
                    mapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener = mMapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(mapvm);

                    if (mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3();
                    }
                    mapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = mMapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(mapvm);
                }
            }
            if (((dirtyFlags & 0x10000000810L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutActiveMorning
                        mapvmTimeOutActiveMorning = mapvm.getTimeOutActiveMorning();
                    }
                    updateRegistration(4, mapvmTimeOutActiveMorning);


                    if (mapvmTimeOutActiveMorning != null) {
                        // read mapvm.timeOutActiveMorning.get()
                        mapvmTimeOutActiveMorningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutActiveMorning.get());
                    }
            }
            if (((dirtyFlags & 0x10000000820L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInText
                        mapvmTimeInText = mapvm.getTimeInText();
                    }
                    updateRegistration(5, mapvmTimeInText);


                    if (mapvmTimeInText != null) {
                        // read mapvm.timeInText.get()
                        mapvmTimeInTextGet = mapvmTimeInText.get();
                    }
            }
            // Mask 0x10000000840 means bit 6 plus bits 11 and 40. It feeds only
            // checkboxTimeOutShiftA's enabled state.
            if (((dirtyFlags & 0x10000000840L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.halfDayShitAIsEnable
                        mapvmHalfDayShitAIsEnable = mapvm.getHalfDayShitAIsEnable();
                    }
                    updateRegistration(6, mapvmHalfDayShitAIsEnable);


                    if (mapvmHalfDayShitAIsEnable != null) {
                        // read mapvm.halfDayShitAIsEnable.get()
                        mapvmHalfDayShitAIsEnableGet = android.databinding.ViewDataBinding.safeUnbox(mapvmHalfDayShitAIsEnable.get());
                    }
            }
            if (((dirtyFlags & 0x10000000880L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutText
                        mapvmTimeOutText = mapvm.getTimeOutText();
                    }
                    updateRegistration(7, mapvmTimeOutText);


                    if (mapvmTimeOutText != null) {
                        // read mapvm.timeOutText.get()
                        mapvmTimeOutTextGet = mapvmTimeOutText.get();
                    }
            }
            if (((dirtyFlags & 0x10000000900L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInActiveMorning
                        mapvmTimeInActiveMorning = mapvm.getTimeInActiveMorning();
                    }
                    updateRegistration(8, mapvmTimeInActiveMorning);


                    if (mapvmTimeInActiveMorning != null) {
                        // read mapvm.timeInActiveMorning.get()
                        mapvmTimeInActiveMorningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeInActiveMorning.get());
                    }
            }
            // 0xa00 is 0x800 | 0x200, the view-model bit and the fullAddress bit.
            if (((dirtyFlags & 0x10000000a00L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.fullAddress
                        mapvmFullAddress = mapvm.getFullAddress();
                    }
                    updateRegistration(9, mapvmFullAddress);


                    if (mapvmFullAddress != null) {
                        // read mapvm.fullAddress.get()
                        mapvmFullAddressGet = mapvmFullAddress.get();
                    }
            }
            // 0xc00 is 0x800 | 0x400, so either a new view model or a timeInMorning change
            // re-reads this flag.
            if (((dirtyFlags & 0x10000000c00L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInMorning
                        mapvmTimeInMorning = mapvm.getTimeInMorning();
                    }
                    updateRegistration(10, mapvmTimeInMorning);


                    if (mapvmTimeInMorning != null) {
                        // read mapvm.timeInMorning.get()
                        mapvmTimeInMorningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeInMorning.get());
                    }
            }
            // 0x1800 is 0x1000 | 0x800, covering previousDayTextVisibility and the view model.
            if (((dirtyFlags & 0x10000001800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.previousDayTextVisibility
                        mapvmPreviousDayTextVisibility = mapvm.getPreviousDayTextVisibility();
                    }
                    updateRegistration(12, mapvmPreviousDayTextVisibility);


                    if (mapvmPreviousDayTextVisibility != null) {
                        // read mapvm.previousDayTextVisibility.get()
                        mapvmPreviousDayTextVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(mapvmPreviousDayTextVisibility.get());
                    }
                if((dirtyFlags & 0x10000001800L) != 0) {
                    if(mapvmPreviousDayTextVisibilityGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read mapvm.previousDayTextVisibility.get() ? View.VISIBLE : View.GONE
                    mapvmPreviousDayTextVisibilityGetViewVISIBLEViewGONE = mapvmPreviousDayTextVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10000002800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutTextMorning
                        mapvmTimeOutTextMorning = mapvm.getTimeOutTextMorning();
                    }
                    updateRegistration(13, mapvmTimeOutTextMorning);


                    if (mapvmTimeOutTextMorning != null) {
                        // read mapvm.timeOutTextMorning.get()
                        mapvmTimeOutTextMorningGet = mapvmTimeOutTextMorning.get();
                    }
            }
            if (((dirtyFlags & 0x10000004800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanActiveEvening
                        mapvmRoutePlanActiveEvening = mapvm.getRoutePlanActiveEvening();
                    }
                    updateRegistration(14, mapvmRoutePlanActiveEvening);


                    if (mapvmRoutePlanActiveEvening != null) {
                        // read mapvm.routePlanActiveEvening.get()
                        mapvmRoutePlanActiveEveningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanActiveEvening.get());
                    }
            }
            if (((dirtyFlags & 0x10000008800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanActive
                        mapvmRoutePlanActive = mapvm.getRoutePlanActive();
                    }
                    updateRegistration(15, mapvmRoutePlanActive);


                    if (mapvmRoutePlanActive != null) {
                        // read mapvm.routePlanActive.get()
                        mapvmRoutePlanActiveGet = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanActive.get());
                    }
            }
            // shiftisible drives only mboundView9; true gives VISIBLE, and false or null gives
            // GONE.
            if (((dirtyFlags & 0x10000010800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.shiftisible
                        mapvmShiftisible = mapvm.getShiftisible();
                    }
                    updateRegistration(16, mapvmShiftisible);


                    if (mapvmShiftisible != null) {
                        // read mapvm.shiftisible.get()
                        mapvmShiftisibleGet = android.databinding.ViewDataBinding.safeUnbox(mapvmShiftisible.get());
                    }
                if((dirtyFlags & 0x10000010800L) != 0) {
                    if(mapvmShiftisibleGet) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read mapvm.shiftisible.get() ? View.VISIBLE : View.GONE
                    mapvmShiftisibleGetViewVISIBLEViewGONE = mapvmShiftisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10000020800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutActiveEvening
                        mapvmTimeOutActiveEvening = mapvm.getTimeOutActiveEvening();
                    }
                    updateRegistration(17, mapvmTimeOutActiveEvening);


                    if (mapvmTimeOutActiveEvening != null) {
                        // read mapvm.timeOutActiveEvening.get()
                        mapvmTimeOutActiveEveningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutActiveEvening.get());
                    }
            }
            if (((dirtyFlags & 0x10000040800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutEvening
                        mapvmTimeOutEvening = mapvm.getTimeOutEvening();
                    }
                    updateRegistration(18, mapvmTimeOutEvening);


                    if (mapvmTimeOutEvening != null) {
                        // read mapvm.timeOutEvening.get()
                        mapvmTimeOutEveningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutEvening.get());
                    }
            }
            if (((dirtyFlags & 0x10000080800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanVisible
                        mapvmRoutePlanVisible = mapvm.getRoutePlanVisible();
                    }
                    updateRegistration(19, mapvmRoutePlanVisible);


                    if (mapvmRoutePlanVisible != null) {
                        // read mapvm.routePlanVisible.get()
                        mapvmRoutePlanVisibleGet = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanVisible.get());
                    }
                if((dirtyFlags & 0x10000080800L) != 0) {
                    if(mapvmRoutePlanVisibleGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read mapvm.routePlanVisible.get() ? View.VISIBLE : View.GONE
                    mapvmRoutePlanVisibleGetViewVISIBLEViewGONE = mapvmRoutePlanVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10000100800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanActiveMorning
                        mapvmRoutePlanActiveMorning = mapvm.getRoutePlanActiveMorning();
                    }
                    updateRegistration(20, mapvmRoutePlanActiveMorning);


                    if (mapvmRoutePlanActiveMorning != null) {
                        // read mapvm.routePlanActiveMorning.get()
                        mapvmRoutePlanActiveMorningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanActiveMorning.get());
                    }
            }
            if (((dirtyFlags & 0x10000200800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutTextEvening
                        mapvmTimeOutTextEvening = mapvm.getTimeOutTextEvening();
                    }
                    updateRegistration(21, mapvmTimeOutTextEvening);


                    if (mapvmTimeOutTextEvening != null) {
                        // read mapvm.timeOutTextEvening.get()
                        mapvmTimeOutTextEveningGet = mapvmTimeOutTextEvening.get();
                    }
            }
            if (((dirtyFlags & 0x10000400800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInActive
                        mapvmTimeInActive = mapvm.getTimeInActive();
                    }
                    updateRegistration(22, mapvmTimeInActive);


                    if (mapvmTimeInActive != null) {
                        // read mapvm.timeInActive.get()
                        mapvmTimeInActiveGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeInActive.get());
                    }
            }
            if (((dirtyFlags & 0x10000800800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanEvening
                        mapvmRoutePlanEvening = mapvm.getRoutePlanEvening();
                    }
                    updateRegistration(23, mapvmRoutePlanEvening);


                    if (mapvmRoutePlanEvening != null) {
                        // read mapvm.routePlanEvening.get()
                        mapvmRoutePlanEveningGet = mapvmRoutePlanEvening.get();
                    }
            }
            if (((dirtyFlags & 0x10001000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInActiveEvening
                        mapvmTimeInActiveEvening = mapvm.getTimeInActiveEvening();
                    }
                    updateRegistration(24, mapvmTimeInActiveEvening);


                    if (mapvmTimeInActiveEvening != null) {
                        // read mapvm.timeInActiveEvening.get()
                        mapvmTimeInActiveEveningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeInActiveEvening.get());
                    }
            }
            if (((dirtyFlags & 0x10002000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.shiftTypeText
                        mapvmShiftTypeText = mapvm.getShiftTypeText();
                    }
                    updateRegistration(25, mapvmShiftTypeText);


                    if (mapvmShiftTypeText != null) {
                        // read mapvm.shiftTypeText.get()
                        mapvmShiftTypeTextGet = mapvmShiftTypeText.get();
                    }
            }
            if (((dirtyFlags & 0x10004000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.shiftTimeTextII
                        mapvmShiftTimeTextII = mapvm.getShiftTimeTextII();
                    }
                    updateRegistration(26, mapvmShiftTimeTextII);


                    if (mapvmShiftTimeTextII != null) {
                        // read mapvm.shiftTimeTextII.get()
                        mapvmShiftTimeTextIIGet = mapvmShiftTimeTextII.get();
                    }
            }
            // One read here serves two views later, so checkboxTimeOutRegular and mboundView23 can
            // never disagree in visibility.
            if (((dirtyFlags & 0x10008000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.withoutshiftisible
                        mapvmWithoutshiftisible = mapvm.getWithoutshiftisible();
                    }
                    updateRegistration(27, mapvmWithoutshiftisible);


                    if (mapvmWithoutshiftisible != null) {
                        // read mapvm.withoutshiftisible.get()
                        mapvmWithoutshiftisibleGet = android.databinding.ViewDataBinding.safeUnbox(mapvmWithoutshiftisible.get());
                    }
                if((dirtyFlags & 0x10008000800L) != 0) {
                    if(mapvmWithoutshiftisibleGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read mapvm.withoutshiftisible.get() ? View.VISIBLE : View.GONE
                    mapvmWithoutshiftisibleGetViewVISIBLEViewGONE = mapvmWithoutshiftisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10010000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanMorning
                        mapvmRoutePlanMorning = mapvm.getRoutePlanMorning();
                    }
                    updateRegistration(28, mapvmRoutePlanMorning);


                    if (mapvmRoutePlanMorning != null) {
                        // read mapvm.routePlanMorning.get()
                        mapvmRoutePlanMorningGet = mapvmRoutePlanMorning.get();
                    }
            }
            // progressVisible controls mboundView7. While the field holds null the indicator stays
            // GONE.
            if (((dirtyFlags & 0x10020000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.progressVisible
                        mapvmProgressVisible = mapvm.getProgressVisible();
                    }
                    updateRegistration(29, mapvmProgressVisible);


                    if (mapvmProgressVisible != null) {
                        // read mapvm.progressVisible.get()
                        mapvmProgressVisibleGet = android.databinding.ViewDataBinding.safeUnbox(mapvmProgressVisible.get());
                    }
                if((dirtyFlags & 0x10020000800L) != 0) {
                    if(mapvmProgressVisibleGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read mapvm.progressVisible.get() ? View.VISIBLE : View.GONE
                    mapvmProgressVisibleGetViewVISIBLEViewGONE = mapvmProgressVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10040000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanVisibleEvening
                        mapvmRoutePlanVisibleEvening = mapvm.getRoutePlanVisibleEvening();
                    }
                    updateRegistration(30, mapvmRoutePlanVisibleEvening);


                    if (mapvmRoutePlanVisibleEvening != null) {
                        // read mapvm.routePlanVisibleEvening.get()
                        mapvmRoutePlanVisibleEveningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanVisibleEvening.get());
                    }
                if((dirtyFlags & 0x10040000800L) != 0) {
                    if(mapvmRoutePlanVisibleEveningGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read mapvm.routePlanVisibleEvening.get() ? View.VISIBLE : View.GONE
                    mapvmRoutePlanVisibleEveningGetViewVISIBLEViewGONE = mapvmRoutePlanVisibleEveningGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x10080000800 holds bit 31. The L suffix keeps the constant positive in this
            // long comparison.
            if (((dirtyFlags & 0x10080000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOutActive
                        mapvmTimeOutActive = mapvm.getTimeOutActive();
                    }
                    updateRegistration(31, mapvmTimeOutActive);


                    if (mapvmTimeOutActive != null) {
                        // read mapvm.timeOutActive.get()
                        mapvmTimeOutActiveGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOutActive.get());
                    }
            }
            // Bit 32 sits in mask 0x10100000800, above the int range; it drives mboundView13's
            // visibility.
            if (((dirtyFlags & 0x10100000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlanVisibleMorning
                        mapvmRoutePlanVisibleMorning = mapvm.getRoutePlanVisibleMorning();
                    }
                    updateRegistration(32, mapvmRoutePlanVisibleMorning);


                    if (mapvmRoutePlanVisibleMorning != null) {
                        // read mapvm.routePlanVisibleMorning.get()
                        mapvmRoutePlanVisibleMorningGet = android.databinding.ViewDataBinding.safeUnbox(mapvmRoutePlanVisibleMorning.get());
                    }
                if((dirtyFlags & 0x10100000800L) != 0) {
                    if(mapvmRoutePlanVisibleMorningGet) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read mapvm.routePlanVisibleMorning.get() ? View.VISIBLE : View.GONE
                    mapvmRoutePlanVisibleMorningGetViewVISIBLEViewGONE = mapvmRoutePlanVisibleMorningGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10200000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.routePlan
                        mapvmRoutePlan = mapvm.getRoutePlan();
                    }
                    updateRegistration(33, mapvmRoutePlan);


                    if (mapvmRoutePlan != null) {
                        // read mapvm.routePlan.get()
                        mapvmRoutePlanGet = mapvmRoutePlan.get();
                    }
            }
            if (((dirtyFlags & 0x10400000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeOut
                        mapvmTimeOut = mapvm.getTimeOut();
                    }
                    updateRegistration(34, mapvmTimeOut);


                    if (mapvmTimeOut != null) {
                        // read mapvm.timeOut.get()
                        mapvmTimeOutGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeOut.get());
                    }
            }
            if (((dirtyFlags & 0x10800000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.halfDayShitBIsEnable
                        mapvmHalfDayShitBIsEnable = mapvm.getHalfDayShitBIsEnable();
                    }
                    updateRegistration(35, mapvmHalfDayShitBIsEnable);


                    if (mapvmHalfDayShitBIsEnable != null) {
                        // read mapvm.halfDayShitBIsEnable.get()
                        mapvmHalfDayShitBIsEnableGet = android.databinding.ViewDataBinding.safeUnbox(mapvmHalfDayShitBIsEnable.get());
                    }
            }
            if (((dirtyFlags & 0x11000000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeInTextEvening
                        mapvmTimeInTextEvening = mapvm.getTimeInTextEvening();
                    }
                    updateRegistration(36, mapvmTimeInTextEvening);


                    if (mapvmTimeInTextEvening != null) {
                        // read mapvm.timeInTextEvening.get()
                        mapvmTimeInTextEveningGet = mapvmTimeInTextEvening.get();
                    }
            }
            if (((dirtyFlags & 0x12000000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.shiftTimeText
                        mapvmShiftTimeText = mapvm.getShiftTimeText();
                    }
                    updateRegistration(37, mapvmShiftTimeText);


                    if (mapvmShiftTimeText != null) {
                        // read mapvm.shiftTimeText.get()
                        mapvmShiftTimeTextGet = mapvmShiftTimeText.get();
                    }
            }
            if (((dirtyFlags & 0x14000000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.timeIn
                        mapvmTimeIn = mapvm.getTimeIn();
                    }
                    updateRegistration(38, mapvmTimeIn);


                    if (mapvmTimeIn != null) {
                        // read mapvm.timeIn.get()
                        mapvmTimeInGet = android.databinding.ViewDataBinding.safeUnbox(mapvmTimeIn.get());
                    }
            }
            // 0x18000000800 combines bit 39 (0x8000000000), bit 40 and bit 11, the highest field
            // bit with the two shared ones.
            if (((dirtyFlags & 0x18000000800L) != 0)) {

                    if (mapvm != null) {
                        // read mapvm.halfDayRegularIsEnable
                        mapvmHalfDayRegularIsEnable = mapvm.getHalfDayRegularIsEnable();
                    }
                    updateRegistration(39, mapvmHalfDayRegularIsEnable);


                    if (mapvmHalfDayRegularIsEnable != null) {
                        // read mapvm.halfDayRegularIsEnable.get()
                        mapvmHalfDayRegularIsEnableGet = android.databinding.ViewDataBinding.safeUnbox(mapvmHalfDayRegularIsEnable.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000000800L) != 0) {

            // Installs each checkbox's change listener with a null inverse listener. Checked state
            // is never copied into the view model here; the view model sees only the forwarded
            // onCheckedChanged calls.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mapvmOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTimeOutRegular, mapvmOnCheckedChangedHalfayRegularAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTimeOutShiftA, mapvmOnCheckedChangedHalfayShiftAAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTimeOutShiftB, mapvmOnCheckedChangedHalfayShiftBAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        // Enables or disables the regular checkbox from halfDayRegularIsEnable, which is false
        // when no view model is bound.
        if ((dirtyFlags & 0x18000000800L) != 0) {

            this.checkboxTimeOutRegular.setEnabled(mapvmHalfDayRegularIsEnableGet);
        }
        // The same computed value goes to both views, so the regular checkbox and mboundView23
        // always show or hide together.
        if ((dirtyFlags & 0x10008000800L) != 0) {

            this.checkboxTimeOutRegular.setVisibility(mapvmWithoutshiftisibleGetViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(mapvmWithoutshiftisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000000840L) != 0) {

            this.checkboxTimeOutShiftA.setEnabled(mapvmHalfDayShitAIsEnableGet);
        }
        if ((dirtyFlags & 0x10800000800L) != 0) {

            this.checkboxTimeOutShiftB.setEnabled(mapvmHalfDayShitBIsEnableGet);
        }
        if ((dirtyFlags & 0x10002000800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mapvmShiftTypeTextGet);
        }
        // mboundView10 takes its enabled state, label and active state from three separate fields
        // with separate bits, so any one of them can change without touching the other two.
        if ((dirtyFlags & 0x10000000c00L) != 0) {

            this.mboundView10.setEnabled(mapvmTimeInMorningGet);
        }
        // Only bit 40 opens this block, so the click wrappers and the four text watchers are
        // installed once per full refresh and never on field changes or view model swaps. The
        // wrappers read mMapvm at click time, so they keep working after setMapvm without being
        // reattached.
        if ((dirtyFlags & 0x10000000000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback29);
            this.mboundView12.setOnClickListener(mCallback30);
            // Only the after-change slot is filled, with the inverse listener. Each edit of
            // mboundView14 then runs its onChange and copies the text into routePlanMorning.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            this.mboundView15.setOnClickListener(mCallback31);
            this.mboundView17.setOnClickListener(mCallback32);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            this.mboundView24.setOnClickListener(mCallback33);
            this.mboundView25.setOnClickListener(mCallback34);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // mboundView6 gets source id 1 (findMe), and previousDayAtendance gets id 8.
            this.mboundView6.setOnClickListener(mCallback28);
            this.previousDayAtendance.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x10000000808L) != 0) {

            // A null timeInTextMorning is passed through unchanged as the button label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mapvmTimeInTextMorningGet);
        }
        if ((dirtyFlags & 0x10000000900L) != 0) {

            // Passes the unboxed timeInActiveMorning flag to setActive in BindingAdaptersKt. The
            // flag is false when the field or the view model is null.
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView10, mapvmTimeInActiveMorningGet);
        }
        if ((dirtyFlags & 0x10000000804L) != 0) {

            this.mboundView12.setEnabled(mapvmTimeOutMorningGet);
        }
        if ((dirtyFlags & 0x10000002800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mapvmTimeOutTextMorningGet);
        }
        if ((dirtyFlags & 0x10000000810L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView12, mapvmTimeOutActiveMorningGet);
        }
        if ((dirtyFlags & 0x10000100800L) != 0) {

            this.mboundView13.setEnabled(mapvmRoutePlanActiveMorningGet);
        }
        if ((dirtyFlags & 0x10100000800L) != 0) {

            this.mboundView13.setVisibility(mapvmRoutePlanVisibleMorningGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10010000800L) != 0) {

            // Writes routePlanMorning into the editable field. If the text differs from what the
            // user typed, this overwrites it, and the text watcher then copies the written value
            // back into the same field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mapvmRoutePlanMorningGet);
        }
        if ((dirtyFlags & 0x10000000801L) != 0) {

            // Evening time-in button enabled state from timeInEvening, false when missing.
            this.mboundView15.setEnabled(mapvmTimeInEveningGet);
        }
        if ((dirtyFlags & 0x11000000800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mapvmTimeInTextEveningGet);
        }
        if ((dirtyFlags & 0x10001000800L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView15, mapvmTimeInActiveEveningGet);
        }
        if ((dirtyFlags & 0x10000040800L) != 0) {

            this.mboundView17.setEnabled(mapvmTimeOutEveningGet);
        }
        if ((dirtyFlags & 0x10000200800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mapvmTimeOutTextEveningGet);
        }
        if ((dirtyFlags & 0x10000020800L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView17, mapvmTimeOutActiveEveningGet);
        }
        if ((dirtyFlags & 0x10000004800L) != 0) {

            this.mboundView18.setEnabled(mapvmRoutePlanActiveEveningGet);
        }
        if ((dirtyFlags & 0x10040000800L) != 0) {

            // Shows or removes the evening route plan layout from routePlanVisibleEvening.
            this.mboundView18.setVisibility(mapvmRoutePlanVisibleEveningGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000800800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mapvmRoutePlanEveningGet);
        }
        if ((dirtyFlags & 0x12000000800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mapvmShiftTimeTextGet);
        }
        if ((dirtyFlags & 0x10000008800L) != 0) {

            this.mboundView20.setEnabled(mapvmRoutePlanActiveGet);
        }
        if ((dirtyFlags & 0x10000080800L) != 0) {

            // Shows or removes the route plan layout for the case without a morning or evening
            // split.
            this.mboundView20.setVisibility(mapvmRoutePlanVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10200000800L) != 0) {

            // Writes routePlan into mboundView21. Later edits come back through
            // mboundView21androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mapvmRoutePlanGet);
        }
        if ((dirtyFlags & 0x14000000800L) != 0) {

            // timeIn enables or disables mboundView24; it is false when no view model is bound.
            this.mboundView24.setEnabled(mapvmTimeInGet);
        }
        if ((dirtyFlags & 0x10000000820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, mapvmTimeInTextGet);
        }
        if ((dirtyFlags & 0x10000400800L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView24, mapvmTimeInActiveGet);
        }
        if ((dirtyFlags & 0x10400000800L) != 0) {

            this.mboundView25.setEnabled(mapvmTimeOutGet);
        }
        if ((dirtyFlags & 0x10000000880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, mapvmTimeOutTextGet);
        }
        if ((dirtyFlags & 0x10080000800L) != 0) {

            // Passes timeOutActive to setActive for mboundView25 whenever bit 31, 11 or 40 is set.
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setActive(this.mboundView25, mapvmTimeOutActiveGet);
        }
        if ((dirtyFlags & 0x10000000802L) != 0) {

            // Applies the VISIBLE/GONE value computed in the read phase from
            // shiftTimeTextIIVisibility.
            this.mboundView3.setVisibility(mapvmShiftTimeTextIIVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10004000800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mapvmShiftTimeTextIIGet);
        }
        if ((dirtyFlags & 0x10000000a00L) != 0) {

            // Writes fullAddress into mboundView5. Its text watcher may then copy the same string
            // back, which ends the loop once model and view agree.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mapvmFullAddressGet);
        }
        if ((dirtyFlags & 0x10020000800L) != 0) {

            // The progress indicator follows progressVisible only; nothing here disables the
            // buttons while it shows.
            this.mboundView7.setVisibility(mapvmProgressVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000010800L) != 0) {

            // mboundView9's visibility comes from shiftisible and is independent of
            // mboundView23's, which comes from withoutshiftisible.
            this.mboundView9.setVisibility(mapvmShiftisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000001800L) != 0) {

            // previousDayAtendance is shown only while previousDayTextVisibility holds true; its
            // click wrapper stays attached either way.
            this.previousDayAtendance.setVisibility(mapvmPreviousDayTextVisibilityGetViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mapvm
        cylanor.chase.employee.vmClasses.MarkAttendanceVM mapvm = mMapvm;
        // mapvm != null
        boolean mapvmJavaLangObjectNull = false;


        // Each source id maps to one view model method. The view model is read at click time, so a
        // click before one is set, or after it is cleared, does nothing. An id outside 1 to 8
        // matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback28 on mboundView6.
            case 1: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.findMe();
                }
                break;
            }
            // Id 2 comes from mCallback29 on mboundView10, the morning time-in button.
            case 2: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClickMorning();
                }
                break;
            }
            // Id 3 comes from mCallback30 on mboundView12, the morning time-out button.
            case 3: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClickMorning();
                }
                break;
            }
            // Id 4 comes from mCallback31 on mboundView15, the evening time-in button.
            case 4: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClickEvening();
                }
                break;
            }
            // Id 5 comes from mCallback32 on mboundView17, the evening time-out button.
            case 5: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClickEvening();
                }
                break;
            }
            // Id 6 comes from mCallback33 on mboundView24.
            case 6: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeInClick();
                }
                break;
            }
            // Id 7 comes from mCallback34 on mboundView25.
            case 7: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.onTimeOutClick();
                }
                break;
            }
            // Id 8 comes from mCallback35 on previousDayAtendance.
            case 8: {
                // mapvm != null
                mapvmJavaLangObjectNull = (mapvm) != (null);
                if (mapvmJavaLangObjectNull) {


                    mapvm.previuousDayAttendance();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model the listener forwards to. It is replaced on each executeBindings pass
         * that has bit 11 or 40 set.
         */
        private cylanor.chase.employee.vmClasses.MarkAttendanceVM value;
        /**
         * Returns null for a null view model, so a caller can install no listener at all instead
         * of one that forwards to nothing. Otherwise it returns this, which lets executeBindings
         * assign and pick the listener in one expression.
         */
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.vmClasses.MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the toggled button and its new checked state unchanged to
            // onCheckedChangedHalfayShiftB on the stored view model. It is attached to
            // checkboxTimeOutShiftB.
            this.value.onCheckedChangedHalfayShiftB(
            arg0, arg1);
        }
    }
    /**
     * Same shape as the class above, but forwards to onCheckedChangedHalfayShiftA and is attached
     * to checkboxTimeOutShiftA.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.vmClasses.MarkAttendanceVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.vmClasses.MarkAttendanceVM value) {
            this.value = value;
            // Same null rule: a null view model yields a null listener, which executeBindings
            // never asks for because it calls setValue only inside its null check.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChangedHalfayShiftA(
            arg0, arg1);
        }
    }
    /**
     * Forwards to onCheckedChangedHalfayRegular; attached to checkboxTimeOutRegular.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.vmClasses.MarkAttendanceVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.vmClasses.MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // The stored view model receives the button and the new checked state exactly as the
            // checkbox reported them.
            this.value.onCheckedChangedHalfayRegular(
            arg0, arg1);
        }
    }
    /**
     * Forwards to the view model's plain onCheckedChanged; attached to the checkbox field of the
     * superclass.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.vmClasses.MarkAttendanceVM value;
        public OnCheckedChangeListenerImpl3 setValue(cylanor.chase.employee.vmClasses.MarkAttendanceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // The call reaches whichever view model the last setValue stored, not the one current
            // in mMapvm, until the next pass with bit 11 or 40 repoints it.
            this.value.onCheckedChanged(
            arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapvm.timeInEvening
        flag 1 (0x2L): mapvm.shiftTimeTextIIVisibility
        flag 2 (0x4L): mapvm.timeOutMorning
        flag 3 (0x8L): mapvm.timeInTextMorning
        flag 4 (0x10L): mapvm.timeOutActiveMorning
        flag 5 (0x20L): mapvm.timeInText
        flag 6 (0x40L): mapvm.halfDayShitAIsEnable
        flag 7 (0x80L): mapvm.timeOutText
        flag 8 (0x100L): mapvm.timeInActiveMorning
        flag 9 (0x200L): mapvm.fullAddress
        flag 10 (0x400L): mapvm.timeInMorning
        flag 11 (0x800L): mapvm
        flag 12 (0x1000L): mapvm.previousDayTextVisibility
        flag 13 (0x2000L): mapvm.timeOutTextMorning
        flag 14 (0x4000L): mapvm.routePlanActiveEvening
        flag 15 (0x8000L): mapvm.routePlanActive
        flag 16 (0x10000L): mapvm.shiftisible
        flag 17 (0x20000L): mapvm.timeOutActiveEvening
        flag 18 (0x40000L): mapvm.timeOutEvening
        flag 19 (0x80000L): mapvm.routePlanVisible
        flag 20 (0x100000L): mapvm.routePlanActiveMorning
        flag 21 (0x200000L): mapvm.timeOutTextEvening
        flag 22 (0x400000L): mapvm.timeInActive
        flag 23 (0x800000L): mapvm.routePlanEvening
        flag 24 (0x1000000L): mapvm.timeInActiveEvening
        flag 25 (0x2000000L): mapvm.shiftTypeText
        flag 26 (0x4000000L): mapvm.shiftTimeTextII
        flag 27 (0x8000000L): mapvm.withoutshiftisible
        flag 28 (0x10000000L): mapvm.routePlanMorning
        flag 29 (0x20000000L): mapvm.progressVisible
        flag 30 (0x40000000L): mapvm.routePlanVisibleEvening
        flag 31 (0x80000000L): mapvm.timeOutActive
        flag 32 (0x100000000L): mapvm.routePlanVisibleMorning
        flag 33 (0x200000000L): mapvm.routePlan
        flag 34 (0x400000000L): mapvm.timeOut
        flag 35 (0x800000000L): mapvm.halfDayShitBIsEnable
        flag 36 (0x1000000000L): mapvm.timeInTextEvening
        flag 37 (0x2000000000L): mapvm.shiftTimeText
        flag 38 (0x4000000000L): mapvm.timeIn
        flag 39 (0x8000000000L): mapvm.halfDayRegularIsEnable
        flag 40 (0x10000000000L): null
        flag 41 (0x20000000000L): !mapvm.withoutshiftisible.get() ? View.VISIBLE : View.GONE
        flag 42 (0x40000000000L): mapvm.withoutshiftisible.get() ? View.VISIBLE : View.GONE
        flag 43 (0x80000000000L): !mapvm.routePlanVisibleEvening.get() ? View.VISIBLE : View.GONE
        flag 44 (0x100000000000L): mapvm.routePlanVisibleEvening.get() ? View.VISIBLE : View.GONE
        flag 45 (0x200000000000L): !mapvm.shiftTimeTextIIVisibility.get() ? View.VISIBLE : View.GONE
        flag 46 (0x400000000000L): mapvm.shiftTimeTextIIVisibility.get() ? View.VISIBLE : View.GONE
        flag 47 (0x800000000000L): !mapvm.routePlanVisible.get() ? View.VISIBLE : View.GONE
        flag 48 (0x1000000000000L): mapvm.routePlanVisible.get() ? View.VISIBLE : View.GONE
        flag 49 (0x2000000000000L): !mapvm.previousDayTextVisibility.get() ? View.VISIBLE : View.GONE
        flag 50 (0x4000000000000L): mapvm.previousDayTextVisibility.get() ? View.VISIBLE : View.GONE
        flag 51 (0x8000000000000L): !mapvm.progressVisible.get() ? View.VISIBLE : View.GONE
        flag 52 (0x10000000000000L): mapvm.progressVisible.get() ? View.VISIBLE : View.GONE
        flag 53 (0x20000000000000L): !mapvm.shiftisible.get() ? View.VISIBLE : View.GONE
        flag 54 (0x40000000000000L): mapvm.shiftisible.get() ? View.VISIBLE : View.GONE
        flag 55 (0x80000000000000L): !mapvm.routePlanVisibleMorning.get() ? View.VISIBLE : View.GONE
        flag 56 (0x100000000000000L): mapvm.routePlanVisibleMorning.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
