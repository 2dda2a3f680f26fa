package cylanor.chase.employee.team

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import chase.standin.Store
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.admin.AddNoticeAcitivity
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.admin.NoticeViewListActivity
import cylanor.chase.employee.all
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NoticeBoardTest : ServerTest() {

    private fun board(): Pair<NoticeBoardActivity, RecyclerView> {
        val board = Robolectric.buildActivity(NoticeBoardActivity::class.java).setup().get()
        return board to board.findViewById(R.id.recyclerview)
    }

    private fun viewers(from: Activity): List<String> {
        val screen = Robolectric.buildActivity(NoticeViewListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = screen.findViewById<ListView>(R.id.listView)
        awaitUntil { list.adapter != null }
        return (0 until list.adapter.count).map {
            list.adapter.getView(it, null, list).findViewById<TextView>(R.id.name).text.toString()
        }
    }

    @Test
    fun adminPostsANoticeAnEmployeeViewsItAndIsInterested() {
        val company = newCompany()
        logIn(company.adminEmail, "admin")
        val (adminBoard, _) = board()
        awaitUntil { adminBoard.findViewById<TextView>(R.id.empty).isShown }

        shadowOf(adminBoard).clickMenuItem(R.id.addNotice)
        val add = Robolectric.buildActivity(AddNoticeAcitivity::class.java, shadowOf(adminBoard).nextStartedActivity).setup().get()
        val fields = add.window.decorView.all<EditText>()
        fields[0].setText("Diwali holiday")
        fields[1].setText("The office is closed on Friday.")
        add.window.decorView.all<CheckBox>().single().isChecked = true
        val circular = File(add.cacheDir, "circular.pdf").apply { writeText("closed") }
        add.findViewById<ImageView>(R.id.btnAdd).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("SELECTED_DOCS", arrayListOf(circular.absolutePath)))
        add.findViewById<Button>(R.id.postNotice).performClick()
        awaitUntil { add.isFinishing }
        val notice = server.store().where("notices", "admin_id", company.adminId).single()
        assertEquals("1", Store.text(notice, "is_urgent"))
        assertEquals(1, notice.getAsJsonArray("attachments").size())

        logIn(company.employeeEmail, "user")
        val (employeeBoard, rows) = board()
        awaitUntil { rows.adapter?.itemCount == 1 }
        assertEquals("Diwali holiday", rows.row(0).findViewById<TextView>(R.id.noticeTitle).text.toString())
        rows.row(0).performClick()
        val shown = Robolectric.buildActivity(AddNoticeAcitivity::class.java, shadowOf(employeeBoard).nextStartedActivity).setup().get()
        awaitUntil { server.store().where("notice_views", "notice_id", Store.text(notice, "id")).size == 1 }
        assertTrue(shown.findViewById<Button>(R.id.interested).isShown)
        shown.findViewById<Button>(R.id.interested).performClick()
        awaitUntil { server.store().where("notice_interests", "notice_id", Store.text(notice, "id")).size == 1 }

        logIn(company.adminEmail, "admin")
        val (viewsBoard, viewsRows) = board()
        awaitUntil { viewsRows.adapter?.itemCount == 1 && viewsRows.row(0).findViewById<TextView>(R.id.views).text == "1 views" }
        viewsRows.row(0).findViewById<TextView>(R.id.views).performClick()
        assertEquals(listOf("Asha " + company.employeeEmail.removePrefix("employee").removeSuffix("@team.test")), viewers(viewsBoard))

        viewsRows.row(0).performClick()
        val opened = Robolectric.buildActivity(AddNoticeAcitivity::class.java, shadowOf(viewsBoard).nextStartedActivity).setup().get()
        opened.findViewById<Button>(R.id.interestedList).performClick()
        assertEquals(1, viewers(opened).size)
        opened.findViewById<Button>(R.id.notInterestedList).performClick()
        assertEquals(0, viewers(opened).size)

        shadowOf(opened).clickMenuItem(R.id.deleteNotice)
        awaitUntil { opened.isFinishing }
        assertTrue(server.store().where("notices", "admin_id", company.adminId).isEmpty())
    }
}
