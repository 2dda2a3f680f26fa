/*
 * Keeps a scrolling form of text fields, checkboxes, collapsible sections and help icons in step
 * with one AddEmployeeDetailVM, in both directions. setAddEmp stores the view model and marks bit
 * 0x100000 of the shared mDirtyFlags. Each observable field of the view model, once registered,
 * reports its changes through onFieldChange, which sets that field's own bit. executeBindings
 * takes and clears those bits under a lock, reads only the view-model fields whose bits are set,
 * and writes their values into the views. Typed text flows back through the InverseBindingListener
 * fields, and clicks and checkbox changes reach the view model through the small holder classes at
 * the end.
 */
package cylanor.chase.employee.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.my.gsadvance.tracker.R;

/**
 * Implementing the callback Listener lets the submit button's click arrive in
 * _internalCallbackOnClick. The click is routed there by the OnClickListener built in the
 * constructor.
 */
public class ActivityAddEmployeeDetailBindingImpl extends ActivityAddEmployeeDetailBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contains no included bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 32 is the last of the 33 slots passed to mapBindings, and the private constructor
        // hands bindings[32] to the superclass as an EditText. No expression in executeBindings
        // reads or writes it.
        sViewsWithIds.put(R.id.joiningDate, 32);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Checkbox whose checked state follows isSimEnabled. Its changes are forwarded to
     * onSimCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView10;
    /**
     * Shown only while isSimEnabled is true; otherwise it is GONE and takes no space in the
     * layout.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView12;
    /**
     * Two-way text for simNumber. It is filled from the field, and typing writes back through
     * mboundView13androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * Checkbox whose checked state follows isIMEIEnabled. Its changes are forwarded to
     * onIMEICheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView14;
    /**
     * Visible only while isIMEIEnabled is true, in the same way that mboundView12 follows
     * isSimEnabled.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView16;
    /**
     * Two-way text for the view model's IMEI field.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    /**
     * Checkbox for isFaceEnabled, with changes forwarded to onFaceCheckedChanged. No section's
     * visibility depends on this flag.
     */
    @NonNull
    private final android.widget.CheckBox mboundView18;
    /**
     * Checkbox for isLeaveCarryForwardEnabled, with changes forwarded to
     * onLeaveCarryForwardCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView20;
    /**
     * Checkbox for isRouteEnabled, with changes forwarded to onRouteCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView22;
    /**
     * Checkbox for isSelfieEnabled, with changes forwarded to onSelfieCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView24;
    /**
     * Checkbox checked from isUpdatePassword and visible only while isUpdateEmployee is true. Its
     * changes go to onPasswordCheckedChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView26;
    /**
     * Shown together with confirmLayout, both driven by isUpdatePassword.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView27;
    /**
     * Two-way text for employeeConfirmPassword. It is the only text field whose per-keystroke
     * changes are also forwarded to the view model's onTextChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView30;
    /**
     * Two-way text for employeeMobile.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Two-way text for employeeDesignation.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Two-way text for branch.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Two-way text for employeeSalary, held as a String; no number parsing happens here.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Two-way text for employeeCasualLeaves, held as a String.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Two-way text for employeeMedicalLeaves, held as a String.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Each holder is created on first need in executeBindings and then kept. Later rebinds only
     * repoint it with setValue, so a view keeps the same listener object while the bound view
     * model changes.
     */
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl3 mAddEmpHelpFaceAndroidViewViewOnClickListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl mAddEmpHelpImeiAndroidViewViewOnClickListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl2 mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl5 mAddEmpHelpRouteAndroidViewViewOnClickListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl1 mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnClickListenerImpl4 mAddEmpHelpSimAndroidViewViewOnClickListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl6 mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl4 mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl3 mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl1 mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl2 mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnCheckedChangeListenerImpl5 mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBindingImpl.OnTextChangedImpl mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener eAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when eAddress's text changes. The new text is stored in employeePassword, which is
        // also the field executeBindings writes into eAddress, so this view and the password field
        // mirror each other.
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeePassword.get()
            //         is AddEmp.employeePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(eAddress);
            // localize variables for thread safety
            // AddEmp.employeePassword
            android.databinding.ObservableField<java.lang.String> addEmpEmployeePassword = null;
            // AddEmp.employeePassword != null
            boolean addEmpEmployeePasswordJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;



            // If no view model is bound, or it returns a null employeePassword field, nothing is
            // stored and the typed text lives only in the view.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeePassword = addEmp.getEmployeePassword();

                addEmpEmployeePasswordJavaLangObjectNull = (addEmpEmployeePassword) != (null);
                if (addEmpEmployeePasswordJavaLangObjectNull) {




                    // set notifies the field's registered observer, so
                    // onChangeAddEmpEmployeePassword marks 0x20000 and the next pass writes this
                    // same text back into eAddress.
                    addEmpEmployeePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on each text change in email and copies the text into employeeEmail. mAddEmp is read
     * at call time, so this one fixed listener keeps working after setAddEmp swaps view models.
     */
    private android.databinding.InverseBindingListener emailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeEmail.get()
            //         is AddEmp.employeeEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // AddEmp.employeeEmail != null
            boolean addEmpEmployeeEmailJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp.employeeEmail
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeEmail = null;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;



            // The view model and its field are both checked for null before storing; either being
            // null drops the edit silently.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeEmail = addEmp.getEmployeeEmail();

                addEmpEmployeeEmailJavaLangObjectNull = (addEmpEmployeeEmail) != (null);
                if (addEmpEmployeeEmailJavaLangObjectNull) {




                    // Storing the value triggers onChangeAddEmpEmployeeEmail (bit 0x800), which
                    // schedules a pass that sets email's text from the field again.
                    addEmpEmployeeEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ename's text into employeeName whenever the text changes.
     */
    private android.databinding.InverseBindingListener enameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeName.get()
            //         is AddEmp.employeeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ename);
            // localize variables for thread safety
            // AddEmp.employeeName != null
            boolean addEmpEmployeeNameJavaLangObjectNull = false;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp.employeeName
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeName = null;



            // Either a missing view model or a null employeeName field skips the store.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeName = addEmp.getEmployeeName();

                addEmpEmployeeNameJavaLangObjectNull = (addEmpEmployeeName) != (null);
                if (addEmpEmployeeNameJavaLangObjectNull) {




                    // Marks bit 0x4 through onFieldChange once the field is registered under id 2
                    // by executeBindings.
                    addEmpEmployeeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the SIM number typed into mboundView13 into simNumber. This happens even while
     * mboundView12, the section around it, is GONE.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.simNumber.get()
            //         is AddEmp.simNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp.simNumber
            android.databinding.ObservableField<java.lang.String> addEmpSimNumber = null;
            // AddEmp.simNumber != null
            boolean addEmpSimNumberJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;



            // No store happens without a bound view model or with a null simNumber field.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpSimNumber = addEmp.getSimNumber();

                addEmpSimNumberJavaLangObjectNull = (addEmpSimNumber) != (null);
                if (addEmpSimNumberJavaLangObjectNull) {




                    // Leads to bit 0x400 and a pass that rewrites mboundView13 from simNumber.
                    addEmpSimNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView17's text into the view model's IMEI field.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.IMEI.get()
            //         is AddEmp.IMEI.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp.IMEI
            android.databinding.ObservableField<java.lang.String> addEmpIMEI = null;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp.IMEI != null
            boolean addEmpIMEIJavaLangObjectNull = false;



            // The value is dropped when the view model or its IMEI field is null.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpIMEI = addEmp.getIMEI();

                addEmpIMEIJavaLangObjectNull = (addEmpIMEI) != (null);
                if (addEmpIMEIJavaLangObjectNull) {




                    // Registered under id 4, so this store marks bit 0x10 for the next pass.
                    addEmpIMEI.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView30's text into employeeConfirmPassword. executeBindings installs this
     * listener together with the onTextChanged forwarder, and both run on the same text change.
     */
    private android.databinding.InverseBindingListener mboundView30androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeConfirmPassword.get()
            //         is AddEmp.employeeConfirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView30);
            // localize variables for thread safety
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp.employeeConfirmPassword != null
            boolean addEmpEmployeeConfirmPasswordJavaLangObjectNull = false;
            // AddEmp.employeeConfirmPassword
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeConfirmPassword = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;



            // The text is stored only when both the view model and its employeeConfirmPassword
            // field exist.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeConfirmPassword = addEmp.getEmployeeConfirmPassword();

                addEmpEmployeeConfirmPasswordJavaLangObjectNull = (addEmpEmployeeConfirmPassword) != (null);
                if (addEmpEmployeeConfirmPasswordJavaLangObjectNull) {




                    // Marks bit 0x200000 through id 21, so the next pass writes the text back into
                    // mboundView30.
                    addEmpEmployeeConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into employeeMobile.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeMobile.get()
            //         is AddEmp.employeeMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // AddEmp.employeeMobile
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeMobile = null;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp.employeeMobile != null
            boolean addEmpEmployeeMobileJavaLangObjectNull = false;



            // No view model or a null employeeMobile field means the edit is not stored.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeMobile = addEmp.getEmployeeMobile();

                addEmpEmployeeMobileJavaLangObjectNull = (addEmpEmployeeMobile) != (null);
                if (addEmpEmployeeMobileJavaLangObjectNull) {




                    // Registered as id 9, so the change marks 0x200 and mboundView4 is refreshed
                    // from the field.
                    addEmpEmployeeMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into employeeDesignation.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeDesignation.get()
            //         is AddEmp.employeeDesignation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // AddEmp.employeeDesignation
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeDesignation = null;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp.employeeDesignation != null
            boolean addEmpEmployeeDesignationJavaLangObjectNull = false;



            // Skipped when the view model or its employeeDesignation field is null.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeDesignation = addEmp.getEmployeeDesignation();

                addEmpEmployeeDesignationJavaLangObjectNull = (addEmpEmployeeDesignation) != (null);
                if (addEmpEmployeeDesignationJavaLangObjectNull) {




                    // Marks 0x1000 via id 12 for the next pass.
                    addEmpEmployeeDesignation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into branch.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.branch.get()
            //         is AddEmp.branch.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp.branch != null
            boolean addEmpBranchJavaLangObjectNull = false;
            // AddEmp.branch
            android.databinding.ObservableField<java.lang.String> addEmpBranch = null;



            // Skipped when the view model or its branch field is null.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpBranch = addEmp.getBranch();

                addEmpBranchJavaLangObjectNull = (addEmpBranch) != (null);
                if (addEmpBranchJavaLangObjectNull) {




                    // Marks 0x20 via id 5, after which mboundView6 is set from branch again.
                    addEmpBranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into employeeSalary as the raw String the user typed.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeSalary.get()
            //         is AddEmp.employeeSalary.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // AddEmp.employeeSalary
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeSalary = null;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp.employeeSalary != null
            boolean addEmpEmployeeSalaryJavaLangObjectNull = false;



            // Skipped when the view model or its employeeSalary field is null.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeSalary = addEmp.getEmployeeSalary();

                addEmpEmployeeSalaryJavaLangObjectNull = (addEmpEmployeeSalary) != (null);
                if (addEmpEmployeeSalaryJavaLangObjectNull) {




                    // Marks 0x4000 via id 14 for the next pass.
                    addEmpEmployeeSalary.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into employeeCasualLeaves.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeCasualLeaves.get()
            //         is AddEmp.employeeCasualLeaves.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp.employeeCasualLeaves
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeCasualLeaves = null;
            // AddEmp.employeeCasualLeaves != null
            boolean addEmpEmployeeCasualLeavesJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;



            // Skipped when the view model or its employeeCasualLeaves field is null.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeCasualLeaves = addEmp.getEmployeeCasualLeaves();

                addEmpEmployeeCasualLeavesJavaLangObjectNull = (addEmpEmployeeCasualLeaves) != (null);
                if (addEmpEmployeeCasualLeavesJavaLangObjectNull) {




                    // Marks 0x100 via id 8 for the next pass.
                    addEmpEmployeeCasualLeaves.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into employeeMedicalLeaves.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeMedicalLeaves.get()
            //         is AddEmp.employeeMedicalLeaves.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // AddEmp.employeeMedicalLeaves != null
            boolean addEmpEmployeeMedicalLeavesJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp.employeeMedicalLeaves
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeMedicalLeaves = null;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;



            // Skipped when the view model or its employeeMedicalLeaves field is null.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeMedicalLeaves = addEmp.getEmployeeMedicalLeaves();

                addEmpEmployeeMedicalLeavesJavaLangObjectNull = (addEmpEmployeeMedicalLeaves) != (null);
                if (addEmpEmployeeMedicalLeavesJavaLangObjectNull) {




                    // Marks 0x1 via id 0, the lowest dirty bit.
                    addEmpEmployeeMedicalLeaves.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mno's text into employeeAddress, the field executeBindings also writes into mno.
     */
    private android.databinding.InverseBindingListener mnoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddEmp.employeeAddress.get()
            //         is AddEmp.employeeAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mno);
            // localize variables for thread safety
            // AddEmp.employeeAddress != null
            boolean addEmpEmployeeAddressJavaLangObjectNull = false;
            // AddEmp
            cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
            // AddEmp != null
            boolean addEmpJavaLangObjectNull = false;
            // AddEmp.employeeAddress
            android.databinding.ObservableField<java.lang.String> addEmpEmployeeAddress = null;



            // Skipped when the view model or its employeeAddress field is null.
            addEmpJavaLangObjectNull = (addEmp) != (null);
            if (addEmpJavaLangObjectNull) {


                addEmpEmployeeAddress = addEmp.getEmployeeAddress();

                addEmpEmployeeAddressJavaLangObjectNull = (addEmpEmployeeAddress) != (null);
                if (addEmpEmployeeAddressJavaLangObjectNull) {




                    // Marks 0x10000 via id 16, so mno is refreshed from employeeAddress on the
                    // next pass.
                    addEmpEmployeeAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and collects 33 views into an array, using their layout
     * tags and sViewsWithIds. It then passes that array to the private constructor.
     */
    public ActivityAddEmployeeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed up is the number of observable registration ids (0 to 21) the base class
     * tracks, matching the cases in onFieldChange. The listed slots are handed to the superclass,
     * which declares the named fields such as confirmLayout, eAddress and signup used below.
     */
    private ActivityAddEmployeeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (android.support.design.widget.TextInputLayout) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[31]
            );
        // Each view's tag is cleared once mapBindings has located the view through it, so the tag
        // is free again.
        this.confirmLayout.setTag(null);
        this.eAddress.setTag(null);
        this.email.setTag(null);
        this.ename.setTag(null);
        this.helpFace.setTag(null);
        this.helpImei.setTag(null);
        this.helpLeaveCarryForward.setTag(null);
        this.helpRoute.setTag(null);
        this.helpRouteSelfieForappointment.setTag(null);
        this.helpSim.setTag(null);
        // Views that only this class references are cast from their slot and kept as private final
        // fields. This must happen before invalidateAll, because executeBindings writes into them.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.support.design.widget.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.support.design.widget.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.CheckBox) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.CheckBox) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.CheckBox) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.support.design.widget.TextInputLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.EditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mno.setTag(null);
        this.signup.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Runs last, so every field and mCallback24 exist before the first pass is scheduled.
        // mDirtyFlags starts as all ones but is replaced here by 0x400000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400000. Every mask tested in executeBindings includes that bit, so the next
     * pass rereads every view-model field and reinstalls the text watchers and the submit
     * listener. Assigning rather than OR-ing is enough because this bit alone selects every block.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this object's monitor everywhere it is touched, because field
        // notifications and binding passes may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules a pass rather than running executeBindings immediately.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still pending. There are no included child bindings to
     * consult, since sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the same id setAddEmp reports through notifyPropertyChanged. Any
     * other id returns false and changes nothing. A non-null object of the wrong type under id 8
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAddEmp((cylanor.chase.employee.admin.vm.AddEmployeeDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model itself under id 20 so its own notifications reach onChangeAddEmp,
     * replacing any earlier registration under that id. Passing null removes the registration, and
     * the next pass then writes null text, unchecked boxes, GONE sections and null listeners.
     */
    public void setAddEmp(@Nullable cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp) {
        updateRegistration(20, AddEmp);
        this.mAddEmp = AddEmp;
        synchronized(this) {
            // Bit 0x100000 appears in every mask of the form 0x5xxxxx and in 0x700000, so
            // replacing the view model refreshes every view and listener holder. The 0x400000-only
            // block that installs the fixed text watchers is not rerun.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        // Schedules the pass; several setter calls before it runs are handled by one
        // executeBindings.
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by registration id. The ids are
     * those executeBindings passes to updateRegistration, so id n always maps to dirty bit 1 << n.
     * For example, IMEI is id 4 and sets 0x10. A true return makes the base class schedule a pass;
     * an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddEmpEmployeeMedicalLeaves((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddEmpIsIMEIEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAddEmpEmployeeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddEmpIsSimEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAddEmpIMEI((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddEmpBranch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddEmpIsLeaveCarryForwardEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAddEmpIsUpdatePassword((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAddEmpEmployeeCasualLeaves((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAddEmpEmployeeMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAddEmpSimNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAddEmpEmployeeEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAddEmpEmployeeDesignation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAddEmpIsUpdateEmployee((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAddEmpEmployeeSalary((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAddEmpIsFaceEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeAddEmpEmployeeAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeAddEmpEmployeePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeAddEmpIsRouteEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeAddEmpIsSelfieEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeAddEmp((cylanor.chase.employee.admin.vm.AddEmployeeDetailVM) object, fieldId);
            case 21 :
                return onChangeAddEmpEmployeeConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports for a change of its whole value, marks the
     * bit. Other ids return false and cause no rebind. The same rule holds for every handler
     * below.
     */
    private boolean onChangeAddEmpEmployeeMedicalLeaves(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeMedicalLeaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates both the IMEI checkbox's checked state and mboundView16's visibility.
     */
    private boolean onChangeAddEmpIsIMEIEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsIMEIEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates ename's text.
     */
    private boolean onChangeAddEmpEmployeeName(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates the SIM checkbox and mboundView12's visibility.
     */
    private boolean onChangeAddEmpIsSimEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsSimEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates mboundView17's text.
     */
    private boolean onChangeAddEmpIMEI(android.databinding.ObservableField<java.lang.String> AddEmpIMEI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 gates mboundView6's text.
     */
    private boolean onChangeAddEmpBranch(android.databinding.ObservableField<java.lang.String> AddEmpBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 gates only the leave carry-forward checkbox; no visibility depends on it.
     */
    private boolean onChangeAddEmpIsLeaveCarryForwardEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsLeaveCarryForwardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 gates confirmLayout and mboundView27 visibility and mboundView26's checked state.
     */
    private boolean onChangeAddEmpIsUpdatePassword(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 gates mboundView8's text.
     */
    private boolean onChangeAddEmpEmployeeCasualLeaves(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeCasualLeaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 gates mboundView4's text.
     */
    private boolean onChangeAddEmpEmployeeMobile(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 gates mboundView13's text.
     */
    private boolean onChangeAddEmpSimNumber(android.databinding.ObservableField<java.lang.String> AddEmpSimNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 gates email's text.
     */
    private boolean onChangeAddEmpEmployeeEmail(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 gates mboundView5's text.
     */
    private boolean onChangeAddEmpEmployeeDesignation(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 gates only mboundView26's visibility, so the password checkbox appears just while
     * an existing employee is being updated.
     */
    private boolean onChangeAddEmpIsUpdateEmployee(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsUpdateEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 gates mboundView7's text.
     */
    private boolean onChangeAddEmpEmployeeSalary(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeSalary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 gates the face checkbox's checked state.
     */
    private boolean onChangeAddEmpIsFaceEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsFaceEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 gates mno's text.
     */
    private boolean onChangeAddEmpEmployeeAddress(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 gates eAddress's text, which is filled from employeePassword.
     */
    private boolean onChangeAddEmpEmployeePassword(android.databinding.ObservableField<java.lang.String> AddEmpEmployeePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 gates the route checkbox.
     */
    private boolean onChangeAddEmpIsRouteEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsRouteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 gates the selfie checkbox.
     */
    private boolean onChangeAddEmpIsSelfieEnabled(android.databinding.ObservableField<java.lang.Boolean> AddEmpIsSelfieEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model marks the same bit as setAddEmp, so every
     * field and listener holder is reread. Property-specific ids are ignored.
     */
    private boolean onChangeAddEmp(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM AddEmp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 gates mboundView30's text.
     */
    private boolean onChangeAddEmpEmployeeConfirmPassword(android.databinding.ObservableField<java.lang.String> AddEmpEmployeeConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits in one locked step. A change that arrives during the pass
     * therefore sets a fresh bit and causes another pass rather than being lost. Reads happen
     * first and all view writes follow, each gated by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when no view model is bound. The gated
        // writes below then clear texts and uncheck boxes.
        java.lang.String addEmpEmployeeMedicalLeavesGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeMedicalLeaves = null;
        boolean addEmpIsIMEIEnabledGet = false;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsIMEIEnabled = null;
        java.lang.String addEmpEmployeeNameGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeName = null;
        int addEmpIMEIEnabledAndroidViewVisibleAndroidViewGONE = 0;
        boolean addEmpIsSimEnabledGet = false;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsSimEnabled = null;
        java.lang.String addEmpIMEIGet = null;
        java.lang.String addEmpSimNumberGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpIMEI = null;
        android.databinding.ObservableField<java.lang.String> addEmpSimNumber = null;
        int addEmpSimEnabledAndroidViewVisibleAndroidViewGONE = 0;
        java.lang.String addEmpBranchGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpBranch = null;
        java.lang.String addEmpEmployeeEmailGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeEmail = null;
        java.lang.String addEmpEmployeeDesignationGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeDesignation = null;
        java.lang.String addEmpEmployeeSalaryGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeSalary = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsLeaveCarryForwardEnabled = null;
        // mAddEmp is read once into a local, so a setAddEmp call during the pass cannot mix two
        // view models in one pass.
        cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;
        int addEmpIsUpdatePasswordGoneViewVISIBLEViewGONE = 0;
        java.lang.String addEmpEmployeeAddressGet = null;
        java.lang.String addEmpEmployeeMobileGet = null;
        boolean addEmpIsUpdateEmployeeGet = false;
        boolean addEmpIsUpdatePasswordGet = false;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeAddress = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeCasualLeaves = null;
        java.lang.String addEmpEmployeeCasualLeavesGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeMobile = null;
        boolean addEmpIsLeaveCarryForwardEnabledGet = false;
        boolean addEmpIsSelfieEnabledGet = false;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeePassword = null;
        java.lang.String addEmpEmployeePasswordGet = null;
        boolean addEmpIsRouteEnabledGet = false;
        boolean addEmpIsFaceEnabledGet = false;
        int addEmpIsUpdateEmployeeAndroidViewVisibleAndroidViewGONE = 0;
        java.lang.String addEmpEmployeeConfirmPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> addEmpEmployeeConfirmPassword = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdateEmployee = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsUpdatePassword = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsRouteEnabled = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsSelfieEnabled = null;
        android.databinding.ObservableField<java.lang.Boolean> addEmpIsFaceEnabled = null;
        OnClickListenerImpl addEmpHelpImeiAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl1 addEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 addEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl1 addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTextChangedImpl addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnCheckedChangeListenerImpl2 addEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl3 addEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl3 addEmpHelpFaceAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl4 addEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl4 addEmpHelpSimAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl5 addEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl5 addEmpHelpRouteAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl6 addEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x7fffff covers bits 0 to 22, every bit that mDirtyFlags can carry into this pass.
        if ((dirtyFlags & 0x7fffffL) != 0) {


                // For example, employeeMedicalLeaves.set("3") marks only 0x1. This test and the
                // matching write at the end pass, while every other block skips and leaves its
                // view untouched.
                if ((dirtyFlags & 0x500001L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeMedicalLeaves
                        addEmpEmployeeMedicalLeaves = addEmp.getEmployeeMedicalLeaves();
                    }
                    // Registering on every read moves the observer to whatever field object the
                    // view model returns now. A null field removes the registration for id 0.
                    updateRegistration(0, addEmpEmployeeMedicalLeaves);


                    if (addEmpEmployeeMedicalLeaves != null) {
                        // read AddEmp.employeeMedicalLeaves.get()
                        addEmpEmployeeMedicalLeavesGet = addEmpEmployeeMedicalLeaves.get();
                    }
            }
                // For example, after isIMEIEnabled.set(true) the pass sees 0x2, reads true, checks
                // mboundView14, and makes mboundView16 VISIBLE.
                if ((dirtyFlags & 0x500002L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isIMEIEnabled
                        addEmpIsIMEIEnabled = addEmp.isIMEIEnabled();
                    }
                    updateRegistration(1, addEmpIsIMEIEnabled);


                    // safeUnbox turns a null Boolean into false, so an unset flag counts as off
                    // and hides its section.
                    if (addEmpIsIMEIEnabled != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isIMEIEnabled.get())
                        addEmpIsIMEIEnabledGet = ViewDataBinding.safeUnbox(addEmpIsIMEIEnabled.get());
                    }


                    // Records the branch taken in the local copy only; the already cleared
                    // mDirtyFlags is not touched.
                    if((dirtyFlags & 0x500002L) != 0) {
                        if(addEmpIsIMEIEnabledGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read (AddEmp.isIMEIEnabled) ? (View.VISIBLE) : (View.GONE)
                        addEmpIMEIEnabledAndroidViewVisibleAndroidViewGONE = ((addEmpIsIMEIEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Reads employeeName for ename.
                if ((dirtyFlags & 0x500004L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeName
                        addEmpEmployeeName = addEmp.getEmployeeName();
                    }
                    updateRegistration(2, addEmpEmployeeName);


                    if (addEmpEmployeeName != null) {
                        // read AddEmp.employeeName.get()
                        addEmpEmployeeNameGet = addEmpEmployeeName.get();
                    }
            }
                // Same steps as the IMEI flag: a true value checks mboundView10 and shows
                // mboundView12, while false or null unchecks it and sets GONE.
                if ((dirtyFlags & 0x500008L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isSimEnabled
                        addEmpIsSimEnabled = addEmp.isSimEnabled();
                    }
                    updateRegistration(3, addEmpIsSimEnabled);


                    if (addEmpIsSimEnabled != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isSimEnabled.get())
                        addEmpIsSimEnabledGet = ViewDataBinding.safeUnbox(addEmpIsSimEnabled.get());
                    }


                    // Again marks the branch in the local copy only.
                    if((dirtyFlags & 0x500008L) != 0) {
                        if(addEmpIsSimEnabledGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // read (AddEmp.isSimEnabled) ? (View.VISIBLE) : (View.GONE)
                        addEmpSimEnabledAndroidViewVisibleAndroidViewGONE = ((addEmpIsSimEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Reads IMEI text for mboundView17.
                if ((dirtyFlags & 0x500010L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.IMEI
                        addEmpIMEI = addEmp.getIMEI();
                    }
                    updateRegistration(4, addEmpIMEI);


                    if (addEmpIMEI != null) {
                        // read AddEmp.IMEI.get()
                        addEmpIMEIGet = addEmpIMEI.get();
                    }
            }
                // Reads branch for mboundView6.
                if ((dirtyFlags & 0x500020L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.branch
                        addEmpBranch = addEmp.getBranch();
                    }
                    updateRegistration(5, addEmpBranch);


                    if (addEmpBranch != null) {
                        // read AddEmp.branch.get()
                        addEmpBranchGet = addEmpBranch.get();
                    }
             }
                // Only the checked state is derived here; nothing's visibility depends on this
                // flag.
                if ((dirtyFlags & 0x500040L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isLeaveCarryForwardEnabled
                        addEmpIsLeaveCarryForwardEnabled = addEmp.isLeaveCarryForwardEnabled();
                    }
                    updateRegistration(6, addEmpIsLeaveCarryForwardEnabled);


                    if (addEmpIsLeaveCarryForwardEnabled != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isLeaveCarryForwardEnabled.get())
                        addEmpIsLeaveCarryForwardEnabledGet = ViewDataBinding.safeUnbox(addEmpIsLeaveCarryForwardEnabled.get());
                    }
                }
                // One flag yields one visibility value that is applied to both confirmLayout and
                // mboundView27 later in the pass.
                if ((dirtyFlags & 0x500080L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isUpdatePassword
                        addEmpIsUpdatePassword = addEmp.isUpdatePassword();
                    }
                    updateRegistration(7, addEmpIsUpdatePassword);


                    if (addEmpIsUpdatePassword != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isUpdatePassword.get())
                        addEmpIsUpdatePasswordGet = ViewDataBinding.safeUnbox(addEmpIsUpdatePassword.get());
                    }


                    // Local-only record of the branch, as for the other Boolean flags.
                    if((dirtyFlags & 0x500080L) != 0) {
                        if(addEmpIsUpdatePasswordGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read (AddEmp.isUpdatePassword) ? (View.VISIBLE) : (View.GONE)
                        addEmpIsUpdatePasswordGoneViewVISIBLEViewGONE = ((addEmpIsUpdatePasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The holders depend only on which view model is bound, not on its fields, so this
            // runs only after setAddEmp or a full invalidation. With addEmp null every local stays
            // null and the views receive null listeners.
            if ((dirtyFlags & 0x500000L) != 0) {



                    // Each holder is created once and then repointed with setValue, which returns
                    // the holder itself for a non-null view model.
                    if (addEmp != null) {
                        // read AddEmp.helpImei(view)
                        addEmpHelpImeiAndroidViewViewOnClickListener = (((mAddEmpHelpImeiAndroidViewViewOnClickListener == null) ? (mAddEmpHelpImeiAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddEmpHelpImeiAndroidViewViewOnClickListener).setValue(addEmp));
                        // read AddEmp.onRouteCheckedChanged(view, b)
                        addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mAddEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read AddEmp.help_route_selfie_forappointment(view)
                        addEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = (((mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener == null) ? (mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener).setValue(addEmp));
                        // read AddEmp.helpLeaveCarryForward(view)
                        addEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener = (((mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener == null) ? (mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAddEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener).setValue(addEmp));
                        // read AddEmp.onPasswordCheckedChanged(view, b)
                        addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mAddEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read AddEmp.onTextChanged(text, start, before, count)
                        addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mAddEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addEmp));
                        // read AddEmp.onSelfieCheckedChanged(view, b)
                        addEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mAddEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read AddEmp.onLeaveCarryForwardCheckedChanged(view, b)
                        addEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : mAddEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read AddEmp.helpFace(view)
                        addEmpHelpFaceAndroidViewViewOnClickListener = (((mAddEmpHelpFaceAndroidViewViewOnClickListener == null) ? (mAddEmpHelpFaceAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAddEmpHelpFaceAndroidViewViewOnClickListener).setValue(addEmp));
                        // read AddEmp.onIMEICheckedChanged(view, b)
                        addEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl4()) : mAddEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read AddEmp.helpSim(view)
                        addEmpHelpSimAndroidViewViewOnClickListener = (((mAddEmpHelpSimAndroidViewViewOnClickListener == null) ? (mAddEmpHelpSimAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAddEmpHelpSimAndroidViewViewOnClickListener).setValue(addEmp));
                        // read AddEmp.onSimCheckedChanged(view, b)
                        addEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl5()) : mAddEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                        // read AddEmp.helpRoute(view)
                        addEmpHelpRouteAndroidViewViewOnClickListener = (((mAddEmpHelpRouteAndroidViewViewOnClickListener == null) ? (mAddEmpHelpRouteAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mAddEmpHelpRouteAndroidViewViewOnClickListener).setValue(addEmp));
                        // read AddEmp.onFaceCheckedChanged(view, b)
                        addEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl6()) : mAddEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(addEmp));
                    }
           }
                // Reads employeeCasualLeaves for mboundView8.
                if ((dirtyFlags & 0x500100L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeCasualLeaves
                        addEmpEmployeeCasualLeaves = addEmp.getEmployeeCasualLeaves();
                    }
                    updateRegistration(8, addEmpEmployeeCasualLeaves);


                    if (addEmpEmployeeCasualLeaves != null) {
                        // read AddEmp.employeeCasualLeaves.get()
                        addEmpEmployeeCasualLeavesGet = addEmpEmployeeCasualLeaves.get();
                    }
            }
                // Reads employeeMobile for mboundView4.
                if ((dirtyFlags & 0x500200L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeMobile
                        addEmpEmployeeMobile = addEmp.getEmployeeMobile();
                    }
                    updateRegistration(9, addEmpEmployeeMobile);


                    if (addEmpEmployeeMobile != null) {
                        // read AddEmp.employeeMobile.get()
                        addEmpEmployeeMobileGet = addEmpEmployeeMobile.get();
                    }
             }
                // Reads simNumber for mboundView13.
                if ((dirtyFlags & 0x500400L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.simNumber
                        addEmpSimNumber = addEmp.getSimNumber();
                    }
                    updateRegistration(10, addEmpSimNumber);


                    if (addEmpSimNumber != null) {
                        // read AddEmp.simNumber.get()
                        addEmpSimNumberGet = addEmpSimNumber.get();
                    }
            }
                // Reads employeeEmail for email.
                if ((dirtyFlags & 0x500800L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeEmail
                        addEmpEmployeeEmail = addEmp.getEmployeeEmail();
                    }
                    updateRegistration(11, addEmpEmployeeEmail);


                    if (addEmpEmployeeEmail != null) {
                        // read AddEmp.employeeEmail.get()
                        addEmpEmployeeEmailGet = addEmpEmployeeEmail.get();
                    }
             }
                // Reads employeeDesignation for mboundView5.
                if ((dirtyFlags & 0x501000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeDesignation
                        addEmpEmployeeDesignation = addEmp.getEmployeeDesignation();
                    }
                    updateRegistration(12, addEmpEmployeeDesignation);


                    if (addEmpEmployeeDesignation != null) {
                        // read AddEmp.employeeDesignation.get()
                        addEmpEmployeeDesignationGet = addEmpEmployeeDesignation.get();
                    }
             }
                // Decides whether mboundView26 is shown; VISIBLE only when the flag is true.
                if ((dirtyFlags & 0x502000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isUpdateEmployee
                        addEmpIsUpdateEmployee = addEmp.isUpdateEmployee();
                    }
                    updateRegistration(13, addEmpIsUpdateEmployee);


                    if (addEmpIsUpdateEmployee != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isUpdateEmployee.get())
                        addEmpIsUpdateEmployeeGet = ViewDataBinding.safeUnbox(addEmpIsUpdateEmployee.get());
                    }


                    // Local-only branch record.
                    if((dirtyFlags & 0x502000L) != 0) {
                        if(addEmpIsUpdateEmployeeGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                        // read (AddEmp.isUpdateEmployee) ? (View.VISIBLE) : (View.GONE)
                        addEmpIsUpdateEmployeeAndroidViewVisibleAndroidViewGONE = ((addEmpIsUpdateEmployeeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Reads employeeSalary for mboundView7.
                if ((dirtyFlags & 0x504000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeSalary
                        addEmpEmployeeSalary = addEmp.getEmployeeSalary();
                    }
                    updateRegistration(14, addEmpEmployeeSalary);


                    if (addEmpEmployeeSalary != null) {
                        // read AddEmp.employeeSalary.get()
                        addEmpEmployeeSalaryGet = addEmpEmployeeSalary.get();
                    }
             }
                // Reads the face flag for mboundView18's checked state.
                if ((dirtyFlags & 0x508000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isFaceEnabled
                        addEmpIsFaceEnabled = addEmp.isFaceEnabled();
                    }
                    updateRegistration(15, addEmpIsFaceEnabled);


                    if (addEmpIsFaceEnabled != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isFaceEnabled.get())
                        addEmpIsFaceEnabledGet = ViewDataBinding.safeUnbox(addEmpIsFaceEnabled.get());
                    }
            }
                // Reads employeeAddress for mno.
                if ((dirtyFlags & 0x510000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeAddress
                        addEmpEmployeeAddress = addEmp.getEmployeeAddress();
                    }
                    updateRegistration(16, addEmpEmployeeAddress);


                    if (addEmpEmployeeAddress != null) {
                        // read AddEmp.employeeAddress.get()
                        addEmpEmployeeAddressGet = addEmpEmployeeAddress.get();
                    }
             }
                // The value read here goes to eAddress below; the two-way link for that view uses
                // this same field.
                if ((dirtyFlags & 0x520000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeePassword
                        addEmpEmployeePassword = addEmp.getEmployeePassword();
                    }
                    updateRegistration(17, addEmpEmployeePassword);


                    if (addEmpEmployeePassword != null) {
                        // read AddEmp.employeePassword.get()
                        addEmpEmployeePasswordGet = addEmpEmployeePassword.get();
                    }
             }
                // Reads the route flag for mboundView22.
                if ((dirtyFlags & 0x540000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isRouteEnabled
                        addEmpIsRouteEnabled = addEmp.isRouteEnabled();
                    }
                    updateRegistration(18, addEmpIsRouteEnabled);


                    if (addEmpIsRouteEnabled != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isRouteEnabled.get())
                        addEmpIsRouteEnabledGet = ViewDataBinding.safeUnbox(addEmpIsRouteEnabled.get());
                    }
            }
                // Reads the selfie flag for mboundView24.
                if ((dirtyFlags & 0x580000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.isSelfieEnabled
                        addEmpIsSelfieEnabled = addEmp.isSelfieEnabled();
                    }
                    updateRegistration(19, addEmpIsSelfieEnabled);


                    if (addEmpIsSelfieEnabled != null) {
                        // read ViewDataBinding.safeUnbox(AddEmp.isSelfieEnabled.get())
                        addEmpIsSelfieEnabledGet = ViewDataBinding.safeUnbox(addEmpIsSelfieEnabled.get());
                    }
            }
                // Mask 0x700000 adds this field's bit 21 to the view-model and full-invalidation
                // bits.
                if ((dirtyFlags & 0x700000L) != 0) {
                    if (addEmp != null) {
                        // read AddEmp.employeeConfirmPassword
                        addEmpEmployeeConfirmPassword = addEmp.getEmployeeConfirmPassword();
                    }
                    updateRegistration(21, addEmpEmployeeConfirmPassword);


                    if (addEmpEmployeeConfirmPassword != null) {
                        // read AddEmp.employeeConfirmPassword.get()
                        addEmpEmployeeConfirmPasswordGet = addEmpEmployeeConfirmPassword.get();
                    }
             }
        }
        // batch finished

        if ((dirtyFlags & 0x500080L) != 0) {

            // confirmLayout and mboundView27 share one visibility, so they always appear or hide
            // together.
            this.confirmLayout.setVisibility(addEmpIsUpdatePasswordGoneViewVISIBLEViewGONE);
            // mboundView26 is checked exactly when isUpdatePassword is true; null counts as
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView26, addEmpIsUpdatePasswordGet);
            this.mboundView27.setVisibility(addEmpIsUpdatePasswordGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x520000L) != 0) {

            // eAddress shows employeePassword, and its inverse listener writes back into the same
            // field.
            TextViewBindingAdapter.setText(this.eAddress, addEmpEmployeePasswordGet);
        }
        if ((dirtyFlags & 0x400000L) != 0) {

            // Fixed watchers and the submit listener are installed only on a full invalidation,
            // because these objects never change. A new view model needs no reinstall, since each
            // inverse listener reads mAddEmp when it fires.
            TextViewBindingAdapter.setTextWatcher(this.eAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, eAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ename, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, enameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mno, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mnoandroidTextAttrChanged);
            // A click on signup goes through mCallback24 into _internalCallbackOnClick and then to
            // checkModel.
            this.signup.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x500800L) != 0) {

            TextViewBindingAdapter.setText(this.email, addEmpEmployeeEmailGet);
        }
        if ((dirtyFlags & 0x500004L) != 0) {

            TextViewBindingAdapter.setText(this.ename, addEmpEmployeeNameGet);
        }
        if ((dirtyFlags & 0x500000L) != 0) {

            // Help icons receive listeners that call the matching help method on the current view
            // model, or null listeners when none is bound.
            this.helpFace.setOnClickListener(addEmpHelpFaceAndroidViewViewOnClickListener);
            this.helpImei.setOnClickListener(addEmpHelpImeiAndroidViewViewOnClickListener);
            this.helpLeaveCarryForward.setOnClickListener(addEmpHelpLeaveCarryForwardAndroidViewViewOnClickListener);
            this.helpRoute.setOnClickListener(addEmpHelpRouteAndroidViewViewOnClickListener);
            this.helpRouteSelfieForappointment.setOnClickListener(addEmpHelpRouteSelfieForappointmentAndroidViewViewOnClickListener);
            this.helpSim.setOnClickListener(addEmpHelpSimAndroidViewViewOnClickListener);
            // A null inverse listener means checked changes are only forwarded to the view model.
            // The Boolean field changes only if the view model's method sets it, and the box stays
            // in step only through that.
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, addEmpOnSimCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, addEmpOnIMEICheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView18, addEmpOnFaceCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, addEmpOnLeaveCarryForwardCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView22, addEmpOnRouteCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView24, addEmpOnSelfieCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView26, addEmpOnPasswordCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            // mboundView30 gets the forwarding onTextChanged and its inverse listener in one call.
            // This happens here rather than in the 0x400000 block because the forwarder depends on
            // the bound view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView30, (TextViewBindingAdapter.BeforeTextChanged)null, addEmpOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, mboundView30androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x500008L) != 0) {

            // SIM checkbox state and the visibility of its section are applied together from one
            // flag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, addEmpIsSimEnabledGet);
            this.mboundView12.setVisibility(addEmpSimEnabledAndroidViewVisibleAndroidViewGONE);
        }
        if ((dirtyFlags & 0x500400L) != 0) {

            // Writes the SIM number text.
            TextViewBindingAdapter.setText(this.mboundView13, addEmpSimNumberGet);
        }
        if ((dirtyFlags & 0x500002L) != 0) {

            // IMEI checkbox state and mboundView16's visibility come from one flag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, addEmpIsIMEIEnabledGet);
            this.mboundView16.setVisibility(addEmpIMEIEnabledAndroidViewVisibleAndroidViewGONE);
        }
        if ((dirtyFlags & 0x500010L) != 0) {

            // Writes the IMEI text.
            TextViewBindingAdapter.setText(this.mboundView17, addEmpIMEIGet);
        }
        if ((dirtyFlags & 0x508000L) != 0) {

            // Applies the face flag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, addEmpIsFaceEnabledGet);
        }
        if ((dirtyFlags & 0x500040L) != 0) {

            // Applies the leave carry-forward flag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView20, addEmpIsLeaveCarryForwardEnabledGet);
        }
        if ((dirtyFlags & 0x540000L) != 0) {

            // Applies the route flag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView22, addEmpIsRouteEnabledGet);
        }
        if ((dirtyFlags & 0x580000L) != 0) {

            // Applies the selfie flag.
            CompoundButtonBindingAdapter.setChecked(this.mboundView24, addEmpIsSelfieEnabledGet);
        }
        if ((dirtyFlags & 0x502000L) != 0) {

            // Only visibility is set here; mboundView26's checked state follows isUpdatePassword
            // in the 0x500080 block.
            this.mboundView26.setVisibility(addEmpIsUpdateEmployeeAndroidViewVisibleAndroidViewGONE);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            // Writes the confirm-password text.
            TextViewBindingAdapter.setText(this.mboundView30, addEmpEmployeeConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x500200L) != 0) {

            // Writes the mobile text.
            TextViewBindingAdapter.setText(this.mboundView4, addEmpEmployeeMobileGet);
        }
        if ((dirtyFlags & 0x501000L) != 0) {

            // Writes the designation text.
            TextViewBindingAdapter.setText(this.mboundView5, addEmpEmployeeDesignationGet);
        }
        if ((dirtyFlags & 0x500020L) != 0) {

            // Writes the branch text.
            TextViewBindingAdapter.setText(this.mboundView6, addEmpBranchGet);
        }
        if ((dirtyFlags & 0x504000L) != 0) {

            // Writes the salary text.
            TextViewBindingAdapter.setText(this.mboundView7, addEmpEmployeeSalaryGet);
        }
        if ((dirtyFlags & 0x500100L) != 0) {

            // Writes the casual-leaves text.
            TextViewBindingAdapter.setText(this.mboundView8, addEmpEmployeeCasualLeavesGet);
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            // Writes the medical-leaves text.
            TextViewBindingAdapter.setText(this.mboundView9, addEmpEmployeeMedicalLeavesGet);
        }
        if ((dirtyFlags & 0x510000L) != 0) {

            // mno shows employeeAddress.
            TextViewBindingAdapter.setText(this.mno, addEmpEmployeeAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // AddEmp != null
        boolean addEmpJavaLangObjectNull = false;
        // AddEmp
        cylanor.chase.employee.admin.vm.AddEmployeeDetailVM addEmp = mAddEmp;



        // sourceId is not inspected; the only callback this class builds is id 1 for signup. With
        // no view model bound, a click does nothing.
        addEmpJavaLangObjectNull = (addEmp) != (null);
        if (addEmpJavaLangObjectNull) {


            // Hands the form to the view model's checkModel once the user submits.
            addEmp.checkModel();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model set by the most recent setValue. The field is not cleared between passes,
         * so swapping view models redirects this existing listener.
         */
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one that
         * would dereference null when clicked.
         */
        public OnClickListenerImpl setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards helpImei clicks.
            this.value.helpImei(arg0); 
        }
    }
    /**
     * Attached to mboundView22; forwards checked changes to onRouteCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * Same null rule as the other holders: a null view model yields a null listener.
         */
        public OnCheckedChangeListenerImpl setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onRouteCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Attached to helpRouteSelfieForappointment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnClickListenerImpl1 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.help_route_selfie_forappointment(arg0); 
        }
    }
    /**
     * Attached to helpLeaveCarryForward.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnClickListenerImpl2 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpLeaveCarryForward(arg0); 
        }
    }
    /**
     * Attached to mboundView26, the password checkbox.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnCheckedChangeListenerImpl1 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onPasswordCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Attached to mboundView30 alongside its inverse listener. This forwards every text change,
     * with start, before and count, to the view model's onTextChanged.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null forwarder, which leaves only the inverse listener on that
         * view.
         */
        public OnTextChangedImpl setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Attached to mboundView24, the selfie checkbox.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnCheckedChangeListenerImpl2 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSelfieCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Attached to mboundView20, the leave carry-forward checkbox.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnCheckedChangeListenerImpl3 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onLeaveCarryForwardCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Attached to helpFace.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnClickListenerImpl3 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpFace(arg0); 
        }
    }
    /**
     * Attached to mboundView14, the IMEI checkbox.
     */
    public static class OnCheckedChangeListenerImpl4 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnCheckedChangeListenerImpl4 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onIMEICheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Attached to helpSim.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnClickListenerImpl4 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpSim(arg0); 
        }
    }
    /**
     * Attached to mboundView10, the SIM checkbox.
     */
    public static class OnCheckedChangeListenerImpl5 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnCheckedChangeListenerImpl5 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSimCheckedChanged(arg0, arg1); 
        }
    }
    /**
     * Attached to helpRoute.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnClickListenerImpl5 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpRoute(arg0); 
        }
    }
    /**
     * Attached to mboundView18, the face checkbox.
     */
    public static class OnCheckedChangeListenerImpl6 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value;
        /**
         * A null value yields a null listener.
         */
        public OnCheckedChangeListenerImpl6 setValue(cylanor.chase.employee.admin.vm.AddEmployeeDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onFaceCheckedChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
