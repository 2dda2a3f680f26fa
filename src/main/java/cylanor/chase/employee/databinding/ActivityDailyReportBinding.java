/*
 * Declares the typed view holder for the activity_daily_report layout: one final field for each
 * view the daily report screen works with directly, plus a bindable DailyRportVM handler. The
 * static inflate and bind methods hand the layout id to DataBindingUtil and cast the result to
 * this type. Because the class is abstract, the object they return is a subclass, and that
 * subclass fills every view field through the protected constructor. Callers inflate or bind
 * first, then pass a view model to setHandler and read it back with getHandler.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.DailyRportVM;

/**
 * Abstract because setHandler has no body here, so every instance is a subclass that supplies it.
 * This type fixes only the view fields and the factory methods that calling code compiles against.
 */
public abstract class ActivityDailyReportBinding extends ViewDataBinding {
    @NonNull
    public final Button addProducBtn;
    @NonNull
    public final LinearLayout addProductDetail;
    @NonNull
    public final EditText amount;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final EditText autoCompleteAddress;
    /**
     * Unlike the other autoComplete-prefixed fields, which are typed as plain EditText, this one
     * is an AutoCompleteTextView, so it is the only one that can take a suggestion adapter.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteCompanyName;
    @NonNull
    public final EditText autoCompleteConcernedPerson;
    @NonNull
    public final EditText autoCompleteDesignation;
    @NonNull
    public final EditText autoCompleteEmail;
    @NonNull
    public final EditText autoCompleteMobileNo;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnMeetingI;
    @NonNull
    public final Button btnMeetingOut;
    @NonNull
    public final RadioButton cash;
    @NonNull
    public final RadioButton cheque;
    @NonNull
    public final LinearLayout commonForInterestedRegDone1;
    @NonNull
    public final LinearLayout commonForInterestedRegDone2;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final RadioButton consultant;
    /**
     * discount and quantity are TextInputEditText, while quantityLayout and transactionId are the
     * TextInputLayout containers around inputs; text is read from the edit fields, not from the
     * layouts.
     */
    @NonNull
    public final TextInputEditText discount;
    @NonNull
    public final CardView hise;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioButton institute;
    @NonNull
    public final RadioButton interested;
    @NonNull
    public final LinearLayout interestedBtnsLayout;
    @NonNull
    public final TextView interestedMeetingHeading;
    @NonNull
    public final Button meetingTime;
    @NonNull
    public final Button nextDate;
    @NonNull
    public final Button nextTime;
    @NonNull
    public final RadioButton notInterested;
    @NonNull
    public final LinearLayout notInterestedLayout;
    @NonNull
    public final EditText notInterestedText;
    @NonNull
    public final RadioButton online;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final TextView paymentModeText;
    @NonNull
    public final TextView probableClosingDateHeading;
    @NonNull
    public final Button probableDate;
    @NonNull
    public final TextView productText;
    @NonNull
    public final TextInputEditText quantity;
    @NonNull
    public final TextInputLayout quantityLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioGroup radioGroupDailyReport;
    @NonNull
    public final RadioGroup radioGroupPaymentDailyReport;
    @NonNull
    public final RadioButton registrationDone;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView rootNested;
    @NonNull
    public final RadioButton student;
    @NonNull
    public final Button submitAppointment;
    @NonNull
    public final TextView titleCompanyDetail;
    /**
     * transactionId is a TextInputLayout wrapper, not the input itself: the typed text lives in
     * transactionIdText.
     */
    @NonNull
    public final TextInputLayout transactionId;
    @NonNull
    public final EditText transactionIdText;
    @NonNull
    public final Button viewProducBtn;
    /**
     * Bindable field read by getHandler. It is protected so the subclass's setHandler can store
     * into it, and it stays null until a handler is set.
     */
    @Bindable
    protected DailyRportVM mHandler;

