/*
 * Keeps the chat screen in step with its ChatActivityVM. The model's message text feeds the emoji
 * edit text in both directions, its progress value sets the progress bar's visibility, and two
 * image views forward clicks to the model. setVm and the observable callbacks routed through
 * onFieldChange only OR a bit into mDirtyFlags, and setVm also requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. Bit 0x1 stands for the model, 0x2 for its message field, 0x4 for its progress field and
 * 0x8 for the one-time listener setup.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;

import cylanor.chase.employee.R;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.mychat.vm.ChatActivityVM;

@SuppressWarnings("unused")
public class ActivityChatWithBindingImpl extends ActivityChatWithBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions; each value is that view's slot in
        // the bindings array, after slots 0 to 4 taken by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.view, 6);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.fabCounter, 7);
        sViewsWithIds.put(cylanor.my.gsadvance.tracker.R.id.unseenBadge, 8);
    }
    /**
     * Handles the reverse path of the two-way text binding: on each edit the current text is
     * copied into vm.message. If there is no model or no message field, the edit is dropped.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.message.get()
            String etMessageandroidTextString = TextViewBindingAdapter.getTextString(editText);
            // vm.message
            ObservableField<String> vmMessage = null;
            // vm
            ChatActivityVM vm = mVm;

            if (vm != null) {
                vmMessage = vm.getMessage();

                if (vmMessage != null) {
                    vmMessage.set(etMessageandroidTextString);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x8 at
     * once.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatWithBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine view slots: indices 0 to 4 for tagged views and 5 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatWithBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots: 0 for the model, 1 for vm.message and 2 for
        // vm.progress.
        super(bindingComponent, root, 3
            , (EmojiEditText) bindings[2]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (View) bindings[6]
            );
        this.editText.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.progressBar3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the setup bit. That is enough for a full
                // pass because masks 0xb and 0xd both include 0x8, so message and progress are
                // still re-read.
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
        // Id 11 is the only variable this layout accepts; any other id returns false and leaves
        // the state untouched.
        if (11 == variableId) {
            setVm((ChatActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChatActivityVM Vm) {
        // Moves the slot 0 listener from the previous model to this one, so change notifications
        // from the new model reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies inside both 0xb and 0xd, so the next pass re-reads both message and
            // progress from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is the model, 1 the
        // message and 2 the progress; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ChatActivityVM) object, fieldId);
            case 1 :
                return onChangeVmMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChatActivityVM Vm, int fieldId) {
        // Field id 0 is the all-properties id, so only a whole-object notification marks the model
        // dirty; a change to a single named property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(ObservableField<String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableField<Integer> VmProgress, int fieldId) {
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
            // Takes and zeroes the flags together under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMessageGet = null;
        java.lang.Integer vmProgressGet = null;
        cylanor.chase.employee.mychat.vm.ChatActivityVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmMessage = null;
        android.databinding.ObservableField<java.lang.Integer> vmProgress = null;
        int vmProgressGetInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xb is 0x8|0x2|0x1, so the text is re-read on the first bind, for a new
                // model, or when vm.message itself changes.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.message
                            vmMessage = vm.getMessage();
                        }
                        // Registers on every pass so slot 1 follows the model's current message
                        // field; a null field leaves slot 1 with nothing to observe.
                        updateRegistration(1, vmMessage);


                        if (vmMessage != null) {
                            // read vm.message.get()
                            vmMessageGet = vmMessage.get();
                        }
                }
                // Mask 0xd is 0x8|0x4|0x1 and applies the same rule to vm.progress.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.progress
                            vmProgress = vm.getProgress();
                        }
                        updateRegistration(2, vmProgress);


                        if (vmProgress != null) {
                            // read vm.progress.get()
                            vmProgressGet = vmProgress.get();
                        }


                        // A null progress value unboxes to 0, which equals View.VISIBLE, so a
                        // missing value shows the progress bar.
                        vmProgressGetInt = android.databinding.ViewDataBinding.safeUnbox(vmProgressGet);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmMessageGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation (bit 0x8). The text watcher feeds edits to
            // editTextandroidTextAttrChanged, and the click listeners are attached once rather
            // than on every data change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.imageView2.setOnClickListener(mCallback6);
            this.imageView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // vm.progress holds a View visibility value
            this.progressBar3.setVisibility(vmProgressGetInt);
        }
    }
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ChatActivityVM vm = mVm;

                // Reached by clicks on imageView2; with no model the click does nothing.
                if (vm != null) {
                    vm.selectEmoji();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ChatActivityVM vm = mVm;

                // Reached by clicks on imageView3; with no model, no message is sent.
                if (vm != null) {
                    vm.sendMessage();
                }
                break;
            }
        }
    }
}
