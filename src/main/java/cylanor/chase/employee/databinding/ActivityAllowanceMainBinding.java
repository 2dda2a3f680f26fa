/*
 * Declares the typed binding for the activity_allowance_main layout, exposing its floating action
 * button and recycler view plus a bindable AllowancesMainVM. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout, filling in the default binding component when none is
 * given. The bind overloads attach to a view that is already inflated. setAllow is abstract, so
 * storing the model and refreshing the views are left to the concrete subclass.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.chase.employee.vmClasses.AllowancesMainVM;

public abstract class ActivityAllowanceMainBinding extends android.databinding.ViewDataBinding {

    /**
     * Model read by getAllow; the subclass's setAllow assigns it after registering it for change
     * callbacks.
     */
    @Bindable
    protected AllowancesMainVM mAllow;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * localFieldCount is the number of observable slots the base class reserves for change
     * listeners.
     */
    protected ActivityAllowanceMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab, RecyclerView recyclerview
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.recyclerview = recyclerview;
    }
    /**
     * ActivityAllowanceMainBindingImpl's version stores the model, registers it for change
     * callbacks and schedules a rebind.
     */
    public abstract void setAllow(@Nullable AllowancesMainVM allow);

    @Nullable
    public AllowancesMainVM getAllow() {
        return mAllow;
    }

    @NonNull
    public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAllowanceMainBinding>inflate(inflater, cylanor.chase.employee.R.layout.activity_allowance_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllowanceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // must add it to a container itself.
        return android.databinding.DataBindingUtil.<ActivityAllowanceMainBinding>inflate(inflater, cylanor.chase.employee.R.layout.activity_allowance_main, null, false, bindingComponent);
    }
    public static ActivityAllowanceMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAllowanceMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses or creates the binding for a view inflated from activity_allowance_main, cast to
        // this type.
        return (ActivityAllowanceMainBinding)bind(bindingComponent, view, cylanor.chase.employee.R.layout.activity_allowance_main);
    }
}
