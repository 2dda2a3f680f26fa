/*
 * Connects the views of an inflated layout to the typed fields of its binding superclass. The
 * public constructor has mapBindings walk the view tree once and use the static id table to place
 * each tagged view into a 32-slot array. The private constructor then casts each slot to its
 * expected type before handing it up. The layout declares no variables, so onFieldChange watches
 * nothing and executeBindings only clears the dirty flags. A single long, guarded by this object's
 * monitor, records whether a rebind is pending: invalidateAll sets it and hasPendingBindings reads
 * it.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;

public class ActivitySubadminSelectBindingImpl extends ActivitySubadminSelectBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.addEmployee, 3);
        sViewsWithIds.put(R.id.full_image_view, 4);
        sViewsWithIds.put(R.id.imgaeText, 5);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.viewEmployee, 6);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.full_image_viewSubadmin, 7);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.imgaeTextSubadmin, 8);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.linearLayout1, 9);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.addService, 10);
        sViewsWithIds.put(R.id.service, 11);
        sViewsWithIds.put(R.id.imgaeTextSubadminService, 12);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.viewService, 13);
        sViewsWithIds.put(R.id.viewServiceLinear, 14);
        sViewsWithIds.put(R.id.serviceImageView, 15);
        sViewsWithIds.put(R.id.imgaeTextService, 16);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.layoutLocation, 17);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.cardLocation, 18);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.cardShift, 19);
        sViewsWithIds.put(R.id.linearLayout2, 20);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.asEmployee, 21);
        sViewsWithIds.put(R.id.addSubadmin, 22);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.full_image_view2, 23);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.imgaeText2, 24);
        sViewsWithIds.put(R.id.viewSubadminLinear, 25);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.full_image_view3, 26);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.imageText3, 27);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.gridViewSubadmin, 28);
        sViewsWithIds.put(R.id.useful, 29);
        sViewsWithIds.put(R.id.our_products1, 30);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.fab, 31);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivitySubadminSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 must stay one more than the largest slot in sViewsWithIds; a smaller count would
        // leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySubadminSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has no cases. Each argument's slot must match the id table, or the cast
        // fails or the wrong view is bound.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (CardView) bindings[10]
            , (LinearLayout) bindings[22]
            , (CardView) bindings[21]
            , (CardView) bindings[18]
            , (CardView) bindings[19]
            , (FloatingActionButton) bindings[31]
            , (ImageView) bindings[4]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[7]
            , (GridView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[30]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (TextView) bindings[29]
            , (CardView) bindings[6]
            , (CardView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[25]
            );
        // The root takes slot 0 from its position in the tree rather than from the id table.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can later find it from the
        // view.
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping below. Plain assignment loses no
                // other bit because no other bit is defined.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. This includes the all-ones starting value, so the binding
            // reports pending work from construction onward.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any invalidation after this point sets the
            // flags again and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
