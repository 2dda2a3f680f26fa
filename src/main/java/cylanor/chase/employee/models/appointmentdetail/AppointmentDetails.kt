/*
 * Gson model of one appointment record, holding company and contact details, visit status, the
 * next date and time, a reason, a package amount, timestamps, an achieved-target count and the
 * attachments list.
 */
package cylanor.chase.employee.models.appointmentdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its SerializedName, and Expose keeps it included even
 * when Gson excludes unannotated fields; every scalar, ids, amounts, counts and dates included, is
 * a nullable String, so any number or date conversion must happen outside this class, and the
 * attachments list and its entries may each be null.
 */
data class AppointmentDetails(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("user_id")
    var userId: String?,
    @Expose
    @SerializedName("company_name")
    var companyName: String?,
    @Expose
    @SerializedName("concerned_person")
    var concernedPerson: String?,
    @Expose
    @SerializedName("company_address")
    var companyAddress: String?,
    @Expose
    @SerializedName("concerned_person_designation")
    var concernedPersonDesignation: String?,
    @Expose
    @SerializedName("company_visit")
    var companyVisit: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("next_date")
    var nextDate: String?,
    @Expose
    @SerializedName("next_time")
    var nextTime: String?,
    @Expose
    @SerializedName("reason")
    var reason: String?,
    @Expose
    @SerializedName("package_amount")
    var packageAmount: String?,
    @Expose
    @SerializedName("created")
    var created: String?,
    @Expose
    @SerializedName("updated")
    var updated: String?,
    @Expose
    @SerializedName("target_achieved_count")
    var targetAchievedCount: String?,
    @Expose
    @SerializedName("attachments")
    var attachments: List<Attachment?>?
)
