/*
 * Declares the typed view holder for the activity_employee_list layout: final fields for the app
 * bar, toolbar, search view, list, floating button and employee-count views, plus a bindable
 * EmployeeListActivityVM. The static inflate and bind methods pass the layout id to
 * DataBindingUtil and cast the result. ActivityEmployeeListBindingImpl extends this type: it fills
 * the fields through the protected constructor and implements setListvm to store the view model
 * and rebind.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.EmployeeListActivityVM;
import cylanor.chase.employee.widgets.MaterialSearchView;

public abstract class ActivityEmployeeListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView employeeCount;
    @NonNull
    public final LinearLayout employeeCountLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final MaterialSearchView searchHolder;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set through setListvm and read by getListvm. It is null until a view model is given, and in
     * that case the Impl's click and refresh callbacks do nothing.
     */
    @Bindable
    protected EmployeeListActivityVM mListvm;

    /**
     * View arguments must follow field order. ActivityEmployeeListBindingImpl takes them from its
     * mapped bindings array; for example, appbar comes from index 5 and mainContent from index 0.
     */
    protected ActivityEmployeeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appbar, TextView employeeCount, LinearLayout employeeCountLayout,
                                          FloatingActionButton fab, CoordinatorLayout mainContent, RecyclerView recyclerview,
                                          MaterialSearchView searchHolder, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.employeeCount = employeeCount;
        this.employeeCountLayout = employeeCountLayout;
        this.fab = fab;
        this.mainContent = mainContent;
        this.recyclerview = recyclerview;
        this.searchHolder = searchHolder;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil resolving activity_employee_list to a binding of this
        // type.
        return (ActivityEmployeeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_employee_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Root is null and attach is false, so the caller places the returned root view itself.
        return (ActivityEmployeeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_employee_list, null, false, component);
    }

    public static ActivityEmployeeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmployeeListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityEmployeeListBinding) bind(component, view, R.layout.activity_employee_list);
    }

    /**
     * Returns the last value passed to setListvm, or null.
     */
    @Nullable
    public EmployeeListActivityVM getListvm() {
        return mListvm;
    }

    /**
     * In ActivityEmployeeListBindingImpl, this registers the view model for change events under
     * slot 5, stores it in mListvm and schedules a rebind.
     */
    public abstract void setListvm(@Nullable EmployeeListActivityVM listvm);
}
