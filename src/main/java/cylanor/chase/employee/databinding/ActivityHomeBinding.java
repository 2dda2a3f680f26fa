/*
 * Gives typed, public access to the views of the activity_home layout and the ways to create that
 * layout. The inflate overloads build the view tree from R.layout.activity_home through
 * DataBindingUtil, and the bind overloads wrap a tree that already exists. Each overload uses the
 * default DataBindingComponent when none is given. A concrete subclass finds the views and passes
 * them to the protected constructor, which keeps each one in a final field so callers can use
 * fields such as fab or gridView directly.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;

/**
 * Abstract, so only a subclass that can locate every view in the tree can build it. Each field
 * below is assigned once in the constructor and is never reassigned.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearHorizontal;

  @NonNull
  public final LinearLayout LinearHorizontal2;

  @NonNull
  public final LinearLayout LinearHorizontal3;

  @NonNull
  public final TextView designation;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout linearAppts;

  @NonNull
  public final LinearLayout linearAttendance;

  @NonNull
  public final LinearLayout linearDailyStatus;

  @NonNull
  public final LinearLayout linearEnquiryForm;

  @NonNull
  public final LinearLayout linearMoreServices;

  @NonNull
  public final LinearLayout linearTargets;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameOrdesg;

  @NonNull
  public final ImageView signOfExclamation;

  /**
   * Typed as a plain View, so callers must cast it before using any widget-specific method.
   */
  @NonNull
  public final View userStatus;

  /**
   * Arguments must come in exactly this order. Many share a type, so swapping two LinearLayout or
   * TextView arguments still compiles but makes the fields point at the wrong views.
   * localFieldCount is passed through to size the superclass's table of observed fields.
   */
  protected ActivityHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout LinearHorizontal, LinearLayout LinearHorizontal2, LinearLayout LinearHorizontal3,
      TextView designation, FloatingActionButton fab, GridView gridView, TextView id,
      LinearLayout linearAppts, LinearLayout linearAttendance, LinearLayout linearDailyStatus,
      LinearLayout linearEnquiryForm, LinearLayout linearMoreServices, LinearLayout linearTargets,
      TextView name, LinearLayout nameOrdesg, ImageView signOfExclamation, View userStatus) {
    super(bindingComponent, root, localFieldCount);
    this.LinearHorizontal = LinearHorizontal;
    this.LinearHorizontal2 = LinearHorizontal2;
    this.LinearHorizontal3 = LinearHorizontal3;
    this.designation = designation;
    this.fab = fab;
    this.gridView = gridView;
    this.id = id;
    this.linearAppts = linearAppts;
    this.linearAttendance = linearAttendance;
    this.linearDailyStatus = linearDailyStatus;
    this.linearEnquiryForm = linearEnquiryForm;
    this.linearMoreServices = linearMoreServices;
    this.linearTargets = linearTargets;
    this.name = name;
    this.nameOrdesg = nameOrdesg;
    this.signOfExclamation = signOfExclamation;
    this.userStatus = userStatus;
  }

  /**
   * Inflates under root and attaches the tree only when attachToRoot is true. It uses the default
   * component.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot() into a view tree
   * itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. It passes the
   * activity_home layout id so the matching binding is created.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
