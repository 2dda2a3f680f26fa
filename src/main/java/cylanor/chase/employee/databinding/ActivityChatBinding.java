/*
 * Declares the typed binding for the activity_chat layout, exposing its floating action button,
 * no-conversation text view, recycler view and swipe-refresh container, plus a bindable
 * ChatWithListVM. The inflate overloads all end in DataBindingUtil.inflate with that layout, using
 * the default binding component when none is given. The bind overloads attach to an already
 * inflated view. setVm is abstract, so storing the model and refreshing the views are done by the
 * subclass.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cylanor.chase.employee.mychat.vm.ChatWithListVM;

public abstract class ActivityChatBinding extends android.databinding.ViewDataBinding {

    /**
     * Model read by getVm; the subclass's setVm assigns it after registering it for change
     * callbacks.
     */
    @Bindable
    protected ChatWithListVM mVm;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * In ActivityChatBindingImpl its visibility follows the model's noConversationText flag.
     */
    @NonNull
    public final TextView noConversation;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * In ActivityChatBindingImpl this is the layout's root view.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * localFieldCount sets how many observable slots the base class reserves for change listeners.
     */
    protected ActivityChatBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab, TextView noConversation, RecyclerView recyclerview
        , SwipeRefreshLayout swipe) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.noConversation = noConversation;
        this.recyclerview = recyclerview;
        this.swipe = swipe;
    }
    public abstract void setVm(@Nullable ChatWithListVM vm);

    @Nullable
    public ChatWithListVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChatBinding>inflate(inflater, cylanor.chase.employee.R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
        // root itself.
        return android.databinding.DataBindingUtil.<ActivityChatBinding>inflate(inflater, cylanor.chase.employee.R.layout.activity_chat, null, false, bindingComponent);
    }
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view inflated from activity_chat, cast to this type.
        return (ActivityChatBinding)bind(bindingComponent, view, cylanor.chase.employee.R.layout.activity_chat);
    }
}
