package cylanor.chase.employee.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.Sale_list;
import cylanor.chase.employee.utils.M;
import cylanor.chase.employee.vmClasses.TodaySaleAdapterVM;

/**
 * Binds one sales row to a TodaySaleAdapterVM, like the appointment row: the row's flags are set
 * once by the VM, so only a new VM rebinds. Slots: 0 card, 1 row (opens the sale), 2 next date,
 * 3 next time, 4 name label, 5 company, 6 address, 7 person, 8 check-in box, 9 check-in time (map),
 * 10 status box, 11 status, 12 check-in; the ids checkOut, likeContainer and updateStatus.
 */
public class ViewTodaysSalesAppointmentAdapterBindingImpl extends ViewTodaysSalesAppointmentAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylanor.chase.employee.R.id.likeContainer, 13);
    }

    private final View[] views;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTodaysSalesAppointmentAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ViewTodaysSalesAppointmentAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[14], (LinearLayout) bindings[13], (Button) bindings[15]);
        views = new View[16];
        for (int i = 0; i < 16; i++) {
            views[i] = (View) bindings[i];
            if (i != 13) {
                views[i].setTag(null);
            }
        }
        setRootTag(root);
        views[1].setOnClickListener(new OnClickListener(this, 1));
        views[9].setOnClickListener(new OnClickListener(this, 2));
        views[10].setOnClickListener(new OnClickListener(this, 3));
        views[12].setOnClickListener(new OnClickListener(this, 4));
        checkOut.setOnClickListener(new OnClickListener(this, 5));
        updateStatus.setOnClickListener(new OnClickListener(this, 6));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (cylanor.chase.employee.BR.vm == variableId) {
            setVm((TodaySaleAdapterVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable TodaySaleAdapterVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cylanor.chase.employee.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private static int shown(android.databinding.ObservableField<Boolean> flag) {
        return ViewDataBinding.safeUnbox(flag.get()) ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TodaySaleAdapterVM vm = mVm;
        if (vm == null) {
            return;
        }
        Sale_list model = vm.getModel();
        if (model != null) {
            TextViewBindingAdapter.setText((TextView) views[2], M.INSTANCE.getFormattedDate(model.getNext_date()));
            TextViewBindingAdapter.setText((TextView) views[3], M.INSTANCE.getFormattedTime(model.getNext_time()));
            TextViewBindingAdapter.setText((TextView) views[5], model.getCompany_name());
            TextViewBindingAdapter.setText((TextView) views[6], model.getCompany_address());
            TextViewBindingAdapter.setText((TextView) views[7], model.getConcerned_person());
            TextViewBindingAdapter.setText((TextView) views[9], M.INSTANCE.getFormattedTime(model.getCheckin_time()));
            TextViewBindingAdapter.setText((TextView) views[11], model.getStatus());
        }
        TextViewBindingAdapter.setText((TextView) views[4], vm.getAdminType().get());
        views[2].setVisibility(shown(vm.getEnabledTime()));
        views[3].setVisibility(shown(vm.getEnabledTime()));
        views[8].setVisibility(shown(vm.getCheckintimeVisible()));
        views[10].setVisibility(shown(vm.getStatusVisible()));
        likeContainer.setVisibility(shown(vm.getLinearEnable()));
        views[12].setVisibility(shown(vm.getCheckinVisible()));
        checkOut.setVisibility(shown(vm.getCheckOutVisible()));
        checkOut.setEnabled(!ViewDataBinding.safeUnbox(vm.getCheckinVisible().get()));
        updateStatus.setVisibility(shown(vm.getUpdateStatusVisible()));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TodaySaleAdapterVM vm = mVm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1: vm.onCardClick(); break;
            case 2: vm.onMapIconClick(); break;
            case 3: vm.onClickStatus(); break;
            case 4: vm.onCheckIn(); break;
            case 5: vm.onCheckOutClick(); break;
            case 6: vm.onUpdateClick(); break;
        }
    }
}
