package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding base for the appointment row. It holds the three views with ids and the
 * TodayAdapterVM variable, and provides inflate and bind entry points for the layout
 * view_todays_appointment_adapter.
 */
public abstract class ViewTodaysAppointmentAdapterBinding extends ViewDataBinding {

    protected ViewTodaysAppointmentAdapterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button checkOut
        , android.widget.LinearLayout likeContainer
        , android.widget.Button updateStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOut = checkOut;
        this.likeContainer = likeContainer;
        this.updateStatus = updateStatus;
    }

    /**
     * Implementations store the vm in mVm and schedule a rebind. A null vm is allowed.
     */
    public abstract void setVm(@Nullable cylanor.chase.employee.vmClasses.TodayAdapterVM Vm);

    @Nullable
    public cylanor.chase.employee.vmClasses.TodayAdapterVM getVm() {
        return mVm;
    }

    // views
    @NonNull
    public final android.widget.Button checkOut;
    @NonNull
    public final android.widget.LinearLayout likeContainer;
    @NonNull
    public final android.widget.Button updateStatus;
    // variables
    @Bindable
    protected cylanor.chase.employee.vmClasses.TodayAdapterVM mVm;


    /**
     * Uses the default DataBindingComponent. The inflated view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewTodaysAppointmentAdapterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cylanor.chase.employee.R.layout.view_todays_appointment_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static ViewTodaysAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewTodaysAppointmentAdapterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cylanor.chase.employee.R.layout.view_todays_appointment_adapter, null, false, bindingComponent);
    }
    public static ViewTodaysAppointmentAdapterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of this layout; the result is cast to this binding type.
     */
    public static ViewTodaysAppointmentAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewTodaysAppointmentAdapterBinding)bind(bindingComponent, view, cylanor.chase.employee.R.layout.view_todays_appointment_adapter);
    }
}
