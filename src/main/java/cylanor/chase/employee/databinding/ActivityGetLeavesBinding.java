/*
 * Declares the binding for the leaves screen layout. It has three non-null view fields, the
 * floating action button, a LinearLayout and the RecyclerView, assigned once in the constructor,
 * and a vm variable of type GetLeaveVM kept in mVm. Callers get an instance from inflate, which
 * resolves R.layout.activity_get_leaves through DataBindingUtil, or from bind for an existing
 * view. They then pass in the view model with setVm, which the concrete subclass implements.
 * Overloads without a component use DataBindingUtil's default.
 */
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
import android.widget.LinearLayout;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.GetLeaveVM;

public abstract class ActivityGetLeavesBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerview;

    @Bindable
    protected GetLeaveVM mVm;

    /**
     * The subclass supplies the views from its bindings array and passes 2 observable slots.
     */
    protected ActivityGetLeavesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab
        , LinearLayout linearLayout
        , RecyclerView recyclerview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.linearLayout = linearLayout;
        this.recyclerview = recyclerview;
    }

    public abstract void setVm(@Nullable GetLeaveVM vm);

    @Nullable
    public GetLeaveVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the default component; otherwise identical to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_get_leaves, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return DataBindingUtil.<ActivityGetLeavesBinding>inflate(inflater, R.layout.activity_get_leaves, null, false, bindingComponent);
    }

    public static ActivityGetLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGetLeavesBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_get_leaves layout.
        return (ActivityGetLeavesBinding) bind(bindingComponent, view, R.layout.activity_get_leaves);
    }
}
