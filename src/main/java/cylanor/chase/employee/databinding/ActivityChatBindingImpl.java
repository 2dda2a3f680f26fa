/*
 * Concrete binding for the chat list layout: it shows or hides the no-conversation text and the
 * progress bar from two Boolean fields of the model, and forwards floating-action-button taps to
 * the model's onFabClick. Pending work is a bit set in mDirtyFlags: 0x1 means the model was
 * replaced or changed as a whole, 0x2 that noConversationText changed, 0x4 that progress changed,
 * and 0x8 a full refresh. Setters and change handlers only set bits and schedule a rebind.
 * executeBindings consumes the bits, and each view is touched only when a bit it depends on is
 * set.
 */
package cylanor.chase.employee.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.webfreaksolution.common.R;

import cylanor.chase.employee.mychat.vm.ChatWithListVM;

public class ActivityChatBindingImpl extends ActivityChatBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, into slot 4; the others come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ActivityChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 the swipe-refresh root, 1 the no-conversation text, 2 the
        // floating action button, 3 the progress bar, 4 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 the model, 1 noConversationText, 2
        // progress.
        super(bindingComponent, root, 3
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            );
        this.fab.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.noConversation.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes the 0xf, 0xb, 0xd and 0x8 checks in executeBindings, so
                // every view is refreshed.
                mDirtyFlags = 0x8L;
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
        if (11 == variableId) {
            setVm((ChatWithListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChatWithListVM Vm) {
        // Moves the slot-0 listener onto the new model so its whole-object change notices reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 11 is the one setVariable maps to setVm.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ChatWithListVM) object, fieldId);
            case 1 :
                return onChangeVmNoConversationText((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmProgress((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChatWithListVM Vm, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; other ids return false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoConversationText(android.databinding.ObservableField<java.lang.Boolean> VmNoConversationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(android.databinding.ObservableField<java.lang.Boolean> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copy and clear under the lock so changes that arrive while views are updated set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmProgressGet = null;
        boolean vmNoConversationTextError = false;
        java.lang.Boolean vmNoConversationTextGet = null;
        java.lang.Boolean vmProgressError = false;
        android.databinding.ObservableField<java.lang.Boolean> vmProgress = null;
        android.databinding.ObservableField<java.lang.Boolean> vmNoConversationText = null;
        int vmNoConversationTextViewVISIBLEViewGONE = 0;
        cylanor.chase.employee.mychat.vm.ChatWithListVM Vm = mVm;
        int VmProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8|0x2|0x1, meaning a full refresh, a new model or a noConversationText
                // change; a progress-only change (0x4) skips this block.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (Vm != null) {
                            // read Vm.noConversationText
                            vmNoConversationText = Vm.getNoConversationText();
                        }
                        // Re-points slot 1 at the current model's field; a null model passes null
                        // and drops the listener on the old field.
                        updateRegistration(1, vmNoConversationText);


                        if (vmNoConversationText != null) {
                            // read Vm.noConversationText.get()
                            vmNoConversationTextGet = vmNoConversationText.get();
                        }
                        // read safeUnbox(Vm.noConversationText.get())
                        vmNoConversationTextError = android.databinding.ViewDataBinding.safeUnbox(vmNoConversationTextGet);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmNoConversationTextError) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read safeUnbox(Vm.noConversationText.get()) ? View.VISIBLE : View.GONE
                        vmNoConversationTextViewVISIBLEViewGONE = ((vmNoConversationTextError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xd is 0x8|0x4|0x1, the progress counterpart. Example: setting progress to true
                // gives dirtyFlags 0x4, so only this block runs and the progress bar becomes
                // VISIBLE.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Vm != null) {
                            // read Vm.progress
                            vmProgress = Vm.getProgress();
                        }
                        updateRegistration(2, vmProgress);


                        // A null model or field leaves vmProgressGet null, which safeUnbox turns
                        // into false, so the bar becomes GONE.
                        if (vmProgress != null) {
                            // read Vm.progress.get()
                            vmProgressGet = vmProgress.get();
                        }
                        // read safeUnbox(Vm.progress.get())
                        vmProgressError = android.databinding.ViewDataBinding.safeUnbox(vmProgressGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmProgressError) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read safeUnbox(Vm.progress.get()) ? View.VISIBLE : View.GONE
                        VmProgressViewVISIBLEViewGONE = ((vmProgressError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only a full refresh re-installs the click listener; it reads the model at click time, so
        // model changes need no update here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fab.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(VmProgressViewVISIBLEViewGONE);
        }
        // noConversationText is a Boolean despite its name: true shows the text view, and false or
        // null hides it with GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.noConversation.setVisibility(vmNoConversationTextViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vm
        cylanor.chase.employee.mychat.vm.ChatWithListVM Vm = mVm;
        // Vm != null
        boolean Vm1JavaLangObjectNull = false;


        // The model is read when the tap happens; with none set the tap is ignored. sourceId is
        // unchecked because this binding has one callback.
        Vm1JavaLangObjectNull = (Vm) != (null);
        if (Vm1JavaLangObjectNull) {




            Vm.onFabClick();
        }
    }
}
