/*
 * Holds one appointment record as Gson reads it from JSON, with every value kept as a raw string
 * or list, and lets it be passed between Android components as a Parcelable. The computed
 * properties turn the stored next date, next time and check-in time into display text, and they
 * compare the check-in time with the scheduled time to choose a red or green colour. Each getter
 * builds its own date formatters and parses the strings again on every read, so nothing is cached.
 * A property without Expose, such as email, is skipped only when Gson is configured to require
 * that annotation.
 */
package cylanor.chase.employee.models

import android.os.Parcelable
import android.support.v4.content.ContextCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M

/**
 * Parcelize writes and reads every primary-constructor property, so adding a constructor parameter
 * changes the parcel format. employee_name defaults to null when the constructor omits it.
 */
@Parcelize
data class AppointmentList(
        @Expose
        @SerializedName("probab_closing_date")
        var probab_closing_date: String?,
        @Expose
        @SerializedName("id")
        var id: String?,
        @Expose
        @SerializedName("remarks")
        var remarks: String?,
        @Expose
        @SerializedName("meeting_time")
        var meetingTime: String?,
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
        @SerializedName("reason")
        var reason: String?,
        @Expose
        @SerializedName("package_amount")
        var packageAmount: String?,
        @Expose
        @SerializedName("created")
        var created: String?,
        @Expose
        @SerializedName("emp_id")
        var customEmpId: String?,
        @Expose
        @SerializedName("updated")
        var updated: String?,
        @Expose
        @SerializedName("next_date")
        var nextDate: String?,
        @Expose
        @SerializedName("next_time")
        var nextTime: String?,
        @Expose
        @SerializedName("phone")
        var phone: String?,
        val email: String?,
        @Expose
        @SerializedName("checkin_time")
        var checkinTime: String?,
        @Expose
        @SerializedName("checkin_address")
        var checkin_address: String?,
        @Expose
        @SerializedName("checkin_latitude")
        var checkin_latitude: String?,
        @Expose
        @SerializedName("checkin_longitude")
        var checkin_longitude: String?,
        @Expose
        @SerializedName("institute_type")
        var institute_type: String?,
        val status_checkin_time: String?,
        val status_checkin_address: String?,
        val status_checkin_latitude: String?,
        val status_checkin_longitude: String?,
        val status_checkout_time: String?,
        val status_checkout_address: String?,
        val status_checkout_latitude: String?,
        val status_checkout_longitude: String?,
        val checkout_time: String?,
        val checkout_address: String?,
        val checkout_latitude: String?,
        val checkout_longitude: String?,
        val product_id: String?,
        @SerializedName("product_name")
        val product_name: String?,
        val quantity: String?,
        val discount: String?,
        val payment_mode: String?,
        val payment_det: String?,
        val business_hours: String?,
        val interested_count: String?,
        val checkin_count: String?,
        val travel_time: String?,
        val total_kms_travelled: String?,
        @Expose
        @SerializedName("attachments")
        var attachments: List<Attachment>?,
        @Expose
        @SerializedName("product_details")
        val productDetails: List<RegistrationProduct>?,
        @Expose
        @SerializedName("employee_name")
        var employee_name: String? = null
) : Parcelable {

    // Converts nextTime from 24-hour text to 12-hour display text. For example, 14:30:00 becomes
    // 2:30 PM, with the AM/PM text following the device locale.
    val formattedAppointmentTime: String?
        get() {
            // A time of 00:00:00 means no time was set, so no time is shown.
            if ("00:00:00".equals(nextTime!!, ignoreCase = true)) {
                return null
            }
            // The formatters use the device locale, so the output text can differ between devices.
            val sdfSource = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdfTarget = SimpleDateFormat("h:mm a", Locale.getDefault())
            return try {
                // If nextTime cannot be parsed, the catch block returns the raw string rather than
                // null, so callers still get something to show.
                sdfTarget.format(sdfSource.parse(nextTime))
            } catch (e: ParseException) {
                e.printStackTrace()
                nextTime
            }

        }

    // Converts nextDate from yyyy-MM-dd to MMM dd, yyyy. For example, month 03 and day 05 become
    // Mar 05 followed by the year. It returns null when M.isDateNull(nextDate) is true.
    val formattedAppointmentDate: String?
        get() {
            if (M.isDateNull(nextDate)) {
                return null
            }
            val sdfSource = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val sdfTarget = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            return try {
                sdfTarget.format(sdfSource.parse(nextDate))
            } catch (e: ParseException) {
                e.printStackTrace()
                // An unparseable date is shown as it was stored.
                nextDate
            }

        }

    val formattedCheckinTime: String?
        get() {
            // A missing checkinTime or "00:00:00" means there is no check-in, so the getter
            // returns null.
            if (checkinTime == null || "00:00:00".equals(checkinTime, ignoreCase = true)) {
                return null
            }
            val sdfSource = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdfTarget = SimpleDateFormat("h:mm a", Locale.getDefault())
            return try {
                // This uses the same HH:mm:ss to h:mm a conversion as the appointment time. A bad
                // value falls back to the raw checkinTime.
                sdfTarget.format(sdfSource.parse(checkinTime))
            } catch (e: ParseException) {
                e.printStackTrace()
                checkinTime
            }

        }

    // Both times are parsed as times of day only and are then compared. A scheduled time of
    // 10:00:00 with a check-in at 10:05:00 counts as late. A check-in at exactly 10:00:00 does not
    // count as late, because after is strict.
    private val isLate: Boolean
        get() {
            val timeFormat = "HH:mm:ss"
            val sdf = SimpleDateFormat(timeFormat, Locale.getDefault())
            try {
                val date1 = sdf.parse(this.nextTime)
                val date2 = sdf.parse(this.checkinTime)
                return date2.after(date1)
            } catch (e: ParseException) {
                e.printStackTrace()
                // If either time fails to parse, the check reports late, so the colour falls back
                // to red.
                return true
            }

        }

    // Resolves red when the check-in is late and green otherwise. It uses the application context
    // from App.getInstance(), so it needs no view or activity.
    val lateColor: Int
        get() = if (isLate)
            ContextCompat.getColor(App.getInstance(), R.color.red)
        else
            ContextCompat.getColor(App.getInstance(), R.color.green)
}
