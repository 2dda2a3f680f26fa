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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.HistoryAdapterVM;

/**
 * Binding for view_history_adapter: the date text, the clickable day area and the vmhistory variable.
 */
public abstract class ViewHistoryAdapterBinding extends ViewDataBinding {

    @NonNull
    public final TextView textdate;

    @NonNull
    public final RelativeLayout view;

    @Bindable
    protected HistoryAdapterVM mVmhistory;

    protected ViewHistoryAdapterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        TextView textdate, RelativeLayout view) {
        super(bindingComponent, root, localFieldCount);
        this.textdate = textdate;
        this.view = view;
    }

    public abstract void setVmhistory(@Nullable HistoryAdapterVM vmhistory);

    @Nullable
    public HistoryAdapterVM getVmhistory() {
        return mVmhistory;
    }

    @NonNull
    public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_history_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
