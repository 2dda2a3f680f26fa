/*
 * Handles a client-list response by putting its appointment_list behind the company-name dropdown
 * and attaching the client click listener, or by showing a toast when this fails.
 */
package cylanor.chase.employee.activities

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast

import io.reactivex.functions.Consumer

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ClientListResponse

internal class ClientListConsumer(val activity: DailyReportActivity) : Consumer<ClientListResponse> {
    override fun accept(response: ClientListResponse?) {
        if (response != null) {
            // success is compared to "1" ignoring case; a true flag with a null list still falls
            // to the message toast.
            if ("1".equals(response.success, true) && response.appointment_list != null) {
                val appointmentList = response.appointment_list
                val clientAdapter = ArrayAdapter(
                        activity,
                        android.R.layout.simple_dropdown_item_1line,
                        appointmentList!!)
                activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteCompanyName)
                        .setAdapter(clientAdapter)
                // Passing this consumer lets the listener reach the same activity to fill the
                // other fields.
                activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteCompanyName)
                        .onItemClickListener = ClientItemClickListener(this)
            } else
                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
        } else
            Toast.makeText(activity, "unexpected error occurred", Toast.LENGTH_SHORT).show()
    }
}
