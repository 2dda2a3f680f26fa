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
import cylanor.chase.employee.vmClasses.TodayAppntmntVM;

/**
 * Base binding for R.layout.activity_todays_appointment: the add button and the list, with the
 * TodayAppntmntVM variable "todayVM".
 */
public abstract class ActivityTodaysAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerview;
    @Bindable
    protected TodayAppntmntVM mTodayVM;

    protected ActivityTodaysAppointmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               FloatingActionButton fab, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerview = recyclerview;
    }

    public abstract void setTodayVM(@Nullable TodayAppntmntVM todayVM);

    @Nullable
    public TodayAppntmntVM getTodayVM() {
        return mTodayVM;
    }

    @NonNull
    public static ActivityTodaysAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_todays_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTodaysAppointmentBinding bind(@NonNull View view) {
        return (ActivityTodaysAppointmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_todays_appointment);
    }
}
