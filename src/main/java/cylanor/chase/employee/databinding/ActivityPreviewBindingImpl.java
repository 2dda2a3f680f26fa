/*
 * Wires the preview screen's views into ActivityPreviewBinding and keeps a PreviewActivityVm
 * variable. Construction has mapBindings fill a four-slot array, then casts each slot into the
 * superclass fields. Slot 0 is the root CoordinatorLayout, and slots 1 to 3 are the views listed
 * in sViewsWithIds. Pending work lives in a 64-bit mask guarded by the instance lock:
 * invalidateAll sets 0x2, a field-0 change on the model sets 0x1, and executeBindings takes and
 * clears it.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.PreviewActivityVm;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the private constructor casts; for example, the
        // WebView is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scale_imag, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.fab, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, and 1 to 3 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, matching the single case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[3]
            , (SubsamplingScaleImageView) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, so after this only 0x2 is set.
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
        // Only variable id 3 is taken, and other ids return false; a value of another type fails
        // the cast.
        if (3 == variableId) {
            setPreview((PreviewActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreview(@Nullable PreviewActivityVm Preview) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mPreview = Preview;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreview((PreviewActivityVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreview(PreviewActivityVm Preview, int fieldId) {
        // Only field 0 sets bit 0x1 and returns true; any other field id leaves the mask alone and
        // returns false.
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
        // Copying and clearing under the lock means bits set after this point wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) preview
        flag 1 (0x2L) null
    flag mapping end*/
}