    /**
     * Views arrive in the same order the fields are declared, and the subclass must pass them in
     * exactly this order. Swapping two arguments of the same type, such as two Buttons, would
     * still compile but would wire each field to the wrong view. _localFieldCount is handed to
     * ViewDataBinding as the number of observable slots the subclass will register.
     */
    protected ActivityDailyReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         Button addProducBtn, LinearLayout addProductDetail, EditText amount,
                                         RecyclerView attachmentList, LinearLayout attachmentRoot, EditText autoCompleteAddress,
                                         AutoCompleteTextView autoCompleteCompanyName, EditText autoCompleteConcernedPerson,
                                         EditText autoCompleteDesignation, EditText autoCompleteEmail, EditText autoCompleteMobileNo,
                                         ImageView btnAdd, ImageView btnClose, Button btnMeetingI, Button btnMeetingOut,
                                         RadioButton cash, RadioButton cheque, LinearLayout commonForInterestedRegDone1,
                                         LinearLayout commonForInterestedRegDone2, EditText companyName, RadioButton consultant,
                                         TextInputEditText discount, CardView hise, ImageView imageView, RadioButton institute,
                                         RadioButton interested, LinearLayout interestedBtnsLayout, TextView interestedMeetingHeading,
                                         Button meetingTime, Button nextDate, Button nextTime, RadioButton notInterested,
                                         LinearLayout notInterestedLayout, EditText notInterestedText, RadioButton online,
                                         RelativeLayout parent, TextView paymentModeText, TextView probableClosingDateHeading,
                                         Button probableDate, TextView productText, TextInputEditText quantity,
                                         TextInputLayout quantityLayout, RadioGroup radioGroup, RadioGroup radioGroupDailyReport,
                                         RadioGroup radioGroupPaymentDailyReport, RadioButton registrationDone, LinearLayout rootLayout,
                                         NestedScrollView rootNested, RadioButton student, Button submitAppointment,
                                         TextView titleCompanyDetail, TextInputLayout transactionId, EditText transactionIdText,
                                         Button viewProducBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProducBtn = addProducBtn;
        this.addProductDetail = addProductDetail;
        this.amount = amount;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.autoCompleteAddress = autoCompleteAddress;
        this.autoCompleteCompanyName = autoCompleteCompanyName;
        this.autoCompleteConcernedPerson = autoCompleteConcernedPerson;
        this.autoCompleteDesignation = autoCompleteDesignation;
        this.autoCompleteEmail = autoCompleteEmail;
        this.autoCompleteMobileNo = autoCompleteMobileNo;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.btnMeetingI = btnMeetingI;
        this.btnMeetingOut = btnMeetingOut;
        this.cash = cash;
        this.cheque = cheque;
        this.commonForInterestedRegDone1 = commonForInterestedRegDone1;
        this.commonForInterestedRegDone2 = commonForInterestedRegDone2;
        this.companyName = companyName;
        this.consultant = consultant;
        this.discount = discount;
        this.hise = hise;
        this.imageView = imageView;
        this.institute = institute;
        this.interested = interested;
        this.interestedBtnsLayout = interestedBtnsLayout;
        this.interestedMeetingHeading = interestedMeetingHeading;
        this.meetingTime = meetingTime;
        this.nextDate = nextDate;
        this.nextTime = nextTime;
        this.notInterested = notInterested;
        this.notInterestedLayout = notInterestedLayout;
        this.notInterestedText = notInterestedText;
        this.online = online;
        this.parent = parent;
        this.paymentModeText = paymentModeText;
        this.probableClosingDateHeading = probableClosingDateHeading;
        this.probableDate = probableDate;
        this.productText = productText;
        this.quantity = quantity;
        this.quantityLayout = quantityLayout;
        this.radioGroup = radioGroup;
        this.radioGroupDailyReport = radioGroupDailyReport;
        this.radioGroupPaymentDailyReport = radioGroupPaymentDailyReport;
        this.registrationDone = registrationDone;
        this.rootLayout = rootLayout;
        this.rootNested = rootNested;
        this.student = student;
        this.submitAppointment = submitAppointment;
        this.titleCompanyDetail = titleCompanyDetail;
        this.transactionId = transactionId;
        this.transactionIdText = transactionIdText;
        this.viewProducBtn = viewProducBtn;
    }

    /**
     * Inflates activity_daily_report with the default DataBindingComponent. When attachToRoot is
     * true, the new view is added to root; root also supplies the layout parameters for the
     * inflated view.
     */
    @NonNull
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while DataBindingUtil maps the activity_daily_report layout id to a
        // binding of this type.
        return (ActivityDailyReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daily_report, root, attachToRoot, component);
    }

    /**
     * Parentless variant: it passes a null root and false for attach, so the caller must place the
     * returned root view itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root, no parent layout parameters are applied to the inflated root view.
        return (ActivityDailyReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daily_report, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from activity_daily_report instead of
     * inflating a new one, using the default component.
     */
    public static ActivityDailyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailyReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityDailyReportBinding) bind(component, view, R.layout.activity_daily_report);
    }

    /**
     * Returns whatever setHandler last stored in mHandler, or null before any call.
     */
    @Nullable
    public DailyRportVM getHandler() {
        return mHandler;
    }

    /**
     * getHandler reads mHandler, so an implementation that does not assign mHandler leaves
     * getHandler returning null.
     */
    public abstract void setHandler(@Nullable DailyRportVM handler);
}
