/*
 * A concrete binding for activity_view_sale_form that only locates views. mapBindings fills a
 * 42-slot array, with slot 0 taken by the root NestedScrollView and slots 1 to 41 taken from the
 * id table in the static block. The private constructor then hands those slots to the superclass
 * fields. No variables or observed fields are declared, so after construction the binding tracks a
 * single dirty bit, which invalidateAll sets and executeBindings clears without updating any view.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cylanor.chase.employee.R;

public class ActivityViewSaleFormBindingImpl extends ActivityViewSaleFormBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and the slot must match the
        // index the constructor reads. For example, R.id.adress goes to slot 7, and bindings[7] is
        // cast to EditText and passed as the first view argument, which becomes the adress field.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.new_customer, 2);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.existing_customer, 3);
        sViewsWithIds.put(R.id.titleCompanyDetail, 4);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.companyName, 5);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.concernedPerson, 6);
        sViewsWithIds.put(R.id.adress, 7);
        sViewsWithIds.put(R.id.concernedPersonDesignation, 8);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.mobile, 9);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.emailId, 10);
        sViewsWithIds.put(R.id.visit_through, 11);
        sViewsWithIds.put(R.id.meeting_i, 12);
        sViewsWithIds.put(R.id.meeting_out, 13);
        sViewsWithIds.put(R.id.view_check_container, 14);
        sViewsWithIds.put(R.id.view_meeting_in, 15);
        sViewsWithIds.put(R.id.view_meeting_out, 16);
        sViewsWithIds.put(R.id.visit_type, 17);
        sViewsWithIds.put(R.id.productDiscussed, 18);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.brand, 19);
        sViewsWithIds.put(R.id.industry, 20);
        sViewsWithIds.put(R.id.status1, 21);
        sViewsWithIds.put(R.id.nextMeetingDateAndTimeLinear, 22);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.nextDate, 23);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.nextTime, 24);
        sViewsWithIds.put(R.id.rsnnotInterestedLinear, 25);
        sViewsWithIds.put(R.id.resonForNotInterested, 26);
        sViewsWithIds.put(R.id.poReceivedLinear, 27);
        sViewsWithIds.put(R.id.poReceived, 28);
        sViewsWithIds.put(R.id.poCollectedLinear, 29);
        sViewsWithIds.put(R.id.poCollected, 30);
        sViewsWithIds.put(R.id.matrialLinear, 31);
        sViewsWithIds.put(R.id.materialDelivered, 32);
        sViewsWithIds.put(R.id.attcahmentText, 33);
        sViewsWithIds.put(R.id.attachment_root, 34);
        sViewsWithIds.put(R.id.parent, 35);
        sViewsWithIds.put(R.id.hise, 36);
        sViewsWithIds.put(R.id.image_view, 37);
        sViewsWithIds.put(R.id.btn_add, 38);
        sViewsWithIds.put(R.id.btn_close, 39);
        sViewsWithIds.put(R.id.attachment_list, 40);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.submit, 41);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * -1 sets every bit; invalidateAll in the constructor then narrows it to 0x1, the only bit
     * ever set afterwards.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewSaleFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 covers slots 0 to 41: the root plus the 41 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityViewSaleFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because nothing in this layout is bound to data. Arguments
        // follow the superclass parameter order, not slot order, and a slot whose view has a
        // different type fails with ClassCastException during construction.
        super(bindingComponent, root, 0
                , (EditText) bindings[7]
                , (RecyclerView) bindings[40]
                , (LinearLayout) bindings[34]
                , (TextView) bindings[33]
                , (TextView) bindings[19]
                , (ImageView) bindings[38]
                , (ImageView) bindings[39]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[8]
                , (EditText) bindings[10]
                , (RadioButton) bindings[3]
                , (CardView) bindings[36]
                , (ImageView) bindings[37]
                , (TextView) bindings[20]
                , (EditText) bindings[32]
                , (LinearLayout) bindings[31]
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (EditText) bindings[9]
                , (RadioButton) bindings[2]
                , (Button) bindings[23]
                , (LinearLayout) bindings[22]
                , (Button) bindings[24]
                , (RelativeLayout) bindings[35]
                , (EditText) bindings[30]
                , (LinearLayout) bindings[29]
                , (EditText) bindings[28]
                , (LinearLayout) bindings[27]
                , (EditText) bindings[18]
                , (EditText) bindings[26]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[25]
                , (Spinner) bindings[21]
                , (Button) bindings[41]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
        );
        // Slot 0 is the root, which is not in the id table, so it is kept in a private field
        // instead of a superclass one.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a pass recomputes nothing; the bit only keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass; no view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
