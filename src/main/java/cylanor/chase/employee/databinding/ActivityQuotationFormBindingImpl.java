/*
 * Concrete binding for the quotation form, built on a layout with no variables and no observable
 * fields. Construction has mapBindings fill a 23-slot array, slot 0 for the root NestedScrollView
 * and slots 1 to 22 for the ids in sViewsWithIds. Those slots are then cast into the superclass in
 * its parameter order. A one-bit dirty mask, guarded by the instance lock, is set by invalidateAll
 * and taken and cleared by executeBindings.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.my.gsadvance.tracker.R;

public class ActivityQuotationFormBindingImpl extends ActivityQuotationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. The numbers are the indexes the private
        // constructor reads, so renumbering one means changing its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(cylanor.chase.employee.R.id.root_layout, 2);
        sViewsWithIds.put(cylanor.chase.employee.R.id.titleCompanyDetail, 3);
        sViewsWithIds.put(R.id.companyName, 4);
        sViewsWithIds.put(R.id.concernedPerson, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(cylanor.chase.employee.R.id.concernedPersonDesignation, 7);
        sViewsWithIds.put(R.id.mobile, 8);
        sViewsWithIds.put(R.id.emailId, 9);
        sViewsWithIds.put(R.id.quotationRequired, 10);
        sViewsWithIds.put(R.id.orderValueQuantity, 11);
        sViewsWithIds.put(cylanor.chase.employee.R.id.reference_details, 12);
        sViewsWithIds.put(cylanor.chase.employee.R.id.approx_order_value, 13);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachmentTextq, 14);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_root, 15);
        sViewsWithIds.put(cylanor.chase.employee.R.id.parent, 16);
        sViewsWithIds.put(cylanor.chase.employee.R.id.hise, 17);
        sViewsWithIds.put(cylanor.chase.employee.R.id.image_view, 18);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_add, 19);
        sViewsWithIds.put(cylanor.chase.employee.R.id.btn_close, 20);
        sViewsWithIds.put(cylanor.chase.employee.R.id.attachment_list, 21);
        sViewsWithIds.put(R.id.submit, 22);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityQuotationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus the 22 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: address is slot 6 and comes
        // first, and approxOrderValue is slot 13 and comes second. The 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[13]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (CardView) bindings[17]
            , (ImageView) bindings[18]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (RelativeLayout) bindings[16]
            , (ProgressBar) bindings[1]
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[2]
            , (Button) bindings[22]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every change returns false and no dirty bit is set.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock; no view is updated from it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) null
    flag mapping end*/
}
