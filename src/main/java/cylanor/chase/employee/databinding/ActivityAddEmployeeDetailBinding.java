package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AddEmployeeDetailVM;

/**
 * Typed holder for the views of R.layout.activity_add_employee_detail. Each final field is the
 * view with the matching id and is fixed for the life of the binding.
 */
public abstract class ActivityAddEmployeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final EditText eAddress;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText ename;

  @NonNull
  public final ImageView helpFace;

  @NonNull
  public final ImageView helpImei;

  @NonNull
  public final ImageView helpLeaveCarryForward;

  @NonNull
  public final ImageView helpRoute;

  @NonNull
  public final ImageView helpRouteSelfieForappointment;

  @NonNull
  public final ImageView helpSim;

  @NonNull
  public final EditText joiningDate;

  @NonNull
  public final EditText mno;

  @NonNull
  public final Button signup;

  /**
   * Holds the layout variable addEmp. It stays null until setAddEmp is called, and getAddEmp
   * returns whatever was last stored here.
   */
  @Bindable
  protected AddEmployeeDetailVM mAddEmp;

  /**
   * The subclass passes in views it has already looked up. Keep the parameter order in step with
   * the field list: most arguments share the types EditText or ImageView, so a swap would still
   * compile and silently bind the wrong view.
   */
  protected ActivityAddEmployeeDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout confirmLayout, EditText eAddress, EditText email,
      EditText ename, ImageView helpFace, ImageView helpImei, ImageView helpLeaveCarryForward,
      ImageView helpRoute, ImageView helpRouteSelfieForappointment, ImageView helpSim,
      EditText joiningDate, EditText mno, Button signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLayout = confirmLayout;
    this.eAddress = eAddress;
    this.email = email;
    this.ename = ename;
    this.helpFace = helpFace;
    this.helpImei = helpImei;
    this.helpLeaveCarryForward = helpLeaveCarryForward;
    this.helpRoute = helpRoute;
    this.helpRouteSelfieForappointment = helpRouteSelfieForappointment;
    this.helpSim = helpSim;
    this.joiningDate = joiningDate;
    this.mno = mno;
    this.signup = signup;
  }

  public abstract void setAddEmp(@Nullable AddEmployeeDetailVM addEmp);

  @Nullable
  public AddEmployeeDetailVM getAddEmp() {
    return mAddEmp;
  }

  /**
   * Uses the default component, which is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddEmployeeDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_employee_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached. The caller must add it to the hierarchy.
   */
  @NonNull
  public static ActivityAddEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddEmployeeDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_employee_detail, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a layout inflated from activity_add_employee_detail.
   */
  public static ActivityAddEmployeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddEmployeeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddEmployeeDetailBinding)bind(bindingComponent, view, R.layout.activity_add_employee_detail);
  }
}
