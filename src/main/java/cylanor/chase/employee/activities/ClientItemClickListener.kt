/*
 * Fills the address, mobile, email, concerned-person and designation fields of the consumer's
 * activity when a client entry in the company-name dropdown is picked.
 */
package cylanor.chase.employee.activities

import android.view.View
import android.widget.AdapterView
import android.widget.EditText

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ClientListResponse

internal class ClientItemClickListener(val consumer: ClientListConsumer) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast fails if the adapter holds another type; a null item sends null to every
        // setText below.
        val model = parent?.getItemAtPosition(position) as ClientListResponse.ClientListModel?

        consumer.activity.findViewById<EditText>(R.id.autoCompleteAddress).setText(model?.company_address)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteMobileNo).setText(model?.phone)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteEmail).setText(model?.email)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteConcernedPerson).setText(model?.concerned_person)
        consumer.activity.findViewById<EditText>(R.id.autoCompleteDesignation).setText(model?.concerned_person_designation)
    }
}
