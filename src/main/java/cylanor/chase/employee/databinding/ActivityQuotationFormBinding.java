/*
 * Exposes the views of the activity_quotation_form layout as public final fields of an abstract
 * ViewDataBinding, and offers static factories to create it. Each inflate overload that takes no
 * component fills in DataBindingUtil's default one and delegates, ending in
 * DataBindingUtil.inflate with this layout id. The bind pair does the same through
 * ViewDataBinding.bind, for a view tree that already exists. A concrete subclass receives the
 * found views and hands them to the protected constructor.
 */
package cylanor.chase.employee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cylanor.chase.employee.R;

public abstract class ActivityQuotationFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText address;
    @NonNull
    public final EditText approxOrderValue;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final LinearLayout attachmentRoot;
    @NonNull
    public final TextView attachmentTextq;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final EditText companyName;
    @NonNull
    public final EditText concernedPerson;
    @NonNull
    public final EditText concernedPersonDesignation;
    @NonNull
    public final EditText emailId;
    @NonNull
    public final CardView hise;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText orderValueQuantity;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText quotationRequired;
    @NonNull
    public final EditText referenceDetails;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView titleCompanyDetail;
    /**
     * Each argument is stored once in the field of the same name, and localFieldCount goes
     * straight to ViewDataBinding. Most parameters are EditText, so a subclass that passes two of
     * them swapped still compiles but wires the wrong inputs; its argument order must follow this
     * parameter list exactly.
     */
    protected ActivityQuotationFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText address, EditText approxOrderValue, RecyclerView attachmentList, LinearLayout attachmentRoot, TextView attachmentTextq, ImageView btnAdd, ImageView btnClose, EditText companyName, EditText concernedPerson, EditText concernedPersonDesignation, EditText emailId, CardView hise, ImageView imageView, EditText mobile, EditText orderValueQuantity, RelativeLayout parent, ProgressBar progressBar, EditText quotationRequired, EditText referenceDetails, LinearLayout rootLayout, Button submit, TextView titleCompanyDetail) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.approxOrderValue = approxOrderValue;
        this.attachmentList = attachmentList;
        this.attachmentRoot = attachmentRoot;
        this.attachmentTextq = attachmentTextq;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.companyName = companyName;
        this.concernedPerson = concernedPerson;
        this.concernedPersonDesignation = concernedPersonDesignation;
        this.emailId = emailId;
        this.hise = hise;
        this.imageView = imageView;
        this.mobile = mobile;
        this.orderValueQuantity = orderValueQuantity;
        this.parent = parent;
        this.progressBar = progressBar;
        this.quotationRequired = quotationRequired;
        this.referenceDetails = referenceDetails;
        this.rootLayout = rootLayout;
        this.submit = submit;
        this.titleCompanyDetail = titleCompanyDetail;
    }
    @NonNull
    public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; a caller that needs a custom one calls the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, root, if given,
        // only informs layout parameters. The cast relies on this layout id producing a binding of
        // this type.
        return (ActivityQuotationFormBinding)DataBindingUtil.<ActivityQuotationFormBinding>inflate(inflater, R.layout.activity_quotation_form, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuotationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and unattached, so the returned tree gets no layout
        // parameters from a container until the caller adds it somewhere.
        return (ActivityQuotationFormBinding)DataBindingUtil.<ActivityQuotationFormBinding>inflate(inflater, R.layout.activity_quotation_form, null, false, component);
    }
    public static ActivityQuotationFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuotationFormBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects the root view of an already inflated activity_quotation_form tree, and casts the
        // binding returned for it to this type.
        return (ActivityQuotationFormBinding)bind(component, view, R.layout.activity_quotation_form);
    }
}
