/*
 * Holds one attendance record that Gson builds from JSON, pairing a user's check-in and check-out
 * details. @SerializedName ties each exposed property to a snake_case key, so customEmpId, for
 * example, reads from emp_id. Every property is a nullable String, including times, coordinates
 * and image fields. No parsing or validation happens here, and keys missing from the JSON come
 * through as null.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Attendence(
    @Expose
    @SerializedName("employee_name")
    var employee_name: String?,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("employee_id")
    var employeeId: String?,
    @Expose
    @SerializedName("emp_id")
    var customEmpId: String?,
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("user_id")
    var userId: String?,
    @Expose
    @SerializedName("checkin_location")
    var checkinLocation: String?,
    @Expose
    @SerializedName("checkin_latitude")
    var checkinLatitude: String?,
    @Expose
    @SerializedName("checkin_longitude")
    var checkinLongitude: String?,
    @Expose
    @SerializedName("checkin_time")
    var checkinTime: String?,
    @Expose
    @SerializedName("checkout_location")
    var checkoutLocation: String?,
    @Expose
    @SerializedName("checkout_latitude")
    var checkoutLatitude: String?,
    @Expose
    @SerializedName("checkout_longitude")
    var checkoutLongitude: String?,
    @Expose
    @SerializedName("route_plan")
    var routePlan: String?,
    @Expose
    @SerializedName("checkout_time")
    var checkoutTime: String?,
    @Expose
    @SerializedName("checkin_image")
    var checkinImage: String?,
    @Expose
    @SerializedName("checkout_image")
    var checkoutImage: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("created")
    var created: String?,
    @Expose
    @SerializedName("updated")
    var updated: String?,
    var tbl_type: String?,
    var duration: String?,
    var usr_type: String?,
    var shift_name : String?
)
