/*
 * Declares the binding type for the activity_sub_admin_list layout. It holds the floating action
 * button and the recycler view as final fields, plus a bindable SubAdminListVM that subclasses
 * set. Every inflate and bind overload ends in a DataBindingUtil call with that layout id. The
 * overloads without a component argument pass the default component.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.chase.employee.R;
import cylanor.chase.employee.subadmin.vm.SubAdminListVM;

public abstract class ActivitySubAdminListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Written only by the subclass's setVm. getVm just returns it, so it gives null before any
     * view model is set.
     */
    @Bindable
    protected SubAdminListVM mVm;

    protected ActivitySubAdminListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab
        , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerview = recyclerview;
    }
    /**
     * Implementations must store the view model in mVm and schedule a rebind so the views reflect
     * it.
     */
    public abstract void setVm(@Nullable SubAdminListVM vm);

    @Nullable
    public SubAdminListVM getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has registered one.
     */
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubAdminListBinding)DataBindingUtil.<ActivitySubAdminListBinding>inflate(inflater, R.layout.activity_sub_admin_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivitySubAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubAdminListBinding)DataBindingUtil.<ActivitySubAdminListBinding>inflate(inflater, R.layout.activity_sub_admin_list, null, false, bindingComponent);
    }
    public static ActivitySubAdminListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_sub_admin_list instead of inflating a new one.
     */
    public static ActivitySubAdminListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubAdminListBinding)bind(bindingComponent, view, R.layout.activity_sub_admin_list);
    }
}
