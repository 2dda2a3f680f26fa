package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cylanor.chase.employee.R;

/**
 * Typed holder for the views of R.layout.activity_add_target. It declares no layout variable, so
 * there is no setter or getter for a view model.
 */
public abstract class ActivityAddTargetBinding extends ViewDataBinding {
  @NonNull
  public final Button endDate;

  @NonNull
  public final TextInputEditText etTask;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final Button startTime;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextInputLayout targetLayout;

  /**
   * The subclass supplies these views. The order must match the assignments below, because the two
   * Buttons, two TextInputEditTexts and two TextInputLayouts are interchangeable to the compiler.
   */
  protected ActivityAddTargetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button endDate, TextInputEditText etTask, TextView product,
      TextInputEditText quantity, TextInputLayout quantityLayout, Button startTime, Button submit,
      TextInputLayout targetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.etTask = etTask;
    this.product = product;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
    this.startTime = startTime;
    this.submit = submit;
    this.targetLayout = targetLayout;
  }

  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the view is added to root during inflation, so root must then be
   * non-null.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddTargetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_target, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddTargetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_target, null, false, bindingComponent);
  }

  public static ActivityAddTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from activity_add_target.
   */
  public static ActivityAddTargetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddTargetBinding)bind(bindingComponent, view, R.layout.activity_add_target);
  }
}
