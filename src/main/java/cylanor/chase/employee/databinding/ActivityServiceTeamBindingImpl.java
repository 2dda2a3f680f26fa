/*
 * Holds the views of the service-team screen layout: a ScrollView root with 48 children that have
 * ids, each looked up once and handed to the superclass fields. The public constructor has
 * mapBindings walk the inflated tree into a 49-slot array. Index 0 is the root, and indices 1 to
 * 48 come from sViewsWithIds. The private constructor then casts each slot to its view type. The
 * layout declares no variables or observed fields, so the dirty flag only records whether the
 * first binding pass has run, and executeBindings writes nothing to the views.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.chase.employee.R;

public class ActivityServiceTeamBindingImpl extends ActivityServiceTeamBinding {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. mapBindings uses it to place
     * views that carry an id but no binding expression, so each slot from 1 to 48 must be unique
     * and fit inside the array size passed below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Some view ids come from the tracker module's resources
    static {
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.existingNewCustomer, 3);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.new_customer, 4);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.existing_customer, 5);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.existing_lists, 6);
        sViewsWithIds.put(R.id.titleCompanyDetail, 7);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.company_name, 8);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.concernedPersonName, 9);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.addresss, 10);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.concernedpersonDesignation, 11);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.mobileNumber, 12);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.emailId, 13);
        sViewsWithIds.put(R.id.radioCallOrDirect, 14);
        sViewsWithIds.put(R.id.calling, 15);
        sViewsWithIds.put(R.id.direct, 16);
        sViewsWithIds.put(R.id.typeOfVisit, 17);
        sViewsWithIds.put(R.id.radioWarranty, 18);
        sViewsWithIds.put(R.id.complaintUnderWarranty, 19);
        sViewsWithIds.put(R.id.complaintOutsideWarranty, 20);
        sViewsWithIds.put(R.id.actionTaken, 21);
        sViewsWithIds.put(R.id.complaintDescription, 22);
        sViewsWithIds.put(R.id.complaintStatusHeading, 23);
        sViewsWithIds.put(R.id.complaintStatus, 24);
        sViewsWithIds.put(R.id.attachmenttext, 25);
        sViewsWithIds.put(R.id.attachment_root, 26);
        sViewsWithIds.put(R.id.parent, 27);
        sViewsWithIds.put(R.id.hise, 28);
        sViewsWithIds.put(R.id.image_view, 29);
        sViewsWithIds.put(R.id.btn_add, 30);
        sViewsWithIds.put(R.id.btn_close, 31);
        sViewsWithIds.put(R.id.attachment_list, 32);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.assigns, 33);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.assignedToLayout, 34);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.assignedTo, 35);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.reachedMeetingplace, 36);
        sViewsWithIds.put(R.id.meeting_i, 37);
        sViewsWithIds.put(R.id.meeting_out, 38);
        sViewsWithIds.put(R.id.view_check_container, 39);
        sViewsWithIds.put(R.id.view_meeting_in, 40);
        sViewsWithIds.put(R.id.view_meeting_out, 41);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.enterotpLayout, 42);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.enterotp, 43);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.verifyOtp, 44);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.otpNotReceived, 45);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.enterRemarksLayout, 46);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.enterRemarks, 47);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.submit, 48);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityServiceTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 49 is one slot for the root plus the 48 entries in sViewsWithIds. A slot number
        // above 48 would not fit unless this size grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityServiceTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing here is observed. The casts follow the superclass
        // constructor's parameter order, not slot order, so each slot index must stay paired with
        // the view type the layout has at that id, or the cast throws ClassCastException. For
        // example, slot 21 (actionTaken) must remain a Spinner.
        super(bindingComponent, root, 0
            , (Spinner) bindings[21]
            , (EditText) bindings[10]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[34]
            , (Button) bindings[33]
            , (RecyclerView) bindings[32]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[25]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (RadioButton) bindings[15]
            , (EditText) bindings[8]
            , (EditText) bindings[22]
            , (RadioButton) bindings[20]
            , (Spinner) bindings[24]
            , (TextView) bindings[23]
            , (RadioButton) bindings[19]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (RadioButton) bindings[16]
            , (EditText) bindings[13]
            , (EditText) bindings[47]
            , (TextInputLayout) bindings[46]
            , (EditText) bindings[43]
            , (LinearLayout) bindings[42]
            , (RadioButton) bindings[5]
            , (AppCompatSpinner) bindings[6]
            , (RadioGroup) bindings[3]
            , (CardView) bindings[28]
            , (ImageView) bindings[29]
            , (Button) bindings[37]
            , (Button) bindings[38]
            , (EditText) bindings[12]
            , (RadioButton) bindings[4]
            , (CheckBox) bindings[45]
            , (RelativeLayout) bindings[27]
            , (ProgressBar) bindings[1]
            , (RadioGroup) bindings[14]
            , (RadioGroup) bindings[18]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[2]
            , (Button) bindings[48]
            , (TextView) bindings[7]
            , (Spinner) bindings[17]
            , (TextView) bindings[44]
            , (LinearLayout) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Without it, hasPendingBindings would still report true
        // from the initial all-ones flag, but no rebind would be requested.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x1 rather than ORing into them. That bit is enough
     * to make hasPendingBindings true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-written long.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered, so no slot can call in, and every
        // call returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }



    /**
     * Takes and clears the flags under the lock. With no bound expressions that is the whole pass,
     * and afterwards hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
