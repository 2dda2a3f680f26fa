/*
 * Connects a login screen's scroll view, two text fields and button to a login view model, in both
 * directions. A model given through setLogin or setVariable is watched together with its username
 * and password fields, and each change sets a bit in mDirtyFlags. executeBindings later takes and
 * clears those bits and pushes only the affected strings into the text fields. Text typed into
 * either field flows back through the two inverse listeners into the model's fields, and a button
 * tap reaches the model's logInClick through the click callback.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra views to find by id,
     * so all four views are found through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static{
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the first pass refreshes everything; only bits 0x1 to 0x8,
     * named in the flag map at the end, are ever tested.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Routes the button's clicks into _internalCallbackOnClick under source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each view in bindings[0] to
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched slots: the model as id 0, its password field as id 1 and its
        // username field as id 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        // Views are taken by position from the mapped array, and index 0 is the root scroll view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // This runs last, after the click callback is built and after the two inverse listener
        // fields, which Java initialises before the constructor body, so the first pass has all of
        // them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone passes every mask in executeBindings (0xf,
                // 0xd, 0xb and 0x8), so one pass rewrites both texts and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setLogin announces through notifyPropertyChanged; any other id is
        // refused by returning false, and the value is ignored.
        if (7 == variableId) {
            setLogin((cylanor.chase.employee.vmClasses.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable cylanor.chase.employee.vmClasses.LoginVM Login) {
        // Registering before storing makes the binding watch the new model in slot 0, so its later
        // changes reach onChangeLogin and set bit 0x1.
        updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The dirty bit is set before the rebind is requested, so the pass that follows sees it
        // and reads the new model's fields.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are registered inside executeBindings, so they follow whichever field
        // objects the current model returned on the last pass.
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((cylanor.chase.employee.vmClasses.LoginVM) object, fieldId);
            case 1 :
                return onChangeLoginPasswordVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginUsernameVM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(cylanor.chase.employee.vmClasses.LoginVM Login, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and starts no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPasswordVm(android.databinding.ObservableField<java.lang.String> LoginPasswordVm, int fieldId) {
        // Field id 0 from the password field sets bit 0x2, which only the 0xb mask tests, so the
        // username text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginUsernameVM(android.databinding.ObservableField<java.lang.String> LoginUsernameVM, int fieldId) {
        // Field id 0 from the username field sets bit 0x4, which only the 0xd mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets a fresh bit and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMLoginPasswordVMGet = null;
        cylanor.chase.employee.vmClasses.LoginVM login = mLogin;
        java.lang.String javaLangStringMLoginUsernameVMGet = null;
        android.databinding.ObservableField<java.lang.String> loginPasswordVm = null;
        android.databinding.ObservableField<java.lang.String> loginUsernameVM = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1 together. For example, if only the username field changed,
            // the flags are 0x4: 0x4 & 0xb is 0, so the password is skipped, while 0x4 & 0xd is
            // 0x4, so the username is read again.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (login != null) {
                        // read login.passwordVm
                        loginPasswordVm = login.getPasswordVm();
                    }
                    // Registering again on each such pass moves the watch to a new field object
                    // when the model changes; with a null model or field the slot is given null.
                    updateRegistration(1, loginPasswordVm);


                    if (loginPasswordVm != null) {
                        // read login.passwordVm.get()
                        javaLangStringMLoginPasswordVMGet = loginPasswordVm.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (login != null) {
                        // read login.usernameVM
                        loginUsernameVM = login.getUsernameVM();
                    }
                    updateRegistration(2, loginUsernameVM);


                    if (loginUsernameVM != null) {
                        // read login.usernameVM.get()
                        javaLangStringMLoginUsernameVMGet = loginUsernameVM.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field leaves the string null, so the field is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMLoginUsernameVMGet);
        }
        // Only invalidateAll and the initial value set bit 0x8, so the text watchers and click
        // listener are attached only on full refreshes, not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMLoginPasswordVMGet);
        }
    }
    /**
     * sourceId is not checked because mCallback51, built with id 1, is the only callback that
     * leads here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // login
        cylanor.chase.employee.vmClasses.LoginVM login = mLogin;
        // login != null
        boolean loginJavaLangObjectNull = false;



        loginJavaLangObjectNull = (login) != (null);
        // With no model set, the tap does nothing.
        if (loginJavaLangObjectNull) {


            login.logInClick();
        }
    }
    /**
     * Reads the username field's current text and stores it in the model's username field; with a
     * null model or a null field the edit is dropped.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.usernameVM.get()
            //         is login.usernameVM.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // login
            cylanor.chase.employee.vmClasses.LoginVM login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.usernameVM
            android.databinding.ObservableField<java.lang.String> loginUsernameVM = null;
            // login.usernameVM != null
            boolean loginUsernameVMJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginUsernameVM = login.getUsernameVM();

                loginUsernameVMJavaLangObjectNull = (loginUsernameVM) != (null);
                if (loginUsernameVMJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which sets bit 0x4 and leads to a pass
                    // that writes the same text back into mboundView1.
                    loginUsernameVM.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * The password counterpart: reads mboundView2's text into the model's password field, dropping
     * it if the model or field is null.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.passwordVm.get()
            //         is login.passwordVm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // login
            cylanor.chase.employee.vmClasses.LoginVM login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.passwordVm
            android.databinding.ObservableField<java.lang.String> loginPasswordVm = null;
            // login.passwordVm != null
            boolean loginPasswordVmJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginPasswordVm = login.getPasswordVm();

                loginPasswordVmJavaLangObjectNull = (loginPasswordVm) != (null);
                if (loginPasswordVmJavaLangObjectNull) {




                    // This notifies slot 1 and sets bit 0x2, so the pass that follows refreshes
                    // only mboundView2.
                    loginPasswordVm.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): login.passwordVm
        flag 2 (0x4L): login.usernameVM
        flag 3 (0x8L): null
    */
}
