/*
 * Declares the typed views and the view-model slot for the target-allotment layout, along with
 * static factories for it. The inflate overloads forward to DataBindingUtil with
 * R.layout.activity_target_alloted, and the overloads without a component use the default one.
 * bind does the same for a view that is already inflated. A concrete subclass supplies
 * setTargetvm.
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
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.TargetAllotedVM;

public abstract class ActivityTargetAllotedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTarget;

  @NonNull
  public final Button savetarget;

  @NonNull
  public final TextView targetAllotted;

  @Bindable
  protected TargetAllotedVM mTargetvm;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to the base class to
   * size its observable registrations.
   */
  protected ActivityTargetAllotedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearTarget, Button savetarget, TextView targetAllotted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTarget = linearTarget;
    this.savetarget = savetarget;
    this.targetAllotted = targetAllotted;
  }

  public abstract void setTargetvm(@Nullable TargetAllotedVM targetvm);

  @Nullable
  public TargetAllotedVM getTargetvm() {
    return mTargetvm;
  }

  /**
   * Passes the default component, so this overload inflates the same layout as the one below.
   */
  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTargetAllotedBinding>inflate(inflater, R.layout.activity_target_alloted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityTargetAllotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTargetAllotedBinding>inflate(inflater, R.layout.activity_target_alloted, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityTargetAllotedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to come from activity_target_alloted, whose id is passed alongside
   * it.
   */
  public static ActivityTargetAllotedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityTargetAllotedBinding)bind(component, view, R.layout.activity_target_alloted);
  }
}
