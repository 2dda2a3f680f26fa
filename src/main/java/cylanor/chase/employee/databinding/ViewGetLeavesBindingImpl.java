package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.BR;
import cylanor.chase.employee.R;
import cylanor.chase.employee.models.Leaves;
import cylanor.chase.employee.vmClasses.BindingAdaptersKt;
import cylanor.chase.employee.vmClasses.GetLeaveAdapterVM;

/**
 * Binds one leave row to its GetLeaveAdapterVM: the employee (shown to admins and sub-admins), the
 * type, dates and reason, the status word and colour, and the row and options clicks.
 */
public class ViewGetLeavesBindingImpl extends ViewGetLeavesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empName, 1);
        sViewsWithIds.put(R.id.empId, 2);
        sViewsWithIds.put(R.id.typeOfLeave, 3);
        sViewsWithIds.put(R.id.dateFrom, 4);
        sViewsWithIds.put(R.id.dateTo, 5);
        sViewsWithIds.put(R.id.leaveReason, 6);
        sViewsWithIds.put(R.id.statusLeave, 7);
        sViewsWithIds.put(R.id.options, 8);
        sViewsWithIds.put(R.id.linearEmpName, 9);
        sViewsWithIds.put(R.id.linearempId, 10);
    }
    private final View mboundView0;
    private boolean mDirty = true;

    public ViewGetLeavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewGetLeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (ImageView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10]);
        mboundView0 = (View) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((GetLeaveAdapterVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable GetLeaveAdapterVM vm) {
        updateRegistration(0, vm);
        mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final GetLeaveAdapterVM vm = mVm;
        Leaves leaves = vm == null ? null : vm.getLeaves();
        if (leaves == null) {
            return;
        }
        int employeeVisibility = vm.getShowEmployee() ? View.VISIBLE : View.GONE;
        linearEmpName.setVisibility(employeeVisibility);
        linearempId.setVisibility(employeeVisibility);
        TextViewBindingAdapter.setText(empName, leaves.getName());
        TextViewBindingAdapter.setText(empId, leaves.getCustomEmpId());
        TextViewBindingAdapter.setText(typeOfLeave, leaves.getType_of_leave());
        TextViewBindingAdapter.setText(dateFrom, leaves.getFormattedDateFrom());
        TextViewBindingAdapter.setText(dateTo, leaves.getFormattedDateTo());
        TextViewBindingAdapter.setText(leaveReason, leaves.getLeave_reason());
        String status = leaves.getStatus() == null ? "" : leaves.getStatus();
        BindingAdaptersKt.setTextStatus(statusLeave, status);
        BindingAdaptersKt.setColorStatus(statusLeave, status);
        mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vm.onItemClick(view);
            }
        });
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vm.optionsClick(view);
            }
        });
    }
}
