/*
 * Holds one appointment record that Gson fills from JSON, each property bound to its JSON key by
 * @SerializedName; every field is nullable and starts as null. Computed read-only properties turn
 * the raw "HH:mm:ss" and "yyyy-MM-dd" strings into display text, falling back to the raw string
 * when parsing fails. isLate compares the scheduled next_time with checkin_time, and lateColor
 * turns that result into a red or green color from the app resources. Each getter reads the
 * current field values on every access, so later assignments show up in later reads.
 */
package cylanor.chase.employee.models.completeLists

import android.support.v4.content.ContextCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.models.Allowance.AllowanceDetail.Attachment
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.utils.M

class Appointment_list {

    @SerializedName("id") @Expose var id: String? = null
    @SerializedName("user_id") @Expose var user_id: String? = null
    @SerializedName("next_date") @Expose var next_date: String? = null
    @SerializedName("next_time") @Expose var next_time: String? = null
    @SerializedName("package_amount") @Expose var package_amount: String? = null
    /**
     * Typed Any? so Gson accepts any JSON value here, giving a String, number, map or list rather
     * than failing on a non-string.
     */
    @SerializedName("remarks") @Expose var remarks: Any? = null
    @SerializedName("reason") @Expose var reason: String? = null
    @SerializedName("discount") @Expose var discount: String? = null
    @SerializedName("business_hours") @Expose var business_hours: String? = null
    @SerializedName("company_name") @Expose var company_name: String? = null
    @SerializedName("institute_type") @Expose var institute_type: String? = null
    @SerializedName("company_address") @Expose var company_address: String? = null
    @SerializedName("phone") @Expose var phone: String? = null
    @SerializedName("email") @Expose var email: String? = null
    @SerializedName("company_visit") @Expose var company_visit: String? = null
    @SerializedName("travel_time") @Expose var travel_time: String? = null
    @SerializedName("total_kms_travelled") @Expose var total_kms_travelled: String? = null
    @SerializedName("concerned_person") @Expose var concerned_person: String? = null
    @SerializedName("concerned_person_designation") @Expose var concerned_person_designation: String? = null
    @SerializedName("payment_mode") @Expose var payment_mode: String? = null
    @SerializedName("payment_det") @Expose var payment_det: String? = null
    @SerializedName("status") @Expose var status: String? = null
    @SerializedName("interested_count") @Expose var interested_count: String? = null
    @SerializedName("created") @Expose var created: String? = null
    @SerializedName("updated") @Expose var updated: String? = null
    @SerializedName("status_checkin_time") @Expose var status_checkin_time: String? = null
    @SerializedName("status_checkin_latitude") @Expose var status_checkin_latitude: String? = null
    @SerializedName("status_checkin_longitude") @Expose var status_checkin_longitude: String? = null
    @SerializedName("status_checkin_address") @Expose var status_checkin_address: Any? = null
    @SerializedName("status_checkout_time") @Expose var status_checkout_time: String? = null
    @SerializedName("status_checkout_latitude") @Expose var status_checkout_latitude: String? = null
    @SerializedName("status_checkout_longitude") @Expose var status_checkout_longitude: String? = null
    @SerializedName("status_checkout_address") @Expose var status_checkout_address: Any? = null
    @SerializedName("checkin_time") @Expose var checkin_time: String? = null
    @SerializedName("checkin_latitude") @Expose var checkin_latitude: Any? = null
    @SerializedName("checkin_longitude") @Expose var checkin_longitude: Any? = null
    @SerializedName("checkin_address") @Expose var checkin_address: Any? = null
    @SerializedName("checkin_count") @Expose var checkin_count: String? = null
    @SerializedName("checkout_time") @Expose var checkout_time: String? = null
    @SerializedName("checkout_latitude") @Expose var checkout_latitude: String? = null
    @SerializedName("checkout_longitude") @Expose var checkout_longitude: String? = null
    @SerializedName("checkout_address") @Expose var checkout_address: Any? = null
    @SerializedName("employee_name") @Expose var employee_name: String? = null
    /**
     * The Kotlin name differs from the JSON key product_details, so the annotation value is what
     * deserialization depends on.
     */
    @SerializedName("product_details") @Expose var productDetails: List<RegistrationProduct>? = null
    @SerializedName("attachments") @Expose var attachments: List<Attachment>? = null
    @SerializedName("quantity") @Expose var quantity: String? = null
    @SerializedName("product_name") @Expose var product_name: String? = null
    @SerializedName("product_id") @Expose var product_id: String? = null

    val formattedAppointmentTime: String?
        get() {
            // next_time must be non-null here, because the !! assertion throws before any check; a
            // midnight value of 00:00:00 is treated as unset and yields null.
            if ("00:00:00".equals(next_time!!, ignoreCase = true)) {
                return null
            }
            // Parses 24-hour text and reformats it as 12-hour, e.g. 14:30:00 becomes 2:30 PM, with
            // the AM/PM marker taken from the default locale.
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
            return try {
                val time = sdf.parse(next_time)
                formatter.format(time)
            } catch (e: ParseException) {
                e.printStackTrace()
                // Unparseable input is returned unchanged, so callers can receive text in the
                // original format.
                next_time
            }

        }

    val formattedAppointmentDate: String?
        get() {
            // Null when M.isDateNull reports next_date as empty; otherwise yyyy-MM-dd is rewritten
            // as abbreviated month, two-digit day and four-digit year, or returned raw if parsing
            // fails.
            if (M.isDateNull(next_date)) {
                return null
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            return try {
                val time = sdf.parse(next_date)
                formatter.format(time)
            } catch (e: ParseException) {
                e.printStackTrace()
                next_date
            }

        }

    val formattedCheckinTime: String?
        get() {
            // A missing checkin_time or "00:00:00" is treated as no check-in and yields null.
            if (checkin_time == null || "00:00:00".equals(checkin_time, ignoreCase = true)) {
                return null
            }
            // Same 24-hour to 12-hour conversion as formattedAppointmentTime, with the raw
            // checkin_time as the fallback on a ParseException.
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
            return try {
                val time = sdf.parse(checkin_time)
                formatter.format(time)
            } catch (e: ParseException) {
                e.printStackTrace()
                checkin_time
            }

        }

    /**
     * True means late; only lateColor reads it.
     */
    private val isLate: Boolean
        get() {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // A missing scheduled or check-in time counts as late, so an appointment without a
            // check-in shows red.
            if (next_time == null || checkin_time == null) return true
            return try {
                val d1 = sdf.parse(next_time)
                val d2 = sdf.parse(checkin_time)
                // Both strings parse onto the same day, so only the time of day is compared, and
                // after is strict: next_time 10:00:00 with check-in 10:05:00 is late, while equal
                // times are on time.
                d2.after(d1)
            } catch (e: ParseException) {
                e.printStackTrace()
                // A parse failure also counts as late.
                true
            }

        }

    /**
     * Resolves the color through App.instance, so the application instance must be set before this
     * is read.
     */
    val lateColor: Int
        get() = if (isLate) ContextCompat.getColor(App.instance, R.color.red) else ContextCompat.getColor(App.instance, R.color.green)
}
