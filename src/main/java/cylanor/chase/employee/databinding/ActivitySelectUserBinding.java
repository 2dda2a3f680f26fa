/*
 * Declares the two FrameLayout views of the select-user layout as public fields. Static factories
 * create or look up the concrete binding through DataBindingUtil. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent, so every path ends in one DataBindingUtil.inflate or
 * ViewDataBinding.bind call keyed by R.layout.activity_select_user.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cylanor.chase.employee.R;

public abstract class ActivitySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout admin;

  @NonNull
  public final FrameLayout employee;

  /**
   * Only subclasses call this, passing views already found under _root. The fields are final, so
   * they are set once here and never change.
   */
  protected ActivitySelectUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout admin, FrameLayout employee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admin = admin;
    this.employee = employee;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class registered for this layout
    // id.
    return (ActivitySelectUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivitySelectUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_user, null, false, bindingComponent);
  }

  public static ActivitySelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ActivitySelectUserBinding)bind(bindingComponent, view, R.layout.activity_select_user);
  }
}
