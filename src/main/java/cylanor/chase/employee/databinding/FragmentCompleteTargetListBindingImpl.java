/*
 * Binds a layout made of a swipe-refresh root, two header labels, two lists, two empty-state cards
 * and a floating button, and hands each view to the superclass as a typed field. The static id
 * table tells mapBindings which array slot each view found in the tree goes into. The private
 * constructor casts those slots, and the public constructor chains to it. No expressions are
 * bound, so a dirty flag is the only state: it starts set, invalidateAll resets it to one bit, and
 * executeBindings clears it.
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

public class FragmentCompleteTargetListBindingImpl extends FragmentCompleteTargetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array, with slot 0 left for the root. For
        // example, the view with id fab lands in bindings[7], which the private constructor passes
        // on as the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerCurrent, 1);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.comingList, 2);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.noCurrentTask, 3);
        sViewsWithIds.put(R.id.headerPrevious, 4);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.historyList, 5);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.noTaskHistory, 6);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.fab, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the first
     * invalidateAll. After that only bit 0x1 is ever written.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompleteTargetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteTargetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag that mapBindings read from the root view. setRootTag then records this
        // binding on the root, so later lookups through that view return this object.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored, and any variable id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so a change notification never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock that invalidateAll uses means an
        // invalidation arriving afterwards sets the flag again rather than being wiped. With no
        // expressions to evaluate, clearing the flag is all a pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
