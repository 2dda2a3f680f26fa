/*
 * Declares the typed binding for the activity_allowances layout: it holds final references to that
 * layout's buttons, radio controls, spinner, image views, cards and lists, plus a bindable
 * AllowancesVM. The protected constructor receives every view already located and only stores
 * them, so callers use the fields directly instead of searching by id. The inflate overloads all
 * end in DataBindingUtil.inflate with this layout, substituting the default binding component when
 * none is passed, and the bind overloads wrap a view that is already inflated. setVm is abstract;
 * storing the model and refreshing the views belong to a subclass.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cylanor.chase.employee.vmClasses.AllowancesVM;

public abstract class ActivityAllowancesBinding extends android.databinding.ViewDataBinding {

    /**
     * Model for the layout's expressions, returned by getVm and assigned by the subclass's setVm.
     */
    @Bindable
    protected AllowancesVM mVm;
    @NonNull
    public final Button accept;
    @NonNull
    public final RecyclerView attachmentList;
    /**
     * Fields ending in 1 match their unsuffixed counterparts in type (attachmentList1,
     * attachmentRoot1, btnAdd1, btnClose1, hise1, imageView1, parent1), so the layout holds two
     * such sets of views, each reachable through its own field.
     */
    @NonNull
    public final RecyclerView attachmentList1;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final LinearLayout attachmentRoot1;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnAdd1;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnClose1;
    @NonNull
    public final CardView hise;
    @NonNull
    public final CardView hise1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final RelativeLayout parent1;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final LinearLayout reasonReject;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final Button reject;
    @NonNull
    public final RadioGroup rgroup;
    @NonNull
    public final Spinner spinner;

    /**
     * Views are stored by position. A swap between two parameters of the same type, such as
     * attachmentList and attachmentList1 or btnAdd and btnClose, would still compile but put views
     * in the wrong fields.
     */
    protected ActivityAllowancesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button accept, RecyclerView attachmentList, RecyclerView attachmentList1, LinearLayout attachmentRoot
        , LinearLayout attachmentRoot1, ImageView btnAdd, ImageView btnAdd1, ImageView btnClose
        , ImageView btnClose1, CardView hise, CardView hise1, ImageView imageView
        , ImageView imageView1, RelativeLayout parent, RelativeLayout parent1, RadioButton radio1
        , RadioButton radio2, LinearLayout reasonReject, RecyclerView recyclerview, Button reject
        , RadioGroup rgroup, Spinner spinner) {
        // localFieldCount is how many observable slots the base class reserves for change
        // listeners.
        super(bindingComponent, root, localFieldCount);
        this.accept = accept;
        this.attachmentList = attachmentList;
        this.attachmentList1 = attachmentList1;
        this.attachmentRoot = attachmentRoot;
        this.attachmentRoot1 = attachmentRoot1;
        this.btnAdd = btnAdd;
        this.btnAdd1 = btnAdd1;
        this.btnClose = btnClose;
        this.btnClose1 = btnClose1;
        this.hise = hise;
        this.hise1 = hise1;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.parent = parent;
        this.parent1 = parent1;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.reasonReject = reasonReject;
        this.recyclerview = recyclerview;
        this.reject = reject;
        this.rgroup = rgroup;
        this.spinner = spinner;
    }
    /**
     * Abstract, so the effect of a new or null model on the views depends on the subclass that
     * implements it.
     */
    public abstract void setVm(@Nullable AllowancesVM vm);

    @Nullable
    public AllowancesVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAllowancesBinding>inflate(inflater, cylanor.chase.employee.R.layout.activity_allowances, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the root comes back detached, and the caller
        // adds it to a container itself.
        return android.databinding.DataBindingUtil.<ActivityAllowancesBinding>inflate(inflater, cylanor.chase.employee.R.layout.activity_allowances, null, false, bindingComponent);
    }
    public static ActivityAllowancesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAllowancesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view already inflated from activity_allowances and
        // casts it to this type.
        return (ActivityAllowancesBinding)bind(bindingComponent, view, cylanor.chase.employee.R.layout.activity_allowances);
    }
}
