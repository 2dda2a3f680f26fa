/*
 * Binds an InboxAdapterListVM to one inbox row. The chat model returned by getEmployeesList
 * supplies the message, name and updated time for three TextViews, and a click on the row's root
 * calls the view-model's onClick. The view-model is registered as observable slot 0, so both
 * setList and a whole-object change notification set bit 0x1, and requestRebind then leads to
 * executeBindings. Bit 0x2 comes only from invalidateAll, and it is what attaches the click
 * listener.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.my.gsadvance.tracker.R;

public class ViewInboxListBindingImpl extends ViewInboxListBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * profilePic is located by its id and placed at index 4. It is never updated in
     * executeBindings and its tag is not cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewInboxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: root 0, name 1, latestMsg 2, time 3 and profilePic 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewInboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is used by setList for the view-model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.latestMsg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This sets only 0x2, which lies inside mask 0x3, so the first pass attaches the listener
        // and fills all three texts.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is accepted; any other id returns false and changes nothing.
            if (6 == variableId) {
                setList((cylanor.chase.employee.mychat.vm.InboxAdapterListVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setList(@Nullable cylanor.chase.employee.mychat.vm.InboxAdapterListVM List) {
        // The view-model is registered before it is stored, so its later change notifications
        // reach onChangeList. Passing a different value or null drops the previous view-model's
        // registration.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((cylanor.chase.employee.mychat.vm.InboxAdapterListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(cylanor.chase.employee.mychat.vm.InboxAdapterListVM List, int fieldId) {
        // Only field id 0, a whole-object change, triggers a rebind. A notification for a single
        // bindable property returns false and leaves the texts as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String latestMsgMessage = null;
        cylanor.chase.employee.mychat.vm.InboxAdapterListVM list = mList;
        java.lang.String nameName = null;
        java.lang.String timeUpdated = null;
        cylanor.chase.employee.models.ChatResponse.ChatModel listEmployeesList = null;

        // Example: setList gives 0x1. Since 0x1 & 0x3 is nonzero the texts are reread, while 0x1 &
        // 0x2 is zero so the listener is not reattached. A null list or a null EmployeesList sets
        // all three texts to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (list != null) {
                    // read list.EmployeesList
                    listEmployeesList = list.getEmployeesList();
                }


                if (listEmployeesList != null) {
                    // read list.EmployeesList.Message
                    latestMsgMessage = listEmployeesList.getMessage();
                    // read list.EmployeesList.Name
                    nameName = listEmployeesList.getName();
                    // read list.EmployeesList.Updated
                    timeUpdated = listEmployeesList.getUpdated();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads mList when clicked, so it only needs attaching once.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.latestMsg, latestMsgMessage);
            TextViewBindingAdapter.setText(this.name, nameName);
            TextViewBindingAdapter.setText(this.time, timeUpdated);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // list
        cylanor.chase.employee.mychat.vm.InboxAdapterListVM list = mList;
        // There is a single callback, with source id 1, so sourceId is not examined. mList is
        // copied to a local first, and a click with no view-model does nothing.
        boolean listJavaLangObjectNull = false;



        // list != null
        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {


            list.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
