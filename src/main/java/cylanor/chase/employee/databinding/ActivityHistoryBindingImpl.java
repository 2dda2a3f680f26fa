/*
 * Concrete history binding that shows its progress bar only while history.progressVisible holds
 * true. mDirtyFlags uses 0x1 for a new or wholly changed history, 0x2 for a change of its
 * progressVisible field and 0x4 for a full invalidation. Any of these makes executeBindings
 * re-read the flag and set the bar's visibility. Observable slot 0 watches the HistoryVM and slot
 * 1 watches its progressVisible field, which is re-registered on each pass so it follows the
 * current view model.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.webfreaksolution.common.R;

import cylanor.chase.employee.vmClasses.HistoryVM;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is looked up by id; the progress bar at slot 1 carries a binding
        // expression and is found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    /**
     * Every bit set at first, so a binding is pending from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root RelativeLayout, 1 progress bar, 2 recyclerview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the history view model, 1 for its progressVisible field.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no listeners to attach, 0x4 only forces the visibility to be evaluated
                // once, even when no history is set.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of the "history" variable
        if (5 == variableId) {
            setHistory((HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable HistoryVM History) {
        // Moves slot 0's listener from the previous view model to this one; null leaves it
        // unobserved.
        updateRegistration(0, History);
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its history property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // true marks the binding dirty and schedules a rebind; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistory((HistoryVM) object, fieldId);
            case 1 :
                return onChangeHistoryProgressVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(HistoryVM History, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports, marks the flag dirty.
     */
    private boolean onChangeHistoryProgressVisible(ObservableField<Boolean> HistoryProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and reset under the lock, so updates made during this pass trigger another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> historyProgressVisible = null;
        HistoryVM history = mHistory;
        Boolean historyProgressVisibleGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet = false;
        int historyProgressVisibleVmProgressViewGONEVmProgressViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // With history null the field stays null, the value unboxes to false and the bar
                // is GONE; a stored true gives VISIBLE.
                if (history != null) {
                    // read history.progressVisible
                    historyProgressVisible = history.getProgressVisible();
                }
                // Re-registering on every pass follows the field of whichever history is current,
                // so replacing the view model stops updates from the old one's field.
                updateRegistration(1, historyProgressVisible);


                if (historyProgressVisible != null) {
                    // read history.progressVisible.get()
                    historyProgressVisibleGet = historyProgressVisible.get();
                }
                // read safeUnbox(history.progressVisible.get())
                androidDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet = ViewDataBinding.safeUnbox(historyProgressVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // progress bar is visible only while history.progressVisible is true
                historyProgressVisibleVmProgressViewGONEVmProgressViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxHistoryProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies the computed visibility whenever any of 0x1, 0x2 or 0x4 was dirty.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(historyProgressVisibleVmProgressViewGONEVmProgressViewVISIBLE);
        }
    }
}
