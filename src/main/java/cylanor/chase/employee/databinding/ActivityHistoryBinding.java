/*
 * Declares the binding for the history screen layout. It has one non-null RecyclerView field set
 * by the constructor and a history variable of type GetHistoryVM kept in mHistory. Instances come
 * from inflate, which resolves R.layout.activity_history through DataBindingUtil, or from bind for
 * an existing view. Callers then pass in the view model through setHistory, which the concrete
 * subclass implements. Overloads without a component use DataBindingUtil's default.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.HistoryVM;

public abstract class ActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerview;

    @Bindable
    protected HistoryVM mHistory;

    /**
     * The subclass passes the RecyclerView from its bindings array and 2 observable slots.
     */
    protected ActivityHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
    }

    public abstract void setHistory(@Nullable HistoryVM history);

    @Nullable
    public HistoryVM getHistory() {
        return mHistory;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the default component; otherwise identical to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the concrete binding registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent container.
        return DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, R.layout.activity_history, null, false, bindingComponent);
    }

    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_history layout.
        return (ActivityHistoryBinding) bind(bindingComponent, view, R.layout.activity_history);
    }
}
