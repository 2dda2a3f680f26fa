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

import cylanor.chase.employee.BR;
import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.EmployeeListAdapterVM;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.admin.EmployeeModel;

/**
 * Binds one employee row (view_employeelist) to its EmployeeListAdapterVM: the root (binding_0)
 * and the options button go to the VM's click handlers; binding_1..4 show the name, designation,
 * employee id and phone of the VM's employee.
 */
public class ViewEmployeelistBindingImpl extends ViewEmployeelistBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options, 5);
        sViewsWithIds.put(R.id.signOfExclamation, 6);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallbackRow;
    @Nullable
    private final View.OnClickListener mCallbackOptions;
    private long mDirtyFlags = -1L;

    public ViewEmployeelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewEmployeelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        this.mCallbackRow = new OnClickListener(this, 1);
        this.mCallbackOptions = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.list == variableId) {
            setList((EmployeeListAdapterVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setList(@Nullable EmployeeListAdapterVM list) {
        this.mList = list;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmployeeListAdapterVM list = this.mList;
        if ((dirtyFlags & 0x3L) != 0) {
            EmployeeModel employee = list != null ? list.getEmployeeModel() : null;
            TextViewBindingAdapter.setText(this.mboundView1, employee != null ? employee.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, employee != null ? employee.getDesignation() : null);
            TextViewBindingAdapter.setText(this.mboundView3, employee != null ? employee.getEmpId() : null);
            TextViewBindingAdapter.setText(this.mboundView4, employee != null ? employee.getPhone() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallbackRow);
            this.options.setOnClickListener(this.mCallbackOptions);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        EmployeeListAdapterVM list = this.mList;
        if (list == null) {
            return;
        }
        if (sourceId == 1) {
            list.onItemClick(callbackArg0);
        } else {
            list.onOptionsClick(callbackArg0);
        }
    }
}
