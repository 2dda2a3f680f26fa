/*
 * Defines the typed handle for the contact screen layout, holding its recycler view and a
 * ContactVM; a subclass supplies setVm. Every inflate overload calls DataBindingUtil with the
 * contact layout and the given or default binding component. bind attaches to a view already
 * inflated from that layout.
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
import cylanor.chase.employee.mychat.vm.ContactVM;

@SuppressWarnings("unused")
public abstract class ActivityContactBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * Holds the model set through setVm and returned by getVm; it is null until setVm is called.
     */
    @Bindable
    protected ContactVM mVm;

    /**
     * localFieldCount tells the base class how many observables the subclass will register; the
     * recycler view is stored exactly as given.
     */
    protected ActivityContactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
    }

    public abstract void setVm(@Nullable ContactVM vm);

    @Nullable
    public ContactVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot is passed through, so false inflates against root's layout parameters
        // without adding the view to root.
        return DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, null, false, bindingComponent);
    }

    public static ActivityContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from the contact layout.
        return (ActivityContactBinding)bind(bindingComponent, view, R.layout.activity_contact);
    }
}
