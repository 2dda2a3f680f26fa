/*
 * Declares typed view handles for the fragment_target_list layout, plus static factories that
 * create a binding or attach one to it. Every inflate overload ends in DataBindingUtil.inflate
 * with that layout id, and it fills in the default DataBindingComponent when the caller supplies
 * none. The two bind overloads do the same for a view that is already inflated. A concrete
 * subclass finds the views, and the constructor keeps them in final fields so callers reach them
 * without searching the tree.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cylanor.chase.employee.R;

public abstract class FragmentTargetListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView comingList;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView headerCurrent;
    @NonNull
    public final TextView headerPrevious;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final CardView noCurrentTask;
    @NonNull
    public final CardView noTaskHistory;
    /**
     * The layout's root view. The subclass takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Each view argument must be the view found for the matching id in the layout.
     * _localFieldCount is the number of observable fields the subclass tracks, and the shown
     * subclass passes 0.
     */
    protected FragmentTargetListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView comingList
        , FloatingActionButton fab
        , TextView headerCurrent
        , TextView headerPrevious
        , RecyclerView historyList
        , CardView noCurrentTask
        , CardView noTaskHistory
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comingList = comingList;
        this.fab = fab;
        this.headerCurrent = headerCurrent;
        this.headerPrevious = headerPrevious;
        this.historyList = historyList;
        this.noCurrentTask = noCurrentTask;
        this.noTaskHistory = noTaskHistory;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id, which
        // for this layout is a subclass of this type.
        return (FragmentTargetListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_target_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentTargetListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_target_list, null, false, bindingComponent);
    }
    public static FragmentTargetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTargetListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the inherited static ViewDataBinding.bind, which builds a binding for a view tree
        // already inflated from this layout. The view should be that layout's root.
        return (FragmentTargetListBinding)bind(bindingComponent, view, R.layout.fragment_target_list);
    }
}
