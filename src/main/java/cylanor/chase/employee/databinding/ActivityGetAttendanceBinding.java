/*
 * Declares the binding for the attendance screen layout, which exposes no view fields and a single
 * attendance variable of type GetAttendanceVM. The view model is kept in mAttendance, which is
 * marked @Bindable so the attendance property can be observed. The setter is left abstract for the
 * concrete class that matches the layout. Static inflate and bind factories resolve
 * R.layout.activity_get_attendance through DataBindingUtil, and the overloads without a component
 * use the default one.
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

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.GetAttendanceVM;

public abstract class ActivityGetAttendanceBinding extends ViewDataBinding {

    /**
     * getAttendance returns this field as is, so it yields null until a value has been stored.
     */
    @Bindable
    protected GetAttendanceVM mAttendance;

    /**
     * Passes no views because the layout names none for direct access.
     */
    protected ActivityGetAttendanceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAttendance(@Nullable GetAttendanceVM attendance);

    @Nullable
    public GetAttendanceVM getAttendance() {
        return mAttendance;
    }

    @NonNull
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both entry points
        // yield the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding registered for this layout id, and the
        // result is typed to this abstract class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_get_attendance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetAttendanceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the root gets no container layout params.
        return DataBindingUtil.<ActivityGetAttendanceBinding>inflate(inflater, R.layout.activity_get_attendance, null, false, bindingComponent);
    }

    public static ActivityGetAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGetAttendanceBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an activity_get_attendance layout for the cast to hold.
        return (ActivityGetAttendanceBinding) bind(bindingComponent, view, R.layout.activity_get_attendance);
    }
}
