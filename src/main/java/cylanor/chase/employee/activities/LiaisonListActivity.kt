package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.LiaisonAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityLaisionOfficierBinding
import cylanor.chase.employee.models.LiaisonList
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Liaison officer visits. Started from home it lists one employee's visits of the day
 * (get_liaison_list); with ACTION_ADD it is the visit form (activity_laision_officier,
 * create_tracker_liaison) with meeting check-in and check-out.
 */
class LiaisonListActivity : LocationAwareActivity() {

    companion object {
        private const val TAG = "LiaisonListActivity"
        const val ACTION_FROM_HISTORY = "cylanor.my.employee.tracker.activities.LiaisonListActivity.fromHistory"
        const val ACTION_ADD = "cylanor.my.employee.tracker.activities.LiaisonListActivity.addLiaison"

        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, LiaisonListActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }

        fun startToAdd(context: Context) {
            val intent = Intent(context, LiaisonListActivity::class.java)
            intent.action = ACTION_ADD
            context.startActivity(intent)
        }
    }

    private val disposable = CompositeDisposable()
    private var model: EmployeeModel? = null
    private var liaisonAdapter: LiaisonAdapter? = null
    private var binding: ActivityLaisionOfficierBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (ACTION_ADD == intent.action) {
            createForm()
        } else {
            createList()
        }
    }

    private fun createList() {
        setContentView(R.layout.activity_service_list)
        title = "Liaison Visits"
        model = intent.getParcelableExtra("model")
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        liaisonAdapter = LiaisonAdapter(ArrayList(), this, intent.action)
        recyclerView.adapter = liaisonAdapter
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { getLiaisonList() }
        val fab = findViewById<FloatingActionButton>(R.id.fab)
        if (PreferenceUtils.getInstance().isEmployee && ACTION_FROM_HISTORY != intent.action) {
            fab.setOnClickListener { startToAdd(this) }
        } else {
            fab.hide()
        }
    }

    private fun getLiaisonList() {
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.isRefreshing = true
        // an admin's history card passes the employee it shows
        val userId = model?.id ?: intent.getStringExtra("id") ?: PreferenceUtils.getInstance().userId
        // the history screen passes the day it shows; otherwise today
        disposable.add(APIService.employeeApi.getLiaisonAppt(userId, intent.getStringExtra("created") ?: M.todayDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    if ("1" == it.success && it.liaison_list != null) {
                        liaisonAdapter?.setData(it.liaison_list!!)
                    } else {
                        liaisonAdapter?.setData(ArrayList())
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    refreshLayout.isRefreshing = false
                    Log.e(TAG, "getLiaisonList: ", it)
                    Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    private fun createForm() {
        val binding: ActivityLaisionOfficierBinding = DataBindingUtil.setContentView(this, R.layout.activity_laision_officier)
        this.binding = binding
        title = "Liaison Visit"
        binding.attachmentRoot.visibility = View.GONE
        binding.attachmentText1.visibility = View.GONE
        binding.jobAssignedBy.adapter = ArrayAdapter(this, R.layout.item_spinner_text, resources.getStringArray(R.array.job_assigned_by))
        binding.submit1.setOnClickListener { createLiaison() }
        updateMeetingButtons()
        disposable.add(APIService.employeeApi.getLiaisonList("liaison")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if ("1" == it.success && it.data != null) {
                        binding.typeOfVisit.adapter = ArrayAdapter<LiaisonList>(this, R.layout.item_spinner_text, it.data!!)
                    } else {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }, { Log.e(TAG, "getLiaisonList: ", it) }))
    }

    private fun createLiaison() {
        val binding = binding ?: return
        if (!validate()) return
        var companyVisit = ""
        when (binding.radioCallOrDirect.checkedRadioButtonId) {
            R.id.calling -> companyVisit = "Calling"
            R.id.direct -> companyVisit = "Direct"
        }
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.employeeApi.createLiaisonAppt(
                M.createPartFromString(binding.companyName.text.toString()),
                M.createPartFromString(binding.concernedPerson.text.toString()),
                M.createPartFromString(binding.address.text.toString()),
                M.createPartFromString(binding.concernedPersonDesignation.text.toString()),
                M.createPartFromString(companyVisit),
                M.createPartFromString(binding.mobile.text.toString()),
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPartFromString(binding.typeOfVisit.selectedItem?.toString()),
                M.createPartFromString(binding.emailId.text.toString()),
                M.createPartFromString(binding.jobAssignedBy.selectedItem?.toString()),
                M.createPartFromString(""),
                mutableListOf(),
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get()),
                M.createPartFromString(binding.description.text.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if ("1" == it.success) finish()
                }, {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    override fun validate(): Boolean {
        val binding = binding ?: return false
        val message = when {
            TextUtils.isEmpty(binding.companyName.text.toString()) -> "Enter company name"
            TextUtils.isEmpty(binding.concernedPerson.text.toString()) -> "Please enter concerned person name"
            TextUtils.isEmpty(binding.mobile.text.toString()) -> "Please enter mobile number"
            else -> return true
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        return false
    }

    override fun updateMeetingButtons() {
        val binding = binding ?: return
        binding.meetingI.isEnabled = meetingInDone.get() != true
        binding.meetingOut.isEnabled = meetingInDone.get() == true && meetingOutDone.get() != true
        binding.viewCheckContainer.visibility = if (meetingInDone.get() == true) View.VISIBLE else View.GONE
        binding.viewMeetingIn.visibility = if (meetingInDone.get() == true) View.VISIBLE else View.GONE
        binding.viewMeetingOut.visibility = if (meetingOutDone.get() == true) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (liaisonAdapter != null) getLiaisonList()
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
