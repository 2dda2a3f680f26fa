/*
 * Concrete binding for activity_laision_officier: it locates each of the 30 named views in the
 * inflated tree and hands them to ActivityLaisionOfficierBinding. The public constructor has
 * mapBindings fill a 31-slot array using the id-to-slot table. The private constructor casts each
 * slot into the matching superclass argument and keeps the ScrollView root from slot 0. No
 * variables or observed fields exist, so the remaining methods only keep a dirty flag that shows
 * whether a rebind is still pending.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.gsadvance.tracker.R;

public class ActivityLaisionOfficierBindingImpl extends ActivityLaisionOfficierBinding  {

    /**
     * Null because there are no included layouts, so no slots are set aside for nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unqualified R here is the imported cylanor.my.gsadvance.tracker.R. Other ids name their
        // R class in full. Only the int values matter, and each maps to a slot from 1 to 30, with
        // slot 0 reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(cylanor.chase.employee.R.id.root_layout, 2);
        sViewsWithIds.put(cylanor.chase.employee.R.id.titleCompanyDetail, 3);
        sViewsWithIds.put(R.id.companyName, 4);
        sViewsWithIds.put(R.id.concernedPerson, 5);
        sViewsWithIds.put(cylanor.chase.employee.R.id.concernedPersonDesignation, 6);
        sViewsWithIds.put(R.id.mobile, 7);
        sViewsWithIds.put(R.id.emailId, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(cylanor.chase.employee.R.id.radioCallOrDirect, 10);
        sViewsWithIds.put(cylanor.chase.employee.R.id.calling, 11);
        sViewsWithIds.put(cylanor.chase.employee.R.id.direct, 12);
        sViewsWithIds.put(cylanor.chase.employee.R.id.meeting_i, 13);
        sViewsWithIds.put(cylanor.chase.employee.R.id.meeting_out, 14);
        sViewsWithIds.put(cylanor.chase.employee.R.id.view_check_container, 15);
        sViewsWithIds.put(cylanor.chase.employee.R.id.view_meeting_in, 16);
        sViewsWithIds.put(cylanor.chase.employee.R.id.view_meeting_out, 17);
        sViewsWithIds.put(cylanor.chase.employee.R.id.typeOfVisit, 18);
        sViewsWithIds.put(cylanor.chase.employee.R.id.textOfSpinner1, 19);
        sViewsWithIds.put(cylanor.chase.employee.R.id.jobAssignedBy, 20);
        sViewsWithIds.put(com.webfreaksolution.common.R.id.description, 21);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachmentText1, 22);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_root, 23);
        sViewsWithIds.put(cylanor.chase.employee.R.id.parent, 24);
        sViewsWithIds.put(cylanor.chase.employee.R.id.hise, 25);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view, 26);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add, 27);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close, 28);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_list, 29);
        sViewsWithIds.put(cylanor.chase.employee.R.id.submit1, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLaisionOfficierBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root plus the 30 mapped slots. Moving a slot past 30 without raising this
        // count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLaisionOfficierBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, and each is read from its table slot. For
        // example, address is slot 9 and attachmentList is 29, and the list ends with
        // viewMeetingIn at 16 and viewMeetingOut at 17. A view absent from the tree leaves a null
        // slot, so its field is null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.support.v7.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.support.v7.widget.AppCompatSpinner) bindings[20]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatSpinner) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 holds the root found by mapBindings. The cast requires the layout's top view to
        // be a ScrollView, or a ClassCastException is thrown.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag marker that mapBindings relied on. setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and asks for the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses, so a value of 1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the all-ones starting value and the 1 set by invalidateAll. Only
            // executeBindings brings it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and keeps none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 passed as localFieldCount, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock. No view expressions follow, so a pass only
        // clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
