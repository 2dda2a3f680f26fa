/*
 * Concrete binding for the allowance-main layout: it keeps the progress bar's visibility in step
 * with the model's progressVisible flag and forwards taps on the floating action button to the
 * model's onFabClick. Changes are tracked as bits in mDirtyFlags. 0x1 means the model was replaced
 * or reported a whole-object change, 0x2 means its progressVisible field changed, and 0x4 means a
 * full refresh. setAllow and the onChange handlers only set bits and schedule work;
 * executeBindings later consumes the bits and updates the views.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.webfreaksolution.common.R;

import cylanor.chase.employee.vmClasses.AllowancesMainVM;

public class ActivityAllowanceMainBindingImpl extends ActivityAllowanceMainBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, into slot 3 of the bindings array; the other
        // views are found through the layout's binding tags.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    /**
     * Starts with every bit set so nothing is missed before the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityAllowanceMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 4 views: index 0 is the root RelativeLayout, 1 the
        // floating action button, 2 the progress bar and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllowanceMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. 0x4 alone still satisfies both the 0x7 and the 0x4
                // checks in executeBindings, so every view is refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAllow((AllowancesMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllow(@Nullable AllowancesMainVM Allow) {
        // Moves the slot-0 listener from the old model to the new one, so later whole-object
        // change notices land in onChangeAllow.
        updateRegistration(0, Allow);
        this.mAllow = Allow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllow((AllowancesMainVM) object, fieldId);
            case 1 :
                return onChangeAllowProgressVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllow(AllowancesMainVM Allow, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object. Notices for single
        // properties are ignored and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllowProgressVisible(android.databinding.ObservableField<java.lang.Boolean> AllowProgressVisible, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving while views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean AllowProgressVisibleGet = null;
        java.lang.Boolean allowError = false;
        android.databinding.ObservableField<java.lang.Boolean> AllowProgressVisible = null;
        cylanor.chase.employee.vmClasses.AllowancesMainVM Allow = mAllow;
        int allowProgressVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Allow != null) {
                    // read Allow.progressVisible
                    AllowProgressVisible = Allow.getProgressVisible();
                }
                // Re-points slot 1 at the current model's field; with a null model this passes
                // null and drops any listener on the previous model's field.
                updateRegistration(1, AllowProgressVisible);


                if (AllowProgressVisible != null) {
                    // read Allow.progressVisible.get()
                    AllowProgressVisibleGet = AllowProgressVisible.get();
                }
                // read safeUnbox(Allow.progressVisible.get())
                allowError = android.databinding.ViewDataBinding.safeUnbox(AllowProgressVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(allowError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(Allow.progressVisible.get()) ? View.VISIBLE : View.GONE
                allowProgressVisibleViewVISIBLEViewGONE = ((allowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh re-installs the click listener, since the listener reads the model
        // at click time and needs no update when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fab.setOnClickListener(mCallback5);
        }
        // Example: setting progressVisible to true marks 0x2, so this runs with VISIBLE; a null
        // model or a null field value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(allowProgressVisibleViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Allow != null
        boolean Allow1JavaLangObjectNull = false;
        // Allow
        cylanor.chase.employee.vmClasses.AllowancesMainVM Allow = mAllow;


        // The model is read at click time; with no model set, the tap is ignored. sourceId is not
        // checked because this binding has one callback.
        Allow1JavaLangObjectNull = (Allow) != (null);
        if (Allow1JavaLangObjectNull) {




            Allow.onFabClick();
        }
    }
}
