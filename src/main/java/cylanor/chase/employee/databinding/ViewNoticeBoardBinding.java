/*
 * Declares the typed handle for the view_notice_board layout: four TextViews and an ImageView as
 * public fields plus a bindable NoticeBoardAdapterVM, with static inflate and bind overloads
 * routed through DataBindingUtil. A concrete subclass implements setVm and the view updates.
 * Callers obtain the binding here and then pass a view-model to setVm.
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
import android.widget.ImageView;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM;

public abstract class ViewNoticeBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView urgent;

  @NonNull
  public final TextView views;

  /**
   * This stores what setVm received; getVm returns it unchanged, and it is null until set.
   */
  @Bindable
  protected NoticeBoardAdapterVM mVm;

  /**
   * The views arrive already located; _localFieldCount is passed through as the number of
   * observable slots the subclass uses.
   */
  protected ViewNoticeBoardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView noticeTitle, TextView textView3, TextView time, ImageView urgent, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeTitle = noticeTitle;
    this.textView3 = textView3;
    this.time = time;
    this.urgent = urgent;
    this.views = views;
  }

  public abstract void setVm(@Nullable NoticeBoardAdapterVM vm);

  @Nullable
  public NoticeBoardAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewNoticeBoardBinding)DataBindingUtil.<ViewNoticeBoardBinding>inflate(inflater, R.layout.view_notice_board, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return (ViewNoticeBoardBinding)DataBindingUtil.<ViewNoticeBoardBinding>inflate(inflater, R.layout.view_notice_board, null, false, bindingComponent);
  }

  public static ViewNoticeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNoticeBoardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // This wraps an already inflated view of R.layout.view_notice_board by passing the layout id
    // to the superclass bind.
    return (ViewNoticeBoardBinding)bind(bindingComponent, view, R.layout.view_notice_board);
  }
}
