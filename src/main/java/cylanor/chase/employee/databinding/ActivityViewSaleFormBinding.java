/*
 * Declares typed references to the views of the activity_view_sale_form layout, together with
 * static factories that inflate that layout or attach to an existing view. Each view is a public
 * final field filled once through the protected constructor, which a concrete subclass calls with
 * views taken from the inflated hierarchy. The inflate and bind overloads differ only in whether
 * the caller supplies a parent, an attach flag and a DataBindingComponent. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.chase.employee.R;

/**
 * Abstract, so instances come from DataBindingUtil or from bind, which return the concrete
 * subclass for this layout.
 */
public abstract class ActivityViewSaleFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText adress;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final TextView attcahmentText;
    @NonNull
    public final TextView brand;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText concernedPerson;
    @NonNull
    public final EditText concernedPersonDesignation;
    @NonNull
    public final EditText emailId;
    @NonNull
    public final RadioButton existingCustomer;
    @NonNull
    public final CardView hise;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView industry;
    @NonNull
    public final EditText materialDelivered;
    @NonNull
    public final LinearLayout matrialLinear;
    @NonNull
    public final Button meetingI;
    @NonNull
    public final Button meetingOut;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final RadioButton newCustomer;
    @NonNull
    public final Button nextDate;
    @NonNull
    public final LinearLayout nextMeetingDateAndTimeLinear;
    @NonNull
    public final Button nextTime;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final EditText poCollected;
    @NonNull
    public final LinearLayout poCollectedLinear;
    @NonNull
    public final EditText poReceived;
    @NonNull
    public final LinearLayout poReceivedLinear;
    @NonNull
    public final EditText productDiscussed;
    @NonNull
    public final EditText resonForNotInterested;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rsnnotInterestedLinear;
    @NonNull
    public final Spinner status1;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView titleCompanyDetail;
    @NonNull
    public final LinearLayout viewCheckContainer;
    @NonNull
    public final TextView viewMeetingIn;
    @NonNull
    public final TextView viewMeetingOut;
    @NonNull
    public final TextView visitThrough;
    @NonNull
    public final TextView visitType;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
     * parameters are positional and many share a type, so a subclass that swaps two EditText,
     * TextView, Button or LinearLayout arguments still compiles but binds fields to the wrong
     * views.
     */
    protected ActivityViewSaleFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          EditText adress, RecyclerView attachmentList, LinearLayout attachmentRoot, TextView attcahmentText,
                                          TextView brand, ImageView btnAdd, ImageView btnClose, EditText companyName, EditText concernedPerson,
                                          EditText concernedPersonDesignation, EditText emailId, RadioButton existingCustomer,
                                          CardView hise, ImageView imageView, TextView industry, EditText materialDelivered,
                                          LinearLayout matrialLinear, Button meetingI, Button meetingOut, EditText mobile,
                                          RadioButton newCustomer, Button nextDate, LinearLayout nextMeetingDateAndTimeLinear,
                                          Button nextTime, RelativeLayout parent, EditText poCollected, LinearLayout poCollectedLinear,
                                          EditText poReceived, LinearLayout poReceivedLinear, EditText productDiscussed,
                                          EditText resonForNotInterested, LinearLayout rootLayout, LinearLayout rsnnotInterestedLinear,
                                          Spinner status1, Button submit, TextView titleCompanyDetail, LinearLayout viewCheckContainer,
                                          TextView viewMeetingIn, TextView viewMeetingOut, TextView visitThrough, TextView visitType) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no checks; each field refers to the view object that sits in the
        // hierarchy.
        this.adress = adress;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.attcahmentText = attcahmentText;
        this.brand = brand;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.companyName = companyName;
        this.concernedPerson = concernedPerson;
        this.concernedPersonDesignation = concernedPersonDesignation;
        this.emailId = emailId;
        this.existingCustomer = existingCustomer;
        this.hise = hise;
        this.imageView = imageView;
        this.industry = industry;
        this.materialDelivered = materialDelivered;
        this.matrialLinear = matrialLinear;
        this.meetingI = meetingI;
        this.meetingOut = meetingOut;
        this.mobile = mobile;
        this.newCustomer = newCustomer;
        this.nextDate = nextDate;
        this.nextMeetingDateAndTimeLinear = nextMeetingDateAndTimeLinear;
        this.nextTime = nextTime;
        this.parent = parent;
        this.poCollected = poCollected;
        this.poCollectedLinear = poCollectedLinear;
        this.poReceived = poReceived;
        this.poReceivedLinear = poReceivedLinear;
        this.productDiscussed = productDiscussed;
        this.resonForNotInterested = resonForNotInterested;
        this.rootLayout = rootLayout;
        this.rsnnotInterestedLinear = rsnnotInterestedLinear;
        this.status1 = status1;
        this.submit = submit;
        this.titleCompanyDetail = titleCompanyDetail;
        this.viewCheckContainer = viewCheckContainer;
        this.viewMeetingIn = viewMeetingIn;
        this.viewMeetingOut = viewMeetingOut;
        this.visitThrough = visitThrough;
        this.visitType = visitType;
    }

    /**
     * With a non-null root, LayoutInflater uses the root to build the new view's layout params,
     * and attachToRoot decides whether the view is also added to it.
     */
    @NonNull
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so every binding returned here targets activity_view_sale_form.
        return (ActivityViewSaleFormBinding) DataBindingUtil.<ActivityViewSaleFormBinding>inflate(inflater, R.layout.activity_view_sale_form, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the new root view gets no layout params
     * from a parent until it is added somewhere.
     */
    @NonNull
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewSaleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the four-argument form called with a null root and attachToRoot set to false.
        return (ActivityViewSaleFormBinding) DataBindingUtil.<ActivityViewSaleFormBinding>inflate(inflater, R.layout.activity_view_sale_form, null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated from this layout, using the default component.
     */
    public static ActivityViewSaleFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityViewSaleFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The protected ViewDataBinding.bind returns a general binding that is cast here, so the
        // view is expected to be the root of activity_view_sale_form.
        return (ActivityViewSaleFormBinding) bind(bindingComponent, view, R.layout.activity_view_sale_form);
    }
}
