/*
 * Wires the notice board layout's swipe container, list and empty text to their fields and tracks
 * a notice board model with a two-bit dirty mask. The static table maps two view ids to slots in
 * the bindings array, and the root swipe container takes slot 0. setVm and setVariable store the
 * model, and a pass through executeBindings only takes and clears the flags, so no view is written
 * from the model.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.webfreaksolution.common.R;

public class ActivityNoticeBoardBindingImpl extends ActivityNoticeBoardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static{
        sIncludes = null;
        // The list goes to slot 1 and the empty text to slot 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.empty, 2);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeBoardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the swipe container, the list and the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBoardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched slot, id 0, for the model, handled by onChangeVm; the views are passed in the
        // constructor's order, which differs from their slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, per the flag map at the end.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 11 is the only id accepted here; any other returns false and leaves mVm unchanged.
        if (11 == variableId) {
            setVm((cylanor.chase.employee.admin.vm.NoticeBoardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cylanor.chase.employee.admin.vm.NoticeBoardVM vm) {
        // Only the reference is stored: nothing is registered and no flag is set, so a model set
        // here is not watched through slot 0.
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((cylanor.chase.employee.admin.vm.NoticeBoardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(cylanor.chase.employee.admin.vm.NoticeBoardVM Vm, int fieldId) {
        // Field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock so hasPendingBindings then reports false; no
            // view is changed in the pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    */
}
