/*
 * Declares typed fields for a preview layout's floating action button, zoomable image view and web
 * view, plus a bindable preview view model. Each inflate overload ends in DataBindingUtil.inflate
 * with R.layout.activity_preview, and the shorter forms add the default binding component. bind
 * wraps a view that has already been inflated. The concrete subclass supplies setPreview and fills
 * the three view fields through the constructor.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.PreviewActivityVm;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final SubsamplingScaleImageView scaleImag;
    @NonNull
    public final WebView webView;
    @Bindable
    protected PreviewActivityVm mPreview;

    /**
     * Stores the three views as given; _localFieldCount passes straight to the base class.
     */
    protected ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    FloatingActionButton fab, SubsamplingScaleImageView scaleImag, WebView webView) {
        super( _bindingComponent,  _root,  _localFieldCount );
        this.fab = fab;
        this.scaleImag = scaleImag;
        this.webView = webView;
    }
    public abstract void setPreview(@Nullable PreviewActivityVm preview);

    @Nullable
    public PreviewActivityVm getPreview() {
        return mPreview;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPreviewBinding)DataBindingUtil.<ActivityPreviewBinding>inflate(inflater, R.layout.activity_preview,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so the caller must add the returned root view.
        return (ActivityPreviewBinding)DataBindingUtil.<ActivityPreviewBinding>inflate(inflater, R.layout.activity_preview,
            null, false, bindingComponent);
    }
    public static ActivityPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already hold the preview layout; the inherited bind result is cast to this
        // type.
        return (ActivityPreviewBinding)bind(bindingComponent, view, R.layout.activity_preview);
    }
}
