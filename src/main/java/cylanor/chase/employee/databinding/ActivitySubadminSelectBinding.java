/*
 * Declares the binding type for the activity_subadmin_select layout. It gives typed final
 * references to the layout's cards, image views, labels, linear layouts, grid view, recycler view
 * and floating action button. It has no bindable variables. The constructor only stores views that
 * a subclass has already looked up and cast. The static inflate and bind overloads create an
 * instance through DataBindingUtil with that layout id, using the default component when none is
 * given.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;

/**
 * Abstract, so an instance comes only from a subclass through the static factories below. Callers
 * then read the public view fields.
 */
public abstract class ActivitySubadminSelectBinding extends ViewDataBinding {

    @NonNull
    public final CardView addEmployee;
    @NonNull
    public final CardView addService;
    @NonNull
    public final LinearLayout addSubadmin;
    @NonNull
    public final CardView asEmployee;
    @NonNull
    public final CardView cardLocation;
    @NonNull
    public final CardView cardShift;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView fullImageView;
    @NonNull
    public final ImageView fullImageView2;
    @NonNull
    public final ImageView fullImageView3;
    @NonNull
    public final ImageView fullImageViewSubadmin;
    @NonNull
    public final GridView gridViewSubadmin;
    @NonNull
    public final TextView imageText3;
    @NonNull
    public final TextView imgaeText;
    @NonNull
    public final TextView imgaeText2;
    @NonNull
    public final TextView imgaeTextService;
    @NonNull
    public final TextView imgaeTextSubadmin;
    @NonNull
    public final TextView imgaeTextSubadminService;
    @NonNull
    public final LinearLayout layoutLocation;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RecyclerView ourProducts1;
    @NonNull
    public final LinearLayout scroll;
    @NonNull
    public final ImageView service;
    @NonNull
    public final ImageView serviceImageView;
    @NonNull
    public final TextView useful;
    @NonNull
    public final CardView viewEmployee;
    @NonNull
    public final CardView viewService;
    @NonNull
    public final LinearLayout viewServiceLinear;
    @NonNull
    public final LinearLayout viewSubadminLinear;

    /**
     * The parameter list fixes the order in which a subclass must pass its cast views. Adding,
     * removing or reordering a view means changing both this list and every call to it.
     * _localFieldCount goes to the superclass, which uses it to size its observed-field slots.
     */
    protected ActivitySubadminSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView addEmployee
        , CardView addService
        , LinearLayout addSubadmin
        , CardView asEmployee
        , CardView cardLocation
        , CardView cardShift
        , FloatingActionButton fab
        , ImageView fullImageView
        , ImageView fullImageView2
        , ImageView fullImageView3
        , ImageView fullImageViewSubadmin
        , GridView gridViewSubadmin
        , TextView imageText3
        , TextView imgaeText
        , TextView imgaeText2
        , TextView imgaeTextService
        , TextView imgaeTextSubadmin
        , TextView imgaeTextSubadminService
        , LinearLayout layoutLocation
        , LinearLayout linearLayout
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , RecyclerView ourProducts1
        , LinearLayout scroll
        , ImageView service
        , ImageView serviceImageView
        , TextView useful
        , CardView viewEmployee
        , CardView viewService
        , LinearLayout viewServiceLinear
        , LinearLayout viewSubadminLinear
    ) {
        // Hands the component, root and field count to ViewDataBinding before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addEmployee = addEmployee;
        this.addService = addService;
        this.addSubadmin = addSubadmin;
        this.asEmployee = asEmployee;
        this.cardLocation = cardLocation;
        this.cardShift = cardShift;
        this.fab = fab;
        this.fullImageView = fullImageView;
        this.fullImageView2 = fullImageView2;
        this.fullImageView3 = fullImageView3;
        this.fullImageViewSubadmin = fullImageViewSubadmin;
        this.gridViewSubadmin = gridViewSubadmin;
        this.imageText3 = imageText3;
        this.imgaeText = imgaeText;
        this.imgaeText2 = imgaeText2;
        this.imgaeTextService = imgaeTextService;
        this.imgaeTextSubadmin = imgaeTextSubadmin;
        this.imgaeTextSubadminService = imgaeTextSubadminService;
        this.layoutLocation = layoutLocation;
        this.linearLayout = linearLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.ourProducts1 = ourProducts1;
        this.scroll = scroll;
        this.service = service;
        this.serviceImageView = serviceImageView;
        this.useful = useful;
        this.viewEmployee = viewEmployee;
        this.viewService = viewService;
        this.viewServiceLinear = viewServiceLinear;
        this.viewSubadminLinear = viewSubadminLinear;
    }

    /**
     * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent(),
     * which is null unless the app has registered one.
     */
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return (ActivitySubadminSelectBinding)DataBindingUtil.<ActivitySubadminSelectBinding>inflate(inflater, R.layout.activity_subadmin_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // parameters until the caller adds it.
        return (ActivitySubadminSelectBinding)DataBindingUtil.<ActivitySubadminSelectBinding>inflate(inflater, R.layout.activity_subadmin_select, null, false, bindingComponent);
    }
    public static ActivitySubadminSelectBinding bind(@NonNull View view) {
        // Uses the default component, just as the inflate overloads without a component argument
        // do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_subadmin_select instead of inflating a new one,
     * so the existing view tree is reused.
     */
    public static ActivitySubadminSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubadminSelectBinding)bind(bindingComponent, view, R.layout.activity_subadmin_select);
    }
}
