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
import cylanor.chase.employee.vmClasses.GetLeaveAdapterVM;

/**
 * Binding for view_get_leaves, one row of the leave list, with the vm variable.
 */
public abstract class ViewGetLeavesBinding extends ViewDataBinding {
    @NonNull
    public final TextView empName;
    @NonNull
    public final TextView empId;
    @NonNull
    public final TextView typeOfLeave;
    @NonNull
    public final TextView dateFrom;
    @NonNull
    public final TextView dateTo;
    @NonNull
    public final TextView leaveReason;
    @NonNull
    public final TextView statusLeave;
    @NonNull
    public final ImageView options;
    @NonNull
    public final LinearLayout linearEmpName;
    @NonNull
    public final LinearLayout linearempId;

    @Bindable
    protected GetLeaveAdapterVM mVm;

    protected ViewGetLeavesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   TextView empName, TextView empId, TextView typeOfLeave, TextView dateFrom,
                                   TextView dateTo, TextView leaveReason, TextView statusLeave, ImageView options,
                                   LinearLayout linearEmpName, LinearLayout linearempId) {
        super(bindingComponent, root, localFieldCount);
        this.empName = empName;
        this.empId = empId;
        this.typeOfLeave = typeOfLeave;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.leaveReason = leaveReason;
        this.statusLeave = statusLeave;
        this.options = options;
        this.linearEmpName = linearEmpName;
        this.linearempId = linearempId;
    }

    public abstract void setVm(@Nullable GetLeaveAdapterVM vm);

    @Nullable
    public GetLeaveAdapterVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_get_leaves, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
