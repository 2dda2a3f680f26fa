/*
 * Concrete binding for activity_home: it finds each view in the inflated tree and passes it up to
 * ActivityHomeBinding. A static table maps view ids to slot numbers. The public constructor has
 * mapBindings fill an 18-slot array from that table, with slot 0 holding the root, and the private
 * constructor casts each slot into place. The layout has no variables and no observed fields, so
 * the dirty-flag methods only track whether a rebind is pending.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.chase.employee.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids come from two R classes, but only their int values serve as keys. Slots run from 1
        // to 17 and slot 0 is left for the root, so a new id needs the next free slot and a larger
        // count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameOrdesg, 1);
        sViewsWithIds.put(R.id.id, 2);
        sViewsWithIds.put(R.id.user_status, 3);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.signOfExclamation, 4);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.name, 5);
        sViewsWithIds.put(R.id.designation, 6);
        sViewsWithIds.put(R.id.LinearHorizontal, 7);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.linearAttendance, 8);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.linearDailyStatus, 9);
        sViewsWithIds.put(R.id.LinearHorizontal2, 10);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.linearAppts, 11);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.linearEnquiryForm, 12);
        sViewsWithIds.put(R.id.LinearHorizontal3, 13);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.linearTargets, 14);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.linearMoreServices, 15);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.gridView, 16);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.fab, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the 17 mapped views. A view missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the table. For example, LinearHorizontal is put at 7, so
        // bindings[7] becomes its LinearLayout, and fab at 17 is the last slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[17]
            , (android.widget.GridView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the view. setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here, so setting it to 1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings has
            // not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing either, since this binding declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the same lock that invalidateAll uses. With no
        // expressions, nothing then has to be pushed into the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
