/*
 * Shows a list of quotations fetched from the employee API, either for the signed-in user or for
 * an employee passed in the launching intent. The user's role from PreferenceUtils decides the
 * title and whether the add button is hidden, shown, or opens the quotation form. Each fetch
 * subscribes on the io scheduler and delivers its result on the main thread, where it hides the
 * shimmer placeholder and fills the adapter. The fetch is held in a CompositeDisposable that
 * onDestroy clears.
 */
package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import com.facebook.shimmer.ShimmerFrameLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.QuotationAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils

class QuotationListActivity : AppCompatActivity() {

    internal var quotationAdapter: QuotationAdapter? = null
    internal var fab: FloatingActionButton? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    private var recyclerView: RecyclerView? = null
    private val TAG = "SalesListActivity"
    internal var progressBar: ProgressBar? = null
    internal var model: EmployeeModel? = null
    /**
     * Collects every API subscription so onDestroy can drop them together, which keeps callbacks
     * from touching views after the activity is gone.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)
        // This is null when the screen is started through start(), and set when it is opened
        // through startFromHome for a particular employee.
        model = intent.getParcelableExtra("model")
        progressBar = findViewById(R.id.progressBar)
        title = "Enquiry List"
        try {
            // Title shows the first word of the selected employee's name
            if (!PreferenceUtils.getInstance().isEmployee && model != null)
                // The name is split on single spaces and trailing empty pieces are dropped, so
                // "Alpha Beta" gives "Alpha". A null or empty name throws here, the catch below
                // handles it, and the title stays "Enquiry List".
                title = getString(R.string.enquiry_text, model?.name?.split(Regex(" "))?.dropLastWhile { it.isEmpty() }!!.toTypedArray()[0])
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recyclerView = findViewById(R.id.recyclerView)
        fab = findViewById(R.id.fab)
        // Admins never see the add button, and sub-admins see it only on their own list, when no
        // model was passed. Employees get a click handler that opens the quotation form, and the
        // button keeps the visibility set by the layout.
        if (PreferenceUtils.getInstance().isAdmin) {
            fab?.visibility = View.GONE
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            if (model == null) {
                fab?.visibility = View.VISIBLE
            } else
                fab?.visibility = View.GONE
        } else if (PreferenceUtils.getInstance().isEmployee) {
            fab?.setOnClickListener {
                QuotationFormActivity.start(this@QuotationListActivity)
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)
        quotationAdapter = QuotationAdapter(mutableListOf(), this)
        recyclerView?.adapter = quotationAdapter

        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        getQuotationList()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @SuppressLint("CheckResult")
    fun getQuotationList() {
        findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).startShimmer()
        // An employee passed in through the intent takes priority over the signed-in user's id.
        var id = if (model != null) model?.id else PreferenceUtils.getInstance().userId
        val intent = intent
        // An intent whose action is "enquiry", matched in any letter case, overrides both ids with
        // its "id" extra.
        if ("enquiry".equals(intent.action, true)) {
            id = intent.getStringExtra("id")
        }
        simpleDateFormat?.format(Date())
        disposable.add(APIService.employeeApi.getQuoationAppt(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).stopShimmer()
                    progressBar?.visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).visibility = View.GONE
                    if (it != null) {
                        // The server signals success with the string "1". Any other value, or a
                        // missing list, empties the adapter and toasts the server message, so rows
                        // from an earlier fetch do not stay on screen.
                        if ("1".equals(it.success, true)) {
                            if (it.quotation_list != null) {
                                quotationAdapter?.setData(it.quotation_list!!)
                            } else {
                                quotationAdapter?.setData(mutableListOf())
                                Toast.makeText(this@QuotationListActivity, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            quotationAdapter?.setData(mutableListOf())
                            Toast.makeText(this@QuotationListActivity, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).stopShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).visibility = View.GONE
                        Toast.makeText(this@QuotationListActivity, "Unable to get quotation list.", Toast.LENGTH_SHORT).show()
                    }
                }, { error ->
                    findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).stopShimmer()
                    findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).visibility = View.GONE
                    Log.e(TAG, "quotationList: ", error)
                    Toast.makeText(this@QuotationListActivity, error.localizedMessage, Toast.LENGTH_SHORT).show()
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * Home, the up arrow enabled in onCreate, acts like Back, and every item is reported as
     * handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Fetches again each time the screen returns to the foreground, including after coming back
     * from the quotation form. On first launch this fetch follows the one started in onCreate.
     */
    override fun onResume() {
        super.onResume()
        findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).startShimmer()
        getQuotationList()
    }

    override fun onPause() {
        super.onPause()
        findViewById<ShimmerFrameLayout>(R.id.quotationShimmer).stopShimmer()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QuotationListActivity::class.java))
        }

        /**
         * The model is stored as a Parcelable extra under "model", which onCreate reads back. A
         * null model behaves the same as start().
         */
        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, QuotationListActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
