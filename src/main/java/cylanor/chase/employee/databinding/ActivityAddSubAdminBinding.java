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
import cylanor.chase.employee.subadmin.vm.AddSubAdminVM;

/**
 * Typed holder for the views of R.layout.activity_add_sub_admin. The layout variable keeps the
 * name addEmp but holds an AddSubAdminVM.
 */
public abstract class ActivityAddSubAdminBinding extends ViewDataBinding {
  @NonNull
  public final Button assigns;

  @NonNull
  public final TextInputLayout confirmLayoutt;

  @NonNull
  public final EditText eAddress;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText ename;

  @NonNull
  public final ImageView helpAssignLocation;

  @NonNull
  public final ImageView helpConsolidate;

  @NonNull
  public final ImageView helpHistory;

  @NonNull
  public final ImageView helpLeave;

  @NonNull
  public final ImageView helpNotice;

  @NonNull
  public final ImageView helpRoute;

  @NonNull
  public final ImageView helpServices;

  @NonNull
  public final ImageView helpShift;

  @NonNull
  public final ImageView helpTaDa;

  @NonNull
  public final ImageView helpTarget;

  @NonNull
  public final EditText mno;

  @NonNull
  public final Button signup;

  /**
   * Stays null until setAddEmp is called. getAddEmp returns the last value stored here.
   */
  @Bindable
  protected AddSubAdminVM mAddEmp;

  /**
   * There are eleven ImageView parameters in a row, plus several EditText and Button ones. The
   * order must follow the field assignments exactly, because a swap compiles silently and binds
   * the wrong view.
   */
  protected ActivityAddSubAdminBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button assigns, TextInputLayout confirmLayoutt, EditText eAddress,
      EditText email, EditText ename, ImageView helpAssignLocation, ImageView helpConsolidate,
      ImageView helpHistory, ImageView helpLeave, ImageView helpNotice, ImageView helpRoute,
      ImageView helpServices, ImageView helpShift, ImageView helpTaDa, ImageView helpTarget,
      EditText mno, Button signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigns = assigns;
    this.confirmLayoutt = confirmLayoutt;
    this.eAddress = eAddress;
    this.email = email;
    this.ename = ename;
    this.helpAssignLocation = helpAssignLocation;
    this.helpConsolidate = helpConsolidate;
    this.helpHistory = helpHistory;
    this.helpLeave = helpLeave;
    this.helpNotice = helpNotice;
    this.helpRoute = helpRoute;
    this.helpServices = helpServices;
    this.helpShift = helpShift;
    this.helpTaDa = helpTaDa;
    this.helpTarget = helpTarget;
    this.mno = mno;
    this.signup = signup;
  }

  public abstract void setAddEmp(@Nullable AddSubAdminVM addEmp);

  @Nullable
  public AddSubAdminVM getAddEmp() {
    return mAddEmp;
  }

  @NonNull
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the view is added to root during inflation, so root must then be
   * non-null. When it is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddSubAdminBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_sub_admin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityAddSubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddSubAdminBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_sub_admin, null, false, bindingComponent);
  }

  public static ActivityAddSubAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from activity_add_sub_admin.
   */
  public static ActivityAddSubAdminBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddSubAdminBinding)bind(bindingComponent, view, R.layout.activity_add_sub_admin);
  }
}
