/*
 * Models a server response whose payload is a nullable ArrayList of Service_list entries, on top
 * of whatever BaseResponse contributes. The nested ServiceModel takes company_name as its only
 * constructor value and carries 45 nullable String fields for visit, complaint, check-in/check-out
 * and OTP details. Those fields have private setters and nothing in the class assigns them, so
 * they read as null unless their backing fields are set reflectively.
 */
package cylanor.chase.employee.models

/**
 * data is nullable, so a missing or null JSON array gives null rather than an empty list, and
 * callers must handle both cases. As the only constructor property, data alone decides equals,
 * hashCode and copy; BaseResponse state is ignored.
 */
data class ServiceTeamResponse(
    val data: ArrayList<Service_list>?
) : BaseResponse() {
    // Only company_name takes part in equals/hashCode/copy; the rest is filled in by deserialization.
    data class ServiceModel(
        val company_name: String
    ) {
        /**
         * Private setters let other code read these fields but never assign them, and each starts
         * as null, so every read needs a null check.
         */
        var id: String? = null
            private set
        var visit_type: String? = null
            private set
        var email: String? = null
            private set
        var concerned_person: String? = null
            private set
        var company_address: String? = null
            private set
        var phone: String? = null
            private set
        var concerned_person_designation: String? = null
            private set
        var company_visit: String? = null
            private set
        var meeting_time: String? = null
            private set
        var warranty_type: String? = null
            private set
        var action: String? = null
            private set
        var admin_id: String? = null
            private set
        var user_id: String? = null
            private set
        var complaint_status: String? = null
            private set
        var complaint_description: String? = null
            private set
        var brand: String? = null
            private set
        var industry: String? = null
            private set
        var status: String? = null
            private set
        var next_date: String? = null
            private set
        var next_time: String? = null
            private set
        var checkin_time: String? = null
            private set
        var checkin_address: String? = null
            private set
        /**
         * Coordinates are stored as Strings, so any map or distance use must parse them and cope
         * with null or non-numeric text.
         */
        var checkin_latitude: String? = null
            private set
        var checkin_longitude: String? = null
            private set
        var status_checkin_time: String? = null
            private set
        var status_checkin_address: String? = null
            private set
        var status_checkin_latitude: String? = null
            private set
        var status_checkin_longitude: String? = null
            private set
        var status_checkout_time: String? = null
            private set
        var status_checkout_address: String? = null
            private set
        var status_checkout_latitude: String? = null
            private set
        var status_checkout_longitude: String? = null
            private set
        var reason: String? = null
            private set
        var detail: String? = null
            private set
        var p_o_detail: String? = null
            private set
        var material_delivered: String? = null
            private set
        var types: String? = null
            private set
        var otp: String? = null
            private set
        var is_otp: String? = null
            private set
        var verify_otp: String? = null
            private set
        var customer_type: String? = null
            private set
        var remarks: String? = null
            private set
        var created: String? = null
            private set
        var updated: String? = null
            private set
        var employee_name: String? = null
            private set

        /**
         * Returns only company_name, so string templates and anything else that calls toString
         * show the company name instead of the generated data-class text.
         */
        override fun toString(): String {
            return company_name
        }
    }
}
