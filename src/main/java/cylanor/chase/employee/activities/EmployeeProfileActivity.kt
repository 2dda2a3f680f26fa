/*
 * Shows the employee profile layout for one employee. start packs an EmployeeModel as the "model"
 * extra, and onCreate reads it back into model before inflating the layout.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeModel

class EmployeeProfileActivity: AppCompatActivity(){

    private var model: EmployeeModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getParcelableExtra("model")
        setContentView(R.layout.activity_employee_profile)
    }

    companion object {
        /**
         * A null model is still put under "model", and onCreate then reads it back as null.
         */
        fun start(context: Context, model: EmployeeModel?){
            val intent = Intent(context,EmployeeProfileActivity::class.java)
            intent.putExtra("model",model)
            context.startActivity(intent)
        }
    }
}
