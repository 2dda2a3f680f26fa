/*
 * Activity that only inflates the client detail layout, with no data loading or listeners of its
 * own.
 */
package cylanor.chase.employee.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import cylanor.chase.employee.R

class ClientDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client_detail)
    }
}
