/*
 * Exposes the checkbox of the ma layout and a bindable MarkAttendanceVM variable, along with
 * static factories that inflate or bind that layout. The variable lives in mMapvm, and getMapvm
 * returns whatever value was last stored there. Its setter is abstract, so storing the value and
 * any rebind it causes are left to the concrete binding.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.MarkAttendanceVM;

public abstract class MaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;
    @Bindable
    protected MarkAttendanceVM mMapvm;
    protected MaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    /**
     * A null argument is allowed here, which leaves the binding without a view model.
     */
    public abstract void setMapvm(@Nullable MarkAttendanceVM Mapvm);
    @Nullable
    public MarkAttendanceVM getMapvm() {
        return mMapvm;
    }
    @NonNull
    public static MaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the concrete binding from R.layout.ma, and the cast relies
        // on that binding subclassing this type.
        return (MaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ma, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the caller attaches the returned root wherever
        // it is needed.
        return (MaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ma, null, false, bindingComponent);
    }
    public static MaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from R.layout.ma, and uses the given component, or the
        // default one via the overload above.
        return (MaBinding)bind(bindingComponent, view, R.layout.ma);
    }
}
