package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cylanor.chase.employee.BR;
import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.vmClasses.TargetAllotedVM;

/**
 * Binds activity_target_alloted to a TargetAllotedVM: the target (two-way), duration (click opens
 * the duration dialog), achieved count, edit and save buttons, and the progress bar. Slot 0 is the
 * vm, slots 1 to 8 its observable fields; any change rebinds the whole screen.
 */
public class ActivityTargetAllotedBindingImpl extends ActivityTargetAllotedBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearTarget, 5);
        sViewsWithIds.put(R.id.targetAllotted, 6);
        sViewsWithIds.put(R.id.savetarget, 7);
    }
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final Button mboundView3;
    private final ProgressBar mboundView4;
    private final View.OnClickListener mCallbackDuration;
    private final View.OnClickListener mCallbackEdit;
    private final View.OnClickListener mCallbackSave;
    private boolean mDirty = true;

    private final InverseBindingListener targetAllottedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TargetAllotedVM vm = mTargetvm;
            if (vm != null) {
                vm.getTargetAllotted().set(TextViewBindingAdapter.getTextString(targetAllotted));
            }
        }
    };

    public ActivityTargetAllotedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityTargetAllotedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9, (LinearLayout) bindings[5], (Button) bindings[7], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (Button) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ProgressBar) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        mCallbackDuration = new OnClickListener(this, 1);
        mCallbackEdit = new OnClickListener(this, 2);
        mCallbackSave = new OnClickListener(this, 3);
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
        if (BR.targetvm == variableId) {
            setTargetvm((TargetAllotedVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTargetvm(@Nullable TargetAllotedVM targetvm) {
        updateRegistration(0, targetvm);
        mTargetvm = targetvm;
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
        TargetAllotedVM vm = mTargetvm;
        ObservableField<?>[] fields = vm == null ? new ObservableField<?>[8] : new ObservableField<?>[]{
                vm.getEnable(), vm.getSubAdmin(), vm.getAdmin(), vm.getTargetAllotted(),
                vm.getDuration(), vm.getTargetAchieved(), vm.getProgressVisible(), vm.getTargetHint()};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i + 1, (Observable) fields[i]);
        }
        boolean enable = vm != null && safeUnbox(vm.getEnable().get());
        boolean editing = vm != null && safeUnbox(vm.getSubAdmin().get());
        boolean admin = vm != null && safeUnbox(vm.getAdmin().get());
        boolean progress = vm != null && safeUnbox(vm.getProgressVisible().get());

        TextViewBindingAdapter.setText(targetAllotted, vm == null ? null : vm.getTargetAllotted().get());
        targetAllotted.setHint(vm == null ? null : vm.getTargetHint().get());
        targetAllotted.setEnabled(enable);
        TextViewBindingAdapter.setTextWatcher(targetAllotted, null, null, null, targetAllottedAttrChanged);
        TextViewBindingAdapter.setText(mboundView1, vm == null ? null : vm.getDuration().get());
        mboundView1.setEnabled(enable);
        mboundView1.setOnClickListener(mCallbackDuration);
        TextViewBindingAdapter.setText(mboundView2, vm == null ? null : vm.getTargetAchieved().get());
        mboundView3.setVisibility(admin ? View.VISIBLE : View.GONE);
        mboundView3.setOnClickListener(mCallbackEdit);
        savetarget.setVisibility(editing ? View.VISIBLE : View.GONE);
        savetarget.setOnClickListener(mCallbackSave);
        mboundView4.setVisibility(progress ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TargetAllotedVM vm = mTargetvm;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.dialog();
                break;
            case 2:
                vm.editTarget();
                break;
            case 3:
                vm.addTarget();
                break;
        }
    }
}
