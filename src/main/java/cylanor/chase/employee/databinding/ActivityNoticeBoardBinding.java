/*
 * Declares typed fields for a notice board layout's empty-state text, list and swipe-to-refresh
 * container, plus a bindable notice board view model. Each inflate overload leads to
 * DataBindingUtil.inflate with R.layout.activity_notice_board, and the shorter forms add the
 * default binding component. bind wraps a view that has already been inflated. The concrete
 * subclass supplies setVm and fills the three view fields through its constructor.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.NoticeBoardVM;

public abstract class ActivityNoticeBoardBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @Bindable
    protected NoticeBoardVM mVm;

    /**
     * Stores the three views as given; the subclass decides which mapped views go into each.
     */
    protected ActivityNoticeBoardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        TextView empty, RecyclerView recyclerview, SwipeRefreshLayout swipe) {
        super( _bindingComponent,  _root,  _localFieldCount );
        this.empty = empty;
        this.recyclerview = recyclerview;
        this.swipe = swipe;
    }
    public abstract void setVm(@Nullable NoticeBoardVM vm);

    @Nullable
    public NoticeBoardVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeBoardBinding)DataBindingUtil.<ActivityNoticeBoardBinding>inflate(inflater, R.layout.activity_notice_board,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and nothing is attached, so the caller places the returned root
        // view.
        return (ActivityNoticeBoardBinding)DataBindingUtil.<ActivityNoticeBoardBinding>inflate(inflater, R.layout.activity_notice_board,
            null, false, bindingComponent);
    }
    public static ActivityNoticeBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBoardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already hold the notice board layout; the inherited bind result is cast to
        // this type.
        return (ActivityNoticeBoardBinding)bind(bindingComponent, view, R.layout.activity_notice_board);
    }
}
