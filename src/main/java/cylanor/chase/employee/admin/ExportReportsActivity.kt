/*
 * Shows admins a grid of export report types and opens the matching ExportAndView screen for the
 * tapped entry. getListAdmin builds the entries, each with a number, the same export icon and a
 * label, and AdminSelectAdapter displays them. The item click handler maps the clicked id back to
 * one of the ExportAndView start helpers. The location-wise attendance entry is added only when
 * PreferenceUtils reports permission to assign locations.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.AdminSelectAdapter
import cylanor.chase.employee.models.AdminSelectModel
import cylanor.chase.employee.utils.PreferenceUtils

//Export를 선택하기위한 Gridview를 보여준다.
//클릭 이벤트는 아래 참고
//이거를 누르게되면 여기서 exportAndView로 가게됨.
class ExportReportsActivity : AppCompatActivity() {

    //변수
    companion object {

        private const val TAG = "ExportReportsActivity"

        /**
         * Launches this screen from any Context with a plain Intent and no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, ExportReportsActivity::class.java)
            context.startActivity(starter)
        }
    }

    //뷰 세팅부분
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_reports)
        // The action bar may be absent, so the up arrow is enabled only when one exists.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        //어댑터에 목록 넣어줌
        val adapterAccordDetail = AdminSelectAdapter(this, getListAdmin())
        findViewById<GridView>(R.id.gridView).adapter = adapterAccordDetail

        //gridview띄워주고 onClickListenr설정해줌
        findViewById<GridView>(R.id.gridView).onItemClickListener = object :
                AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The switch uses the id argument, not the position. Ids 1 to 10 are the same
                // numbers given to the entries in getListAdmin, and any other id falls to the
                // empty else branch and does nothing.
                when (id.toInt()) {
                    1 -> ExportAndView.startCompleteLeave(this@ExportReportsActivity)
                    // Id 2 is labelled Export Work Status in the list and opens the daily-status
                    // filter report.
                    2 -> ExportAndView.startDailyStatusBasedFilterReport(this@ExportReportsActivity)
                    3 -> ExportAndView.startForAttendance(this@ExportReportsActivity)
                    4 -> ExportAndView.startForRoutePlan(this@ExportReportsActivity)
                    5 -> ExportAndView.startForQuotatiions(this@ExportReportsActivity)
                    6 -> ExportAndView.startForAllowances(this@ExportReportsActivity)
                    7 -> ExportAndView.startForTarget(this@ExportReportsActivity)
                    8 -> ExportAndView.startForClientList(this@ExportReportsActivity)
                    9 -> ExportAndView.startTask(this@ExportReportsActivity)
                    // Id 10 can only be clicked when getListAdmin added the location-wise entry.
                    10 -> ExportAndView.startExportingAttendanceLocationWise(this@ExportReportsActivity)
                    else -> {
                    }
                }
            }

        }
        this.title = "Export Consolidated Reports"
    }

    //onOpetionsItemSelected설정해줌.
    //home 버튼 누르면 뒤로가기.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Home is the up arrow enabled in onCreate and goes back. The superclass result is still
        // returned for every item, including home.
        if (item != null && item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Numbers 1 to 9 are always added in the same order. Number 10 is appended last only with the
     * location permission, so the grid has either nine or ten entries.
     */
    private fun getListAdmin(): ArrayList<AdminSelectModel> {
        val listItems = ArrayList<AdminSelectModel>()
        //draw the icons along with label
        listItems.add(AdminSelectModel(1, R.drawable.new_export, "Export Leaves"))
        listItems.add(AdminSelectModel(2, R.drawable.new_export, "Export Work Status"))
        listItems.add(AdminSelectModel(3, R.drawable.new_export, "Export Attendance"))
        listItems.add(AdminSelectModel(4, R.drawable.new_export, "Export Route Plan"))
        listItems.add(AdminSelectModel(5, R.drawable.new_export, "Export Quotations"))
        listItems.add(AdminSelectModel(6, R.drawable.new_export, "Export Allowances"))
        listItems.add(AdminSelectModel(7, R.drawable.new_export, "Export Targets"))
        listItems.add(AdminSelectModel(8, R.drawable.new_export, "Export Client List"))
        listItems.add(AdminSelectModel(9, R.drawable.new_export, "Export Tasks"))

        if (PreferenceUtils.getInstance().hasPermissionAssignLocation()) {
            listItems.add(AdminSelectModel(10, R.drawable.new_export, "Location wise attendance"))
        }
        return listItems
    }
}
