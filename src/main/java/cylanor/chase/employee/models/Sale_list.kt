package cylanor.chase.employee.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One sales appointment. Times and coordinates are text; a time of "00:00:00" means unset.
 */
@Parcelize
data class Sale_list(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("reason")
    var reason: String?,
    @Expose
    @SerializedName("p_o_detail")
    var p_o_detail: String?,
    @Expose
    @SerializedName("next_date")
    var next_date: String?,
    @Expose
    @SerializedName("next_time")
    var next_time: String?,
    @Expose
    @SerializedName("checkin_time")
    var checkin_time: String?,
    @Expose
    @SerializedName("checkin_latitude")
    var checkin_latitude: String?,
    @Expose
    @SerializedName("checkin_longitude")
    var checkin_longitude: String?,
    @Expose
    @SerializedName("checkout_time")
    var checkout_time: String?,
    // The form's fields, as create_tracker_sales takes them
    var company_name: String? = null,
    var concerned_person: String? = null,
    var company_address: String? = null,
    var concerned_person_designation: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var company_visit: String? = null,
    var visit_type: String? = null,
    var product: String? = null,
    var brand: String? = null,
    var industry: String? = null,
    var material_delivered: String? = null,
    var detail: String? = null,
    var is_existing: String? = null,
    var status_checkin_time: String? = null,
    var status_checkin_address: String? = null,
    var status_checkout_time: String? = null,
    var status_checkout_address: String? = null,
    var attachments: List<Attachment>? = null
) : Parcelable
