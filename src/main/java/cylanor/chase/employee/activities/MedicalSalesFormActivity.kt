package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import com.google.gson.JsonObject
import com.learnpainless.core.utils.LPLUtils
import cylanor.chase.employee.ChaseException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.MedicalSaleModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.combine
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_medical_sales_form.*

/**
 * A BD/PMS status record: a new one (create_tracker_bd_pms_status), or one from the list, whose
 * detail is read from get_bd_pms_detail and sent back under its id when saved.
 */
class MedicalSalesFormActivity : BaseActivity() {

    companion object {
        fun start(context: Context, sale: MedicalSaleModel? = null) {
            val intent = Intent(context, MedicalSalesFormActivity::class.java)
            intent.putExtra("sale", sale)
            context.startActivity(intent)
        }
    }

    private val disposable = CompositeDisposable()
    private var sale: MedicalSaleModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_sales_form)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        sale = intent.getParcelableExtra("sale")
        title = if (sale == null) "BD/PMS Status" else "BD/PMS Status Detail"
        sale?.id?.let { getDetail(it) }
        submit.setOnClickListener { save() }
    }

    private fun getDetail(id: String) {
        disposable.add(APIService.employeeApi.getMedicalSaleDetail(id).combine().map {
            if (it.get("success")?.asString == "1" && it.has("data")) it.getAsJsonObject("data") else throw ChaseException(it.get("message")?.asString)
        }.subscribe({ showDetail(it) }, { Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show() }))
    }

    private fun showDetail(data: JsonObject) {
        fun text(key: String) = data.get(key)?.takeIf { !it.isJsonNull }?.asString
        statusType.setText(text("status_type"))
        serialNo.setText(text("s_no"))
        doctorName.setText(text("doctor_name"))
        mobileNo.setText(text("mobile_no"))
        city.setText(text("city"))
        status.setText(text("status"))
        remarks.setText(text("remarks"))
    }

    private fun save() {
        val required = listOf<Pair<EditText, String>>(statusType to "Enter the status type", doctorName to "Enter the doctor's name", status to "Enter the status")
        for ((field, message) in required) {
            if (TextUtils.isEmpty(field.text.toString())) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                return
            }
        }
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.employeeApi.addMedicalSale(
                M.createPartFromString(sale?.id),
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPartFromString(statusType.text.toString()),
                M.createPartFromString(serialNo.text.toString()),
                M.createPartFromString(remarks.text.toString()),
                M.createPartFromString(status.text.toString()),
                M.createPartFromString(doctorName.text.toString()),
                M.createPartFromString(mobileNo.text.toString()),
                M.createPartFromString(city.text.toString()),
                mutableListOf()).combine().subscribe({
            LPLUtils.hideProgress(progressDialog)
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            if (it.success == "1") finish()
        }, {
            LPLUtils.hideProgress(progressDialog)
            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
        }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
