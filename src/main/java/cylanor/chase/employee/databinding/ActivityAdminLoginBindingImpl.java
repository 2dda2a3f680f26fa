/*
 * Keeps the admin login screen's views in step with a LoginVM in both directions. Setting the view
 * model, or a change in any of its four observed fields (loginTypeTitle, userPassword,
 * registerVisible, userName), sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind; executeBindings later takes and clears those bits, re-reads only the affected values and
 * writes them into the views. Going the other way, two InverseBindingListeners copy text typed
 * into the name and password boxes back into the view model, and three click callbacks plus one
 * shared checked-change listener forward user actions to LoginVM methods. The flag mapping at the
 * end lists what each bit means.
 */
package cylanor.chase.employee.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.LoginVM;

/**
 * Implementing the click-callback listener lets each OnClickListener built in the constructor
 * report back into _internalCallbackOnClick with its own source id.
 */
public class ActivityAdminLoginBindingImpl extends ActivityAdminLoginBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.innerContainer, 11);
        sViewsWithIds.put(R.id.radiogroup, 12);
        sViewsWithIds.put(R.id.forgottenPassword, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnCheckedChangeListenerImpl mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the name box's current text into vm.userName; if no LoginVM is bound, or its
        // userName field is null, the typed text is dropped instead of throwing.
        @Override
        public void onChange() {
            // Inverse of vm.userName
            //         is vm.getUserName().set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.userName
            android.databinding.ObservableField<java.lang.String> vmUserName = null;
            // vm
            LoginVM vm = mLogin;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserName = vm.getUserName();

                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    vmUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the name box, but from the password box mboundView5 into vm.userPassword.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userPassword
            //         is vm.getUserPassword().set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.userPassword
            android.databinding.ObservableField<java.lang.String> vmUserPassword = null;
            // vm
            LoginVM vm = mLogin;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userPassword != null
            boolean vmUserPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserPassword = vm.getUserPassword();

                vmUserPasswordJavaLangObjectNull = (vmUserPassword) != (null);
                if (vmUserPasswordJavaLangObjectNull) {




                    vmUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20. All
     * later reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityAdminLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 14-slot array (indices 0 to 13) using
        // sIncludes, which is null here, and sViewsWithIds; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAdminLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: 0 for the LoginVM itself and 1 to 4 for
        // loginTypeTitle, userPassword, registerVisible and userName, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            );
        this.admin.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.subAdmin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        // The source ids choose the branch in _internalCallbackOnClick: id 1 goes to button
        // mboundView6, id 2 to mboundView8 and id 3 to mboundView9, as attached in
        // executeBindings.
        mCallback54 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        mCallback53 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        // This runs last because the rebind it requests reads every view field and callback
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x20 is part of every mask executeBindings
                // tests (0x20, 0x21, 0x23, 0x25, 0x29, 0x31), so this single bit makes the next
                // pass re-read every value and attach all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. The check takes the same lock that
            // executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 7: id of the "login" variable
        if (7 == variableId) {
            setLogin((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable LoginVM Login) {
        // Moves slot 0's observation to the new LoginVM, so its later change notifications arrive
        // in onFieldChange case 0.
        updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            // Bit 0x1 is part of every value mask (0x21, 0x23, 0x25, 0x29, 0x31) but not of the
            // 0x20-only branch, so a new view model re-reads all values without re-attaching the
            // text watchers and click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the login variable (id 7) changed, before the
        // rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a dirty
        // bit was set and a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((LoginVM) object, fieldId);
            case 1 :
                return onChangeLoginLoginTypeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginUserPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginRegisterVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLoginUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(LoginVM Login, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the binding dirty;
        // notifications for specific LoginVM property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers only the branches whose mask contains it, here 0x23, so just the title
     * TextView mboundView1 is rewritten.
     */
    private boolean onChangeLoginLoginTypeTitle(android.databinding.ObservableField<java.lang.String> LoginLoginTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x25, so the password is re-read and written into mboundView5.
     */
    private boolean onChangeLoginUserPassword(android.databinding.ObservableField<java.lang.String> LoginUserPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in mask 0x29, which recomputes the visibility of fab, mboundView7 and
     * mboundView9.
     */
    private boolean onChangeLoginRegisterVisible(android.databinding.ObservableField<java.lang.Boolean> LoginRegisterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in mask 0x31, which re-reads userName and rewrites mboundView4.
     */
    private boolean onChangeLoginUserName(android.databinding.ObservableField<java.lang.String> LoginUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginLoginTypeTitleGet = null;
        int loginRegisterVisibleViewVisibilityMboundView9 = 0;
        int loginRegisterVisibleViewVisibilityMboundView7 = 0;
        java.lang.Boolean loginRegisterVisibleGet = null;
        boolean safeUnboxLoginRegisterVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> loginLoginTypeTitle = null;
        OnCheckedChangeListenerImpl loginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.databinding.ObservableField<java.lang.String> loginUserPassword = null;
        android.databinding.ObservableField<java.lang.Boolean> loginRegisterVisible = null;
        java.lang.String loginUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> loginUserName = null;
        java.lang.String loginUserPasswordGet = null;
        // mLogin is read once, so every branch in this pass works on the same view model even if
        // setLogin runs meanwhile.
        LoginVM login = mLogin;

        // 0x3f covers bits 0 to 5; bits 6 and 7 are set only inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x23L) != 0) {

                        if (login != null) {
                            // read login.loginTypeTitle
                            loginLoginTypeTitle = login.getLoginTypeTitle();
                        }
                        // Registration runs even when login or its title field is null, so slot 1
                        // always follows the current field, or none, before its value is read.
                        updateRegistration(1, loginLoginTypeTitle);

                        if (loginLoginTypeTitle != null) {
                            // read login.loginTypeTitle.get()
                            loginLoginTypeTitleGet = loginLoginTypeTitle.get();
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {

                        // One OnCheckedChangeListenerImpl is created lazily and reused across
                        // passes; setValue points it at the current LoginVM. When login is null
                        // the local stays null, so the radio buttons receive no listener.
                        if (login != null) {
                            // read login.onCheckedChanged
                            loginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(login));
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (login != null) {
                            // read login.userPassword
                            loginUserPassword = login.getUserPassword();
                        }
                        updateRegistration(2, loginUserPassword);

                        if (loginUserPassword != null) {
                            // read login.userPassword.get()
                            loginUserPasswordGet = loginUserPassword.get();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (login != null) {
                            // read login.registerVisible
                            loginRegisterVisible = login.getRegisterVisible();
                        }
                        updateRegistration(3, loginRegisterVisible);

                        if (loginRegisterVisible != null) {
                            // read login.registerVisible.get()
                            loginRegisterVisibleGet = loginRegisterVisible.get();
                        }
                        // safeUnbox turns a null Boolean into false. For example, with no view
                        // model or a null registerVisible value the result is false, and fab,
                        // mboundView7 and mboundView9 all become View.GONE.
                        safeUnboxLoginRegisterVisibleGet = ViewDataBinding.safeUnbox(loginRegisterVisibleGet);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(safeUnboxLoginRegisterVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read login.registerVisible.get() ? View.VISIBLE : View.GONE
                        loginRegisterVisibleViewVisibilityMboundView9 = ((safeUnboxLoginRegisterVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read login.registerVisible.get() ? View.VISIBLE : View.GONE
                        loginRegisterVisibleViewVisibilityMboundView7 = ((safeUnboxLoginRegisterVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (login != null) {
                            // read login.userName
                            loginUserName = login.getUserName();
                        }
                        updateRegistration(4, loginUserName);

                        if (loginUserName != null) {
                            // read login.userName.get()
                            loginUserNameGet = loginUserName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both radio buttons share one listener, so LoginVM.onCheckedChanged receives the
            // CompoundButton that changed. The null InverseBindingListener means checked state is
            // not written back to the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.admin, loginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.subAdmin, loginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A null title, from a missing view model or field, is passed to setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginLoginTypeTitleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // All three views use the same registerVisible result, so they appear or disappear
            // together.
            this.fab.setVisibility(loginRegisterVisibleViewVisibilityMboundView9);
            this.mboundView7.setVisibility(loginRegisterVisibleViewVisibilityMboundView7);
            this.mboundView9.setVisibility(loginRegisterVisibleViewVisibilityMboundView9);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Writes vm.userName into the name box; with no view model bound, null is passed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginUserNameGet);
        }
        // Only bit 0x20 (invalidateAll) attaches the text watchers and click listeners. They do
        // not depend on which LoginVM is bound, because each one reads mLogin at the moment it
        // fires.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback52);
            this.mboundView8.setOnClickListener(mCallback53);
            this.mboundView9.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Writes vm.userPassword into the password box under bits 0x4 or 0x1 as well as 0x20.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginUserPasswordGet);
        }
    }
    // callback impls
    private final cylanor.chase.employee.generated.callback.OnClickListener mCallback52;
    private final cylanor.chase.employee.generated.callback.OnClickListener mCallback54;
    private final cylanor.chase.employee.generated.callback.OnClickListener mCallback53;
    /**
     * Dispatches on the source id set in the constructor: 1 from mboundView6 calls
     * onSelectRadioButton, 3 from mboundView9 calls forgot, and 2 from mboundView8 calls register.
     * With no LoginVM bound, a click does nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                LoginVM vm = mLogin;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSelectRadioButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                LoginVM vm = mLogin;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.forgot();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                LoginVM vm = mLogin;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.register();
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The LoginVM that receives checked changes; it is replaced on each setValue because the
         * instance is reused across rebinds.
         */
        private LoginVM value;
        /**
         * Returning null for a null model lets the caller install no listener at all, rather than
         * one whose onCheckedChanged would call through a null value.
         */
        public OnCheckedChangeListenerImpl setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): login.loginTypeTitle
        flag 2 (0x4L): login.userPassword
        flag 3 (0x8L): login.registerVisible
        flag 4 (0x10L): login.userName
        flag 5 (0x20L): all bindings (invalidateAll)
        flag 6 (0x40L): login.registerVisible.get() is false
        flag 7 (0x80L): login.registerVisible.get() is true
    flag mapping end*/
}
