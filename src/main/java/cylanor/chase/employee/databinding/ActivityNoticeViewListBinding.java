/*
 * Declares typed fields for a notice list layout's constraint root, list view, empty-state text
 * and progress bar, with no bindable variables. Each inflate overload leads to
 * DataBindingUtil.inflate with R.layout.activity_notice_view_list, and the shorter forms add the
 * default binding component. bind wraps a view that has already been inflated, and the concrete
 * subclass fills the four fields through the constructor.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cylanor.chase.employee.R;

public abstract class ActivityNoticeViewListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView noViews;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The four views are stored as given, and _localFieldCount passes straight to the base class.
     */
    protected ActivityNoticeViewListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout constraint, ListView listView, TextView noViews, ProgressBar progressBar) {
        super( _bindingComponent,  _root,  _localFieldCount );
        this.constraint = constraint;
        this.listView = listView;
        this.noViews = noViews;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeViewListBinding)DataBindingUtil.<ActivityNoticeViewListBinding>inflate(inflater, R.layout.activity_notice_view_list,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so the caller must add the returned root to the
        // screen.
        return (ActivityNoticeViewListBinding)DataBindingUtil.<ActivityNoticeViewListBinding>inflate(inflater, R.layout.activity_notice_view_list,
            null, false, bindingComponent);
    }
    public static ActivityNoticeViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeViewListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already hold the notice list layout; the inherited bind result is cast to
        // this type.
        return (ActivityNoticeViewListBinding)bind(bindingComponent, view, R.layout.activity_notice_view_list);
    }
}
