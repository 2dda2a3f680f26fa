package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM;
import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.models.noticeboard.Notice_list;

/**
 * Shows a notice's title, description, time, urgent mark and view count; a card click goes to
 * onCardClick and a click on the count to onViewClick. Dirty bit 0x1 means vm changed, 0x2 a full
 * invalidation.
 */
public class ViewNoticeBoardBindingImpl extends ViewNoticeBoardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    @Nullable
    private final View.OnClickListener mCallbackCard;
    @Nullable
    private final View.OnClickListener mCallbackViews;

    public ViewNoticeBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewNoticeBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeTitle.setTag(null);
        this.textView3.setTag(null);
        this.time.setTag(null);
        this.urgent.setTag(null);
        this.views.setTag(null);
        setRootTag(root);
        mCallbackCard = new OnClickListener(this, 1);
        mCallbackViews = new OnClickListener(this, 2);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (cylanor.chase.employee.BR.vm == variableId) {
            setVm((NoticeBoardAdapterVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable NoticeBoardAdapterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cylanor.chase.employee.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeBoardAdapterVM vm = mVm;
        Notice_list notice = vm == null ? null : vm.getNotice_list();
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackCard);
            this.views.setOnClickListener(mCallbackViews);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.noticeTitle, notice == null ? null : notice.getTitle());
            TextViewBindingAdapter.setText(this.textView3, notice == null ? null : notice.getDescription());
            TextViewBindingAdapter.setText(this.time, notice == null ? null : notice.getCreated());
            TextViewBindingAdapter.setText(this.views, notice == null || notice.getViews() == null ? null : notice.getViews() + " views");
            this.urgent.setVisibility(notice != null && "1".equals(notice.is_urgent()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NoticeBoardAdapterVM vm = mVm;
        if (vm == null) {
            return;
        }
        if (sourceId == 1) {
            vm.onCardClick();
        } else {
            vm.onViewClick();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
