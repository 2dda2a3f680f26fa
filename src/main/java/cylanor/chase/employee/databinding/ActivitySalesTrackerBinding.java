/*
 * Exposes the views of the activity_sales_tracker layout as public final fields of an abstract
 * ViewDataBinding, for a concrete subclass to fill. It also supplies static factories to create
 * it. The protected constructor takes every view in one long, alphabetically ordered parameter
 * list and stores each in the matching field. The inflate overloads without a component substitute
 * DataBindingUtil's default and delegate, ending in DataBindingUtil.inflate with this layout id;
 * the bind pair wraps a tree that is already inflated.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.chase.employee.R;

public abstract class ActivitySalesTrackerBinding extends ViewDataBinding {
    @NonNull
    public final EditText adress;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final TextView attachmentText;
    /**
     * Declared as plain Spinner, so callers get only the Spinner API from this field without a
     * cast.
     */
    @NonNull
    public final Spinner brands;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RadioButton calling;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText concernedPerson;
    @NonNull
    public final EditText concernedPersonDesignation;
    @NonNull
    public final RadioButton direct;
    @NonNull
    public final EditText emailId;
    @NonNull
    public final RadioButton existingCustomer;
    /**
     * The only AppCompatSpinner field; since it extends Spinner, it can still be handled like
     * brands, status, typeOfIndustry and typeOfVisit.
     */
    @NonNull
    public final AppCompatSpinner existingLists;
    @NonNull
    public final CardView hise;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText materialDelivered;
    /**
     * matrialLinear, like poCollectedLinear, poReceivedLinear and rsnnotInterestedLinear, is a
     * LinearLayout field separate from the EditText with the similar name, so the container and
     * the input are reached separately.
     */
    @NonNull
    public final LinearLayout matrialLinear;
    /**
     * meetingI and meetingOut are Buttons, while viewMeetingIn and viewMeetingOut further down are
     * separate TextView fields.
     */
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
    public final RadioGroup radioCallAndDirect;
    @NonNull
    public final EditText resonForNotInterested;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rsnnotInterestedLinear;
    @NonNull
    public final Spinner status;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView titleCompanyDetail;
    @NonNull
    public final Spinner typeOfIndustry;
    @NonNull
    public final Spinner typeOfVisit;
    @NonNull
    public final LinearLayout viewCheckContainer;
    @NonNull
    public final TextView viewMeetingIn;
    @NonNull
    public final TextView viewMeetingOut;
    /**
     * Fields are assigned in parameter order, each exactly once, and localFieldCount is handed to
     * ViewDataBinding unchanged. Many parameters share a type (EditText, LinearLayout, Spinner,
     * Button). A subclass that swaps two of the same type still compiles but binds the wrong
     * views, so its argument list must follow this order.
     */
    protected ActivitySalesTrackerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText adress, RecyclerView attachmentList, LinearLayout attachmentRoot, TextView attachmentText, Spinner brands, ImageView btnAdd, ImageView btnClose, RadioButton calling, EditText companyName, EditText concernedPerson, EditText concernedPersonDesignation, RadioButton direct, EditText emailId, RadioButton existingCustomer, AppCompatSpinner existingLists, CardView hise, ImageView imageView, EditText materialDelivered, LinearLayout matrialLinear, Button meetingI, Button meetingOut, EditText mobile, RadioButton newCustomer, Button nextDate, LinearLayout nextMeetingDateAndTimeLinear, Button nextTime, RelativeLayout parent, EditText poCollected, LinearLayout poCollectedLinear, EditText poReceived, LinearLayout poReceivedLinear, EditText productDiscussed, RadioGroup radioCallAndDirect, EditText resonForNotInterested, LinearLayout rootLayout, LinearLayout rsnnotInterestedLinear, Spinner status, Button submit, TextView titleCompanyDetail, Spinner typeOfIndustry, Spinner typeOfVisit, LinearLayout viewCheckContainer, TextView viewMeetingIn, TextView viewMeetingOut) {
        super(bindingComponent, root, localFieldCount);
        this.adress = adress;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.attachmentText = attachmentText;
        this.brands = brands;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.calling = calling;
        this.companyName = companyName;
        this.concernedPerson = concernedPerson;
        this.concernedPersonDesignation = concernedPersonDesignation;
        this.direct = direct;
        this.emailId = emailId;
        this.existingCustomer = existingCustomer;
        this.existingLists = existingLists;
        this.hise = hise;
        this.imageView = imageView;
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
        this.radioCallAndDirect = radioCallAndDirect;
        this.resonForNotInterested = resonForNotInterested;
        this.rootLayout = rootLayout;
        this.rsnnotInterestedLinear = rsnnotInterestedLinear;
        this.status = status;
        this.submit = submit;
        this.titleCompanyDetail = titleCompanyDetail;
        this.typeOfIndustry = typeOfIndustry;
        this.typeOfVisit = typeOfVisit;
        this.viewCheckContainer = viewCheckContainer;
        this.viewMeetingIn = viewMeetingIn;
        this.viewMeetingOut = viewMeetingOut;
    }
    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate builds the layout and its binding. With attachToRoot true the
        // tree is added to root; with false, root, if non-null, is used only for layout
        // parameters. The result is cast to this abstract type.
        return (ActivitySalesTrackerBinding)DataBindingUtil.<ActivitySalesTrackerBinding>inflate(inflater, R.layout.activity_sales_tracker, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the two-argument overload below is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the tree comes back unattached and the caller adds it
        // to a container.
        return (ActivitySalesTrackerBinding)DataBindingUtil.<ActivitySalesTrackerBinding>inflate(inflater, R.layout.activity_sales_tracker, null, false, component);
    }
    public static ActivitySalesTrackerBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for an existing tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySalesTrackerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects the root view of an inflated activity_sales_tracker tree; hands the view and
        // this layout id to ViewDataBinding.bind and casts the result to this type.
        return (ActivitySalesTrackerBinding)bind(component, view, R.layout.activity_sales_tracker);
    }
}
