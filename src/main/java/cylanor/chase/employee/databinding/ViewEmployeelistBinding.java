/*
 * Declares typed handles for the view_employeelist row's two image views, options and
 * signOfExclamation, and a bindable slot for its EmployeeListAdapterVM named list. Static inflate
 * overloads inflate the layout through DataBindingUtil with an optional parent and
 * DataBindingComponent, and bind wraps a view already inflated from that layout; each casts the
 * result to this type. A concrete subclass must implement setList, which stores the model that
 * getList returns.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.EmployeeListAdapterVM;

public abstract class ViewEmployeelistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView options;
    @NonNull
    public final ImageView signOfExclamation;
    /**
     * Written by the subclass in setList; getList returns null until a model is set.
     */
    @Bindable
    protected EmployeeListAdapterVM mList;

    /**
     * Stores the two image views found by the subclass so callers reach them as public final
     * fields; _localFieldCount sizes the base class's observable registrations.
     */
    protected ViewEmployeelistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView options, ImageView signOfExclamation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.options = options;
        this.signOfExclamation = signOfExclamation;
    }

    @Nullable
    public EmployeeListAdapterVM getList() {
        return mList;
    }

    public abstract void setList(@Nullable EmployeeListAdapterVM vm);

    /**
     * Uses the default binding component; the row is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEmployeelistBinding)DataBindingUtil.inflate(inflater, R.layout.view_employeelist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, using the given component.
     */
    @NonNull
    public static ViewEmployeelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEmployeelistBinding)DataBindingUtil.inflate(inflater, R.layout.view_employeelist, null, false, bindingComponent);
    }
    public static ViewEmployeelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Selects the binding for an existing view by the view_employeelist layout id.
     */
    public static ViewEmployeelistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEmployeelistBinding)bind(bindingComponent, view, R.layout.view_employeelist);
    }
}
