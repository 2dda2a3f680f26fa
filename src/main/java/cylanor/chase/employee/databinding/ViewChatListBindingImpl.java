/*
 * Binds one chat list row: it shows the employee's phone and name from the model's EmployeeModel
 * and makes the whole row start a chat through the model's onStartChat. mDirtyFlags tracks pending
 * work, with 0x1 for a new or changed model and 0x2 for a full refresh that also attaches the row
 * click listener. setList, onChangeList and invalidateAll set bits, and executeBindings clears
 * them under the lock and updates the views. A null model or one with no EmployeeModel blanks both
 * texts; clicks do nothing only while no model is set.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.admin.EmployeeModel;
import cylanor.chase.employee.mychat.vm.ChatListAdapterVM;

public class ViewChatListBindingImpl extends ViewChatListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startChat, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public ViewChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is mob, 1 name and 3 startChat; the local field count of 1 reserves observable slot 0
     * for the list model.
     */
    private ViewChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
                ,(TextView) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mob.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first pass blanks
        // both texts and attaches the row click listener.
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
        // 6 is the variable id of list
        if (6 == variableId) {
            setList((ChatListAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable ChatListAdapterVM List) {
        // Moves the observer registration to the new model in slot 0 so its whole-object change
        // notifications reach onChangeList.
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
                return onChangeList((ChatListAdapterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(ChatListAdapterVM List, int fieldId) {
        // 0 means any property of the observable changed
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
            // Taking and zeroing the flags under the lock lets changes that arrive during the view
            // updates queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listEmployeeModelPhone = null;
        String listEmployeeModelName = null;
        ChatListAdapterVM list = mList;
        EmployeeModel listEmployeeModel = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so the model is re-read;
        // setList leaves 0x1, which also passes this test but not the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (list != null) {
                    // read list.employeeModel
                    listEmployeeModel = list.getEmployeeModel();
                }


                if (listEmployeeModel != null) {
                    // read list.employeeModel.phone
                    listEmployeeModelPhone = listEmployeeModel.getPhone();
                    // read list.employeeModel.name
                    listEmployeeModelName = listEmployeeModel.getName();
                }
        }
        // The row listener is one callback object for the binding's life, so it is set only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mob, listEmployeeModelPhone);
            TextViewBindingAdapter.setText(this.name, listEmployeeModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // list
        ChatListAdapterVM list = mList;
        // list != null
        boolean listJavaLangObjectNull = false;



        // The model is read once at click time; sourceId is ignored since id 1 is the only
        // callback.
        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {



            list.onStartChat();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
