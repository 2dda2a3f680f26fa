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
import android.widget.ImageView;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM;

/**
 * Typed holder for the views of R.layout.view_subadmin_list, plus the layout variable vm of type
 * SubAdminAdapterVM.
 */
public abstract class ViewSubadminListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;
  @NonNull
  public final TextView email;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView phone;

  @Bindable
  protected SubAdminAdapterVM mVm;

  protected ViewSubadminListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView email, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.email = email;
    this.name = name;
    this.phone = phone;
  }

  public abstract void setVm(@Nullable SubAdminAdapterVM vm);

  @Nullable
  public SubAdminAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSubadminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ViewSubadminListBinding>inflate(inflater, R.layout.view_subadmin_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
