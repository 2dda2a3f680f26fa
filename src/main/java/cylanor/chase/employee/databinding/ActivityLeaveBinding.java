/*
 * Gives typed access to four views of the activity_leave layout, plus one bindable LeaveVM
 * variable. The views are two buttons, a LinearLayout and a Spinner. The inflate overloads build
 * the tree from R.layout.activity_leave, and the bind overloads wrap a tree that already exists,
 * using the default DataBindingComponent when none is passed. setVm is left abstract, so a
 * concrete subclass must store the model; getVm only reads it back.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.LeaveVM;

public abstract class ActivityLeaveBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final LinearLayout reasonReject;

  @NonNull
  public final Button reject;

  @NonNull
  public final Spinner spinner;

  /**
   * Protected so a subclass can assign it in setVm. It stays null until a subclass assigns it, and
   * getVm returns that same reference.
   */
  @Bindable
  protected LeaveVM mVm;

  /**
   * localFieldCount sizes the superclass's table of observed fields. The four views are stored
   * exactly as passed.
   */
  protected ActivityLeaveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button accept, LinearLayout reasonReject, Button reject, Spinner spinner) {
    super(bindingComponent, root, localFieldCount);
    this.accept = accept;
    this.reasonReject = reasonReject;
    this.reject = reject;
    this.spinner = spinner;
  }

  public abstract void setVm(@Nullable LeaveVM vm);

  @Nullable
  public LeaveVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLeaveBinding)DataBindingUtil.<ActivityLeaveBinding>inflate(inflater, R.layout.activity_leave, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLeaveBinding)DataBindingUtil.<ActivityLeaveBinding>inflate(inflater, R.layout.activity_leave, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already built from activity_leave rather than inflating a new one.
   */
  public static ActivityLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLeaveBinding)bind(bindingComponent, view, R.layout.activity_leave);
  }
}
