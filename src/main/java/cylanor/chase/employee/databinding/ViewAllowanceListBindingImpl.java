/*
 * Binds one allowance row: it fills the row's text views from the view model's allowance list
 * entry and wires two click paths, the options icon to the model's optionsClick and the row
 * container to onCardClick. State lives in mDirtyFlags, where bit 0x1 marks a new or changed model
 * and bit 0x2 marks a full refresh that also reattaches the row click listener. setVm, onChangeVm
 * and invalidateAll set bits and ask for a rebind, and executeBindings later takes and clears them
 * under the lock and pushes values into the views. Setting a null model is allowed and sets every
 * bound text and the options listener to null.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.Allowance.Allowance_list;
import cylanor.chase.employee.vmClasses.AllowanceAdapterVM;
import cylanor.chase.employee.vmClasses.BindingAdaptersKt;

public class ViewAllowanceListBindingImpl extends ViewAllowanceListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearDate, 10);
        sViewsWithIds.put(R.id.linearempId, 11);
        sViewsWithIds.put(R.id.empId, 12);
        sViewsWithIds.put(R.id.linearEmpName, 13);
        sViewsWithIds.put(R.id.empName, 14);
        sViewsWithIds.put(R.id.linearStatus, 15);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the number of days; it is private because the base class exposes no field for this
     * view.
     */
    @NonNull
    private final TextView mboundView7;
    // variables
    private OnClickListenerImpl mVmOptionsClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback87;

    /**
     * Collects the layout's 16 views in one pass with mapBindings, then hands the array to the
     * private constructor, which casts each slot to its widget type.
     */
    public ViewAllowanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewAllowanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: slot 5 is dateToText, 2 datee, 3 the options icon, 4
        // options, 6 transportation, 8 totalKms and 9 status, and the local field count of 1
        // reserves registration slot 0 for the view model.
        super(bindingComponent, root, 1
                ,(TextView) bindings[5]
                ,(TextView) bindings[2]
                ,(TextView) bindings[12]
                ,(TextView) bindings[14]
                ,(LinearLayout) bindings[10]
                ,(LinearLayout) bindings[13]
                ,(LinearLayout) bindings[15]
                ,(LinearLayout) bindings[11]
                ,(TextView) bindings[4]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[9]
                ,(TextView) bindings[8]
                ,(TextView) bindings[6]
                );
        // Clearing the tags on the looked-up views frees them for other use, and setRootTag links
        // the root back to this binding so a later bind call on the same view can find it.
        this.dateToText.setTag(null);
        this.datee.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.options.setTag(null);
        this.optionsClick.setTag(null);
        this.status.setTag(null);
        this.totalKms.setTag(null);
        this.transportation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        // The field initializer has already set every dirty bit before this body runs;
        // invalidateAll narrows that to 0x2, so the first executeBindings sets all texts to null
        // (there is no model yet) and attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending 0x1 bit, but 0x2 falls under the
                // 0x3 mask in executeBindings, so a full refresh still re-reads the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 11, the vm variable; any other id returns false so a caller setting
     * variables by id learns this layout does not declare it, and an object of another type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of vm
        if (11 == variableId) {
            setVm((AllowanceAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AllowanceAdapterVM Vm) {
        // Registers the new model as observable slot 0 in place of the previous one, so its later
        // change notifications arrive through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings re-read every row value;
            // notifyPropertyChanged(11) then tells observers of this binding that vm changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AllowanceAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AllowanceAdapterVM Vm, int fieldId) {
        // 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive while the
            // views are updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmAllowanceListNumberOfDays = null;
        String vmAllowanceListFormattedDateTo = null;
        String vmAllowanceListStatus = null;
        String vmAllowanceListModeTransportation = null;
        String vmAllowanceListCreated = null;
        String vmAllowanceListTotalKm = null;
        String vmAllowanceListFormattedDateFrom = null;
        // Reading mVm once into a local keeps every read below on the same model even if setVm
        // runs meanwhile.
        AllowanceAdapterVM vm = mVm;
        OnClickListenerImpl vmOptionsClickAndroidViewViewOnClickListener = null;
        Allowance_list vmAllowanceList = null;

        // Example: after setVm the flags are 0x1; 0x1 & 0x3 is non-zero, so values are re-read and
        // the texts reset, while 0x1 & 0x2 is zero, so the row click listener is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {



                // The options listener object is created once and reused; setValue points it at
                // the current model and returns it, and it is only reached with a non-null model.
                if (vm != null) {
                    // read vm::optionsClick
                    vmOptionsClickAndroidViewViewOnClickListener = (mVmOptionsClickAndroidViewViewOnClickListener == null) ? (mVmOptionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOptionsClickAndroidViewViewOnClickListener;
                    vmOptionsClickAndroidViewViewOnClickListener = vmOptionsClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm.allowanceList
                    vmAllowanceList = vm.getAllowance_list();
                }


                // With no allowance entry every string stays null, so the views below are blanked
                // rather than keeping an earlier row's values.
                if (vmAllowanceList != null) {
                    // read vm.allowanceList.numberOfDays
                    vmAllowanceListNumberOfDays = vmAllowanceList.getNumber_of_days();
                    // read vm.allowanceList.formattedDateTo
                    vmAllowanceListFormattedDateTo = vmAllowanceList.getFormattedDateTo();
                    // read vm.allowanceList.status
                    vmAllowanceListStatus = vmAllowanceList.getStatus();
                    // read vm.allowanceList.modeTransportation
                    vmAllowanceListModeTransportation = vmAllowanceList.getMode_transportation();
                    // read vm.allowanceList.created
                    vmAllowanceListCreated = vmAllowanceList.getCreated();
                    // read vm.allowanceList.totalKm
                    vmAllowanceListTotalKm = vmAllowanceList.getTotalKm();
                    // read vm.allowanceList.formattedDateFrom
                    vmAllowanceListFormattedDateFrom = vmAllowanceList.getFormattedDateFrom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // options is a text view here and receives formattedDateFrom, while datee receives
            // created.
            TextViewBindingAdapter.setText(this.dateToText, vmAllowanceListFormattedDateTo);
            TextViewBindingAdapter.setText(this.datee, vmAllowanceListCreated);
            TextViewBindingAdapter.setText(this.mboundView7, vmAllowanceListNumberOfDays);
            TextViewBindingAdapter.setText(this.options, vmAllowanceListFormattedDateFrom);
            // A null listener, when there is no model, removes any listener left from an earlier
            // model.
            this.optionsClick.setOnClickListener(vmOptionsClickAndroidViewViewOnClickListener);
            // status gets the raw text first, then BindingAdaptersKt.setColor and
            // BindingAdaptersKt.setText run on the same status string, so whatever that setText
            // writes comes last.
            TextViewBindingAdapter.setText(this.status, vmAllowanceListStatus);
            BindingAdaptersKt.setColor(this.status, vmAllowanceListStatus);
            BindingAdaptersKt.setText(this.status, vmAllowanceListStatus);
            TextViewBindingAdapter.setText(this.totalKms, vmAllowanceListTotalKm);
            TextViewBindingAdapter.setText(this.transportation, vmAllowanceListModeTransportation);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The row click listener only needs the 0x2 bit because it is the same callback object
            // for the binding's whole life and reads mVm only when clicked.
            this.mboundView1.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AllowanceAdapterVM vm = mVm;


        // sourceId is not checked because the one callback, id 1, is the row click; the model is
        // read at click time, so a click on a row with no model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onCardClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AllowanceAdapterVM value;
        /**
         * Returns null for a null model so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(AllowanceAdapterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model; value is set only through setValue, which
            // executeBindings calls with a non-null model before installing this listener.
            this.value.optionsClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
