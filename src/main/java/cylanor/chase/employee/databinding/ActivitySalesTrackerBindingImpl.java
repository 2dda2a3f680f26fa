/*
 * Maps the views of the sales tracker layout onto the typed fields of its binding superclass. A
 * static table gives each view id a slot from 1 to 44. mapBindings fills a 45-slot array by
 * walking the root view. The private constructor casts each slot to its widget type and passes the
 * views to the superclass, keeping slot 0, the root ScrollView, for itself. The layout has no
 * variables or observable fields, so the rebind cycle only sets and clears a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package cylanor.chase.employee.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.chase.employee.R;

public class ActivitySalesTrackerBindingImpl extends ActivitySalesTrackerBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. The number given to each id decides which element of
        // the bindings array the matching cast in the constructor reads, so a slot changed here
        // must be changed there as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.new_customer, 2);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.existing_customer, 3);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.existing_lists, 4);
        sViewsWithIds.put(R.id.titleCompanyDetail, 5);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.companyName, 6);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.concernedPerson, 7);
        sViewsWithIds.put(R.id.adress, 8);
        sViewsWithIds.put(R.id.concernedPersonDesignation, 9);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.mobile, 10);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.emailId, 11);
        sViewsWithIds.put(R.id.radioCallAndDirect, 12);
        sViewsWithIds.put(R.id.calling, 13);
        sViewsWithIds.put(R.id.direct, 14);
        sViewsWithIds.put(R.id.meeting_i, 15);
        sViewsWithIds.put(R.id.meeting_out, 16);
        sViewsWithIds.put(R.id.view_check_container, 17);
        sViewsWithIds.put(R.id.view_meeting_in, 18);
        sViewsWithIds.put(R.id.view_meeting_out, 19);
        sViewsWithIds.put(R.id.typeOfVisit, 20);
        sViewsWithIds.put(R.id.productDiscussed, 21);
        sViewsWithIds.put(R.id.brands, 22);
        sViewsWithIds.put(R.id.typeOfIndustry, 23);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.status, 24);
        sViewsWithIds.put(R.id.nextMeetingDateAndTimeLinear, 25);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.nextDate, 26);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.nextTime, 27);
        sViewsWithIds.put(R.id.rsnnotInterestedLinear, 28);
        sViewsWithIds.put(R.id.resonForNotInterested, 29);
        sViewsWithIds.put(R.id.poReceivedLinear, 30);
        sViewsWithIds.put(R.id.poReceived, 31);
        sViewsWithIds.put(R.id.poCollectedLinear, 32);
        sViewsWithIds.put(R.id.poCollected, 33);
        sViewsWithIds.put(R.id.matrialLinear, 34);
        sViewsWithIds.put(R.id.materialDelivered, 35);
        sViewsWithIds.put(R.id.attachmentText, 36);
        sViewsWithIds.put(R.id.attachment_root, 37);
        sViewsWithIds.put(R.id.parent, 38);
        sViewsWithIds.put(R.id.hise, 39);
        sViewsWithIds.put(R.id.image_view, 40);
        sViewsWithIds.put(R.id.btn_add, 41);
        sViewsWithIds.put(R.id.btn_close, 42);
        sViewsWithIds.put(R.id.attachment_list, 43);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.submit, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySalesTrackerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 44 hold the ids of the table, so 45 slots are
        // needed. For example, the view with R.id.adress is stored at bindings[8], which becomes
        // the first view argument passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySalesTrackerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the superclass's parameter order, not slot order. The 0 says there are
        // no observable local fields, which is why onFieldChange has no cases. Each cast throws
        // ClassCastException if the view found for that id has another widget type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.support.v7.widget.AppCompatSpinner) bindings[4]
            , (android.support.v7.widget.CardView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // No id in the table points to slot 0; mapBindings puts the root ScrollView there.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on that view finds it.
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested. The all-ones
        // starting value of mDirtyFlags is set when the superclass constructor returns, and this
        // call replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings and is called only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; once executeBindings zeroes the flags,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored, and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is no case to match, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is all a rebind does here, and it makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
