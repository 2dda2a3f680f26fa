/*
 * Models a client list reply that adds an optional list of entries to BaseResponse. Each entry's
 * data-class equality, hashCode and copy depend on company_name alone, and its other fields are
 * readable but not settable from outside.
 */
package cylanor.chase.employee.models

import java.util.ArrayList

data class ClientListResponse(
    val appointment_list: ArrayList<ClientListModel>?
) : BaseResponse() {
    data class ClientListModel(
        val company_name: String
    ) {
        // Filled in by deserialization; not part of equals, hashCode or copy.
        var id: String? = null
            private set
        var company_address: String? = null
            private set
        var company_visit: String? = null
            private set
        var concerned_person: String? = null
            private set
        var concerned_person_designation: String? = null
            private set
        var phone: String? = null
            private set
        var email: String? = null
            private set
        var last_date: String? = null
            private set
        var last_time: String? = null
            private set
        var status: String? = null
            private set
        var types: String? = null
            private set

        /**
         * Any code that renders an entry through toString shows only the company name.
         */
        override fun toString(): String {
            return company_name
        }
    }

}
