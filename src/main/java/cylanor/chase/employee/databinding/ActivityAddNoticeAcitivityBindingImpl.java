package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AddNoticeVM;

/**
 * The add/view notice screen binds no expressions: it only finds its views by id and holds the
 * AddNoticeVM, which the activity drives.
 */
public class ActivityAddNoticeAcitivityBindingImpl extends ActivityAddNoticeAcitivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hise, 1);
        sViewsWithIds.put(R.id.attachmentRoot, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.attachmentList, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }

    public ActivityAddNoticeAcitivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddNoticeAcitivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (cylanor.chase.employee.BR.vm == variableId) {
            setVm((AddNoticeVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable AddNoticeVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
