/*
 * Shows or hides a floating action button and a progress bar according to a TodayAppntmntVM, and
 * forwards taps on the button to that view model. The view model and its two
 * ObservableField<Boolean> members are observed as local fields 2, 0 and 1. Their change callbacks
 * set bits in mDirtyFlags, and executeBindings later takes and clears those bits to decide which
 * views to update. A true flag gives View.VISIBLE, while false or null gives View.GONE. Every read
 * and write of mDirtyFlags synchronizes on this instance.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.webfreaksolution.common.R;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.vmClasses.TodayAppntmntVM;

public class ActivityTodaysAppointmentBindingImpl extends ActivityTodaysAppointmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is the recycler view, located by its id; the constructor
        // reads slots 0, 1 and 2 as the root layout, the button and the progress bar.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Bits: 0x1 means the FabVisible field changed, 0x2 means the progressVisible field changed,
     * 0x4 means the view model was set or changed, and 0x8 means a full refresh that also sets the
     * click listener. Starting at -1 sets every bit, so hasPendingBindings reports true before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityTodaysAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each index read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTodaysAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3,
                (FloatingActionButton) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.fab.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Forces the first pass to install the listener and compute both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR is enough, because every mask tested in executeBindings
            // (0xd, 0xe and 0x8) contains 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and leaves the binding as it
        // was.
        if (9 == variableId) {
            setTodayVM((TodayAppntmntVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTodayVM(@Nullable TodayAppntmntVM TodayVM) {
        // Moves the change listener from the previous view model to the new one, so that later
        // changes to it arrive as localFieldId 2.
        updateRegistration(2, TodayVM);
        this.mTodayVM = TodayVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of updating the views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeTodayVMFabVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTodayVMProgressVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeTodayVM((TodayAppntmntVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodayVMFabVisible(ObservableField<Boolean> TodayVMFabVisible, int fieldId) {
        // Only fieldId 0 marks the button dirty; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayVMProgressVisible(ObservableField<Boolean> TodayVMProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayVM(TodayAppntmntVM TodayVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting under the lock means a change that lands during this pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int todayVMFabVisibilityVISIBLEVISIBLEGONE = 0;
        TodayAppntmntVM todayVM = mTodayVM;
        ObservableField<Boolean> todayVMFabVisible = null;
        boolean todayVMFabVisibleGet = false;
        Boolean todayVMFabVisibleGetJavaLangBoolean = null;
        int todayVMProgressVisibilityVISIBLEVISIBLEGONE = 0;
        ObservableField<Boolean> todayVMProgressVisible = null;
        boolean todayVMProgressVisibleGet = false;
        Boolean todayVMProgressVisibleGetJavaLangBoolean = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8|0x4|0x1, so the button is recomputed on a full refresh, a new view
                // model or a FabVisible change. For example, if only progressVisible changed,
                // dirtyFlags is 0x2, 0x2 & 0xd is 0, and both this block and the later
                // setVisibility are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (todayVM != null) {
                            // read todayVM.FabVisible
                            todayVMFabVisible = todayVM.getFabVisible();
                        }
                        // Re-registers slot 0 on the field object just read, so a view model whose
                        // field object was replaced is observed again.
                        updateRegistration(0, todayVMFabVisible);

                        if (todayVMFabVisible != null) {
                            // read todayVM.FabVisible.get()
                            todayVMFabVisibleGetJavaLangBoolean = todayVMFabVisible.get();
                        }

                        // safeUnbox turns a null Boolean, from a null view model or an unset
                        // field, into false, so the button becomes GONE.
                        todayVMFabVisibleGet = ViewDataBinding.safeUnbox(todayVMFabVisibleGetJavaLangBoolean);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(todayVMFabVisibleGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read todayVM.FabVisible.get() ? View.VISIBLE : View.GONE
                        todayVMFabVisibilityVISIBLEVISIBLEGONE = ((todayVMFabVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe is 0x8|0x4|0x2, the progress bar's counterpart of the 0xd mask.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (todayVM != null) {
                            // read todayVM.progressVisible
                            todayVMProgressVisible = todayVM.getProgressVisible();
                        }
                        updateRegistration(1, todayVMProgressVisible);

                        if (todayVMProgressVisible != null) {
                            // read todayVM.progressVisible.get()
                            todayVMProgressVisibleGetJavaLangBoolean = todayVMProgressVisible.get();
                        }

                        todayVMProgressVisibleGet = ViewDataBinding.safeUnbox(todayVMProgressVisibleGetJavaLangBoolean);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(todayVMProgressVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read todayVM.progressVisible.get() ? View.VISIBLE : View.GONE
                        todayVMProgressVisibilityVISIBLEVISIBLEGONE = ((todayVMProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The listener object never changes, so only a full refresh needs to set it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fab.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.fab.setVisibility(todayVMFabVisibilityVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(todayVMProgressVisibilityVISIBLEVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean todayVMJavaLangObjectNull = false;
        TodayAppntmntVM todayVM = mTodayVM;



        // The view model is read at click time, so a later setTodayVM call redirects clicks, and a
        // null model makes a click do nothing; sourceId is not checked.
        todayVMJavaLangObjectNull = (todayVM) != (null);
        if (todayVMJavaLangObjectNull) {


            todayVM.onFabClickSub();
        }
    }
}
