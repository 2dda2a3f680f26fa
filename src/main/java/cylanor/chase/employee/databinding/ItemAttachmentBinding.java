/*
 * Holds typed handles to the views of the item_attachment layout: the root RelativeLayout, a card,
 * an image, a progress bar, a failure label and a close button. It also offers static factories to
 * produce a binding. The inflate overloads end in DataBindingUtil.inflate with that layout, using
 * the default component when none is given. bind wraps a view that was already inflated from it.
 * The subclass finds the views and passes them to the constructor, which keeps them in final
 * fields.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView failed;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CardView parent;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The root view of the layout, filled from slot 0 of the subclass's bindings array.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The argument order matters because the subclass passes views positionally. Swapping btnClose
     * and imageView, both ImageViews, would still compile but would wire the wrong view.
     */
    protected ItemAttachmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView failed
        , ImageView imageView
        , CardView parent
        , ProgressBar progressBar
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.failed = failed;
        this.imageView = imageView;
        this.parent = parent;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null bindingComponent is allowed. The overloads without one supply
        // DataBindingUtil's default instead.
        return (ItemAttachmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_attachment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root comes back unattached and has no parent layout parameters, so an adapter or
        // caller must add it to a container.
        return (ItemAttachmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_attachment, null, false, bindingComponent);
    }
    public static ItemAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttachmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for an existing view through ViewDataBinding.bind with this layout
        // id. The cast relies on that id producing this binding type.
        return (ItemAttachmentBinding)bind(bindingComponent, view, R.layout.item_attachment);
    }
}
