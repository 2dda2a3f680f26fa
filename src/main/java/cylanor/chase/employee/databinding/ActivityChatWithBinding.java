/*
 * Defines the typed handle for the chat screen layout. It holds the nine views the layout exposes
 * and the current ChatActivityVM, and a subclass supplies setVm to connect the model to those
 * views. Callers get an instance from an inflate overload or from bind. Each of these passes the
 * chat layout resource to DataBindingUtil, with the default binding component when none is given.
 * After that, callers hand a model to setVm and use the views directly through the final fields.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;

import cylanor.chase.employee.R;
import cylanor.chase.employee.mychat.vm.ChatActivityVM;

@SuppressWarnings("unused")
public abstract class ActivityChatWithBinding extends ViewDataBinding {
    @NonNull
    public final EmojiEditText editText;
    @NonNull
    public final FrameLayout fabCounter;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView unseenBadge;
    @NonNull
    public final View view;
    /**
     * Holds the model that getVm returns and that subclass binding code reads; it stays null until
     * setVm is called.
     */
    @Bindable
    protected ChatActivityVM mVm;

    /**
     * localFieldCount is the number of observable slots the subclass will register. Each view
     * argument must be the matching view from the inflated chat layout, because it is stored
     * exactly as given.
     */
    protected ActivityChatWithBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EmojiEditText editText, FrameLayout fabCounter, ImageView imageView2, ImageView imageView3, ProgressBar progressBar3, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView unseenBadge, View view) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.fabCounter = fabCounter;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.progressBar3 = progressBar3;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.unseenBadge = unseenBadge;
        this.view = view;
    }

    /**
     * Implementations store the model, re-point their change listeners to it and schedule a
     * rebind; passing null detaches the screen from any model.
     */
    public abstract void setVm(@Nullable ChatActivityVM vm);

    @Nullable
    public ChatActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both overloads that take a parent end here. attachToRoot is passed straight through, so
        // false gives the view layout parameters from root without adding it to root.
        return DataBindingUtil.<ActivityChatWithBinding>inflate(inflater, R.layout.activity_chat_with, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached, with a null root and attachToRoot
        // false.
        return DataBindingUtil.<ActivityChatWithBinding>inflate(inflater, R.layout.activity_chat_with, null, false, bindingComponent);
    }

    public static ActivityChatWithBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatWithBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast holds only if the view came from the
        // chat layout.
        return (ActivityChatWithBinding)bind(bindingComponent, view, R.layout.activity_chat_with);
    }
}
