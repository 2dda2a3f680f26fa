/*
 * Holds typed references to eight views of the fragment_complete_target_list layout: two
 * RecyclerViews, two TextViews, two CardViews, a FloatingActionButton and a SwipeRefreshLayout.
 * The protected constructor stores them once. The inflate and bind overloads create a binding for
 * that fixed layout or attach one to an existing view, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class FragmentCompleteTargetListBinding extends ViewDataBinding {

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
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes to ViewDataBinding. The two RecyclerView, two TextView and two
     * CardView arguments share types, so swapping either pair compiles but binds the fields to the
     * wrong views.
     */
    protected FragmentCompleteTargetListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView comingList, FloatingActionButton fab, TextView headerCurrent, TextView headerPrevious,
            RecyclerView historyList, CardView noCurrentTask, CardView noTaskHistory,
            SwipeRefreshLayout refreshLayout) {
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

    /**
     * attachToRoot only matters with a non-null root, which also supplies layout params for the
     * new view.
     */
    @NonNull
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCompleteTargetListBinding)DataBindingUtil
                .<FragmentCompleteTargetListBinding>inflate(inflater,
                        R.layout.fragment_complete_target_list, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument form, which inflates with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompleteTargetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCompleteTargetListBinding)DataBindingUtil
                .<FragmentCompleteTargetListBinding>inflate(inflater,
                        R.layout.fragment_complete_target_list, null, false,
                        bindingComponent);
    }

    /**
     * The view must be the root of this layout; the cast in the two-argument form narrows the
     * general binding that ViewDataBinding.bind returns.
     */
    public static FragmentCompleteTargetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompleteTargetListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCompleteTargetListBinding)bind(bindingComponent, view, R.layout.fragment_complete_target_list);
    }
}
