package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cylanor.chase.employee.R;

/**
 * Typed holder for the views of R.layout.activity_add_task. It has no layout variable.
 */
public abstract class ActivityAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button endDate;

  @NonNull
  public final TextInputEditText etTask;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final Button startTime;

  @NonNull
  public final Button submit;

  @NonNull
  public final RecyclerView taskList;

  /**
   * The order must match the assignments below. The three Buttons are interchangeable to the
   * compiler, so a swap would compile and bind the wrong view.
   */
  protected ActivityAddTaskBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button endDate, TextInputEditText etTask, FloatingActionButton fabAdd,
      Button startTime, Button submit, RecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.etTask = etTask;
    this.fabAdd = fabAdd;
    this.startTime = startTime;
    this.submit = submit;
    this.taskList = taskList;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the view is added to root during inflation, so root must then be
   * non-null.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddTaskBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddTaskBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_task, null, false, bindingComponent);
  }

  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from activity_add_task.
   */
  public static ActivityAddTaskBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddTaskBinding)bind(bindingComponent, view, R.layout.activity_add_task);
  }
}
