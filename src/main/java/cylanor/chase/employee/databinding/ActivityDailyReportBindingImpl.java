/*
 * Binds the daily report screen's views to a DailyRportVM held in mHandler, in both directions.
 * Each ObservableField the handler exposes is registered under a local id from 0 to 35. A change
 * to one reaches onFieldChange, which sets that id's bit in mDirtyFlags and schedules a rebind;
 * executeBindings then takes the flags and pushes only the affected values into views. Text typed
 * into bound fields flows back through the InverseBindingListener fields into the same
 * ObservableFields, and clicks and check changes are routed by numeric source id into handler
 * methods. Bit 36 of mDirtyFlags, set by invalidateAll, forces every branch and is the one bit
 * that installs the text watchers and click callbacks.
 */
package cylanor.chase.employee.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.DailyRportVM;

/**
 * Implements both callback Listener interfaces so the shared OnClickListener and
 * OnCheckedChangeListener objects built in the constructor can call back into this binding with a
 * source id. _internalCallbackOnClick and _internalCallbackOnCheckedChanged turn that id into a
 * handler call, so one object per view is enough and no per-handler listener has to be rebuilt
 * when the handler is swapped.
 */
public class ActivityDailyReportBindingImpl extends ActivityDailyReportBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener, cylanor.chase.employee.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here and resolves only views
     * that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array. The
     * constructor reads those slots to fill the base class's view fields, so a slot number here
     * must match the index read there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 41 to 66 are reserved for the views listed below. Slots 0 to 40 hold the views
        // whose tags the constructor clears with setTag(null), so the array passed to mapBindings
        // needs 67 entries to cover both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        // root_layout lands in slot 41, which the constructor casts to LinearLayout. Every cast
        // there has to match the real view class in the layout, or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.root_layout, 41);
        sViewsWithIds.put(R.id.radioGroup, 42);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.radioGroupDailyReport, 43);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.interested, 44);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.notInterested, 45);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.registrationDone, 46);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.interestedMeetingHeading, 47);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.interestedBtnsLayout, 48);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.nextDate, 49);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.nextTime, 50);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.probableClosingDateHeading, 51);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.probableDate, 52);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.notInterestedLayout, 53);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.addProductDetail, 54);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.commonForInterestedRegDone1, 55);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.quantityLayout, 56);
        sViewsWithIds.put(R.id.commonForInterestedRegDone2, 57);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.addProducBtn, 58);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.paymentModeText, 59);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.radioGroupPaymentDailyReport, 60);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.transactionId, 61);
        sViewsWithIds.put(R.id.hise, 62);
        sViewsWithIds.put(R.id.image_view, 63);
        sViewsWithIds.put(R.id.btn_add, 64);
        sViewsWithIds.put(R.id.btn_close, 65);
        // attachment_list takes the last slot, 66, which is why the public constructor asks
        // mapBindings for an array of 67 slots.
        sViewsWithIds.put(R.id.attachment_list, 66);
    }
    // views
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView11;
    /**
     * EditText from slot 16. It is enabled and disabled with handler.enabled, and it shows the
     * errCmpnyAddress message alongside autoCompleteAddress, but no text is bound to it.
     */
    @NonNull
    private final android.widget.EditText mboundView16;
    /**
     * LinearLayout that is VISIBLE while handler.meetingInDone is true and GONE otherwise, so it
     * takes no space until that flag is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * TextView whose click calls handler.viewMeetingIn. It is VISIBLE when meetingInDone is true
     * and INVISIBLE otherwise, so unlike mboundView19 it keeps its place in the layout while
     * hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * TextView whose click calls handler.viewMeetingOut. It is enabled by meetingInDone but made
     * visible by meetingOutDone, so the two flags act on it independently and it can be shown yet
     * disabled.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * RadioButton whose checked state mirrors handler.callingRB; a check change, whether from the
     * user or from a rebind, calls handler.setCalling with the new state.
     */
    @NonNull
    private final android.widget.RadioButton mboundView22;
    /**
     * RadioButton whose checked state mirrors handler.directRB; a check change calls
     * handler.setDirect with the new state.
     */
    @NonNull
    private final android.widget.RadioButton mboundView23;
    /**
     * EditText two-way bound to handler.remarks and enabled with handler.enabled.
     */
    @NonNull
    private final android.widget.EditText mboundView35;
    /**
     * TextView showing handler.attachmentTextView; nothing is written back from it.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * ProgressBar that is VISIBLE while handler.progressVisible is true and GONE when it is false
     * or null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView40;
    /**
     * TextInputLayout whose hint comes from handler.hintName; mboundView7 receives the same hint
     * in the same step.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView5;
    /**
     * Shares hintName with mboundView5, so both labels change together whenever that field is set.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView7;
    /**
     * TextInputLayout whose hint follows handler.hintConcern alone.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Built with source id 6 and attached to mboundView23; _internalCallbackOnCheckedChanged maps
     * id 6 to handler.setDirect.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback79;
    /**
     * Source id 4, attached as the click listener of mboundView21 and mapped to
     * handler.viewMeetingOut.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Source id 5, attached to mboundView22 and mapped to handler.setCalling.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback78;
    /**
     * Source id 1, attached as the click listener of btnMeetingI and mapped to
     * handler.meetingCheckIn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Source id 3, attached to mboundView20 and mapped to handler.viewMeetingIn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Source id 2, attached to btnMeetingOut and mapped to handler.meetingCheckOut. These callback
     * objects are final and made once; they read mHandler at click time, so swapping the handler
     * needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // listeners
    private OnCheckedChangeListenerImpl mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached listener stubs, created lazily in executeBindings the first time a non-null handler
     * is bound and then reused. Each later handler swap only changes which DailyRportVM they
     * forward to; this one forwards consultant check changes to onCheckedChangedConsultant.
     */
    private OnCheckedChangeListenerImpl1 mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Forwards student check changes to handler.onCheckedChangedStudent; it stays null until a
     * handler has been bound at least once.
     */
    private OnCheckedChangeListenerImpl2 mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener autoCompleteAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher installed on autoCompleteAddress whenever its text changes,
        // including changes made by setText during a rebind. It copies the current text into
        // handler.cmpnyAddress, the same field executeBindings reads to fill the view, which
        // closes the two-way loop.
        @Override
        public void onChange() {
            // Inverse of handler.cmpnyAddress.getValue()
            //         is handler.getCmpnyAddress().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteAddress);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            // handler.cmpnyAddress
            android.databinding.ObservableField<java.lang.String> handlerCmpnyAddress = null;
            // handler.cmpnyAddress != null
            boolean handlerCmpnyAddressJavaLangObjectNull = false;



            // With no handler bound, typing still changes the view but nothing is stored; the text
            // reaches the model only after setHandler supplies one and the user edits again.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                // The getter is called anew on every change, so the text goes into whatever
                // ObservableField object the handler returns at that moment.
                handlerCmpnyAddress = handler.getCmpnyAddress();

                // A null field is skipped, not created, so that keystroke's text is dropped for
                // the model.
                handlerCmpnyAddressJavaLangObjectNull = (handlerCmpnyAddress) != (null);
                if (handlerCmpnyAddressJavaLangObjectNull) {




                    // Setting the field notifies its listener, which reaches
                    // onChangeHandlerCmpnyAddress (id 6), sets bit 0x40 and schedules a rebind
                    // that writes the text back. That pass changes nothing, because
                    // TextViewBindingAdapter.setText leaves a view alone when its contents already
                    // match, so the loop stops after one round.
                    handlerCmpnyAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Both autoCompleteCompanyName and companyName write into handler.companyName, and
     * executeBindings pushes that field into both views under flag 0x800. Text typed into either
     * one is therefore copied into the other by the rebind that follows.
     */
    private android.databinding.InverseBindingListener autoCompleteCompanyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.companyName.getValue()
            //         is handler.getCompanyName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteCompanyName);
            // localize variables for thread safety
            // handler.companyName
            android.databinding.ObservableField<java.lang.String> handlerCompanyName = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.companyName != null
            boolean handlerCompanyNameJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerCompanyName = handler.getCompanyName();

                handlerCompanyNameJavaLangObjectNull = (handlerCompanyName) != (null);
                if (handlerCompanyNameJavaLangObjectNull) {




                    // Writing here sets bit 0x800 through onChangeHandlerCompanyName; the next
                    // pass sets the same string into companyName and back into this view, where
                    // the unchanged-contents check makes the second write a no-op.
                    handlerCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores autoCompleteConcernedPerson's text in handler.concernedPerson, registered under id 31
     * (bit 0x80000000). Its error text comes from a separate field, errConcernedPerson, which this
     * listener never touches.
     */
    private android.databinding.InverseBindingListener autoCompleteConcernedPersonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.concernedPerson.getValue()
            //         is handler.getConcernedPerson().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteConcernedPerson);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.concernedPerson
            android.databinding.ObservableField<java.lang.String> handlerConcernedPerson = null;
            // handler.concernedPerson != null
            boolean handlerConcernedPersonJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerConcernedPerson = handler.getConcernedPerson();

                handlerConcernedPersonJavaLangObjectNull = (handlerConcernedPerson) != (null);
                if (handlerConcernedPersonJavaLangObjectNull) {




                    // Only the value is stored; any message shown through setError comes from
                    // another handler field and is not recomputed here.
                    handlerConcernedPerson.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores autoCompleteDesignation's text in handler.concernedPersonDesignation. That field uses
     * id 35, the highest of the 36 local ids the constructor declares to the base class, and bit
     * 0x800000000.
     */
    private android.databinding.InverseBindingListener autoCompleteDesignationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.concernedPersonDesignation.getValue()
            //         is handler.getConcernedPersonDesignation().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteDesignation);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.concernedPersonDesignation
            android.databinding.ObservableField<java.lang.String> handlerConcernedPersonDesignation = null;
            // handler.concernedPersonDesignation != null
            boolean handlerConcernedPersonDesignationJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerConcernedPersonDesignation = handler.getConcernedPersonDesignation();

                handlerConcernedPersonDesignationJavaLangObjectNull = (handlerConcernedPersonDesignation) != (null);
                if (handlerConcernedPersonDesignationJavaLangObjectNull) {




                    handlerConcernedPersonDesignation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores autoCompleteEmail's text in handler.email (id 8, bit 0x100). This binding sets no
     * error on autoCompleteEmail, so validation feedback for it, if any, has to come from
     * elsewhere.
     */
    private android.databinding.InverseBindingListener autoCompleteEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.email.getValue()
            //         is handler.getEmail().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteEmail);
            // localize variables for thread safety
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            // handler.email != null
            boolean handlerEmailJavaLangObjectNull = false;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.email
            android.databinding.ObservableField<java.lang.String> handlerEmail = null;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerEmail = handler.getEmail();

                handlerEmailJavaLangObjectNull = (handlerEmail) != (null);
                if (handlerEmailJavaLangObjectNull) {




                    handlerEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores autoCompleteMobileNo's text in handler.phone, id 32. Its bit, 0x100000000, lies past
     * the 32-bit range, one reason mDirtyFlags and every mask are long values.
     */
    private android.databinding.InverseBindingListener autoCompleteMobileNoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.phone.getValue()
            //         is handler.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteMobileNo);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.phone
            android.databinding.ObservableField<java.lang.String> handlerPhone = null;
            // handler.phone != null
            boolean handlerPhoneJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerPhone = handler.getPhone();

                handlerPhoneJavaLangObjectNull = (handlerPhone) != (null);
                if (handlerPhoneJavaLangObjectNull) {




                    handlerPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The check-in button's label is two-way bound, so any change to its text, including the
     * rebind that sets meetingCheckInStatus, is written back to that field. The click itself goes
     * through mCallback74, not through this listener.
     */
    private android.databinding.InverseBindingListener btnMeetingIandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.meetingCheckInStatus.getValue()
            //         is handler.getMeetingCheckInStatus().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btnMeetingI);
            // localize variables for thread safety
            // handler.meetingCheckInStatus != null
            boolean handlerMeetingCheckInStatusJavaLangObjectNull = false;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.meetingCheckInStatus
            android.databinding.ObservableField<java.lang.String> handlerMeetingCheckInStatus = null;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerMeetingCheckInStatus = handler.getMeetingCheckInStatus();

                handlerMeetingCheckInStatusJavaLangObjectNull = (handlerMeetingCheckInStatus) != (null);
                if (handlerMeetingCheckInStatusJavaLangObjectNull) {




                    handlerMeetingCheckInStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does for btnMeetingOut what the btnMeetingI listener does: its label text is copied into
     * meetingCheckOutStatus (id 26, bit 0x4000000), while the click goes through mCallback75.
     */
    private android.databinding.InverseBindingListener btnMeetingOutandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.meetingCheckOutStatus.getValue()
            //         is handler.getMeetingCheckOutStatus().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btnMeetingOut);
            // localize variables for thread safety
            // handler.meetingCheckOutStatus != null
            boolean handlerMeetingCheckOutStatusJavaLangObjectNull = false;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.meetingCheckOutStatus
            android.databinding.ObservableField<java.lang.String> handlerMeetingCheckOutStatus = null;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerMeetingCheckOutStatus = handler.getMeetingCheckOutStatus();

                handlerMeetingCheckOutStatusJavaLangObjectNull = (handlerMeetingCheckOutStatus) != (null);
                if (handlerMeetingCheckOutStatusJavaLangObjectNull) {




                    handlerMeetingCheckOutStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of handler.companyName. Example: typing "A" here sets companyName to "A", bit
     * 0x800 triggers a rebind that puts "A" into autoCompleteCompanyName, whose watcher writes "A"
     * again; one more pass then finds both views already showing "A" and stops.
     */
    private android.databinding.InverseBindingListener companyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.companyName.getValue()
            //         is handler.getCompanyName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyName);
            // localize variables for thread safety
            // handler.companyName
            android.databinding.ObservableField<java.lang.String> handlerCompanyName = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.companyName != null
            boolean handlerCompanyNameJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerCompanyName = handler.getCompanyName();

                handlerCompanyNameJavaLangObjectNull = (handlerCompanyName) != (null);
                if (handlerCompanyNameJavaLangObjectNull) {




                    handlerCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores mboundView35's text in handler.remarks (id 21, bit 0x200000). A disabled EditText can
     * still be changed by setText during a rebind, and that change also comes back through here.
     */
    private android.databinding.InverseBindingListener mboundView35androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.remarks.getValue()
            //         is handler.getRemarks().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView35);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.remarks
            android.databinding.ObservableField<java.lang.String> handlerRemarks = null;
            // handler.remarks != null
            boolean handlerRemarksJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerRemarks = handler.getRemarks();

                handlerRemarksJavaLangObjectNull = (handlerRemarks) != (null);
                if (handlerRemarksJavaLangObjectNull) {




                    handlerRemarks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * meetingTime is both clickable, with mCallback80 calling onMeetingTimeClick, and two-way
     * bound, so any text placed in it is copied back into setMeetingTime (id 15, bit 0x8000).
     */
    private android.databinding.InverseBindingListener meetingTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.setMeetingTime.getValue()
            //         is handler.getSetMeetingTime().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(meetingTime);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            // handler.setMeetingTime
            android.databinding.ObservableField<java.lang.String> handlerSetMeetingTime = null;
            // handler.setMeetingTime != null
            boolean handlerSetMeetingTimeJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerSetMeetingTime = handler.getSetMeetingTime();

                handlerSetMeetingTimeJavaLangObjectNull = (handlerSetMeetingTime) != (null);
                if (handlerSetMeetingTimeJavaLangObjectNull) {




                    handlerSetMeetingTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores notInterestedText's text in handler.reasonNotIntrstd (id 27, bit 0x8000000);
     * executeBindings writes the same field back into the view.
     */
    private android.databinding.InverseBindingListener notInterestedTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.reasonNotIntrstd.getValue()
            //         is handler.getReasonNotIntrstd().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(notInterestedText);
            // localize variables for thread safety
            // handler.reasonNotIntrstd != null
            boolean handlerReasonNotIntrstdJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
            // handler.reasonNotIntrstd
            android.databinding.ObservableField<java.lang.String> handlerReasonNotIntrstd = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerReasonNotIntrstd = handler.getReasonNotIntrstd();

                handlerReasonNotIntrstdJavaLangObjectNull = (handlerReasonNotIntrstd) != (null);
                if (handlerReasonNotIntrstdJavaLangObjectNull) {




                    handlerReasonNotIntrstd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * viewProducBtn's label is written back into viewProductTitle (id 18, bit 0x40000). The
     * button's enabled state comes from a different field, viewProductEnable, and this binding
     * attaches no click listener to it.
     */
    private android.databinding.InverseBindingListener viewProducBtnandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.viewProductTitle.getValue()
            //         is handler.getViewProductTitle().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(viewProducBtn);
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.viewProductTitle
            android.databinding.ObservableField<java.lang.String> handlerViewProductTitle = null;
            // handler.viewProductTitle != null
            boolean handlerViewProductTitleJavaLangObjectNull = false;
            // handler
            cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerViewProductTitle = handler.getViewProductTitle();

                handlerViewProductTitleJavaLangObjectNull = (handlerViewProductTitle) != (null);
                if (handlerViewProductTitleJavaLangObjectNull) {




                    handlerViewProductTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit n for n from 0 to 35 marks the ObservableField registered under local id n; id 22 is the
     * handler itself. Bit 36 (0x1000000000) means rebind everything. Starting with all bits set
     * keeps hasPendingBindings true until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 67-slot array: tagged views go into slots 0
     * to 40, and views listed in sViewsWithIds go into 41 to 66. The private constructor then
     * unpacks that array.
     */
    public ActivityDailyReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityDailyReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 36 is the number of local observable ids, matching cases 0 to 35 in onFieldChange. The
        // casts that follow must line up both with the view classes in the layout and with the
        // base constructor's parameter order.
        super(bindingComponent, root, 36
            , (android.widget.Button) bindings[58]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[66]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[28]
            , (android.support.v7.widget.CardView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.widget.TextView) bindings[26]
            , (android.support.design.widget.TextInputEditText) bindings[27]
            , (android.support.design.widget.TextInputLayout) bindings[56]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[60]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[61]
            , (android.widget.EditText) bindings[34]
            , (android.widget.Button) bindings[30]
            );
        // mapBindings locates bound views through their tags; once every such view is held in a
        // field, the tags are cleared, and setRootTag then stores this binding on the root.
        this.amount.setTag(null);
        this.attachmentRoot.setTag(null);
        this.autoCompleteAddress.setTag(null);
        this.autoCompleteCompanyName.setTag(null);
        this.autoCompleteConcernedPerson.setTag(null);
        this.autoCompleteDesignation.setTag(null);
        this.autoCompleteEmail.setTag(null);
        this.autoCompleteMobileNo.setTag(null);
        this.btnMeetingI.setTag(null);
        this.btnMeetingOut.setTag(null);
        this.cash.setTag(null);
        this.cheque.setTag(null);
        this.companyName.setTag(null);
        this.consultant.setTag(null);
        this.discount.setTag(null);
        this.institute.setTag(null);
        // Views with bound attributes but no base class field are kept here. Their slots, 5, 7, 9,
        // 11, 16, 19 to 23, 35, 36 and 40, are the ones skipped in the base constructor call.
        this.mboundView11 = (android.support.design.widget.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RadioButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RadioButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView35 = (android.widget.EditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView40 = (android.widget.ProgressBar) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.support.design.widget.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.support.design.widget.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.support.design.widget.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.meetingTime.setTag(null);
        this.notInterestedText.setTag(null);
        this.online.setTag(null);
        this.parent.setTag(null);
        this.productText.setTag(null);
        this.quantity.setTag(null);
        this.rootNested.setTag(null);
        this.student.setTag(null);
        this.submitAppointment.setTag(null);
        this.titleCompanyDetail.setTag(null);
        this.transactionIdText.setTag(null);
        this.viewProducBtn.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback80 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        // Callback objects must exist before invalidateAll, because the first executeBindings pass
        // that call schedules is what attaches them to the views.
        mCallback79 = new cylanor.chase.employee.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback77 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback78 = new cylanor.chase.employee.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback74 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback76 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback75 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // Sets the rebind-everything bit and schedules the first pass. Until that pass runs, the
        // views show their layout defaults and carry no listeners.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them: bit 36 alone satisfies every branch that tests the
     * stored flags, since each of those masks includes 0x1000000000, so any other pending bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        // requestRebind schedules the pass rather than running it, so several invalidations before
        // it runs collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. executeBindings zeroes the stored flags at its start, so
            // this becomes false as soon as a pass begins, before the views are updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only variable ids. Id 4 is the one setHandler announces
     * through notifyPropertyChanged; for any other id the value is ignored, and false tells the
     * caller it was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here; null is accepted and
            // unbinds the handler.
            setHandler((cylanor.chase.employee.vmClasses.DailyRportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cylanor.chase.employee.vmClasses.DailyRportVM Handler) {
        // updateRegistration under id 22 moves the change listener from the previous handler to
        // the new one, so a whole-object notification from the new handler reaches
        // onChangeHandler.
        updateRegistration(22, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 22 appears in nearly every mask in executeBindings. For example, 0x1000400040
            // for cmpnyAddress is bit 36, bit 22 and bit 6, so a handler swap re-reads and
            // re-registers every field against the new handler.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that variable 4 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an object registered with updateRegistration notifies; localFieldId is the id it
     * was registered under. Each case casts back to the type used at registration, so registering
     * another type under an id would fail here. A true result makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHandlerHintName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHandlerMeetingInDone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHandlerCallingRB((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHandlerErrPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHandlerViewProductEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHandlerCmpnyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHandlerAttachmentTextView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHandlerEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHandlerErrCmpnyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHandlerErrConcernedPerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHandlerCompanyName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeHandlerErrConcernedPersonDesignation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeHandlerHintConcern((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeHandlerMeetingCheckInStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeHandlerSetMeetingTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeHandlerMeetingOutDone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeHandlerProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeHandlerViewProductTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeHandlerInstitute((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeHandlerConsultant((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeHandlerRemarks((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeHandler((cylanor.chase.employee.vmClasses.DailyRportVM) object, fieldId);
            case 23 :
                return onChangeHandlerStatusGone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeHandlerErrCompanyName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeHandlerStudent((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeHandlerMeetingCheckOutStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeHandlerReasonNotIntrstd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeHandlerDirectRB((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeHandlerButtonChng((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeHandlerHideDesignation((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeHandlerConcernedPerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeHandlerPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeHandlerRecyclerViewGone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeHandlerTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeHandlerConcernedPersonDesignation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids return false, so the base class schedules no rebind for them.
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends from set(); any other
     * field id is ignored and returns false. Bit 0x1 drives the enabled state of the contact
     * inputs and, through statusGoneOrEnabled, the payment and meeting controls.
     */
    private boolean onChangeHandlerEnabled(android.databinding.ObservableField<java.lang.Boolean> HandlerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read hintName and set the hint on both mboundView5 and
     * mboundView7.
     */
    private boolean onChangeHandlerHintName(android.databinding.ObservableField<java.lang.String> HandlerHintName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes three properties from one boolean: mboundView19's GONE or VISIBLE,
     * mboundView20's INVISIBLE or VISIBLE, and mboundView21's enabled state.
     */
    private boolean onChangeHandlerMeetingInDone(android.databinding.ObservableField<java.lang.Boolean> HandlerMeetingInDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-checks mboundView22; once its listener is attached, the resulting check change
     * also reaches handler.setCalling through mCallback78.
     */
    private boolean onChangeHandlerCallingRB(android.databinding.ObservableField<java.lang.Boolean> HandlerCallingRB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sets the error on autoCompleteMobileNo, or clears it when the field holds null.
     */
    private boolean onChangeHandlerErrPhone(android.databinding.ObservableField<java.lang.String> HandlerErrPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 enables or disables viewProducBtn. A null value unboxes to false, so the button
     * stays disabled until the field holds true.
     */
    private boolean onChangeHandlerViewProductEnable(android.databinding.ObservableField<java.lang.Boolean> HandlerViewProductEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pushes cmpnyAddress into autoCompleteAddress; it is also raised by that view's own
     * inverse listener after each edit.
     */
    private boolean onChangeHandlerCmpnyAddress(android.databinding.ObservableField<java.lang.String> HandlerCmpnyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates mboundView36's text and nothing else.
     */
    private boolean onChangeHandlerAttachmentTextView(android.databinding.ObservableField<java.lang.String> HandlerAttachmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 pushes email into autoCompleteEmail.
     */
    private boolean onChangeHandlerEmail(android.databinding.ObservableField<java.lang.String> HandlerEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 shows one message on two views, autoCompleteAddress and mboundView16.
     */
    private boolean onChangeHandlerErrCmpnyAddress(android.databinding.ObservableField<java.lang.String> HandlerErrCmpnyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sets or clears the error on autoCompleteConcernedPerson.
     */
    private boolean onChangeHandlerErrConcernedPerson(android.databinding.ObservableField<java.lang.String> HandlerErrConcernedPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 writes companyName into both autoCompleteCompanyName and companyName in the same
     * step.
     */
    private boolean onChangeHandlerCompanyName(android.databinding.ObservableField<java.lang.String> HandlerCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 sets or clears the error on autoCompleteDesignation.
     */
    private boolean onChangeHandlerErrConcernedPersonDesignation(android.databinding.ObservableField<java.lang.String> HandlerErrConcernedPersonDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 updates mboundView9's hint.
     */
    private boolean onChangeHandlerHintConcern(android.databinding.ObservableField<java.lang.String> HandlerHintConcern, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 sets btnMeetingI's label, which its text watcher then mirrors back into the same
     * field.
     */
    private boolean onChangeHandlerMeetingCheckInStatus(android.databinding.ObservableField<java.lang.String> HandlerMeetingCheckInStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 sets meetingTime's text.
     */
    private boolean onChangeHandlerSetMeetingTime(android.databinding.ObservableField<java.lang.String> HandlerSetMeetingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 changes only mboundView21's visibility; its enabled state belongs to
     * meetingInDone.
     */
    private boolean onChangeHandlerMeetingOutDone(android.databinding.ObservableField<java.lang.Boolean> HandlerMeetingOutDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 shows or hides mboundView40.
     */
    private boolean onChangeHandlerProgressVisible(android.databinding.ObservableField<java.lang.Boolean> HandlerProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 sets viewProducBtn's label.
     */
    private boolean onChangeHandlerViewProductTitle(android.databinding.ObservableField<java.lang.String> HandlerViewProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 sets institute's checked state, which also calls
     * handler.onCheckedChangedInstitute when the state actually changes and a listener is
     * attached.
     */
    private boolean onChangeHandlerInstitute(android.databinding.ObservableField<java.lang.Boolean> HandlerInstitute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 sets consultant's checked state.
     */
    private boolean onChangeHandlerConsultant(android.databinding.ObservableField<java.lang.Boolean> HandlerConsultant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 writes remarks into mboundView35.
     */
    private boolean onChangeHandlerRemarks(android.databinding.ObservableField<java.lang.String> HandlerRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 is the handler itself, registered in setHandler. A whole-object notification from the
     * handler sets the same bit as swapping it, so every handler-derived value is re-read;
     * notifications naming a specific property id are ignored.
     */
    private boolean onChangeHandler(cylanor.chase.employee.vmClasses.DailyRportVM Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 feeds statusGoneOrEnabled; when statusGone is false, the pass also reads
     * enabled even if enabled itself did not change.
     */
    private boolean onChangeHandlerStatusGone(android.databinding.ObservableField<java.lang.Boolean> HandlerStatusGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 shows errCompanyName on both company name views.
     */
    private boolean onChangeHandlerErrCompanyName(android.databinding.ObservableField<java.lang.String> HandlerErrCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 sets student's checked state.
     */
    private boolean onChangeHandlerStudent(android.databinding.ObservableField<java.lang.Boolean> HandlerStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 sets btnMeetingOut's label.
     */
    private boolean onChangeHandlerMeetingCheckOutStatus(android.databinding.ObservableField<java.lang.String> HandlerMeetingCheckOutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 writes reasonNotIntrstd into notInterestedText.
     */
    private boolean onChangeHandlerReasonNotIntrstd(android.databinding.ObservableField<java.lang.String> HandlerReasonNotIntrstd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 re-checks mboundView23, whose check changes call handler.setDirect.
     */
    private boolean onChangeHandlerDirectRB(android.databinding.ObservableField<java.lang.Boolean> HandlerDirectRB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 sets submitAppointment's label.
     */
    private boolean onChangeHandlerButtonChng(android.databinding.ObservableField<java.lang.String> HandlerButtonChng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 sets mboundView11's visibility, with true meaning GONE.
     */
    private boolean onChangeHandlerHideDesignation(android.databinding.ObservableField<java.lang.Boolean> HandlerHideDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 writes concernedPerson into autoCompleteConcernedPerson.
     */
    private boolean onChangeHandlerConcernedPerson(android.databinding.ObservableField<java.lang.String> HandlerConcernedPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000 is the first bit outside int range; it writes phone into
     * autoCompleteMobileNo.
     */
    private boolean onChangeHandlerPhone(android.databinding.ObservableField<java.lang.String> HandlerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000 sets attachmentRoot's visibility.
     */
    private boolean onChangeHandlerRecyclerViewGone(android.databinding.ObservableField<java.lang.Boolean> HandlerRecyclerViewGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000000 sets titleCompanyDetail's text.
     */
    private boolean onChangeHandlerTitle(android.databinding.ObservableField<java.lang.String> HandlerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000000 is the highest per-field bit; the next one, 0x1000000000, is the
     * rebind-everything bit.
     */
    private boolean onChangeHandlerConcernedPersonDesignation(android.databinding.ObservableField<java.lang.String> HandlerConcernedPersonDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind. It takes a snapshot of the dirty bits, re-reads and re-registers
     * only the handler fields whose masks match, then writes the results into views in a second
     * phase. Reading first means a value shown in several views, such as companyName or
     * errCmpnyAddress, is fetched once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the stored flags under the lock means a field that changes while this pass
            // runs sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // mHandler is read once for the whole pass. If it is null, every field stays null, each
        // updateRegistration below drops its old listener, and views receive null text and false
        // or GONE defaults.
        DailyRportVM handler = mHandler;
        ObservableField<Boolean> handlerEnabled = null;
        Boolean handlerEnabledGetValue = null;
        boolean handlerEnabledValue = false;
        String handlerHintNameGetValue = null;
        boolean handlerMeetingInDoneValue = false;
        int handlerMeetingInDoneViewVISIBLEViewGONE = 0;
        int handlerMeetingInDoneViewVISIBLEViewINVISIBLE = 0;
        boolean handlerCallingRBValue = false;
        String handlerErrPhoneGetValue = null;
        boolean handlerViewProductEnableValue = false;
        String handlerCmpnyAddressGetValue = null;
        String handlerAttachmentTextViewGetValue = null;
        String handlerEmailGetValue = null;
        String handlerErrCmpnyAddressGetValue = null;
        String handlerErrConcernedPersonGetValue = null;
        String handlerCompanyNameGetValue = null;
        String handlerErrConcernedPersonDesignationGetValue = null;
        String handlerHintConcernGetValue = null;
        String handlerMeetingCheckInStatusGetValue = null;
        String handlerSetMeetingTimeGetValue = null;
        int handlerMeetingOutDoneViewVISIBLEViewINVISIBLE = 0;
        int handlerProgressVisibleViewVISIBLEViewGONE = 0;
        String handlerViewProductTitleGetValue = null;
        boolean handlerInstituteValue = false;
        OnCheckedChangeListenerImpl handlerOnCheckedChangedInstitute = null;
        OnCheckedChangeListenerImpl1 handlerOnCheckedChangedConsultant = null;
        OnCheckedChangeListenerImpl2 handlerOnCheckedChangedStudent = null;
        boolean handlerConsultantValue = false;
        String handlerRemarksGetValue = null;
        boolean handlerStatusGoneValue = false;
        String handlerErrCompanyNameGetValue = null;
        boolean handlerStudentValue = false;
        String handlerMeetingCheckOutStatusGetValue = null;
        String handlerReasonNotIntrstdGetValue = null;
        boolean handlerDirectRBValue = false;
        String handlerButtonChngGetValue = null;
        int handlerHideDesignationViewGONEViewVISIBLE = 0;
        String handlerConcernedPersonGetValue = null;
        String handlerPhoneGetValue = null;
        int handlerRecyclerViewGoneViewVISIBLEViewGONE = 0;
        String handlerTitleGetValue = null;
        String handlerConcernedPersonDesignationGetValue = null;
        boolean statusGoneOrEnabled = false;
        int statusGoneOrEnabledViewVISIBLEViewGONE = 0;

        // Outer guard over bits 0 to 36, which cover every field id, the handler and rebind-all;
        // bits above 36 are only set inside this method, on the local copy.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {

            // Each mask joins bit 36, bit 22 and the field's own bit: 0x1000400001 matches
            // rebind-all, a handler swap, or a change to enabled.
            if ((dirtyFlags & 0x1000400001L) != 0) {
                if (handler != null) {
                    // read handler.enabled
                    handlerEnabled = handler.getEnabled();
                }
                // Registering a different ObservableField under an id removes the listener from
                // the previous object, so only the field the handler currently returns is
                // observed.
                updateRegistration(0, handlerEnabled);
                if (handlerEnabled != null) {
                    // read handler.enabled.get()
                    handlerEnabledGetValue = handlerEnabled.get();
                }
                // safeUnbox turns a null Boolean into false, so an unset enabled field disables
                // the inputs instead of throwing.
                handlerEnabledValue = ViewDataBinding.safeUnbox(handlerEnabledGetValue);
            }
            if ((dirtyFlags & 0x1000400002L) != 0) {
                ObservableField<String> handlerHintName = null;
                if (handler != null) {
                    // read handler.hintName
                    handlerHintName = handler.getHintName();
                }
                updateRegistration(1, handlerHintName);
                if (handlerHintName != null) {
                    handlerHintNameGetValue = handlerHintName.get();
                }
            }
            if ((dirtyFlags & 0x1000400004L) != 0) {
                ObservableField<Boolean> handlerMeetingInDone = null;
                if (handler != null) {
                    // read handler.meetingInDone
                    handlerMeetingInDone = handler.getMeetingInDone();
                }
                updateRegistration(2, handlerMeetingInDone);
                // One boolean drives three properties below: two visibilities with different
                // hidden states (GONE and INVISIBLE) and mboundView21's enabled flag.
                handlerMeetingInDoneValue = ViewDataBinding.safeUnbox(handlerMeetingInDone != null ? handlerMeetingInDone.get() : null);
                if((dirtyFlags & 0x1000400004L) != 0) {
                    if(handlerMeetingInDoneValue) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // read (handler.meetingInDone) ? (View.VISIBLE) : (View.GONE)
                handlerMeetingInDoneViewVISIBLEViewGONE = ((handlerMeetingInDoneValue) ? (View.VISIBLE) : (View.GONE));
                // read (handler.meetingInDone) ? (View.VISIBLE) : (View.INVISIBLE)
                handlerMeetingInDoneViewVISIBLEViewINVISIBLE = ((handlerMeetingInDoneValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Only the model value is read here; the check-change direction for callingRB goes
            // through mCallback78 and handler.setCalling, not through an inverse listener.
            if ((dirtyFlags & 0x1000400008L) != 0) {
                ObservableField<Boolean> handlerCallingRB = null;
                if (handler != null) {
                    // read handler.callingRB
                    handlerCallingRB = handler.getCallingRB();
                }
                updateRegistration(3, handlerCallingRB);
                handlerCallingRBValue = ViewDataBinding.safeUnbox(handlerCallingRB != null ? handlerCallingRB.get() : null);
            }
            if ((dirtyFlags & 0x1000400010L) != 0) {
                ObservableField<String> handlerErrPhone = null;
                if (handler != null) {
                    // read handler.errPhone
                    handlerErrPhone = handler.getErrPhone();
                }
                updateRegistration(4, handlerErrPhone);
                if (handlerErrPhone != null) {
                    handlerErrPhoneGetValue = handlerErrPhone.get();
                }
            }
            if ((dirtyFlags & 0x1000400020L) != 0) {
                ObservableField<Boolean> handlerViewProductEnable = null;
                if (handler != null) {
                    // read handler.viewProductEnable
                    handlerViewProductEnable = handler.getViewProductEnable();
                }
                updateRegistration(5, handlerViewProductEnable);
                handlerViewProductEnableValue = ViewDataBinding.safeUnbox(handlerViewProductEnable != null ? handlerViewProductEnable.get() : null);
            }
            if ((dirtyFlags & 0x1000400040L) != 0) {
                ObservableField<String> handlerCmpnyAddress = null;
                if (handler != null) {
                    // read handler.cmpnyAddress
                    handlerCmpnyAddress = handler.getCmpnyAddress();
                }
                updateRegistration(6, handlerCmpnyAddress);
                if (handlerCmpnyAddress != null) {
                    handlerCmpnyAddressGetValue = handlerCmpnyAddress.get();
                }
            }
            if ((dirtyFlags & 0x1000400080L) != 0) {
                ObservableField<String> handlerAttachmentTextView = null;
                if (handler != null) {
                    // read handler.attachmentTextView
                    handlerAttachmentTextView = handler.getAttachmentTextView();
                }
                updateRegistration(7, handlerAttachmentTextView);
                if (handlerAttachmentTextView != null) {
                    handlerAttachmentTextViewGetValue = handlerAttachmentTextView.get();
                }
            }
            if ((dirtyFlags & 0x1000400100L) != 0) {
                ObservableField<String> handlerEmail = null;
                if (handler != null) {
                    // read handler.email
                    handlerEmail = handler.getEmail();
                }
                updateRegistration(8, handlerEmail);
                if (handlerEmail != null) {
                    handlerEmailGetValue = handlerEmail.get();
                }
            }
            if ((dirtyFlags & 0x1000400200L) != 0) {
                ObservableField<String> handlerErrCmpnyAddress = null;
                if (handler != null) {
                    // read handler.errCmpnyAddress
                    handlerErrCmpnyAddress = handler.getErrCmpnyAddress();
                }
                updateRegistration(9, handlerErrCmpnyAddress);
                if (handlerErrCmpnyAddress != null) {
                    handlerErrCmpnyAddressGetValue = handlerErrCmpnyAddress.get();
                }
            }
            if ((dirtyFlags & 0x1000400400L) != 0) {
                ObservableField<String> handlerErrConcernedPerson = null;
                if (handler != null) {
                    // read handler.errConcernedPerson
                    handlerErrConcernedPerson = handler.getErrConcernedPerson();
                }
                updateRegistration(10, handlerErrConcernedPerson);
                if (handlerErrConcernedPerson != null) {
                    handlerErrConcernedPersonGetValue = handlerErrConcernedPerson.get();
                }
            }
            if ((dirtyFlags & 0x1000400800L) != 0) {
                ObservableField<String> handlerCompanyName = null;
                if (handler != null) {
                    // read handler.companyName
                    handlerCompanyName = handler.getCompanyName();
                }
                updateRegistration(11, handlerCompanyName);
                if (handlerCompanyName != null) {
                    handlerCompanyNameGetValue = handlerCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x1000401000L) != 0) {
                ObservableField<String> handlerErrConcernedPersonDesignation = null;
                if (handler != null) {
                    // read handler.errConcernedPersonDesignation
                    handlerErrConcernedPersonDesignation = handler.getErrConcernedPersonDesignation();
                }
                updateRegistration(12, handlerErrConcernedPersonDesignation);
                if (handlerErrConcernedPersonDesignation != null) {
                    handlerErrConcernedPersonDesignationGetValue = handlerErrConcernedPersonDesignation.get();
                }
            }
            if ((dirtyFlags & 0x1000402000L) != 0) {
                ObservableField<String> handlerHintConcern = null;
                if (handler != null) {
                    // read handler.hintConcern
                    handlerHintConcern = handler.getHintConcern();
                }
                updateRegistration(13, handlerHintConcern);
                if (handlerHintConcern != null) {
                    handlerHintConcernGetValue = handlerHintConcern.get();
                }
            }
            if ((dirtyFlags & 0x1000404000L) != 0) {
                ObservableField<String> handlerMeetingCheckInStatus = null;
                if (handler != null) {
                    // read handler.meetingCheckInStatus
                    handlerMeetingCheckInStatus = handler.getMeetingCheckInStatus();
                }
                updateRegistration(14, handlerMeetingCheckInStatus);
                if (handlerMeetingCheckInStatus != null) {
                    handlerMeetingCheckInStatusGetValue = handlerMeetingCheckInStatus.get();
                }
            }
            if ((dirtyFlags & 0x1000408000L) != 0) {
                ObservableField<String> handlerSetMeetingTime = null;
                if (handler != null) {
                    // read handler.setMeetingTime
                    handlerSetMeetingTime = handler.getSetMeetingTime();
                }
                updateRegistration(15, handlerSetMeetingTime);
                if (handlerSetMeetingTime != null) {
                    handlerSetMeetingTimeGetValue = handlerSetMeetingTime.get();
                }
            }
            if ((dirtyFlags & 0x1000410000L) != 0) {
                ObservableField<Boolean> handlerMeetingOutDone = null;
                if (handler != null) {
                    // read handler.meetingOutDone
                    handlerMeetingOutDone = handler.getMeetingOutDone();
                }
                updateRegistration(16, handlerMeetingOutDone);
                boolean handlerMeetingOutDoneValue = ViewDataBinding.safeUnbox(handlerMeetingOutDone != null ? handlerMeetingOutDone.get() : null);
                if((dirtyFlags & 0x1000410000L) != 0) {
                    if(handlerMeetingOutDoneValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // read (handler.meetingOutDone) ? (View.VISIBLE) : (View.INVISIBLE)
                handlerMeetingOutDoneViewVISIBLEViewINVISIBLE = ((handlerMeetingOutDoneValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1000420000L) != 0) {
                ObservableField<Boolean> handlerProgressVisible = null;
                if (handler != null) {
                    // read handler.progressVisible
                    handlerProgressVisible = handler.getProgressVisible();
                }
                updateRegistration(17, handlerProgressVisible);
                // A null progressVisible unboxes to false, leaving mboundView40 GONE.
                boolean handlerProgressVisibleValue = ViewDataBinding.safeUnbox(handlerProgressVisible != null ? handlerProgressVisible.get() : null);
                if((dirtyFlags & 0x1000420000L) != 0) {
                    if(handlerProgressVisibleValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // read (handler.progressVisible) ? (View.VISIBLE) : (View.GONE)
                handlerProgressVisibleViewVISIBLEViewGONE = ((handlerProgressVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1000440000L) != 0) {
                ObservableField<String> handlerViewProductTitle = null;
                if (handler != null) {
                    // read handler.viewProductTitle
                    handlerViewProductTitle = handler.getViewProductTitle();
                }
                updateRegistration(18, handlerViewProductTitle);
                if (handlerViewProductTitle != null) {
                    handlerViewProductTitleGetValue = handlerViewProductTitle.get();
                }
            }
            if ((dirtyFlags & 0x1000480000L) != 0) {
                ObservableField<Boolean> handlerInstitute = null;
                if (handler != null) {
                    // read handler.institute
                    handlerInstitute = handler.getInstitute();
                }
                updateRegistration(19, handlerInstitute);
                handlerInstituteValue = ViewDataBinding.safeUnbox(handlerInstitute != null ? handlerInstitute.get() : null);
            }
            // Listener stubs are refreshed only on a handler swap or rebind-all, and only when a
            // handler exists. With a null handler the three locals stay null, which removes the
            // listeners from consultant, institute and student further down.
            if ((dirtyFlags & 0x1000400000L) != 0 && handler != null) {
                // read handler::onCheckedChangedInstitute
                handlerOnCheckedChangedInstitute = ((mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnCheckedChangedInstituteAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handler);
                // read handler::onCheckedChangedConsultant
                handlerOnCheckedChangedConsultant = ((mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mHandlerOnCheckedChangedConsultantAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handler);
                // read handler::onCheckedChangedStudent
                handlerOnCheckedChangedStudent = ((mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mHandlerOnCheckedChangedStudentAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handler);
            }
            if ((dirtyFlags & 0x1000500000L) != 0) {
                ObservableField<Boolean> handlerConsultant = null;
                if (handler != null) {
                    // read handler.consultant
                    handlerConsultant = handler.getConsultant();
                }
                updateRegistration(20, handlerConsultant);
                handlerConsultantValue = ViewDataBinding.safeUnbox(handlerConsultant != null ? handlerConsultant.get() : null);
            }
            if ((dirtyFlags & 0x1000600000L) != 0) {
                ObservableField<String> handlerRemarks = null;
                if (handler != null) {
                    // read handler.remarks
                    handlerRemarks = handler.getRemarks();
                }
                updateRegistration(21, handlerRemarks);
                if (handlerRemarks != null) {
                    handlerRemarksGetValue = handlerRemarks.get();
                }
            }
            // statusGone is read when it, the handler, rebind-all or enabled (bit 0) changes,
            // because the combined expression statusGone ? true : enabled depends on both fields.
            if ((dirtyFlags & 0x1000c00001L) != 0) {
                ObservableField<Boolean> handlerStatusGone = null;
                if (handler != null) {
                    // read handler.statusGone
                    handlerStatusGone = handler.getStatusGone();
                }
                updateRegistration(23, handlerStatusGone);
                handlerStatusGoneValue = ViewDataBinding.safeUnbox(handlerStatusGone != null ? handlerStatusGone.get() : null);
                // When statusGone is false, bit 43 (0x80000000000) is set on the local copy, which
                // makes the block after the outer guard fetch enabled.
                if((dirtyFlags & 0x1000c00001L) != 0) {
                    if(handlerStatusGoneValue) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1001400000L) != 0) {
                ObservableField<String> handlerErrCompanyName = null;
                if (handler != null) {
                    // read handler.errCompanyName
                    handlerErrCompanyName = handler.getErrCompanyName();
                }
                updateRegistration(24, handlerErrCompanyName);
                if (handlerErrCompanyName != null) {
                    handlerErrCompanyNameGetValue = handlerErrCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x1002400000L) != 0) {
                ObservableField<Boolean> handlerStudent = null;
                if (handler != null) {
                    // read handler.student
                    handlerStudent = handler.getStudent();
                }
                updateRegistration(25, handlerStudent);
                handlerStudentValue = ViewDataBinding.safeUnbox(handlerStudent != null ? handlerStudent.get() : null);
            }
            if ((dirtyFlags & 0x1004400000L) != 0) {
                ObservableField<String> handlerMeetingCheckOutStatus = null;
                if (handler != null) {
                    // read handler.meetingCheckOutStatus
                    handlerMeetingCheckOutStatus = handler.getMeetingCheckOutStatus();
                }
                updateRegistration(26, handlerMeetingCheckOutStatus);
                if (handlerMeetingCheckOutStatus != null) {
                    handlerMeetingCheckOutStatusGetValue = handlerMeetingCheckOutStatus.get();
                }
            }
            if ((dirtyFlags & 0x1008400000L) != 0) {
                ObservableField<String> handlerReasonNotIntrstd = null;
                if (handler != null) {
                    // read handler.reasonNotIntrstd
                    handlerReasonNotIntrstd = handler.getReasonNotIntrstd();
                }
                updateRegistration(27, handlerReasonNotIntrstd);
                if (handlerReasonNotIntrstd != null) {
                    handlerReasonNotIntrstdGetValue = handlerReasonNotIntrstd.get();
                }
            }
            if ((dirtyFlags & 0x1010400000L) != 0) {
                ObservableField<Boolean> handlerDirectRB = null;
                if (handler != null) {
                    // read handler.directRB
                    handlerDirectRB = handler.getDirectRB();
                }
                updateRegistration(28, handlerDirectRB);
                handlerDirectRBValue = ViewDataBinding.safeUnbox(handlerDirectRB != null ? handlerDirectRB.get() : null);
            }
            if ((dirtyFlags & 0x1020400000L) != 0) {
                ObservableField<String> handlerButtonChng = null;
                if (handler != null) {
                    // read handler.buttonChng
                    handlerButtonChng = handler.getButtonChng();
                }
                updateRegistration(29, handlerButtonChng);
                if (handlerButtonChng != null) {
                    handlerButtonChngGetValue = handlerButtonChng.get();
                }
            }
            if ((dirtyFlags & 0x1040400000L) != 0) {
                ObservableField<Boolean> handlerHideDesignation = null;
                if (handler != null) {
                    // read handler.hideDesignation
                    handlerHideDesignation = handler.getHideDesignation();
                }
                updateRegistration(30, handlerHideDesignation);
                // Inverted mapping for mboundView11: true gives GONE, while false or null gives
                // VISIBLE.
                boolean handlerHideDesignationValue = ViewDataBinding.safeUnbox(handlerHideDesignation != null ? handlerHideDesignation.get() : null);
                if((dirtyFlags & 0x1040400000L) != 0) {
                    if(handlerHideDesignationValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // read (handler.hideDesignation) ? (View.GONE) : (View.VISIBLE)
                handlerHideDesignationViewGONEViewVISIBLE = ((handlerHideDesignationValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1080400000L) != 0) {
                ObservableField<String> handlerConcernedPerson = null;
                if (handler != null) {
                    // read handler.concernedPerson
                    handlerConcernedPerson = handler.getConcernedPerson();
                }
                updateRegistration(31, handlerConcernedPerson);
                if (handlerConcernedPerson != null) {
                    handlerConcernedPersonGetValue = handlerConcernedPerson.get();
                }
            }
            if ((dirtyFlags & 0x1100400000L) != 0) {
                ObservableField<String> handlerPhone = null;
                if (handler != null) {
                    // read handler.phone
                    handlerPhone = handler.getPhone();
                }
                updateRegistration(32, handlerPhone);
                if (handlerPhone != null) {
                    handlerPhoneGetValue = handlerPhone.get();
                }
            }
            if ((dirtyFlags & 0x1200400000L) != 0) {
                ObservableField<Boolean> handlerRecyclerViewGone = null;
                if (handler != null) {
                    // read handler.recyclerViewGone
                    handlerRecyclerViewGone = handler.getRecyclerViewGone();
                }
                updateRegistration(33, handlerRecyclerViewGone);
                // For attachmentRoot, true gives VISIBLE and false or null gives GONE.
                boolean handlerRecyclerViewGoneValue = ViewDataBinding.safeUnbox(handlerRecyclerViewGone != null ? handlerRecyclerViewGone.get() : null);
                if((dirtyFlags & 0x1200400000L) != 0) {
                    if(handlerRecyclerViewGoneValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read (handler.recyclerViewGone) ? (View.VISIBLE) : (View.GONE)
                handlerRecyclerViewGoneViewVISIBLEViewGONE = ((handlerRecyclerViewGoneValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1400400000L) != 0) {
                ObservableField<String> handlerTitle = null;
                if (handler != null) {
                    // read handler.title
                    handlerTitle = handler.getTitle();
                }
                updateRegistration(34, handlerTitle);
                if (handlerTitle != null) {
                    handlerTitleGetValue = handlerTitle.get();
                }
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                ObservableField<String> handlerConcernedPersonDesignation = null;
                if (handler != null) {
                    // read handler.concernedPersonDesignation
                    handlerConcernedPersonDesignation = handler.getConcernedPersonDesignation();
                }
                updateRegistration(35, handlerConcernedPersonDesignation);
                if (handlerConcernedPersonDesignation != null) {
                    handlerConcernedPersonDesignationGetValue = handlerConcernedPersonDesignation.get();
                }
            }
        }
        // handler.enabled is only needed here when statusGone is false
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // Example: only statusGone changes, to false, so the flags are 0x800000. The enabled
            // block inside the guard is skipped because 0x1000400001 shares no bit with them, so
            // enabled is read here instead; when that block did run, this repeats the same read.
            if (handler != null) {
                // read handler.enabled
                handlerEnabled = handler.getEnabled();
            }
            // Registering the same object again under id 0 keeps the existing listener in place.
            updateRegistration(0, handlerEnabled);
            if (handlerEnabled != null) {
                handlerEnabledGetValue = handlerEnabled.get();
            }
            handlerEnabledValue = ViewDataBinding.safeUnbox(handlerEnabledGetValue);
        }
        // statusGoneOrEnabled is true when statusGone is true or enabled is true. Example:
        // statusGone false and enabled false give false, which disables the payment inputs and
        // hides parent and submitAppointment.
        if ((dirtyFlags & 0x1000c00001L) != 0) {
            // read (handler.statusGone) ? (true) : (handler.enabled)
            statusGoneOrEnabled = ((handlerStatusGoneValue) ? (true) : (handlerEnabledValue));
            if((dirtyFlags & 0x1000c00001L) != 0) {
                if(statusGoneOrEnabled) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            // read (statusGoneOrEnabled) ? (View.VISIBLE) : (View.GONE)
            statusGoneOrEnabledViewVISIBLEViewGONE = ((statusGoneOrEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1000c00001L) != 0) {
            // Payment and meeting controls follow statusGoneOrEnabled, while the contact inputs
            // below follow enabled alone; with statusGone true these stay usable even when enabled
            // is false.
            this.amount.setEnabled(statusGoneOrEnabled);
            this.btnMeetingI.setEnabled(statusGoneOrEnabled);
            this.btnMeetingOut.setEnabled(statusGoneOrEnabled);
            this.cash.setEnabled(statusGoneOrEnabled);
            this.cheque.setEnabled(statusGoneOrEnabled);
            this.discount.setEnabled(statusGoneOrEnabled);
            this.online.setEnabled(statusGoneOrEnabled);
            // parent and submitAppointment are removed from layout (GONE) rather than disabled
            // when the combined flag is false.
            this.parent.setVisibility(statusGoneOrEnabledViewVISIBLEViewGONE);
            this.productText.setEnabled(statusGoneOrEnabled);
            this.quantity.setEnabled(statusGoneOrEnabled);
            this.submitAppointment.setVisibility(statusGoneOrEnabledViewVISIBLEViewGONE);
        }
        // attachmentRoot follows recyclerViewGone alone, under mask 0x1200400000.
        if ((dirtyFlags & 0x1200400000L) != 0) {
            this.attachmentRoot.setVisibility(handlerRecyclerViewGoneViewVISIBLEViewGONE);
        }
        // Contact and selection inputs use enabled alone, under the narrower mask 0x1000400001, so
        // a change to statusGone by itself never touches them.
        if ((dirtyFlags & 0x1000400001L) != 0) {
            this.autoCompleteAddress.setEnabled(handlerEnabledValue);
            this.autoCompleteCompanyName.setEnabled(handlerEnabledValue);
            this.autoCompleteConcernedPerson.setEnabled(handlerEnabledValue);
            this.autoCompleteDesignation.setEnabled(handlerEnabledValue);
            this.autoCompleteEmail.setEnabled(handlerEnabledValue);
            this.autoCompleteMobileNo.setEnabled(handlerEnabledValue);
            this.companyName.setEnabled(handlerEnabledValue);
            this.consultant.setEnabled(handlerEnabledValue);
            this.institute.setEnabled(handlerEnabledValue);
            this.mboundView16.setEnabled(handlerEnabledValue);
            this.mboundView22.setEnabled(handlerEnabledValue);
            this.mboundView23.setEnabled(handlerEnabledValue);
            this.mboundView35.setEnabled(handlerEnabledValue);
            this.meetingTime.setEnabled(handlerEnabledValue);
            this.student.setEnabled(handlerEnabledValue);
            this.transactionIdText.setEnabled(handlerEnabledValue);
        }
        // Text goes through TextViewBindingAdapter.setText, which skips the view when its text
        // already matches; that is what ends the round trip started by the inverse listeners.
        if ((dirtyFlags & 0x1000400040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteAddress, handlerCmpnyAddressGetValue);
        }
        // A null error string clears the error on both views.
        if ((dirtyFlags & 0x1000400200L) != 0) {
            this.autoCompleteAddress.setError(handlerErrCmpnyAddressGetValue);
            this.mboundView16.setError(handlerErrCmpnyAddressGetValue);
        }
        // Watchers and click listeners are attached only under bit 36, meaning the first pass and
        // any later invalidateAll. They call into this binding rather than a particular handler,
        // so handler swaps reuse them.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // Only the InverseBindingListener argument is set, so each text change calls the
            // matching onChange, which copies the text into the handler.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteCompanyName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteCompanyNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteConcernedPerson, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteConcernedPersonandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteDesignation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteDesignationandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteMobileNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autoCompleteMobileNoandroidTextAttrChanged);
            // btnMeetingI gets both a click callback (source id 1) and a text watcher; the watcher
            // only mirrors its label into meetingCheckInStatus.
            this.btnMeetingI.setOnClickListener(mCallback74);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnMeetingI, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnMeetingIandroidTextAttrChanged);
            this.btnMeetingOut.setOnClickListener(mCallback75);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnMeetingOut, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnMeetingOutandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameandroidTextAttrChanged);
            this.mboundView20.setOnClickListener(mCallback76);
            this.mboundView21.setOnClickListener(mCallback77);
            // mboundView22 and mboundView23 report check changes through the shared callbacks with
            // source ids 5 and 6. No InverseBindingListener is passed, so their checked state
            // returns to the model only through setCalling and setDirect.
            CompoundButtonBindingAdapter.setListeners(this.mboundView22, mCallback78, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView23, mCallback79, (InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView35, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView35androidTextAttrChanged);
            // The meetingTime click reaches onMeetingTimeClick through source id 7.
            this.meetingTime.setOnClickListener(mCallback80);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetingTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notInterestedText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notInterestedTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.viewProducBtn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewProducBtnandroidTextAttrChanged);
        }
        // Both company name views receive the same value; this is how text typed into one appears
        // in the other.
        if ((dirtyFlags & 0x1000400800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteCompanyName, handlerCompanyNameGetValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, handlerCompanyNameGetValue);
        }
        // errCompanyName is shown on both company name views at once.
        if ((dirtyFlags & 0x1001400000L) != 0) {
            this.autoCompleteCompanyName.setError(handlerErrCompanyNameGetValue);
            this.companyName.setError(handlerErrCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x1080400000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteConcernedPerson, handlerConcernedPersonGetValue);
        }
        if ((dirtyFlags & 0x1000400400L) != 0) {
            this.autoCompleteConcernedPerson.setError(handlerErrConcernedPersonGetValue);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteDesignation, handlerConcernedPersonDesignationGetValue);
        }
        if ((dirtyFlags & 0x1000401000L) != 0) {
            this.autoCompleteDesignation.setError(handlerErrConcernedPersonDesignationGetValue);
        }
        if ((dirtyFlags & 0x1000400100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteEmail, handlerEmailGetValue);
        }
        if ((dirtyFlags & 0x1100400000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteMobileNo, handlerPhoneGetValue);
        }
        if ((dirtyFlags & 0x1000400010L) != 0) {
            this.autoCompleteMobileNo.setError(handlerErrPhoneGetValue);
        }
        if ((dirtyFlags & 0x1000404000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnMeetingI, handlerMeetingCheckInStatusGetValue);
        }
        if ((dirtyFlags & 0x1004400000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnMeetingOut, handlerMeetingCheckOutStatusGetValue);
        }
        if ((dirtyFlags & 0x1000500000L) != 0) {
            // setChecked fires the button's listener only when the state changes. On a rebind-all
            // pass consultant is checked before its listener is attached below, so that initial
            // change calls nothing, whereas institute and student are checked after their
            // listeners are set.
            CompoundButtonBindingAdapter.setChecked(this.consultant, handlerConsultantValue);
        }
        if ((dirtyFlags & 0x1000400000L) != 0) {
            // The cast lets null through, which removes any earlier listener when no handler is
            // bound.
            CompoundButtonBindingAdapter.setListeners(this.consultant, (android.widget.CompoundButton.OnCheckedChangeListener)(handlerOnCheckedChangedConsultant), (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.institute, (android.widget.CompoundButton.OnCheckedChangeListener)(handlerOnCheckedChangedInstitute), (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.student, (android.widget.CompoundButton.OnCheckedChangeListener)(handlerOnCheckedChangedStudent), (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1000480000L) != 0) {
            // Because this runs after setListeners, an institute value that differs from the
            // button's current state also calls handler.onCheckedChangedInstitute.
            CompoundButtonBindingAdapter.setChecked(this.institute, handlerInstituteValue);
        }
        if ((dirtyFlags & 0x1040400000L) != 0) {
            // mboundView11 shows or hides according to hideDesignation.
            this.mboundView11.setVisibility(handlerHideDesignationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1000400004L) != 0) {
            // The three meetingInDone-driven properties are written together under one mask;
            // mboundView21's visibility is set separately by meetingOutDone.
            this.mboundView19.setVisibility(handlerMeetingInDoneViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(handlerMeetingInDoneViewVISIBLEViewINVISIBLE);
            this.mboundView21.setEnabled(handlerMeetingInDoneValue);
        }
        if ((dirtyFlags & 0x1000410000L) != 0) {
            // mboundView21 is VISIBLE only while meetingOutDone is true, and INVISIBLE otherwise.
            this.mboundView21.setVisibility(handlerMeetingOutDoneViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1000400008L) != 0) {
            // mCallback78 is attached on the first pass before this point, so a model-driven
            // change here also calls handler.setCalling.
            CompoundButtonBindingAdapter.setChecked(this.mboundView22, handlerCallingRBValue);
        }
        if ((dirtyFlags & 0x1010400000L) != 0) {
            // Likewise, a model-driven change to directRB reaches handler.setDirect through
            // mCallback79.
            CompoundButtonBindingAdapter.setChecked(this.mboundView23, handlerDirectRBValue);
        }
        if ((dirtyFlags & 0x1000600000L) != 0) {
            // Writes remarks into mboundView35; equal text is skipped, so this does not fight the
            // user's typing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, handlerRemarksGetValue);
        }
        if ((dirtyFlags & 0x1000400080L) != 0) {
            // mboundView36 is display-only; this is its sole update.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, handlerAttachmentTextViewGetValue);
        }
        if ((dirtyFlags & 0x1000420000L) != 0) {
            // Applies the progressVisible mapping computed in the read phase.
            this.mboundView40.setVisibility(handlerProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1000400002L) != 0) {
            // One hintName value labels two layouts.
            this.mboundView5.setHint(handlerHintNameGetValue);
            this.mboundView7.setHint(handlerHintNameGetValue);
        }
        if ((dirtyFlags & 0x1000402000L) != 0) {
            // mboundView9 takes its hint from hintConcern.
            this.mboundView9.setHint(handlerHintConcernGetValue);
        }
        if ((dirtyFlags & 0x1000408000L) != 0) {
            // Sets meetingTime's text, whose watcher copies it back into setMeetingTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTime, handlerSetMeetingTimeGetValue);
        }
        if ((dirtyFlags & 0x1008400000L) != 0) {
            // Writes reasonNotIntrstd into notInterestedText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.notInterestedText, handlerReasonNotIntrstdGetValue);
        }
        if ((dirtyFlags & 0x1002400000L) != 0) {
            // Set after student's listener, so a change here calls
            // handler.onCheckedChangedStudent.
            CompoundButtonBindingAdapter.setChecked(this.student, handlerStudentValue);
        }
        if ((dirtyFlags & 0x1020400000L) != 0) {
            // submitAppointment's label comes from buttonChng; its visibility comes from
            // statusGoneOrEnabled.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitAppointment, handlerButtonChngGetValue);
        }
        if ((dirtyFlags & 0x1400400000L) != 0) {
            // titleCompanyDetail shows the handler's title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleCompanyDetail, handlerTitleGetValue);
        }
        if ((dirtyFlags & 0x1000400020L) != 0) {
            // viewProducBtn is enabled only while viewProductEnable holds true.
            this.viewProducBtn.setEnabled(handlerViewProductEnableValue);
        }
        if ((dirtyFlags & 0x1000440000L) != 0) {
            // Sets viewProducBtn's label, which its watcher mirrors back into viewProductTitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewProducBtn, handlerViewProductTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source ids match the ones given to the OnClickListener objects in the constructor: 1 and
        // 2 for the meeting buttons, 3 and 4 for mboundView20 and mboundView21, 7 for meetingTime.
        // Any other id matches no case, and every case ignores the click when no handler is bound.
        switch(sourceId) {
            // Source id 7 belongs to meetingTime's click callback.
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The clicked view is not passed on; the handler receives only the call.
                    handler.onMeetingTimeClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 1 comes from btnMeetingI.
                    handler.meetingCheckIn();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 2 comes from btnMeetingOut.
                    handler.meetingCheckOut();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 3 comes from mboundView20, which is VISIBLE only while
                    // meetingInDone is true.
                    handler.viewMeetingIn();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 4 comes from mboundView21.
                    handler.viewMeetingOut();
                }
                break;
            }
        }
    }
    /**
     * Routes check changes from mboundView23 (id 6) and mboundView22 (id 5). Only the new checked
     * state is forwarded, not the button, and with no handler bound the change is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cylanor.chase.employee.vmClasses.DailyRportVM handler = mHandler;



        switch(sourceId) {
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    // Forwards mboundView23's new checked state.
                    handler.setDirect(callbackArg_1);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    // Forwards mboundView22's new checked state.
                    handler.setCalling(callbackArg_1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The handler this stub forwards to; executeBindings replaces it on each handler swap or
         * rebind-all pass.
         */
        private cylanor.chase.employee.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.vmClasses.DailyRportVM value) {
            this.value = value;
            // Returning null for a null value makes the caller attach no listener.
            // onCheckedChanged dereferences value without a check, so this stub must only be
            // attached while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) { 
            // Passes both the button and its new state to the handler.
            this.value.onCheckedChangedInstitute(arg0, arg1); 
        }
    }
    /**
     * Same pattern as OnCheckedChangeListenerImpl, forwarding to onCheckedChangedConsultant; it is
     * attached to consultant.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.vmClasses.DailyRportVM value) {
            this.value = value;
            // Null in, null out, so consultant loses its listener when no handler is given.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) { 
            this.value.onCheckedChangedConsultant(arg0, arg1); 
        }
    }
    /**
     * Same pattern again, forwarding student's check changes to onCheckedChangedStudent.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.vmClasses.DailyRportVM value;
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.vmClasses.DailyRportVM value) {
            this.value = value;
            // Null in, null out, so student loses its listener when no handler is given.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) { 
            // Both the button and its new checked state reach the handler unchanged.
            this.value.onCheckedChangedStudent(arg0, arg1); 
        }
    }
}
