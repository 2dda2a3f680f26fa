/*
 * Gives typed access to the 30 views of the activity_laision_officier layout and the ways to
 * create it. Going by the field types, the layout holds text inputs, two spinners, a radio group,
 * two radio buttons, buttons, image views, a RecyclerView and a progress bar. The inflate
 * overloads build the tree from R.layout.activity_laision_officier, and the bind overloads wrap a
 * tree that already exists. Each overload uses the default DataBindingComponent when none is
 * given. A concrete subclass finds the views and passes them to the protected constructor, which
 * keeps each one in a final field.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;

/**
 * Holds only view fields and no variables. Each field is assigned once in the constructor.
 */
public abstract class ActivityLaisionOfficierBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final TextView attachmentText1;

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
  public final EditText description;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  /**
   * An AppCompatSpinner rather than a plain Spinner, so it takes support-library styling.
   */
  @NonNull
  public final AppCompatSpinner jobAssignedBy;

  @NonNull
  public final Button meetingI;

  @NonNull
  public final Button meetingOut;

  @NonNull
  public final EditText mobile;

  /**
   * A field of this binding holding a RelativeLayout from the layout. It is not the parent
   * ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioCallOrDirect;

  /**
   * A LinearLayout inside the tree, not the tree's root. The root itself comes from getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button submit1;

  @NonNull
  public final TextView textOfSpinner1;

  @NonNull
  public final TextView titleCompanyDetail;

  @NonNull
  public final AppCompatSpinner typeOfVisit;

  @NonNull
  public final LinearLayout viewCheckContainer;

  @NonNull
  public final TextView viewMeetingIn;

  @NonNull
  public final TextView viewMeetingOut;

  /**
   * Takes the 30 views in alphabetical field order. Many share the EditText, TextView, Button or
   * LinearLayout type, so a swapped pair still compiles yet binds the wrong views. localFieldCount
   * is passed through to size the superclass's table of observed fields.
   */
  protected ActivityLaisionOfficierBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText address, RecyclerView attachmentList, LinearLayout attachmentRoot,
      TextView attachmentText1, ImageView btnAdd, ImageView btnClose, RadioButton calling,
      EditText companyName, EditText concernedPerson, EditText concernedPersonDesignation,
      EditText description, RadioButton direct, EditText emailId, CardView hise, ImageView imageView,
      AppCompatSpinner jobAssignedBy, Button meetingI, Button meetingOut, EditText mobile,
      RelativeLayout parent, ProgressBar progressBar, RadioGroup radioCallOrDirect,
      LinearLayout rootLayout, Button submit1, TextView textOfSpinner1, TextView titleCompanyDetail,
      AppCompatSpinner typeOfVisit, LinearLayout viewCheckContainer, TextView viewMeetingIn,
      TextView viewMeetingOut) {
    super(bindingComponent, root, localFieldCount);
    this.address = address;
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.attachmentText1 = attachmentText1;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.calling = calling;
    this.companyName = companyName;
    this.concernedPerson = concernedPerson;
    this.concernedPersonDesignation = concernedPersonDesignation;
    this.description = description;
    this.direct = direct;
    this.emailId = emailId;
    this.hise = hise;
    this.imageView = imageView;
    this.jobAssignedBy = jobAssignedBy;
    this.meetingI = meetingI;
    this.meetingOut = meetingOut;
    this.mobile = mobile;
    this.parent = parent;
    this.progressBar = progressBar;
    this.radioCallOrDirect = radioCallOrDirect;
    this.rootLayout = rootLayout;
    this.submit1 = submit1;
    this.textOfSpinner1 = textOfSpinner1;
    this.titleCompanyDetail = titleCompanyDetail;
    this.typeOfVisit = typeOfVisit;
    this.viewCheckContainer = viewCheckContainer;
    this.viewMeetingIn = viewMeetingIn;
    this.viewMeetingOut = viewMeetingOut;
  }

  /**
   * Inflates under root and attaches the tree only when attachToRoot is true. It uses the default
   * component.
   */
  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLaisionOfficierBinding)DataBindingUtil.<ActivityLaisionOfficierBinding>inflate(inflater, R.layout.activity_laision_officier, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes no parent and does not attach, so the caller places getRoot() into a view tree.
   */
  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaisionOfficierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLaisionOfficierBinding)DataBindingUtil.<ActivityLaisionOfficierBinding>inflate(inflater, R.layout.activity_laision_officier, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already built from this layout, passing its layout id so the matching
   * binding is created.
   */
  public static ActivityLaisionOfficierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the protected static bind of ViewDataBinding. The cast assumes the binding created for
   * this layout id is a subclass of this type.
   */
  public static ActivityLaisionOfficierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLaisionOfficierBinding)bind(bindingComponent, view, R.layout.activity_laision_officier);
  }
}
