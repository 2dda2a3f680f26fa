/*
 * Declares the views of the service team layout as public final fields, and supplies static
 * factories that inflate that layout or bind to an existing view of it. A concrete subclass hands
 * every view to the protected constructor, which only stores them; after that, callers read the
 * fields directly. Each factory overload without a component fills in
 * DataBindingUtil.getDefaultComponent and forwards to an overload that calls
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_service_team, casting the
 * result to this type.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.chase.employee.R;

public abstract class ActivityServiceTeamBinding extends ViewDataBinding {
  /**
   * Each field carries the widget class its view must have, and that declared type is what callers
   * get without any cast of their own.
   */
  @NonNull
  public final Spinner actionTaken;

  @NonNull
  public final EditText addresss;

  @NonNull
  public final TextView assignedTo;

  @NonNull
  public final LinearLayout assignedToLayout;

  @NonNull
  public final Button assigns;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final TextView attachmenttext;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioButton calling;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText complaintDescription;

  @NonNull
  public final RadioButton complaintOutsideWarranty;

  @NonNull
  public final Spinner complaintStatus;

  @NonNull
  public final TextView complaintStatusHeading;

  @NonNull
  public final RadioButton complaintUnderWarranty;

  @NonNull
  public final EditText concernedPersonName;

  @NonNull
  public final EditText concernedpersonDesignation;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final EditText enterRemarks;

  @NonNull
  public final TextInputLayout enterRemarksLayout;

  @NonNull
  public final EditText enterotp;

  @NonNull
  public final LinearLayout enterotpLayout;

  @NonNull
  public final RadioButton existingCustomer;

  /**
   * Declared as AppCompatSpinner rather than plain Spinner, unlike the other spinners here, so
   * callers get the support-library class.
   */
  @NonNull
  public final AppCompatSpinner existingLists;

  @NonNull
  public final RadioGroup existingNewCustomer;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button meetingI;

  @NonNull
  public final Button meetingOut;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RadioButton newCustomer;

  @NonNull
  public final CheckBox otpNotReceived;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RadioGroup radioCallOrDirect;

  @NonNull
  public final RadioGroup radioWarranty;

  @NonNull
  public final TextView reachedMeetingplace;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView titleCompanyDetail;

  @NonNull
  public final Spinner typeOfVisit;

  @NonNull
  public final TextView verifyOtp;

  @NonNull
  public final LinearLayout viewCheckContainer;

  @NonNull
  public final TextView viewMeetingIn;

  @NonNull
  public final TextView viewMeetingOut;

  /**
   * Parameters come in the same order as the fields, sorted by name. A subclass must pass each
   * view in exactly its position, because many neighbours share a type, so a swap would still
   * compile but store the wrong view.
   */
  protected ActivityServiceTeamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Spinner actionTaken, EditText addresss, TextView assignedTo,
      LinearLayout assignedToLayout, Button assigns, RecyclerView attachmentList,
      LinearLayout attachmentRoot, TextView attachmenttext, ImageView btnAdd, ImageView btnClose,
      RadioButton calling, EditText companyName, EditText complaintDescription,
      RadioButton complaintOutsideWarranty, Spinner complaintStatus, TextView complaintStatusHeading,
      RadioButton complaintUnderWarranty, EditText concernedPersonName,
      EditText concernedpersonDesignation, RadioButton direct, EditText emailId,
      EditText enterRemarks, TextInputLayout enterRemarksLayout, EditText enterotp,
      LinearLayout enterotpLayout, RadioButton existingCustomer, AppCompatSpinner existingLists,
      RadioGroup existingNewCustomer, CardView hise, ImageView imageView, Button meetingI,
      Button meetingOut, EditText mobileNumber, RadioButton newCustomer, CheckBox otpNotReceived,
      RelativeLayout parent, ProgressBar progressBar1, RadioGroup radioCallOrDirect,
      RadioGroup radioWarranty, TextView reachedMeetingplace, LinearLayout rootLayout,
      Button submit, TextView titleCompanyDetail, Spinner typeOfVisit, TextView verifyOtp,
      LinearLayout viewCheckContainer, TextView viewMeetingIn, TextView viewMeetingOut) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
    // this constructor passes it through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null check; the NonNull annotations are not enforced here.
    this.actionTaken = actionTaken;
    this.addresss = addresss;
    this.assignedTo = assignedTo;
    this.assignedToLayout = assignedToLayout;
    this.assigns = assigns;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attachmenttext = attachmenttext;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.calling = calling;
    this.companyName = companyName;
    this.complaintDescription = complaintDescription;
    this.complaintOutsideWarranty = complaintOutsideWarranty;
    this.complaintStatus = complaintStatus;
    this.complaintStatusHeading = complaintStatusHeading;
    this.complaintUnderWarranty = complaintUnderWarranty;
    this.concernedPersonName = concernedPersonName;
    this.concernedpersonDesignation = concernedpersonDesignation;
    this.direct = direct;
    this.emailId = emailId;
    this.enterRemarks = enterRemarks;
    this.enterRemarksLayout = enterRemarksLayout;
    this.enterotp = enterotp;
    this.enterotpLayout = enterotpLayout;
    this.existingCustomer = existingCustomer;
    this.existingLists = existingLists;
    this.existingNewCustomer = existingNewCustomer;
    this.hise = hise;
    this.imageView = imageView;
    this.meetingI = meetingI;
    this.meetingOut = meetingOut;
    this.mobileNumber = mobileNumber;
    this.newCustomer = newCustomer;
    this.otpNotReceived = otpNotReceived;
    this.parent = parent;
    this.progressBar1 = progressBar1;
    this.radioCallOrDirect = radioCallOrDirect;
    this.radioWarranty = radioWarranty;
    this.reachedMeetingplace = reachedMeetingplace;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.titleCompanyDetail = titleCompanyDetail;
    this.typeOfVisit = typeOfVisit;
    this.verifyOtp = verifyOtp;
    this.viewCheckContainer = viewCheckContainer;
    this.viewMeetingIn = viewMeetingIn;
    this.viewMeetingOut = viewMeetingOut;
  }

  @NonNull
  public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    // The cast holds because DataBindingUtil creates the binding registered for this layout id.
    return (ActivityServiceTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_team, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the view gets no layout parameters from a parent and is not
    // attached; the caller must add it.
    return (ActivityServiceTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_team, null, false, bindingComponent);
  }

  public static ActivityServiceTeamBinding bind(@NonNull View view) {
    // Default-component form of the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServiceTeamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view already inflated from this layout; the layout id
    // tells ViewDataBinding.bind which binding class to create.
    return (ActivityServiceTeamBinding)bind(bindingComponent, view, R.layout.activity_service_team);
  }
}
