/*
 * Declares the typed handle for the view_inbox_list layout: four views as public fields plus a
 * bindable InboxAdapterListVM, with static inflate and bind overloads that all go through
 * DataBindingUtil. A concrete subclass supplies setList and the update logic, so callers obtain a
 * binding here and then call setList.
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
import cylanor.chase.employee.mychat.vm.InboxAdapterListVM;

public abstract class ViewInboxListBinding extends ViewDataBinding {
  @NonNull
  public final TextView latestMsg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView time;

  /**
   * This holds the last value passed to setList; getList returns it as is, which may be null.
   */
  @Bindable
  protected InboxAdapterListVM mList;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views arrive already located by the subclass.
   */
  protected ViewInboxListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView latestMsg, TextView name, ImageView profilePic, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestMsg = latestMsg;
    this.name = name;
    this.profilePic = profilePic;
    this.time = time;
  }

  public abstract void setList(@Nullable InboxAdapterListVM list);

  @Nullable
  public InboxAdapterListVM getList() {
    return mList;
  }

  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a DataBindingComponent use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewInboxListBinding)DataBindingUtil.<ViewInboxListBinding>inflate(inflater, R.layout.view_inbox_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot set to false returns the root view detached, and the caller
    // adds it to a container itself.
    return (ViewInboxListBinding)DataBindingUtil.<ViewInboxListBinding>inflate(inflater, R.layout.view_inbox_list, null, false, bindingComponent);
  }

  public static ViewInboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewInboxListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // This wraps an already inflated view of R.layout.view_inbox_list through the base
    // ViewDataBinding.bind.
    return (ViewInboxListBinding)bind(bindingComponent, view, R.layout.view_inbox_list);
  }
}
