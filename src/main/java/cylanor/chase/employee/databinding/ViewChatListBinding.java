/*
 * Declares typed handles for the view_chat_list row's three text views and the bindable slot for
 * its ChatListAdapterVM, named list, and supplies inflate and bind entry points that build a
 * binding through DataBindingUtil. A concrete subclass must implement setList, which stores the
 * model that getList returns. The inflate overloads differ only in whether a parent and a
 * DataBindingComponent are given; missing ones default to no parent, no attaching and the default
 * component.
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
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.mychat.vm.ChatListAdapterVM;

public abstract class ViewChatListBinding extends ViewDataBinding {
    @NonNull
    public final TextView mob;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView startChat;
    /**
     * The row's model, written by the subclass in setList; getList returns null until then.
     */
    @Bindable
    protected ChatListAdapterVM mList;

    /**
     * Keeps the views found by the subclass as public final fields so callers use them directly,
     * and passes the observable count on to the base class.
     */
    protected ViewChatListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  TextView mob, TextView name, TextView startChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mob = mob;
        this.name = name;
        this.startChat = startChat;
    }

    @Nullable
    public ChatListAdapterVM getList() {
        return mList;
    }

    public abstract void setList(@Nullable ChatListAdapterVM vm);

    /**
     * Passes the default binding component; whether the row joins root follows attachToRoot as in
     * LayoutInflater.
     */
    @NonNull
    public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewChatListBinding)DataBindingUtil.inflate(inflater, R.layout.view_chat_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewChatListBinding)DataBindingUtil.inflate(inflater, R.layout.view_chat_list, null, false, bindingComponent);
    }
    /**
     * Builds the binding for a view already inflated from view_chat_list, using the default
     * component.
     */
    public static ViewChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChatListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewChatListBinding)bind(bindingComponent, view, R.layout.view_chat_list);
    }
}
