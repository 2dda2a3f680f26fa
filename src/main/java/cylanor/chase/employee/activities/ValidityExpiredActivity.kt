/*
 * Displays the validity-expired layout and keeps its pay button, looked up by id, in the pay
 * field, which stays null if the layout lacks it.
 */
package cylanor.chase.employee.activities

import android.os.Bundle
import android.widget.Button
import cylanor.chase.employee.R

class ValidityExpiredActivity : BaseActivity() {

    internal var pay: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validity_expired)

        pay = findViewById(R.id.pay)

        if (pay != null) {
            pay?.setOnClickListener { }
        }
    }


}
