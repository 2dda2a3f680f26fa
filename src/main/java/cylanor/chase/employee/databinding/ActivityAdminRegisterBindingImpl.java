package cylanor.chase.employee.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AdminRegisterVM;

/**
 * Binds an AdminRegisterVM to the registration screen: two-way text on name, email, phone and
 * address, the address progress visibility and the register click.
 */
public class ActivityAdminRegisterBindingImpl extends ActivityAdminRegisterBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no bound expressions take the slots after the bound views 0 to 6.
        sViewsWithIds.put(R.id.checkText, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers: each writes the edited text back into its field
    private final android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = textBack(1);
    private final android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = textBack(2);
    private final android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = textBack(3);
    private final android.databinding.InverseBindingListener addresssandroidTextAttrChanged = textBack(4);

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdminRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: bound views 0 to 6 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdminRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed objects: the model (0) and its fields name, email, phone, address and
        // progressAddressVisible (1 to 5).
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            );
        this.addresss.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 11: id of the "vm" variable
        if (11 == variableId) {
            setVm((AdminRegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AdminRegisterVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the model and 1 to 5 its fields; each marks its own bit (1 << id).
        // Only a whole-object change (field id 0) counts.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        AdminRegisterVM vm = mVm;

        // Each block reads its field on its own bit, a new model (0x1) or a full refresh (0x40),
        // moves the observer of its slot to that field and writes the view.
        if ((dirtyFlags & 0x43L) != 0) {
            ObservableField<java.lang.String> vmName = vm != null ? vm.getName() : null;
            updateRegistration(1, vmName);
            TextViewBindingAdapter.setText(this.mboundView1, vmName != null ? vmName.get() : null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ObservableField<java.lang.String> vmEmail = vm != null ? vm.getEmail() : null;
            updateRegistration(2, vmEmail);
            TextViewBindingAdapter.setText(this.mboundView2, vmEmail != null ? vmEmail.get() : null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ObservableField<java.lang.String> vmPhone = vm != null ? vm.getPhone() : null;
            updateRegistration(3, vmPhone);
            TextViewBindingAdapter.setText(this.mboundView3, vmPhone != null ? vmPhone.get() : null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ObservableField<java.lang.String> vmAddress = vm != null ? vm.getAddress() : null;
            updateRegistration(4, vmAddress);
            TextViewBindingAdapter.setText(this.addresss, vmAddress != null ? vmAddress.get() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<java.lang.Boolean> vmProgressAddressVisible = vm != null ? vm.getProgressAddressVisible() : null;
            updateRegistration(5, vmProgressAddressVisible);
            // vm.progressAddressVisible.get() ? View.VISIBLE : View.GONE; null reads as false
            this.mboundView5.setVisibility(ViewDataBinding.safeUnbox(vmProgressAddressVisible != null ? vmProgressAddressVisible.get() : null)
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Watchers and the click listener are attached only on a full refresh; they read mVm when
        // they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addresss, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addresssandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback1);
        }
    }

    /**
     * Writes the text of view slot 1 (name), 2 (email), 3 (phone) or 4 (address) back into the
     * matching field; nothing happens while no model is set.
     */
    private android.databinding.InverseBindingListener textBack(final int slot) {
        return new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                AdminRegisterVM vm = mVm;
                if (vm == null) {
                    return;
                }
                switch (slot) {
                    case 1: vm.getName().set(TextViewBindingAdapter.getTextString(mboundView1)); break;
                    case 2: vm.getEmail().set(TextViewBindingAdapter.getTextString(mboundView2)); break;
                    case 3: vm.getPhone().set(TextViewBindingAdapter.getTextString(mboundView3)); break;
                    default: vm.getAddress().set(TextViewBindingAdapter.getTextString(addresss)); break;
                }
            }
        };
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the only click: the register button. A click with no model bound is ignored.
        AdminRegisterVM vm = mVm;
        if (vm != null) {
            vm.register();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm.phone
        flag 4 (0x10L): vm.address
        flag 5 (0x20L): vm.progressAddressVisible
        flag 6 (0x40L): all bindings (invalidateAll)
    flag mapping end*/
}
