/*
 * Gives typed access to the admin login layout: public final handles to the two role radio
 * buttons, their radio group, the floating action button, the forgotten-password text and the
 * inner container, plus a bindable LoginVM slot. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_admin_login, and uses the
 * default DataBindingComponent when the caller passes none. Writing the view model and pushing its
 * values into the views is left to a subclass through the abstract setLogin.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.LoginVM;

public abstract class ActivityAdminLoginBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton admin;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView forgottenPassword;
    @NonNull
    public final LinearLayout innerContainer;
    @NonNull
    public final RadioGroup radiogroup;
    @NonNull
    public final RadioButton subAdmin;
    /**
     * Holds the LoginVM last passed to setLogin, or null before one is set; getLogin only reads
     * it.
     */
    @Bindable
    protected LoginVM mLogin;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments are stored as given and become the public fields above.
     */
    protected ActivityAdminLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadioButton admin, FloatingActionButton fab, TextView forgottenPassword, LinearLayout innerContainer,
            RadioGroup radiogroup, RadioButton subAdmin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admin = admin;
        this.fab = fab;
        this.forgottenPassword = forgottenPassword;
        this.innerContainer = innerContainer;
        this.radiogroup = radiogroup;
        this.subAdmin = subAdmin;
    }

    /**
     * Implementations store the model in mLogin and schedule a rebind, so callers should use this
     * rather than the field.
     */
    public abstract void setLogin(@Nullable LoginVM login);

    @Nullable
    public LoginVM getLogin() {
        return mLogin;
    }

    @NonNull
    public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAdminLoginBinding>inflate(inflater, R.layout.activity_admin_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is not in
        // any hierarchy until the caller adds it.
        return DataBindingUtil.<ActivityAdminLoginBinding>inflate(inflater, R.layout.activity_admin_login, null, false, bindingComponent);
    }

    public static ActivityAdminLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdminLoginBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of an activity_admin_login layout, since the base
        // bind builds the binding from that layout id.
        return (ActivityAdminLoginBinding)bind(bindingComponent, view, R.layout.activity_admin_login);
    }
}
