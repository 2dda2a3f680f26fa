package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AddTargetActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * One target (get_single_target): the product and quantity or the target's text, and its dates.
 * Admins and sub-admins can edit it in AddTargetActivity.
 */
class TargetInfoActivity : BaseActivity() {
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_target_info)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Target"
        val edit = findViewById<Button>(R.id.editTarget)
        edit.visibility = if (PreferenceUtils.getInstance().isEmployee) View.GONE else View.VISIBLE
        edit.setOnClickListener { AddTargetActivity.startEdit(this, intent.getStringExtra("id")) }
    }

    override fun onResume() {
        super.onResume()
        disposable.add(APIService.getEmployeeApi().getSingleTarget(intent.getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val data = response.data
                    if ("1" == response.success && data != null) {
                        findViewById<TextView>(R.id.targetText).text =
                                if (data.product_name.isNullOrEmpty()) data.targetDetails else "${data.product_name} x ${data.quantity}"
                        findViewById<TextView>(R.id.targetDates).text = "${M.getFormattedDate(data.fromDate)} - ${M.getFormattedDate(data.toDate)}"
                    } else {
                        SnackBarUtils.show(findViewById(R.id.targetText), response.message)
                    }
                }, { SnackBarUtils.show(findViewById(R.id.targetText), it.localizedMessage) }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        fun start(context: Context, id: String?, fromAdmin: Boolean) {
            val starter = Intent(context, TargetInfoActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("from_admin", fromAdmin)
            context.startActivity(starter)
        }
    }
}
