package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.subadmin.Sub_employee_list;
import cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM;

/**
 * Shows a sub-admin's name, email and phone; a root click goes to onEdit and the delete button to
 * onDelete. Dirty bit 0x1 means vm changed, 0x2 a full invalidation.
 */
public class ViewSubadminListBindingImpl extends ViewSubadminListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    @Nullable
    private final View.OnClickListener mCallbackEdit;
    @Nullable
    private final View.OnClickListener mCallbackDelete;

    public ViewSubadminListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewSubadminListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.delete.setTag(null);
        this.email.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        mCallbackEdit = new OnClickListener(this, 1);
        mCallbackDelete = new OnClickListener(this, 2);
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
            setVm((SubAdminAdapterVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SubAdminAdapterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cylanor.chase.employee.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubAdminAdapterVM vm = mVm;
        Sub_employee_list subAdmin = vm == null ? null : vm.getSubAdmin();
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackEdit);
            this.delete.setOnClickListener(mCallbackDelete);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, subAdmin == null ? null : subAdmin.getName());
            TextViewBindingAdapter.setText(this.email, subAdmin == null ? null : subAdmin.getEmail());
            TextViewBindingAdapter.setText(this.phone, subAdmin == null ? null : subAdmin.getPhone());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SubAdminAdapterVM vm = mVm;
        if (vm == null) {
            return;
        }
        if (sourceId == 1) {
            vm.onEdit();
        } else {
            vm.onDelete();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
