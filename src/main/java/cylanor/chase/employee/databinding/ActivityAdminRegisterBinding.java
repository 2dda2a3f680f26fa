/*
 * Gives typed access to the admin registration layout: public final handles to the addresss
 * EditText, the checkText TextView and a floating action button, plus a bindable AdminRegisterVM
 * slot read back through getVm. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_admin_register, and uses the default
 * DataBindingComponent when none is given. A subclass supplies setVm and the code that moves
 * view-model values into the views.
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
import android.widget.EditText;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AdminRegisterVM;

public abstract class ActivityAdminRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText addresss;
    @NonNull
    public final TextView checkText;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * Holds whatever was last stored through setVm; getVm returns null until a view model is set.
     */
    @Bindable
    protected AdminRegisterVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the three views are stored as passed.
     */
    protected ActivityAdminRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText addresss, TextView checkText, FloatingActionButton fab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addresss = addresss;
        this.checkText = checkText;
        this.fab = fab;
    }

    public abstract void setVm(@Nullable AdminRegisterVM vm);

    @Nullable
    public AdminRegisterVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAdminRegisterBinding>inflate(inflater, R.layout.activity_admin_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return DataBindingUtil.<ActivityAdminRegisterBinding>inflate(inflater, R.layout.activity_admin_register, null, false, bindingComponent);
    }

    public static ActivityAdminRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdminRegisterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of an activity_admin_register layout, since the
        // base bind builds the binding from that layout id.
        return (ActivityAdminRegisterBinding)bind(bindingComponent, view, R.layout.activity_admin_register);
    }
}
