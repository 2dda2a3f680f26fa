/*
 * Declares the typed handle to the subscription screen's layout. It has one final field per view,
 * filled once by the constructor from whichever concrete subclass mapped the layout. It also holds
 * a nullable SubscriptionVM that subclasses store through setVm. The static inflate overloads
 * build a new view hierarchy from R.layout.activity_subscription, and the bind overloads attach to
 * a hierarchy that already exists. The overloads without a component pass DataBindingUtil's
 * default component. Callers reach the views and the view model through this type without needing
 * the concrete subclass.
 */
package cylanor.chase.employee.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.SubscriptionVM;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected SubscriptionVM mVm;
    /**
     * Each view field is set once in the constructor and never reassigned. It refers to the
     * matching view inside the layout's hierarchy.
     */
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView colon;
    @NonNull
    public final TextView colon2;
    @NonNull
    public final TextView colon4;
    @NonNull
    public final TextView colon5;
    @NonNull
    public final TextView colon6;
    @NonNull
    public final TextView colon7;
    @NonNull
    public final TextView colon8;
    @NonNull
    public final TextView colon9;
    @NonNull
    public final TextView currentPlan;
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView dayview;
    @NonNull
    public final TextView direct;
    @NonNull
    public final TextView earn;
    @NonNull
    public final LinearLayout earnSubscptn;
    @NonNull
    public final TextView group;
    @NonNull
    public final TextView mId;
    @NonNull
    public final TextView patransactionid;
    @NonNull
    public final Button pay;
    @NonNull
    public final TextView paymentid;
    @NonNull
    public final TextView paymentmethd;
    @NonNull
    public final TextView paymentmethdview1;
    @NonNull
    public final TextView paymentmethdview2;
    @NonNull
    public final TextView paymentmethdview3;
    @NonNull
    public final TextView paymentmethdview4;
    @NonNull
    public final TextView paymentmethdview5;
    @NonNull
    public final TextView paymentmethdview6;
    @NonNull
    public final TextView paymentmethdview7;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button trial;
    @NonNull
    public final TextView upto;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments follow the same order as the field assignments below. Many share the TextView
     * type, so passing two of them in swapped order would still compile but bind the wrong views.
     */
    protected ActivitySubscriptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView amount
        , TextView colon
        , TextView colon2
        , TextView colon4
        , TextView colon5
        , TextView colon6
        , TextView colon7
        , TextView colon8
        , TextView colon9
        , TextView currentPlan
        , TextView day
        , TextView dayview
        , TextView direct
        , TextView earn
        , LinearLayout earnSubscptn
        , TextView group
        , TextView mId
        , TextView patransactionid
        , Button pay
        , TextView paymentid
        , TextView paymentmethd
        , TextView paymentmethdview1
        , TextView paymentmethdview2
        , TextView paymentmethdview3
        , TextView paymentmethdview4
        , TextView paymentmethdview5
        , TextView paymentmethdview6
        , TextView paymentmethdview7
        , ProgressBar progress
        , Button trial
        , TextView upto
    ) {
        // The superclass is set up first so the binding is registered before any field is filled.
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.colon = colon;
        this.colon2 = colon2;
        this.colon4 = colon4;
        this.colon5 = colon5;
        this.colon6 = colon6;
        this.colon7 = colon7;
        this.colon8 = colon8;
        this.colon9 = colon9;
        this.currentPlan = currentPlan;
        this.day = day;
        this.dayview = dayview;
        this.direct = direct;
        this.earn = earn;
        this.earnSubscptn = earnSubscptn;
        this.group = group;
        this.mId = mId;
        this.patransactionid = patransactionid;
        this.pay = pay;
        this.paymentid = paymentid;
        this.paymentmethd = paymentmethd;
        this.paymentmethdview1 = paymentmethdview1;
        this.paymentmethdview2 = paymentmethdview2;
        this.paymentmethdview3 = paymentmethdview3;
        this.paymentmethdview4 = paymentmethdview4;
        this.paymentmethdview5 = paymentmethdview5;
        this.paymentmethdview6 = paymentmethdview6;
        this.paymentmethdview7 = paymentmethdview7;
        this.progress = progress;
        this.trial = trial;
        this.upto = upto;
    }

    /**
     * Abstract so that the concrete subclass can store mVm and react to the change; callers only
     * see this signature.
     */
    public abstract void setVm(@Nullable SubscriptionVM vm);

    @Nullable
    public SubscriptionVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the concrete binding for this layout id; the type argument only
        // narrows the result's static type.
        return DataBindingUtil.<ActivitySubscriptionBinding>inflate(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attachment, the view gets no parent layout parameters, and the
        // caller must add it to a hierarchy itself.
        return DataBindingUtil.<ActivitySubscriptionBinding>inflate(inflater, R.layout.activity_subscription, null, false, component);
    }
    /**
     * For a view that was inflated elsewhere without going through one of the inflate methods
     * above.
     */
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast and the layout id both assume the view was inflated from activity_subscription.
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
