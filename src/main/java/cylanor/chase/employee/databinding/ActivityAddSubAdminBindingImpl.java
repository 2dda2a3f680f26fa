/*
 * Keeps a form's text fields, check boxes and section visibility in step with one AddSubAdminVM,
 * and sends user input back to it. Each ObservableField the model exposes is registered under a
 * local id from 0 to 22; id 16 is the model itself. A change to any of them sets the matching bit
 * in mDirtyFlags through onFieldChange, and requestRebind later runs executeBindings. That pass
 * copies and clears the flags, re-reads only the fields whose masks match, and writes their values
 * into the views. Typed text flows back through InverseBindingListener fields that set the model's
 * fields, while toggles and clicks reach model methods through small listener objects that are
 * built once and rebound whenever the model changes.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.subadmin.vm.AddSubAdminVM;

/**
 * Binds the form to mAddEmp and implements the callback Listener interface so that the
 * OnClickListener created with id 1 can send the signup click back through
 * _internalCallbackOnClick. The views passed to the superclass constructor are held there; the
 * remaining bound views are kept here as private finals, set once in the constructor.
 */
public class ActivityAddSubAdminBindingImpl extends ActivityAddSubAdminBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no views that are looked up
     * only by id. mapBindings therefore fills the 37-slot array from binding indexes alone, and
     * every slot read in the constructor comes from that array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView rootScroll;
    /**
     * Each of these views is cast from a fixed index of the bindings array in the constructor.
     * Changing the layout's order of bound views means changing those indexes together with the
     * casts.
     */
    @NonNull
    private final CheckBox routeCheckBox;
    @NonNull
    private final LinearLayout subAdminServiceLayout;
    @NonNull
    private final CheckBox serviceCheckBox;
    @NonNull
    private final CheckBox historyCheckBox;
    @NonNull
    private final CheckBox noticeCheckBox;
    @NonNull
    private final CheckBox consolidateCheckBox;
    @NonNull
    private final CheckBox targetCheckBox;
    @NonNull
    private final LinearLayout assignLocationLayout;
    @NonNull
    private final CheckBox shiftCheckBox;
    @NonNull
    private final LinearLayout assignLocationInfoLayout;
    @NonNull
    private final CheckBox assignLocationCheckBox;
    @NonNull
    private final CheckBox updatePasswordCheckBox;
    @NonNull
    private final TextInputLayout passwordLayout;
    @NonNull
    private final EditText confirmPasswordEdit;
    @NonNull
    private final EditText mobileEdit;
    @NonNull
    private final EditText designationEdit;
    @NonNull
    private final EditText branchEdit;
    @NonNull
    private final CheckBox taDaCheckBox;
    @NonNull
    private final CheckBox leaveCheckBox;
    /**
     * Holds the one click callback, created with source id 1 and attached to signup. Unlike the
     * model-bound listeners it does not change when the model is swapped, because
     * _internalCallbackOnClick reads mAddEmp at click time.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl assignEmployeeListener;
    /**
     * These handler fields start null and are created lazily in executeBindings the first time a
     * non-null model is bound. Later model changes call setValue on the same instances instead of
     * allocating new ones, so the views may keep the same listener object across model swaps.
     */
    private OnClickListenerImpl1 helpPopupListener;
    private OnCheckedChangeListenerImpl10 assignLocationListener;
    private OnCheckedChangeListenerImpl6 consolidateListener;
    private OnCheckedChangeListenerImpl7 historyListener;
    private OnCheckedChangeListenerImpl3 leaveListener;
    private OnCheckedChangeListenerImpl9 noticeListener;
    private OnCheckedChangeListenerImpl8 passwordListener;
    private OnCheckedChangeListenerImpl1 routeListener;
    private OnCheckedChangeListenerImpl4 serviceListener;
    private OnCheckedChangeListenerImpl5 shiftListener;
    private OnCheckedChangeListenerImpl taDaListener;
    private OnCheckedChangeListenerImpl2 targetListener;
    private OnTextChangedImpl confirmPasswordListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener eAddressAttrChanged = new InverseBindingListener() {
        // Runs whenever the user edits eAddress. It reads the view's current text and pushes it
        // into the model's password field. This is the reverse of the setText call in
        // executeBindings that fills eAddress from the same field.
        @Override
        public void onChange() {
            // the eAddress field is bound to AddEmp.employeePassword
            String textValue = TextViewBindingAdapter.getTextString(eAddress);
            // AddEmp.employeePassword
            ObservableField<String> AddEmpEmployeePassword = null;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;
            // AddEmp.employeePassword != null
            boolean AddEmpEmployeePasswordJavaLangObjectNull = false;

            // If no model is bound yet, or the model has no password field, the typed text is
            // dropped rather than stored anywhere. It will be overwritten by the model's value on
            // the next full rebind.
            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeePassword = AddEmp.getEmployeePassword();

                AddEmpEmployeePasswordJavaLangObjectNull = (AddEmpEmployeePassword) != (null);
                if (AddEmpEmployeePasswordJavaLangObjectNull) {

                    // Setting the ObservableField notifies this binding under local id 13, which
                    // sets bit 0x2000 and schedules a rebind. On that rebind setText receives the
                    // text the view already shows.
                    AddEmpEmployeePassword.set(textValue);
                }
            }
        }
    };
    /**
     * Copies the email view's text into the model's employeeEmail field on every edit. As in the
     * other inverse handlers, mAddEmp is read at event time, so the watcher keeps working for a
     * model bound after it was attached.
     */
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(email);
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp.employeeEmail != null
            boolean AddEmpEmployeeEmailJavaLangObjectNull = false;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;
            // AddEmp.employeeEmail
            ObservableField<String> AddEmpEmployeeEmail = null;

            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeeEmail = AddEmp.getEmployeeEmail();

                AddEmpEmployeeEmailJavaLangObjectNull = (AddEmpEmployeeEmail) != (null);
                if (AddEmpEmployeeEmailJavaLangObjectNull) {

                    AddEmpEmployeeEmail.set(textValue);
                }
            }
        }
    };
    /**
     * Copies the ename view's text into employeeName. The write comes back as a change on local id
     * 0 (bit 0x1), and the resulting setText on ename receives the same string the view already
     * holds.
     */
    private InverseBindingListener enameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(ename);
            // AddEmp.employeeName != null
            boolean AddEmpEmployeeNameJavaLangObjectNull = false;
            // AddEmp.employeeName
            ObservableField<String> AddEmpEmployeeName = null;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;

            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeeName = AddEmp.getEmployeeName();

                AddEmpEmployeeNameJavaLangObjectNull = (AddEmpEmployeeName) != (null);
                if (AddEmpEmployeeNameJavaLangObjectNull) {

                    AddEmpEmployeeName.set(textValue);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordEdit's text into employeeConfirmPassword. This listener is attached
     * together with the model's onTextChanged handler through one setTextWatcher call, so each
     * edit both stores the text and informs the model.
     */
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp.employeeConfirmPassword != null
            boolean AddEmpEmployeeConfirmPasswordJavaLangObjectNull = false;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;
            // AddEmp.employeeConfirmPassword
            ObservableField<String> AddEmpEmployeeConfirmPassword = null;

            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeeConfirmPassword = AddEmp.getEmployeeConfirmPassword();

                AddEmpEmployeeConfirmPasswordJavaLangObjectNull = (AddEmpEmployeeConfirmPassword) != (null);
                if (AddEmpEmployeeConfirmPasswordJavaLangObjectNull) {

                    AddEmpEmployeeConfirmPassword.set(textValue);
                }
            }
        }
    };
    /**
     * Copies mobileEdit's text into employeeMobile whenever it changes. A null model or a null
     * field simply drops the text.
     */
    private InverseBindingListener mobileAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(mobileEdit);
            // AddEmp.employeeMobile != null
            boolean AddEmpEmployeeMobileJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp.employeeMobile
            ObservableField<String> AddEmpEmployeeMobile = null;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;

            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeeMobile = AddEmp.getEmployeeMobile();

                AddEmpEmployeeMobileJavaLangObjectNull = (AddEmpEmployeeMobile) != (null);
                if (AddEmpEmployeeMobileJavaLangObjectNull) {

                    AddEmpEmployeeMobile.set(textValue);
                }
            }
        }
    };
    /**
     * Copies designationEdit's text into employeeDesignation. The write triggers a change on local
     * id 7, bit 0x80, which makes the next pass re-read the designation field.
     */
    private InverseBindingListener designationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(designationEdit);
            // AddEmp.employeeDesignation != null
            boolean AddEmpEmployeeDesignationJavaLangObjectNull = false;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp.employeeDesignation
            ObservableField<String> AddEmpEmployeeDesignation = null;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;

            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeeDesignation = AddEmp.getEmployeeDesignation();

                AddEmpEmployeeDesignationJavaLangObjectNull = (AddEmpEmployeeDesignation) != (null);
                if (AddEmpEmployeeDesignationJavaLangObjectNull) {

                    AddEmpEmployeeDesignation.set(textValue);
                }
            }
        }
    };
    /**
     * Copies branchEdit's text into employeeBranch. The write triggers a change on local id 1, bit
     * 0x2.
     */
    private InverseBindingListener branchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(branchEdit);
            // AddEmp.employeeBranch
            ObservableField<String> AddEmpEmployeeBranch = null;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp.employeeBranch != null
            boolean AddEmpEmployeeBranchJavaLangObjectNull = false;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;

            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeeBranch = AddEmp.getEmployeeBranch();

                AddEmpEmployeeBranchJavaLangObjectNull = (AddEmpEmployeeBranch) != (null);
                if (AddEmpEmployeeBranchJavaLangObjectNull) {

                    AddEmpEmployeeBranch.set(textValue);
                }
            }
        }
    };
    /**
     * Copies the mno view's text into employeeAddress. It pairs with the setText on mno driven by
     * bit 0x1000 in executeBindings.
     */
    private InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the mno field is bound to AddEmp.employeeAddress
            String textValue = TextViewBindingAdapter.getTextString(mno);
            // AddEmp.employeeAddress != null
            boolean AddEmpEmployeeAddressJavaLangObjectNull = false;
            // AddEmp.employeeAddress
            ObservableField<String> AddEmpEmployeeAddress = null;
            // AddEmp != null
            boolean AddEmpJavaLangObjectNull = false;
            // AddEmp
            AddSubAdminVM AddEmp = mAddEmp;

            AddEmpJavaLangObjectNull = (AddEmp) != (null);
            if (AddEmpJavaLangObjectNull) {

                AddEmpEmployeeAddress = AddEmp.getEmployeeAddress();

                AddEmpEmployeeAddressJavaLangObjectNull = (AddEmpEmployeeAddress) != (null);
                if (AddEmpEmployeeAddressJavaLangObjectNull) {

                    AddEmpEmployeeAddress.set(textValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and returns 37
     * slots, indexes 0 to 36, which the private constructor casts to concrete view types.
     */
    public ActivityAddSubAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The count 23 passed to the superclass matches the local ids 0 to 22 handled in
     * onFieldChange, one slot per observable this binding can watch. The views after it are handed
     * to the superclass in the order its constructor declares them.
     */
    private ActivityAddSubAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (Button) bindings[30]
            , (TextInputLayout) bindings[34]
            , (EditText) bindings[33]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[29]
            , (ImageView) bindings[21]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[26]
            , (ImageView) bindings[8]
            , (ImageView) bindings[23]
            , (EditText) bindings[3]
            , (Button) bindings[36]
            );
        // Each bound view's tag is cleared after lookup, so the tag used to locate it during
        // mapBindings is not left on the view for other code to find.
        this.assigns.setTag(null);
        this.confirmLayoutt.setTag(null);
        this.eAddress.setTag(null);
        this.email.setTag(null);
        this.ename.setTag(null);
        this.helpAssignLocation.setTag(null);
        this.helpConsolidate.setTag(null);
        this.helpHistory.setTag(null);
        this.helpLeave.setTag(null);
        this.helpNotice.setTag(null);
        this.helpRoute.setTag(null);
        this.helpServices.setTag(null);
        this.helpShift.setTag(null);
        this.helpTaDa.setTag(null);
        this.helpTarget.setTag(null);
        // Index 0 is the root ScrollView, the first slot of the mapped bindings.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.routeCheckBox = (CheckBox) bindings[11];
        this.routeCheckBox.setTag(null);
        this.subAdminServiceLayout = (LinearLayout) bindings[13];
        this.subAdminServiceLayout.setTag(null);
        this.serviceCheckBox = (CheckBox) bindings[14];
        this.serviceCheckBox.setTag(null);
        this.historyCheckBox = (CheckBox) bindings[16];
        this.historyCheckBox.setTag(null);
        this.noticeCheckBox = (CheckBox) bindings[18];
        this.noticeCheckBox.setTag(null);
        this.consolidateCheckBox = (CheckBox) bindings[20];
        this.consolidateCheckBox.setTag(null);
        this.targetCheckBox = (CheckBox) bindings[22];
        this.targetCheckBox.setTag(null);
        this.assignLocationLayout = (LinearLayout) bindings[24];
        this.assignLocationLayout.setTag(null);
        this.shiftCheckBox = (CheckBox) bindings[25];
        this.shiftCheckBox.setTag(null);
        this.assignLocationInfoLayout = (LinearLayout) bindings[27];
        this.assignLocationInfoLayout.setTag(null);
        this.assignLocationCheckBox = (CheckBox) bindings[28];
        this.assignLocationCheckBox.setTag(null);
        this.updatePasswordCheckBox = (CheckBox) bindings[31];
        this.updatePasswordCheckBox.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[32];
        this.passwordLayout.setTag(null);
        this.confirmPasswordEdit = (EditText) bindings[35];
        this.confirmPasswordEdit.setTag(null);
        this.mobileEdit = (EditText) bindings[4];
        this.mobileEdit.setTag(null);
        this.designationEdit = (EditText) bindings[5];
        this.designationEdit.setTag(null);
        this.branchEdit = (EditText) bindings[6];
        this.branchEdit.setTag(null);
        this.taDaCheckBox = (CheckBox) bindings[7];
        this.taDaCheckBox.setTag(null);
        this.leaveCheckBox = (CheckBox) bindings[9];
        this.leaveCheckBox.setTag(null);
        this.mno.setTag(null);
        this.signup.setTag(null);
        // Marks the root view with this binding so that the binding can later be retrieved from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass. Until executeBindings runs, the views show their layout
        // defaults and no listeners or watchers are attached.
        invalidateAll();
    }

    /**
     * Forces every bound value to be recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 and any pending bits with
                // the single bit 0x800000. Every mask tested in executeBindings includes that bit,
                // so all fields are re-read and all views rewritten.
                mDirtyFlags = 0x800000L;
        }
        // Rebinding happens later, not inside this call, so several invalidations before the pass
        // collapse into one executeBindings run.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, that is, whether any change bit has been set since
     * the last executeBindings cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked because onFieldChange and setAddEmp can set bits from other
            // threads while executeBindings swaps the value out.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the same id setAddEmp announces with notifyPropertyChanged. The
     * cast expects an AddSubAdminVM or null; any other type for id 8 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAddEmp((AddSubAdminVM) variable);
        }
        else {
            // A false result tells the caller that this layout does not declare the given
            // variable, so nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Binds a new model, or unbinds with null.
     */
    @Override
    public void setAddEmp(@Nullable AddSubAdminVM AddEmp) {
        // Registering under local id 16 first drops the listener on the previous model and
        // attaches one to the new model, so property changes of the old model stop reaching this
        // binding before the field is replaced.
        updateRegistration(16, AddEmp);
        this.mAddEmp = AddEmp;
        synchronized(this) {
            // Bit 0x10000 is part of every field mask in executeBindings, so swapping the model
            // re-reads all fields and re-registers each ObservableField under its local id. The
            // listener objects are rebound to the new model in the same pass.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        // The actual view updates happen on the scheduled pass.
        super.requestRebind();
    }

    /**
     * Maps a local observable id to its handler. The id order here must match the ids passed to
     * updateRegistration in executeBindings; for example updateRegistration(13, employeePassword)
     * is what makes case 13 the password handler.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId. For example, id 5 (consolidate) sets 0x20 and
        // id 22 (confirm password) sets 0x400000.
        switch (localFieldId) {
            case 0 :
                return onChangeAddEmpEmployeeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAddEmpEmployeeBranch((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAddEmpIsTargetEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeAddEmpIsUpdatePassword((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeAddEmpEmployeeMobile((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeAddEmpIsConsolidateEnabled((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeAddEmpEmployeeEmail((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeAddEmpEmployeeDesignation((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeAddEmpIsServiceEnabled((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeAddEmpIsLeaveEnabled((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeAddEmpIsUpdateEmployee((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeAddEmpIsServiceEnabledForSubAdmin((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeAddEmpEmployeeAddress((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeAddEmpEmployeePassword((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeAddEmpIsAssignLocationEnabled((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeAddEmpIsRouteEnabled((ObservableField<Boolean>) object, fieldId);
            case 16 :
                // Id 16 is the model object itself rather than one of its fields. A property
                // change announced by the model marks bit 0x10000, which invalidates every field
                // at once.
                return onChangeAddEmp((AddSubAdminVM) object, fieldId);
            case 17 :
                return onChangeAddEmpIsAssignLocationEnabledForAdmin((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeAddEmpIsShiftEnabled((ObservableField<Boolean>) object, fieldId);
            case 19 :
                return onChangeAddEmpIsNoticeEnabled((ObservableField<Boolean>) object, fieldId);
            case 20 :
                return onChangeAddEmpIsHistoryEnabled((ObservableField<Boolean>) object, fieldId);
            case 21 :
                return onChangeAddEmpIsTaDaEnabled((ObservableField<Boolean>) object, fieldId);
            case 22 :
                return onChangeAddEmpEmployeeConfirmPassword((ObservableField<String>) object, fieldId);
        }
        // An unknown id yields false, which tells the caller that no rebind was requested.
        return false;
    }
    /**
     * Handles a change of the ObservableField registered as id 0. Only fieldId 0, which marks the
     * whole observable as changed, sets a bit; any other property id leaves the flags unchanged
     * and returns false.
     */
    private boolean onChangeAddEmpEmployeeName(ObservableField<String> AddEmpEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, the user types a name: enameAttrChanged sets employeeName, this
                    // handler ORs in 0x1, and on the next pass (0x1 & 0x810001) is non-zero, so
                    // the name is re-read and passed to ename.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, branch text; marks bit 0x2, which drives the branchEdit text.
     */
    private boolean onChangeAddEmpEmployeeBranch(ObservableField<String> AddEmpEmployeeBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, target flag; marks bit 0x4, which re-reads the flag and sets targetCheckBox's checked
     * state.
     */
    private boolean onChangeAddEmpIsTargetEnabled(ObservableField<Boolean> AddEmpIsTargetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, update-password flag; marks 0x8, which drives both the checked state of
     * updatePasswordCheckBox and the visibility of the two password layouts.
     */
    private boolean onChangeAddEmpIsUpdatePassword(ObservableField<Boolean> AddEmpIsUpdatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, mobile text; marks 0x10 for mobileEdit.
     */
    private boolean onChangeAddEmpEmployeeMobile(ObservableField<String> AddEmpEmployeeMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, consolidate flag; marks 0x20 for consolidateCheckBox.
     */
    private boolean onChangeAddEmpIsConsolidateEnabled(ObservableField<Boolean> AddEmpIsConsolidateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, email text; marks 0x40 for the email view.
     */
    private boolean onChangeAddEmpEmployeeEmail(ObservableField<String> AddEmpEmployeeEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, designation text; marks 0x80 for designationEdit.
     */
    private boolean onChangeAddEmpEmployeeDesignation(ObservableField<String> AddEmpEmployeeDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, service flag; marks 0x100 for serviceCheckBox.
     */
    private boolean onChangeAddEmpIsServiceEnabled(ObservableField<Boolean> AddEmpIsServiceEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, leave flag; marks 0x200 for leaveCheckBox.
     */
    private boolean onChangeAddEmpIsLeaveEnabled(ObservableField<Boolean> AddEmpIsLeaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, update-employee flag; marks 0x400, which controls whether updatePasswordCheckBox is
     * shown.
     */
    private boolean onChangeAddEmpIsUpdateEmployee(ObservableField<Boolean> AddEmpIsUpdateEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, service-for-sub-admin flag; marks 0x800, which controls subAdminServiceLayout's
     * visibility.
     */
    private boolean onChangeAddEmpIsServiceEnabledForSubAdmin(ObservableField<Boolean> AddEmpIsServiceEnabledForSubAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, address text; marks 0x1000 for the mno view.
     */
    private boolean onChangeAddEmpEmployeeAddress(ObservableField<String> AddEmpEmployeeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, password text; marks 0x2000 for the eAddress view.
     */
    private boolean onChangeAddEmpEmployeePassword(ObservableField<String> AddEmpEmployeePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, assign-location flag; marks 0x4000 for assignLocationCheckBox.
     */
    private boolean onChangeAddEmpIsAssignLocationEnabled(ObservableField<Boolean> AddEmpIsAssignLocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, route flag; marks 0x8000 for routeCheckBox.
     */
    private boolean onChangeAddEmpIsRouteEnabled(ObservableField<Boolean> AddEmpIsRouteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, the model itself. Because 0x10000 appears in every mask, any model-level notification
     * with fieldId 0 re-reads every field, re-registers every ObservableField and rebinds all
     * listener objects.
     */
    private boolean onChangeAddEmp(AddSubAdminVM AddEmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, assign-location-for-admin flag; marks 0x20000, which shows or hides
     * assignLocationLayout and assignLocationInfoLayout together.
     */
    private boolean onChangeAddEmpIsAssignLocationEnabledForAdmin(ObservableField<Boolean> AddEmpIsAssignLocationEnabledForAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, shift flag; marks 0x40000 for shiftCheckBox.
     */
    private boolean onChangeAddEmpIsShiftEnabled(ObservableField<Boolean> AddEmpIsShiftEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, notice flag; marks 0x80000 for noticeCheckBox.
     */
    private boolean onChangeAddEmpIsNoticeEnabled(ObservableField<Boolean> AddEmpIsNoticeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, history flag; marks 0x100000 for historyCheckBox.
     */
    private boolean onChangeAddEmpIsHistoryEnabled(ObservableField<Boolean> AddEmpIsHistoryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, TA/DA flag; marks 0x200000 for taDaCheckBox.
     */
    private boolean onChangeAddEmpIsTaDaEnabled(ObservableField<Boolean> AddEmpIsTaDaEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, confirm-password text; marks 0x400000 for confirmPasswordEdit.
     */
    private boolean onChangeAddEmpEmployeeConfirmPassword(ObservableField<String> AddEmpEmployeeConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. It first reads each dirty field and computes the derived values,
     * such as visibility, then writes only to the views whose masks match. The masks combine a
     * field's own bit, the model bit 0x10000 and the full-invalidation bit 0x800000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written therefore lands in a fresh mDirtyFlags and causes another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // AddEmp
        AddSubAdminVM AddEmp = mAddEmp;
        // AddEmp.employeeName
        ObservableField<String> AddEmpEmployeeName = null;
        // AddEmp.employeeBranch
        ObservableField<String> AddEmpEmployeeBranch = null;
        // AddEmp.isTargetEnabled()
        ObservableField<Boolean> AddEmpIsTargetEnabled = null;
        // AddEmp.isUpdatePassword()
        ObservableField<Boolean> AddEmpIsUpdatePassword = null;
        // AddEmp.employeeMobile
        ObservableField<String> AddEmpEmployeeMobile = null;
        // AddEmp.isConsolidateEnabled()
        ObservableField<Boolean> AddEmpIsConsolidateEnabled = null;
        // AddEmp.employeeEmail
        ObservableField<String> AddEmpEmployeeEmail = null;
        // AddEmp.employeeDesignation
        ObservableField<String> AddEmpEmployeeDesignation = null;
        // AddEmp.isServiceEnabled()
        ObservableField<Boolean> AddEmpIsServiceEnabled = null;
        // AddEmp.isLeaveEnabled()
        ObservableField<Boolean> AddEmpIsLeaveEnabled = null;
        // AddEmp.isUpdateEmployee()
        ObservableField<Boolean> AddEmpIsUpdateEmployee = null;
        // AddEmp.isServiceEnabledForSubAdmin()
        ObservableField<Boolean> AddEmpIsServiceEnabledForSubAdmin = null;
        // AddEmp.employeeAddress
        ObservableField<String> AddEmpEmployeeAddress = null;
        // AddEmp.employeePassword
        ObservableField<String> AddEmpEmployeePassword = null;
        // AddEmp.isAssignLocationEnabled()
        ObservableField<Boolean> AddEmpIsAssignLocationEnabled = null;
        // AddEmp.isRouteEnabled()
        ObservableField<Boolean> AddEmpIsRouteEnabled = null;
        // AddEmp.isAssignLocationEnabledForAdmin()
        ObservableField<Boolean> AddEmpIsAssignLocationEnabledForAdmin = null;
        // AddEmp.isShiftEnabled()
        ObservableField<Boolean> AddEmpIsShiftEnabled = null;
        // AddEmp.isNoticeEnabled()
        ObservableField<Boolean> AddEmpIsNoticeEnabled = null;
        // AddEmp.isHistoryEnabled()
        ObservableField<Boolean> AddEmpIsHistoryEnabled = null;
        // AddEmp.isTaDaEnabled()
        ObservableField<Boolean> AddEmpIsTaDaEnabled = null;
        // AddEmp.employeeConfirmPassword
        ObservableField<String> AddEmpEmployeeConfirmPassword = null;

        OnCheckedChangeListenerImpl taDaListenerValue = null;
        OnCheckedChangeListenerImpl1 routeListenerValue = null;
        OnCheckedChangeListenerImpl2 targetListenerValue = null;
        OnCheckedChangeListenerImpl3 leaveListenerValue = null;
        OnCheckedChangeListenerImpl4 serviceListenerValue = null;
        OnCheckedChangeListenerImpl5 shiftListenerValue = null;
        OnCheckedChangeListenerImpl6 consolidateListenerValue = null;
        OnCheckedChangeListenerImpl7 historyListenerValue = null;
        OnCheckedChangeListenerImpl8 passwordListenerValue = null;
        OnTextChangedImpl confirmPasswordListenerValue = null;
        OnCheckedChangeListenerImpl9 noticeListenerValue = null;
        OnClickListenerImpl assignEmployeeListenerValue = null;
        OnCheckedChangeListenerImpl10 assignLocationListenerValue = null;
        OnClickListenerImpl1 helpPopupListenerValue = null;

        String addEmpEmployeeNameGet = null;
        String addEmpEmployeeBranchGet = null;
        boolean addEmpIsTargetEnabledGet = false;
        boolean addEmpIsUpdatePasswordGet = false;
        int updatePasswordVisibility = 0;
        String addEmpEmployeeMobileGet = null;
        boolean addEmpIsConsolidateEnabledGet = false;
        String addEmpEmployeeEmailGet = null;
        String addEmpEmployeeDesignationGet = null;
        boolean addEmpIsServiceEnabledGet = false;
        boolean addEmpIsLeaveEnabledGet = false;
        int updateEmployeeVisibility = 0;
        int serviceForSubAdminVisibility = 0;
        String addEmpEmployeeAddressGet = null;
        String addEmpEmployeePasswordGet = null;
        boolean addEmpIsAssignLocationEnabledGet = false;
        boolean addEmpIsRouteEnabledGet = false;
        int assignLocationForAdminVisibility = 0;
        boolean addEmpIsShiftEnabledGet = false;
        boolean addEmpIsNoticeEnabledGet = false;
        boolean addEmpIsHistoryEnabledGet = false;
        boolean addEmpIsTaDaEnabledGet = false;
        String addEmpEmployeeConfirmPasswordGet = null;

        // 0xFFFFFF covers bits 0 to 23, every bit onFieldChange, setAddEmp or invalidateAll can
        // set. When none is set, every local keeps its default and no write block below matches
        // either.
        if ((dirtyFlags & 0xFFFFFFL) != 0) {

            // 0x810001 is 0x800000 (full refresh), 0x10000 (model swapped) and 0x1 (name field
            // changed); any of the three forces the name to be read again.
            if ((dirtyFlags & 0x810001L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeeName
                        AddEmpEmployeeName = AddEmp.getEmployeeName();
                    }
                // Registration happens even when the field is null. A null field unregisters the
                // previous one under id 0, so a discarded model's field no longer triggers
                // rebinds.
                updateRegistration(0, AddEmpEmployeeName);

                if (AddEmpEmployeeName != null) {
                    // read AddEmp.employeeName.get()
                    addEmpEmployeeNameGet = AddEmpEmployeeName.get();
                }
            }
            // The listener objects depend only on which model is bound, so they are refreshed only
            // on a full refresh or a model change. With a null model this block is skipped and
            // every ...ListenerValue stays null.
            if ((dirtyFlags & 0x810000L) != 0 && AddEmp != null) {
                // handler objects are created once and rebound to the current view model
                if (taDaListener == null) {
                    taDaListener = new OnCheckedChangeListenerImpl();
                }
                // setValue stores the model and returns the instance itself, which is then
                // attached to the view below. Because the block requires a non-null model, the
                // null return of setValue is not reached from here.
                taDaListenerValue = taDaListener.setValue(AddEmp);
                if (routeListener == null) {
                    routeListener = new OnCheckedChangeListenerImpl1();
                }
                routeListenerValue = routeListener.setValue(AddEmp);
                if (targetListener == null) {
                    targetListener = new OnCheckedChangeListenerImpl2();
                }
                targetListenerValue = targetListener.setValue(AddEmp);
                if (leaveListener == null) {
                    leaveListener = new OnCheckedChangeListenerImpl3();
                }
                leaveListenerValue = leaveListener.setValue(AddEmp);
                if (serviceListener == null) {
                    serviceListener = new OnCheckedChangeListenerImpl4();
                }
                serviceListenerValue = serviceListener.setValue(AddEmp);
                if (shiftListener == null) {
                    shiftListener = new OnCheckedChangeListenerImpl5();
                }
                shiftListenerValue = shiftListener.setValue(AddEmp);
                if (consolidateListener == null) {
                    consolidateListener = new OnCheckedChangeListenerImpl6();
                }
                consolidateListenerValue = consolidateListener.setValue(AddEmp);
                if (historyListener == null) {
                    historyListener = new OnCheckedChangeListenerImpl7();
                }
                historyListenerValue = historyListener.setValue(AddEmp);
                if (passwordListener == null) {
                    passwordListener = new OnCheckedChangeListenerImpl8();
                }
                passwordListenerValue = passwordListener.setValue(AddEmp);
                if (confirmPasswordListener == null) {
                    confirmPasswordListener = new OnTextChangedImpl();
                }
                confirmPasswordListenerValue = confirmPasswordListener.setValue(AddEmp);
                if (noticeListener == null) {
                    noticeListener = new OnCheckedChangeListenerImpl9();
                }
                noticeListenerValue = noticeListener.setValue(AddEmp);
                if (assignEmployeeListener == null) {
                    assignEmployeeListener = new OnClickListenerImpl();
                }
                assignEmployeeListenerValue = assignEmployeeListener.setValue(AddEmp);
                if (assignLocationListener == null) {
                    assignLocationListener = new OnCheckedChangeListenerImpl10();
                }
                assignLocationListenerValue = assignLocationListener.setValue(AddEmp);
                if (helpPopupListener == null) {
                    helpPopupListener = new OnClickListenerImpl1();
                }
                // One help handler instance serves all ten help icons; it passes the tapped view
                // to the model's helpPopup.
                helpPopupListenerValue = helpPopupListener.setValue(AddEmp);
            }
            // 0x810002 adds bit 1, the branch field, to the refresh and model bits.
            if ((dirtyFlags & 0x810002L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeeBranch
                        AddEmpEmployeeBranch = AddEmp.getEmployeeBranch();
                    }
                updateRegistration(1, AddEmpEmployeeBranch);

                if (AddEmpEmployeeBranch != null) {
                    // read AddEmp.employeeBranch.get()
                    addEmpEmployeeBranchGet = AddEmpEmployeeBranch.get();
                }
            }
            if ((dirtyFlags & 0x810004L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isTargetEnabled()
                        AddEmpIsTargetEnabled = AddEmp.isTargetEnabled();
                    }
                updateRegistration(2, AddEmpIsTargetEnabled);

                // safeUnbox turns a null Boolean, from a missing model, a missing field or an
                // unset value, into false, so the check box is shown unchecked instead of throwing
                // on unboxing.
                addEmpIsTargetEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsTargetEnabled != null ? AddEmpIsTargetEnabled.get() : null);
            }
            if ((dirtyFlags & 0x810008L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isUpdatePassword()
                        AddEmpIsUpdatePassword = AddEmp.isUpdatePassword();
                    }
                updateRegistration(3, AddEmpIsUpdatePassword);

                // The update-password flag feeds two outputs here: the checked state of
                // updatePasswordCheckBox and the visibility of passwordLayout and confirmLayoutt.
                Boolean addEmpIsUpdatePasswordValue = null;
                if (AddEmpIsUpdatePassword != null) {
                    // read AddEmp.isUpdatePassword().get()
                    addEmpIsUpdatePasswordValue = AddEmpIsUpdatePassword.get();
                }

                    // For example, a model whose isUpdatePassword holds true gives VISIBLE for
                    // both layouts; false, null or no model gives GONE, which also takes them out
                    // of the layout.
                    addEmpIsUpdatePasswordGet = ViewDataBinding.safeUnbox(addEmpIsUpdatePasswordValue);
                if(addEmpIsUpdatePasswordGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read AddEmp.isUpdatePassword().get() ? VISIBLE : GONE
                updatePasswordVisibility = ((addEmpIsUpdatePasswordGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x810010L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeeMobile
                        AddEmpEmployeeMobile = AddEmp.getEmployeeMobile();
                    }
                updateRegistration(4, AddEmpEmployeeMobile);

                if (AddEmpEmployeeMobile != null) {
                    // read AddEmp.employeeMobile.get()
                    addEmpEmployeeMobileGet = AddEmpEmployeeMobile.get();
                }
            }
            if ((dirtyFlags & 0x810020L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isConsolidateEnabled()
                        AddEmpIsConsolidateEnabled = AddEmp.isConsolidateEnabled();
                    }
                updateRegistration(5, AddEmpIsConsolidateEnabled);

                addEmpIsConsolidateEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsConsolidateEnabled != null ? AddEmpIsConsolidateEnabled.get() : null);
            }
            if ((dirtyFlags & 0x810040L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeeEmail
                        AddEmpEmployeeEmail = AddEmp.getEmployeeEmail();
                    }
                updateRegistration(6, AddEmpEmployeeEmail);

                if (AddEmpEmployeeEmail != null) {
                    // read AddEmp.employeeEmail.get()
                    addEmpEmployeeEmailGet = AddEmpEmployeeEmail.get();
                }
            }
            if ((dirtyFlags & 0x810080L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeeDesignation
                        AddEmpEmployeeDesignation = AddEmp.getEmployeeDesignation();
                    }
                updateRegistration(7, AddEmpEmployeeDesignation);

                if (AddEmpEmployeeDesignation != null) {
                    // read AddEmp.employeeDesignation.get()
                    addEmpEmployeeDesignationGet = AddEmpEmployeeDesignation.get();
                }
            }
            if ((dirtyFlags & 0x810100L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isServiceEnabled()
                        AddEmpIsServiceEnabled = AddEmp.isServiceEnabled();
                    }
                updateRegistration(8, AddEmpIsServiceEnabled);

                addEmpIsServiceEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsServiceEnabled != null ? AddEmpIsServiceEnabled.get() : null);
            }
            if ((dirtyFlags & 0x810200L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isLeaveEnabled()
                        AddEmpIsLeaveEnabled = AddEmp.isLeaveEnabled();
                    }
                updateRegistration(9, AddEmpIsLeaveEnabled);

                addEmpIsLeaveEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsLeaveEnabled != null ? AddEmpIsLeaveEnabled.get() : null);
            }
            if ((dirtyFlags & 0x810400L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isUpdateEmployee()
                        AddEmpIsUpdateEmployee = AddEmp.isUpdateEmployee();
                    }
                updateRegistration(10, AddEmpIsUpdateEmployee);

                // True shows updatePasswordCheckBox; false or null hides it with GONE. The
                // visibility is applied under mask 0x810400.
                boolean addEmpIsUpdateEmployeeGet = ViewDataBinding.safeUnbox(AddEmpIsUpdateEmployee != null ? AddEmpIsUpdateEmployee.get() : null);
                if(addEmpIsUpdateEmployeeGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                // read AddEmp.isUpdateEmployee().get() ? VISIBLE : GONE
                updateEmployeeVisibility = ((addEmpIsUpdateEmployeeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x810800L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isServiceEnabledForSubAdmin()
                        AddEmpIsServiceEnabledForSubAdmin = AddEmp.isServiceEnabledForSubAdmin();
                    }
                updateRegistration(11, AddEmpIsServiceEnabledForSubAdmin);

                // Decides whether subAdminServiceLayout is VISIBLE or GONE. Null counts as false,
                // so the section is hidden until the model sets the flag.
                boolean addEmpIsServiceEnabledForSubAdminGet = ViewDataBinding.safeUnbox(AddEmpIsServiceEnabledForSubAdmin != null
                        ? AddEmpIsServiceEnabledForSubAdmin.get() : null);
                if(addEmpIsServiceEnabledForSubAdminGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                // read AddEmp.isServiceEnabledForSubAdmin().get() ? VISIBLE : GONE
                serviceForSubAdminVisibility = ((addEmpIsServiceEnabledForSubAdminGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x811000 is the refresh and model bits plus 0x1000, bit 12, the address field shown
            // in mno.
            if ((dirtyFlags & 0x811000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeeAddress
                        AddEmpEmployeeAddress = AddEmp.getEmployeeAddress();
                    }
                updateRegistration(12, AddEmpEmployeeAddress);

                if (AddEmpEmployeeAddress != null) {
                    // read AddEmp.employeeAddress.get()
                    addEmpEmployeeAddressGet = AddEmpEmployeeAddress.get();
                }
            }
            // 0x812000 adds bit 13, the password field, which fills eAddress.
            if ((dirtyFlags & 0x812000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeePassword
                        AddEmpEmployeePassword = AddEmp.getEmployeePassword();
                    }
                updateRegistration(13, AddEmpEmployeePassword);

                if (AddEmpEmployeePassword != null) {
                    // read AddEmp.employeePassword.get()
                    addEmpEmployeePasswordGet = AddEmpEmployeePassword.get();
                }
            }
            // 0x814000 adds bit 14, the assign-location flag.
            if ((dirtyFlags & 0x814000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isAssignLocationEnabled()
                        AddEmpIsAssignLocationEnabled = AddEmp.isAssignLocationEnabled();
                    }
                updateRegistration(14, AddEmpIsAssignLocationEnabled);

                addEmpIsAssignLocationEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsAssignLocationEnabled != null
                        ? AddEmpIsAssignLocationEnabled.get() : null);
            }
            // 0x818000 adds bit 15, the route flag.
            if ((dirtyFlags & 0x818000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isRouteEnabled()
                        AddEmpIsRouteEnabled = AddEmp.isRouteEnabled();
                    }
                updateRegistration(15, AddEmpIsRouteEnabled);

                addEmpIsRouteEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsRouteEnabled != null ? AddEmpIsRouteEnabled.get() : null);
            }
            // 0x830000 is 0x800000, 0x20000 (bit 17, this flag) and 0x10000. Bit 16 is the model
            // itself, which is why this field is registered under id 17 rather than 16.
            if ((dirtyFlags & 0x830000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isAssignLocationEnabledForAdmin()
                        AddEmpIsAssignLocationEnabledForAdmin = AddEmp.isAssignLocationEnabledForAdmin();
                    }
                updateRegistration(17, AddEmpIsAssignLocationEnabledForAdmin);

                // One value drives the visibility of two layouts, assignLocationLayout and
                // assignLocationInfoLayout, so they always appear or disappear together.
                boolean addEmpIsAssignLocationEnabledForAdminGet = ViewDataBinding.safeUnbox(AddEmpIsAssignLocationEnabledForAdmin != null
                        ? AddEmpIsAssignLocationEnabledForAdmin.get() : null);
                if(addEmpIsAssignLocationEnabledForAdminGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // read AddEmp.isAssignLocationEnabledForAdmin().get() ? VISIBLE : GONE
                assignLocationForAdminVisibility = ((addEmpIsAssignLocationEnabledForAdminGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x850000 adds bit 18, the shift flag.
            if ((dirtyFlags & 0x850000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isShiftEnabled()
                        AddEmpIsShiftEnabled = AddEmp.isShiftEnabled();
                    }
                updateRegistration(18, AddEmpIsShiftEnabled);

                addEmpIsShiftEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsShiftEnabled != null ? AddEmpIsShiftEnabled.get() : null);
            }
            // 0x890000 adds bit 19, the notice flag.
            if ((dirtyFlags & 0x890000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isNoticeEnabled()
                        AddEmpIsNoticeEnabled = AddEmp.isNoticeEnabled();
                    }
                updateRegistration(19, AddEmpIsNoticeEnabled);

                addEmpIsNoticeEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsNoticeEnabled != null ? AddEmpIsNoticeEnabled.get() : null);
            }
            // 0x910000 adds bit 20, the history flag.
            if ((dirtyFlags & 0x910000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isHistoryEnabled()
                        AddEmpIsHistoryEnabled = AddEmp.isHistoryEnabled();
                    }
                updateRegistration(20, AddEmpIsHistoryEnabled);

                addEmpIsHistoryEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsHistoryEnabled != null ? AddEmpIsHistoryEnabled.get() : null);
            }
            // 0xA10000 is 0x800000, 0x200000 (bit 21, TA/DA) and 0x10000.
            if ((dirtyFlags & 0xA10000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.isTaDaEnabled()
                        AddEmpIsTaDaEnabled = AddEmp.isTaDaEnabled();
                    }
                updateRegistration(21, AddEmpIsTaDaEnabled);

                addEmpIsTaDaEnabledGet = ViewDataBinding.safeUnbox(AddEmpIsTaDaEnabled != null ? AddEmpIsTaDaEnabled.get() : null);
            }
            // 0xC10000 is 0x800000, 0x400000 (bit 22, confirm password) and 0x10000.
            if ((dirtyFlags & 0xC10000L) != 0) {

                    if (AddEmp != null) {
                        // read AddEmp.employeeConfirmPassword
                        AddEmpEmployeeConfirmPassword = AddEmp.getEmployeeConfirmPassword();
                    }
                updateRegistration(22, AddEmpEmployeeConfirmPassword);

                if (AddEmpEmployeeConfirmPassword != null) {
                    // read AddEmp.employeeConfirmPassword.get()
                    addEmpEmployeeConfirmPasswordGet = AddEmpEmployeeConfirmPassword.get();
                }
            }
        }

        // The write phase starts here. On a full refresh or model change every model-bound handler
        // is re-attached; when the model is null, all of these values are null, so the views lose
        // their click and check handlers.
        if ((dirtyFlags & 0x810000L) != 0) {
            // assigns calls the model's assignEmployee with the clicked view.
            this.assigns.setOnClickListener(assignEmployeeListenerValue);
            this.helpAssignLocation.setOnClickListener(helpPopupListenerValue);
            this.helpConsolidate.setOnClickListener(helpPopupListenerValue);
            this.helpHistory.setOnClickListener(helpPopupListenerValue);
            this.helpLeave.setOnClickListener(helpPopupListenerValue);
            this.helpNotice.setOnClickListener(helpPopupListenerValue);
            this.helpRoute.setOnClickListener(helpPopupListenerValue);
            this.helpServices.setOnClickListener(helpPopupListenerValue);
            this.helpShift.setOnClickListener(helpPopupListenerValue);
            this.helpTaDa.setOnClickListener(helpPopupListenerValue);
            this.helpTarget.setOnClickListener(helpPopupListenerValue);
            // The inverse listener is null, so toggling a box does not write its state into the
            // model's flag field; only the model's handler method learns of the change, and any
            // field update must come from it.
            CompoundButtonBindingAdapter.setListeners(this.routeCheckBox, routeListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.serviceCheckBox, serviceListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.historyCheckBox, historyListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.noticeCheckBox, noticeListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.consolidateCheckBox, consolidateListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.targetCheckBox, targetListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.shiftCheckBox, shiftListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.assignLocationCheckBox, assignLocationListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.updatePasswordCheckBox, passwordListenerValue, (InverseBindingListener)null);
            // One watcher on confirmPasswordEdit both forwards each edit to the model's
            // onTextChanged and stores the text through confirmPasswordAttrChanged. It is replaced
            // on each model change so the forwarding part follows the current model.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, confirmPasswordListenerValue, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.taDaCheckBox, taDaListenerValue, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.leaveCheckBox, leaveListenerValue, (InverseBindingListener)null);
        }
        // The update-password flag sets the checked state and both layout visibilities in one
        // block, so the box and the fields it reveals cannot get out of step.
        if ((dirtyFlags & 0x810008L) != 0) {
            this.confirmLayoutt.setVisibility(updatePasswordVisibility);
            CompoundButtonBindingAdapter.setChecked(this.updatePasswordCheckBox, addEmpIsUpdatePasswordGet);
            this.passwordLayout.setVisibility(updatePasswordVisibility);
        }
        // eAddress shows the model's password field, matching the eAddressAttrChanged listener
        // that writes back into the same field.
        if ((dirtyFlags & 0x812000L) != 0) {
            TextViewBindingAdapter.setText(this.eAddress, addEmpEmployeePasswordGet);
        }
        // Only a full refresh attaches these watchers and the signup click. They read mAddEmp when
        // they fire, so a later model swap does not require re-attaching them.
        if ((dirtyFlags & 0x800000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.eAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, eAddressAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ename, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, enameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.designationEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, designationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.branchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, branchAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mno, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressAttrChanged);
            // signup goes through mCallback1, whose click ends in _internalCallbackOnClick and the
            // model's checkModel.
            this.signup.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x810040L) != 0) {
            // The text adapter leaves the view untouched when the text is unchanged, so the value
            // written back by emailAttrChanged does not reset the cursor or start another edit
            // cycle.
            TextViewBindingAdapter.setText(this.email, addEmpEmployeeEmailGet);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            TextViewBindingAdapter.setText(this.ename, addEmpEmployeeNameGet);
        }
        if ((dirtyFlags & 0x818000L) != 0) {
            // Sets routeCheckBox's checked state from the route flag. A programmatic change here
            // can also call the route handler attached above.
            CompoundButtonBindingAdapter.setChecked(this.routeCheckBox, addEmpIsRouteEnabledGet);
        }
        if ((dirtyFlags & 0x810800L) != 0) {
            // Shows or hides the sub-admin service section using the visibility computed from
            // isServiceEnabledForSubAdmin.
            this.subAdminServiceLayout.setVisibility(serviceForSubAdminVisibility);
        }
        if ((dirtyFlags & 0x810100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.serviceCheckBox, addEmpIsServiceEnabledGet);
        }
        if ((dirtyFlags & 0x910000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.historyCheckBox, addEmpIsHistoryEnabledGet);
        }
        if ((dirtyFlags & 0x890000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.noticeCheckBox, addEmpIsNoticeEnabledGet);
        }
        if ((dirtyFlags & 0x810020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.consolidateCheckBox, addEmpIsConsolidateEnabledGet);
        }
        if ((dirtyFlags & 0x810004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.targetCheckBox, addEmpIsTargetEnabledGet);
        }
        if ((dirtyFlags & 0x830000L) != 0) {
            // Both location layouts take the same value, computed once from
            // isAssignLocationEnabledForAdmin.
            this.assignLocationLayout.setVisibility(assignLocationForAdminVisibility);
            this.assignLocationInfoLayout.setVisibility(assignLocationForAdminVisibility);
        }
        if ((dirtyFlags & 0x850000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shiftCheckBox, addEmpIsShiftEnabledGet);
        }
        if ((dirtyFlags & 0x814000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.assignLocationCheckBox, addEmpIsAssignLocationEnabledGet);
        }
        if ((dirtyFlags & 0x810400L) != 0) {
            // updatePasswordCheckBox itself is shown only when isUpdateEmployee is true; its
            // checked state is driven separately under mask 0x810008.
            this.updatePasswordCheckBox.setVisibility(updateEmployeeVisibility);
        }
        if ((dirtyFlags & 0xC10000L) != 0) {
            // Fills confirmPasswordEdit from employeeConfirmPassword; a null model or field writes
            // null text.
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, addEmpEmployeeConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x810010L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, addEmpEmployeeMobileGet);
        }
        if ((dirtyFlags & 0x810080L) != 0) {
            TextViewBindingAdapter.setText(this.designationEdit, addEmpEmployeeDesignationGet);
        }
        if ((dirtyFlags & 0x810002L) != 0) {
            TextViewBindingAdapter.setText(this.branchEdit, addEmpEmployeeBranchGet);
        }
        if ((dirtyFlags & 0xA10000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.taDaCheckBox, addEmpIsTaDaEnabledGet);
        }
        if ((dirtyFlags & 0x810200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.leaveCheckBox, addEmpIsLeaveEnabledGet);
        }
        if ((dirtyFlags & 0x811000L) != 0) {
            // The mno view displays the model's address field, paired with addressAttrChanged,
            // which writes edits back to it.
            TextViewBindingAdapter.setText(this.mno, addEmpEmployeeAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // AddEmp
        AddSubAdminVM AddEmp = mAddEmp;
        // AddEmp != null
        boolean AddEmpJavaLangObjectNull = false;

        // The source id is not checked; mCallback1, created with id 1 and attached only to signup,
        // is the one callback created here.
        AddEmpJavaLangObjectNull = (AddEmp) != (null);
        if (AddEmpJavaLangObjectNull) {

            // With no model bound, the click does nothing.
            AddEmp.checkModel();
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl3 implements CompoundButton.OnCheckedChangeListener{
        /**
         * Forwards the leave check box's toggles to the model's onLeaveCheckedChanged. The
         * instance is reused across models; only its value changes.
         */
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl3 setValue(AddSubAdminVM value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all, so a view
            // never receives an instance whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reached only through a view that received this instance, which setValue hands out
            // only for a non-null model.
            this.value.onLeaveCheckedChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards shift check box toggles to the model's onShiftChanged.
     */
    public static class OnCheckedChangeListenerImpl5 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl5 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onShiftChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards updatePasswordCheckBox toggles to onPasswordCheckedChanged. The visibility of the
     * password layouts changes only if that method updates the isUpdatePassword field, which then
     * marks bit 0x8.
     */
    public static class OnCheckedChangeListenerImpl8 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl8 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onPasswordCheckedChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards assign-location check box toggles to onAssignLocationChanged.
     */
    public static class OnCheckedChangeListenerImpl10 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl10 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onAssignLocationChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards route check box toggles to onRouteCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl1 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onRouteCheckedChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards history check box toggles to onHistoryCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl7 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl7 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onHistoryCheckedChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards notice check box toggles to onNoticeCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl9 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl9 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onNoticeCheckedChanged(buttonView, isChecked);
        }
    }
    /**
     * Click handler for the assigns button, passing the clicked view to the model's
     * assignEmployee.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AddSubAdminVM value;
        public OnClickListenerImpl setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.assignEmployee(view);
        }
    }
    /**
     * Click handler shared by all ten help icons. The same model-bound instance is attached to
     * each icon, and the clicked view is passed on to helpPopup.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private AddSubAdminVM value;
        public OnClickListenerImpl1 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.helpPopup(view);
        }
    }
    /**
     * Forwards target check box toggles to onTargetChanged.
     */
    public static class OnCheckedChangeListenerImpl2 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl2 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onTargetChanged(buttonView, isChecked);
        }
    }
    /**
     * Text-change handler used by confirmPasswordEdit's watcher. It passes the new text together
     * with the start, before and count values unchanged to the model's onTextChanged, as the
     * platform reports them for each edit.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private AddSubAdminVM value;
        public OnTextChangedImpl setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.value.onTextChanged(text, start, before, count);
        }
    }
    /**
     * Forwards consolidate check box toggles to onConsolidateCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl6 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl6 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onConsolidateCheckedChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards service check box toggles to onServiceCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl4 implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl4 setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onServiceCheckedChanged(buttonView, isChecked);
        }
    }
    /**
     * Forwards TA/DA check box toggles to onTaDaCheckedChanged. Like the other listener objects,
     * it is created on the first bind with a non-null model and rebound afterwards.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private AddSubAdminVM value;
        public OnCheckedChangeListenerImpl setValue(AddSubAdminVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.value.onTaDaCheckedChanged(buttonView, isChecked);
        }
    }
}
