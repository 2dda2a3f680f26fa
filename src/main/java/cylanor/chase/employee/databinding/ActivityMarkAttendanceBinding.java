/*
 * Declares typed view fields and a bindable attendance view model for the mark-attendance layout,
 * plus static ways to get an instance. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_mark_attendance, and the one-argument forms add the default binding component.
 * bind wraps a view that has already been inflated. The concrete subclass supplies setMapvm and
 * fills the view fields through the constructor.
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
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.MarkAttendanceVM;

public abstract class ActivityMarkAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final AppCompatCheckBox checkboxTimeOutRegular;
    @NonNull
    public final AppCompatCheckBox checkboxTimeOutShiftA;
    @NonNull
    public final AppCompatCheckBox checkboxTimeOutShiftB;
    @NonNull
    public final TextView previousDayAtendance;
    /**
     * Read by getMapvm; only the subclass's setMapvm writes it.
     */
    @Bindable
    protected MarkAttendanceVM mMapvm;

    /**
     * The four checkboxes and the text view are stored as given, and _localFieldCount passes
     * straight to the base class.
     */
    protected ActivityMarkAttendanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatCheckBox checkbox, AppCompatCheckBox checkboxTimeOutRegular, AppCompatCheckBox checkboxTimeOutShiftA,
                                           AppCompatCheckBox checkboxTimeOutShiftB, TextView previousDayAtendance) {
        super( _bindingComponent,  _root,  _localFieldCount );
        this.checkbox = checkbox;
        this.checkboxTimeOutRegular = checkboxTimeOutRegular;
        this.checkboxTimeOutShiftA = checkboxTimeOutShiftA;
        this.checkboxTimeOutShiftB = checkboxTimeOutShiftB;
        this.previousDayAtendance = previousDayAtendance;
    }
    public abstract void setMapvm(@Nullable MarkAttendanceVM mapvm);

    @Nullable
    public MarkAttendanceVM getMapvm() {
        return mMapvm;
    }

    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so this gives the same result as the four-argument
        // form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMarkAttendanceBinding)DataBindingUtil.<ActivityMarkAttendanceBinding>inflate(inflater, R.layout.activity_mark_attendance,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityMarkAttendanceBinding)DataBindingUtil.<ActivityMarkAttendanceBinding>inflate(inflater, R.layout.activity_mark_attendance,
            null, false, bindingComponent);
    }
    public static ActivityMarkAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarkAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from R.layout.activity_mark_attendance; it is bound through the
        // inherited bind, and the result is cast to this type.
        return (ActivityMarkAttendanceBinding)bind(bindingComponent, view, R.layout.activity_mark_attendance);
    }
}
