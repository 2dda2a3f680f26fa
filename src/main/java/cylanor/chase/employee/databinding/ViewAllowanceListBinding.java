/*
 * Declares the typed view handles and the bindable view-model slot for the view_allowance_list
 * layout, and supplies the static entry points that build a binding for it. The inflate overloads
 * inflate the layout through DataBindingUtil, with or without a parent and with the default or a
 * given DataBindingComponent, while bind wraps a view that is already inflated; each casts the
 * library's result to this type. A concrete subclass must implement setVm, which stores the view
 * model that getVm returns and drives the text and click wiring.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.AllowanceAdapterVM;

public abstract class ViewAllowanceListBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateToText;
    @NonNull
    public final TextView datee;
    @NonNull
    public final TextView empId;
    @NonNull
    public final TextView empName;
    @NonNull
    public final LinearLayout linearDate;
    @NonNull
    public final LinearLayout linearEmpName;
    @NonNull
    public final LinearLayout linearStatus;
    @NonNull
    public final LinearLayout linearempId;
    @NonNull
    public final TextView options;
    @NonNull
    public final ImageView optionsClick;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView totalKms;
    @NonNull
    public final TextView transportation;
    /**
     * Holds the row's view model; it is protected so the concrete subclass can write it in setVm,
     * and getVm returns null until a model has been set.
     */
    @Bindable
    protected AllowanceAdapterVM mVm;

    /**
     * Receives the child views already looked up by the subclass and keeps them in final public
     * fields, so callers reach row widgets without findViewById; _localFieldCount tells the base
     * class how many observables this binding may register, and the subclass passes one, for the
     * view model.
     */
    protected ViewAllowanceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       TextView dateToText, TextView datee, TextView empId, TextView empName,
                                       LinearLayout linearDate, LinearLayout linearEmpName, LinearLayout linearStatus,
                                       LinearLayout linearempId, TextView options, ImageView optionsClick,
                                       TextView status, TextView totalKms, TextView transportation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateToText = dateToText;
        this.datee = datee;
        this.empId = empId;
        this.empName = empName;
        this.linearDate = linearDate;
        this.linearEmpName = linearEmpName;
        this.linearStatus = linearStatus;
        this.linearempId = linearempId;
        this.options = options;
        this.optionsClick = optionsClick;
        this.status = status;
        this.totalKms = totalKms;
        this.transportation = transportation;
    }

    @Nullable
    public AllowanceAdapterVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AllowanceAdapterVM vm);

    /**
     * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning, so
     * the row is added to root only when it is true.
     */
    @NonNull
    public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewAllowanceListBinding)DataBindingUtil.inflate(inflater, R.layout.view_allowance_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null root and false for attaching, so no parent layout params are applied at
     * inflation time.
     */
    @NonNull
    public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAllowanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewAllowanceListBinding)DataBindingUtil.inflate(inflater, R.layout.view_allowance_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view inflated elsewhere from view_allowance_list; the layout id tells the library
     * which binding to build for it.
     */
    public static ViewAllowanceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAllowanceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewAllowanceListBinding)bind(bindingComponent, view, R.layout.view_allowance_list);
    }
}
