package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.ArrayAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_complaint_status.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Complaints
import cylanor.chase.employee.utils.L

/** The complaint statuses a service visit can take, as the server lists them (get_industry, complaint_status). */
class ComplaintStatusActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ComplaintStatusActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, ComplaintStatusActivity::class.java))
        }
    }

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complaint_status)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        disposable.add(
            APIService.getEmployeeApi().getComplaintList("complaint_status")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if ("1".equals(it.success, ignoreCase = true) && it.data != null) {
                        listView.adapter = ArrayAdapter<Complaints>(this, android.R.layout.simple_list_item_1, it.data!!)
                    }
                }, {
                    L.e(TAG, "getComplaintList: ", it)
                })
        )
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
