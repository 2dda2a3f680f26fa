package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.vmClasses.BindingAdaptersKt;
import cylanor.chase.employee.vmClasses.GetAttendanceVM;

/**
 * Binds one day's attendance (GetAttendanceVM) to activity_get_attendance. bindings[1..7] and
 * [13..19] are the texts of the first and the second (evening) record, [8], [9], [20], [21] their
 * check-in and check-out images, [10] and [11] the directions buttons, [12] the evening block.
 * Local field n is the n-th observable field read in executeBindings; any change rebinds all.
 */
public class ActivityGetAttendanceBindingImpl extends ActivityGetAttendanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private static final int TEXT_COUNT = 14;
    private static final int FIELD_COUNT = TEXT_COUNT + 4 + 1;
    private static final int[] TEXT_VIEWS = {1, 2, 3, 4, 5, 6, 7, 13, 14, 15, 16, 17, 18, 19};
    private static final int[] IMAGE_VIEWS = {8, 9, 20, 21};

    private final Object[] views;
    private final View.OnClickListener mCallbackIn;
    private final View.OnClickListener mCallbackOut;
    private final View.OnClickListener[] mCallbackImages = new View.OnClickListener[IMAGE_VIEWS.length];
    private long mDirtyFlags = 1L;

    public ActivityGetAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityGetAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT);
        this.views = bindings;
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        mCallbackIn = new OnClickListener(this, 1);
        mCallbackOut = new OnClickListener(this, 2);
        for (int i = 0; i < IMAGE_VIEWS.length; i++) {
            mCallbackImages[i] = new OnClickListener(this, 3 + i);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (cylanor.chase.employee.BR.attendance == variableId) {
            setAttendance((GetAttendanceVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAttendance(@Nullable GetAttendanceVM attendance) {
        this.mAttendance = attendance;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(cylanor.chase.employee.BR.attendance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /** The observable fields in local field order: the texts, the images, then the evening visibility. */
    private ObservableField<?>[] fields(GetAttendanceVM vm) {
        if (vm == null) {
            return new ObservableField<?>[FIELD_COUNT];
        }
        return new ObservableField<?>[]{
                vm.getShiftType(), vm.getCheckInTime(), vm.getCheckInLocation(), vm.getCheckOutTime(),
                vm.getCheckOutLocation(), vm.getRoutePlan(), vm.getWorkingHours(),
                vm.getShiftTypeEvening(), vm.getCheckInTimeEvening(), vm.getCheckInLocationEvening(),
                vm.getCheckOutTimeEvening(), vm.getCheckOutLocationEvening(), vm.getRoutePlanEvening(),
                vm.getWorkingHoursEvening(),
                vm.getCheckInImage(), vm.getCheckOutImage(), vm.getCheckInImageEvening(), vm.getCheckOutImageEvening(),
                vm.getShiftEveningVisibility()};
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ObservableField<?>[] fields = fields(mAttendance);
        Object[] values = new Object[FIELD_COUNT];
        for (int i = 0; i < FIELD_COUNT; i++) {
            updateRegistration(i, fields[i]);
            values[i] = fields[i] == null ? null : fields[i].get();
        }
        for (int i = 0; i < TEXT_COUNT; i++) {
            TextViewBindingAdapter.setText((TextView) views[TEXT_VIEWS[i]], (String) values[i]);
        }
        for (int i = 0; i < IMAGE_VIEWS.length; i++) {
            BindingAdaptersKt.setImage((ImageView) views[IMAGE_VIEWS[i]], (String) values[TEXT_COUNT + i]);
            ((View) views[IMAGE_VIEWS[i]]).setOnClickListener(mCallbackImages[i]);
        }
        ((View) views[12]).setVisibility(ViewDataBinding.safeUnbox((Boolean) values[FIELD_COUNT - 1]) ? View.VISIBLE : View.GONE);
        ((View) views[10]).setOnClickListener(mCallbackIn);
        ((View) views[11]).setOnClickListener(mCallbackOut);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GetAttendanceVM attendance = mAttendance;
        if (attendance == null) {
            return;
        }
        if (sourceId == 1) {
            attendance.openInMap();
        } else if (sourceId == 2) {
            attendance.openOutMap();
        } else {
            attendance.onThumbClick((String) fields(attendance)[TEXT_COUNT + sourceId - 3].get());
        }
    }
}
