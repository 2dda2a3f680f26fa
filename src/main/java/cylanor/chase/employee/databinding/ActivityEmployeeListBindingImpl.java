/*
 * Binds an EmployeeListActivityVM to the activity_employee_list views. The view model's observable
 * fields drive the employee-count text, the count row's visibility, and a SwipeRefreshLayout's
 * enabled and refreshing state; the floating button and pull-to-refresh call back into the view
 * model. Each observable is registered under a local slot from 0 to 5. A change reported to
 * onFieldChange sets a bit in mDirtyFlags, and the next executeBindings recomputes only the
 * outputs whose bits are set. Both callbacks forward only to a non-null mListvm, so setListvm must
 * run before they have any effect.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.EmployeeListActivityVM;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.generated.callback.OnRefreshListener;
import cylanor.chase.employee.widgets.MaterialSearchView;

/**
 * Implements both listener interfaces so that the OnRefreshListener and OnClickListener wrappers
 * built in the constructor can route events back here.
 */
public class ActivityEmployeeListBindingImpl extends ActivityEmployeeListBinding implements
        OnRefreshListener.Listener,
        OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed indices 5 to 8 in the bindings array.
        // The constructor's casts depend on these indices, so renumbering here means changing
        // those casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(com.webfreaksolution.common.R.id.toolbar, 6);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.searchHolder, 7);
        sViewsWithIds.put(com.webfreaksolution.common.R.id.recyclerview, 8);
    }

    /**
     * Both listeners are created once and attached in executeBindings only on a full invalidation,
     * so they are not re-set on every rebind.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * The SwipeRefreshLayout at bindings index 1; it has no field in the base class and is reached
     * only through this reference.
     */
    @NonNull
    private final SwipeRefreshLayout mboundView1;
    /**
     * Bitmask of outputs that need recomputing: 0x1 total count, 0x2 onFab, 0x4 refreshEnable, 0x8
     * progressVisible, 0x10 employee count, 0x20 the view model itself, 0x40 full invalidation. It
     * starts at -1, so hasPendingBindings reports true even before invalidateAll runs; every
     * access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityEmployeeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and collects 9 views into an array, using the
        // id table for indices 5 to 8; that array then feeds the private constructor.
        this(bindingComponent, root, ActivityEmployeeListBindingImpl.mapBindings(bindingComponent, root, 9, ActivityEmployeeListBindingImpl.sIncludes, ActivityEmployeeListBindingImpl.sViewsWithIds));
    }

    private ActivityEmployeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 reserves six observable slots in ViewDataBinding, matching localFieldIds 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6, (AppBarLayout) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[2],
                (FloatingActionButton) bindings[4], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[8],
                (MaterialSearchView) bindings[7], (Toolbar) bindings[6]);
        // The tags served only to locate views during mapping, so they are cleared; setRootTag
        // links the root view to this binding.
        this.employeeCount.setTag(null);
        this.employeeCountLayout.setTag(null);
        this.fab.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback55 = new OnRefreshListener(this, 1);
        this.mCallback56 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits are dropped. That is harmless
            // because 0x40 is part of every mask in executeBindings, so the first pass applies
            // every output, including the listeners.
            this.mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 maps to listvm; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (12 == variableId) {
            setListvm((EmployeeListActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListvm(@Nullable EmployeeListActivityVM Listvm) {
        // Moves slot 5's listener to the new view model, or clears it for null, so changes from a
        // previous view model stop marking this binding dirty.
        updateRegistration(5, Listvm);
        this.mListvm = Listvm;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        // Bit 0x20 appears in every output mask, so the scheduled executeBindings re-reads all of
        // the view model's fields.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 and 4 are the two counts,
        // 1 is onFab, 2 refreshEnable, 3 progressVisible and 5 the view model. Returning true
        // tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeListvmTotalEmployeeCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return this.onChangeListvmOnFab((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeListvmRefreshEnable((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onChangeListvmProgressVisible((ObservableField<Boolean>) object, fieldId);
            case 4:
                return this.onChangeListvmEmployeeCount((ObservableField<Integer>) object, fieldId);
            case 5:
                return this.onChangeListvm((EmployeeListActivityVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListvmTotalEmployeeCount(ObservableField<Integer> listvmTotalEmployeeCount, int fieldId) {
        // ObservableField.set reports field id 0, so any new value marks bit 0x1; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListvmOnFab(ObservableField<Boolean> listvmOnFab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListvmRefreshEnable(ObservableField<Boolean> listvmRefreshEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListvmProgressVisible(ObservableField<Boolean> listvmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListvmEmployeeCount(ObservableField<Integer> listvmEmployeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListvm(EmployeeListActivityVM listvm, int fieldId) {
        // For the view model itself, only field id 0 counts; a notification about a specific
        // property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int listvmOnFabGetJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        String javaLangStringFormatEmployeeCountIn = null;
        boolean listvmRefreshEnableGet = false;
        Integer listvmTotalEmployeeCountGet = null;
        ObservableField<Boolean> listvmRefreshEnable = null;
        ObservableField<Integer> listvmTotalEmployeeCount = null;
        ObservableField<Boolean> listvmProgressVisible = null;
        ObservableField<Boolean> listvmOnFab = null;
        boolean listvmOnFabGet = false;
        ObservableField<Integer> listvmEmployeeCount = null;
        EmployeeListActivityVM listvm = this.mListvm;
        Integer listvmEmployeeCountGet = null;
        boolean listvmProgressVisibleGet = false;

        // 0x7f covers all seven bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7f) != 0) {
            // 0x71 is 0x40, 0x20, 0x10 and 0x1 combined, so the text is rebuilt when either count,
            // the view model, or everything changes. Re-registering both fields keeps the binding
            // listening if the view model now returns different ObservableField objects.
            if ((dirtyFlags & 0x71) != 0) {
                if (listvm != null) {
                    listvmTotalEmployeeCount = listvm.getTotalEmployeeCount();
                    listvmEmployeeCount = listvm.getEmployeeCount();
                }
                updateRegistration(0, listvmTotalEmployeeCount);
                updateRegistration(4, listvmEmployeeCount);

                // With a null view model or an empty field, the Integer stays null and is passed
                // to String.format as is.
                if (listvmTotalEmployeeCount != null) {
                    listvmTotalEmployeeCountGet = listvmTotalEmployeeCount.get();
                }
                if (listvmEmployeeCount != null) {
                    listvmEmployeeCountGet = listvmEmployeeCount.get();
                }

                String string = this.employeeCount.getResources().getString(R.string.employee_count_format);

                // Arguments go in the order total count, then shown count, and the format string's
                // placeholders must follow that order.
                javaLangStringFormatEmployeeCountIn = String.format(
                        string,
                        listvmTotalEmployeeCountGet,
                        listvmEmployeeCountGet
                );
            }
            if ((dirtyFlags & 0x62) != 0) {
                if (listvm != null) {
                    listvmOnFab = listvm.getOnFab();
                }
                updateRegistration(1, listvmOnFab);

                // safeUnbox turns a null field or a null value into false.
                listvmOnFabGet = ViewDataBinding.safeUnbox(listvmOnFab != null ? listvmOnFab.get() : null);
                if ((dirtyFlags & 0x62) != 0) {
                    if (listvmOnFabGet) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }

                // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE), so the count row
                // shows only while onFab holds true.
                listvmOnFabGetJavaLangBooleanFalseViewVISIBLEViewGONE = listvmOnFabGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x64) != 0) {
                if (listvm != null) {
                    listvmRefreshEnable = listvm.getRefreshEnable();
                }
                updateRegistration(2, listvmRefreshEnable);

                // A missing field or value becomes false, which disables pull-to-refresh.
                listvmRefreshEnableGet = ViewDataBinding.safeUnbox(listvmRefreshEnable != null ? listvmRefreshEnable.get() : null);
            }

            if ((dirtyFlags & 0x68) != 0) {
                if (listvm != null) {
                    listvmProgressVisible = listvm.getProgressVisible();
                }
                updateRegistration(3, listvmProgressVisible);

                // A missing field or value becomes false, which hides the refresh spinner.
                listvmProgressVisibleGet = ViewDataBinding.safeUnbox(listvmProgressVisible != null ? listvmProgressVisible.get() : null);
            }
        }

        // Outputs are applied under the same masks as the reads above, so each view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x71) != 0) {
            TextViewBindingAdapter.setText(this.employeeCount, javaLangStringFormatEmployeeCountIn);
        }
        if ((dirtyFlags & 0x62) != 0) {
            this.employeeCountLayout.setVisibility(listvmOnFabGetJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation; replacing the view model does not
        // re-attach them, which works because the callbacks read mListvm when the event fires.
        if ((dirtyFlags & 0x40) != 0) {
            this.fab.setOnClickListener(this.mCallback56);
            this.mboundView1.setOnRefreshListener(this.mCallback55);
        }
        if ((dirtyFlags & 0x64) != 0) {
            this.mboundView1.setEnabled(listvmRefreshEnableGet);
        }
        if ((dirtyFlags & 0x68) != 0) {
            this.mboundView1.setRefreshing(listvmProgressVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // mListvm is read when the pull happens, so a view model set after the listener was
        // attached is still used; while none is set, the pull is ignored.
        EmployeeListActivityVM listvm = this.mListvm;

        // mListvm != null
        boolean JavaLangObjectNullListvm = false;

        JavaLangObjectNullListvm = (listvm != null);
        if (JavaLangObjectNullListvm) {
            listvm.onRefresh();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // A click on fab goes to fabSubCheck on the current view model and is dropped while none
        // is set.
        EmployeeListActivityVM listvm = this.mListvm;

        // mListvm != null
        boolean JavaLangObjectNullListvm = false;

        JavaLangObjectNullListvm = (listvm != null);
        if (JavaLangObjectNullListvm) {
            listvm.fabSubCheck();
        }
    }
}
