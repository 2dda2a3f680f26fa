/*
 * Declares the typed handle for the export screen's layout. It holds six Button fields for the
 * start, end and four export views, set once by the constructor from the concrete subclass, plus
 * static factories. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and then delegate to overloads that pass R.layout.activity_export. DataBindingUtil
 * picks the concrete binding class for that layout id, and bind wraps an already inflated view the
 * same way. The layout declares no variables, so this binding exposes views only.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cylanor.chase.employee.R;

public abstract class ActivityExportBinding extends ViewDataBinding {

    @NonNull
    public final Button end;
    @NonNull
    public final Button exportAttendance;
    @NonNull
    public final Button exportConsolidate;
    @NonNull
    public final Button exportLocation;
    @NonNull
    public final Button exportStatus;
    @NonNull
    public final Button start;

    /**
     * Called by the concrete subclass with views already looked up from the layout;
     * localFieldCount is how many observable slots the base class allocates, and the subclass
     * passes zero.
     */
    protected ActivityExportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button end
        , Button exportAttendance
        , Button exportConsolidate
        , Button exportLocation
        , Button exportStatus
        , Button start
    ) {
        super(bindingComponent, root, localFieldCount);
        this.end = end;
        this.exportAttendance = exportAttendance;
        this.exportConsolidate = exportConsolidate;
        this.exportLocation = exportLocation;
        this.exportStatus = exportStatus;
        this.start = start;
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // root may be null; when given, it supplies layout params, and attachToRoot decides
        // whether the new tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_export, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the returned root gets no layout params from a
        // container.
        return DataBindingUtil.<ActivityExportBinding>inflate(inflater, R.layout.activity_export, null, false, bindingComponent);
    }

    public static ActivityExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExportBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_export layout, since the base
        // bind resolves the binding class from that layout id.
        return (ActivityExportBinding) bind(bindingComponent, view, R.layout.activity_export);
    }
}
