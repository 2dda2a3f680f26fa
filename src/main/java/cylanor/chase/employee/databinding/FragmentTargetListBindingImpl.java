/*
 * Builds the concrete binding for the fragment_target_list layout. A static table maps each view
 * id to a slot, and mapBindings walks the view tree to fill an array by that table. The private
 * constructor casts each slot and passes the views up as typed fields. The layout binds no
 * expressions, so the only state is a dirty flag: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cylanor.chase.employee.R;

public class FragmentTargetListBindingImpl extends FragmentTargetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the casts in the private constructor. For instance,
        // headerPrevious goes to slot 4 and becomes the second TextView argument, while slot 0
        // stays reserved for the root.
        sViewsWithIds.put(R.id.headerCurrent, 1);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.comingList, 2);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.noCurrentTask, 3);
        sViewsWithIds.put(R.id.headerPrevious, 4);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.historyList, 5);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.noTaskHistory, 6);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.fab, 7);
    }
    /**
     * All bits set at creation marks the binding as pending before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public FragmentTargetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 and the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTargetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (FloatingActionButton) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (CardView) bindings[3]
            , (CardView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The root's binding tag has served its purpose once mapping is done. setRootTag then
        // stores this binding on the root so it can be retrieved from the view later.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Guarantees that one binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there is nothing finer to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is kept, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock shared with invalidateAll, so an invalidation that
            // lands after it leaves the flag set for the next pass. No views are updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
