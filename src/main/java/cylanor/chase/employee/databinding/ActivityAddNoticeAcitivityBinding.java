package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AddNoticeVM;

/**
 * Typed holder for the views of R.layout.activity_add_notice_acitivity, plus the layout variable
 * vm of type AddNoticeVM.
 */
public abstract class ActivityAddNoticeAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Stays null until setVm is called. getVm returns the last value stored here.
   */
  @Bindable
  protected AddNoticeVM mVm;

  /**
   * Argument order must match the field assignments below. The three ImageView parameters are
   * interchangeable to the compiler, so a swap would compile and bind the wrong view.
   */
  protected ActivityAddNoticeAcitivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentList, LinearLayout attachmentRoot,
      ImageView btnAdd, ImageView btnClose, CardView hise, ImageView imageView,
      RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.hise = hise;
    this.imageView = imageView;
    this.parent = parent;
  }

  public abstract void setVm(@Nullable AddNoticeVM vm);

  @Nullable
  public AddNoticeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away, so root must then
   * be non-null.
   */
  @NonNull
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddNoticeAcitivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_notice_acitivity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddNoticeAcitivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_notice_acitivity, null, false, bindingComponent);
  }

  public static ActivityAddNoticeAcitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from activity_add_notice_acitivity.
   */
  public static ActivityAddNoticeAcitivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddNoticeAcitivityBinding)bind(bindingComponent, view, R.layout.activity_add_notice_acitivity);
  }
}
