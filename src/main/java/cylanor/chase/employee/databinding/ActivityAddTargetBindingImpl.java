package cylanor.chase.employee.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.my.gsadvance.tracker.R;

public class ActivityAddTargetBindingImpl extends ActivityAddTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 8, and the array passed to mapBindings needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_time, 1);
        sViewsWithIds.put(cylanor.chase.employee.R.id.end_date, 2);
        sViewsWithIds.put(R.id.product, 3);
        sViewsWithIds.put(R.id.quantityLayout, 4);
        sViewsWithIds.put(R.id.quantity, 5);
        sViewsWithIds.put(R.id.targetLayout, 6);
        sViewsWithIds.put(cylanor.chase.employee.R.id.et_task, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddTargetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here is the root slot plus the 8 id slots above. Adding a view means raising this
        // count and giving the view a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddTargetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in constructor order, not slot order. For example, endDate is slot 2 and
        // startTime is slot 1, as set in the map above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during lookup.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written only under this lock, so a rebind cannot lose an invalidation
        // made from another thread.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Every id is reported as set, and nothing is stored.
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
        // Takes the flags and clears them under the lock, leaving hasPendingBindings false
        // afterwards. There are no expressions to apply.
        synchronized(this) {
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
