package cylanor.chase.employee.visits

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TimePicker
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.PreviewActivity
import cylanor.chase.employee.databinding.ActivityDailyReportBinding
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class DailyReportActivityTest : ServerTest() {

    /** The form's views, through its binding. */
    private val DailyReportActivity.form: ActivityDailyReportBinding
        get() = android.databinding.DataBindingUtil.findBinding(findViewById(R.id.rootNested))!!

    private fun visits(userId: String) = server.store().where("visits", "user_id", userId)

    /** Picks the company's product at that place in the product dialog. */
    private fun DailyReportActivity.pickProduct(index: Int) {
        form.productText.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
    }

    @Test
    fun filesAReportWithTwoProductsAndAnAttachmentThenShowsItInTheListAndInViewMode() {
        val userId = loggedInEmployee()
        product("Soap", "50")
        product("Oil", "120")
        putDeviceAt(19.9975, 73.7898)
        val report = Robolectric.buildActivity(DailyReportActivity::class.java, Intent()).setup().get()
        awaitUntil { report.spinnerDialog != null }

        report.form.autoCompleteCompanyName.setText("Asha Traders")
        report.form.autoCompleteConcernedPerson.setText("Ravi Patil")
        report.form.autoCompleteMobileNo.setText("9822000000")
        report.form.autoCompleteAddress.setText("12 MG Road, Nashik")
        report.findViewById<RadioButton>(R.id.direct).performClick()
        report.form.btnMeetingI.performClick()
        report.form.interested.performClick()
        report.form.nextDate.performClick()
        idle()
        (report.supportFragmentManager.findFragmentByTag("DATE_PICKER") as MyDatePicker).onDateSet(DatePicker(report), 2099, 0, 15)
        report.form.nextTime.performClick()
        idle()
        (report.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MyTimePicker).onTimeSet(TimePicker(report), 16, 30)

        report.pickProduct(0)
        report.form.quantity.setText("2")
        report.form.quantity.setText("12")
        // The amount follows the unit price times the quantity, not the amount already shown.
        assertEquals("600", report.form.amount.text.toString())
        report.form.addProducBtn.performClick()
        report.pickProduct(1)
        report.form.quantity.setText("1")
        report.form.discount.setText("5")
        report.form.addProducBtn.performClick()

        val photo = File(report.cacheDir, "shop.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        report.form.btnAdd.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.image).performClick()
        val picker = shadowOf(report).nextStartedActivityForResult
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(photo.absolutePath)))
        awaitUntil { report.form.attachmentList.adapter?.itemCount == 1 }

        report.form.submitAppointment.performClick()
        awaitUntil { report.isFinishing }
        val saved = visits(userId).single()
        assertEquals("Interested", Store.text(saved, "status"))
        assertEquals("2099-01-15", Store.text(saved, "next_date"))
        assertEquals("16:30:00", Store.text(saved, "next_time"))
        assertEquals(VISIT_PLACE, Store.text(saved, "status_checkin_address"))
        val products = saved.getAsJsonArray("product_details").map { it as JsonObject }
        assertEquals(listOf("Soap", "Oil"), products.map { Store.text(it, "product_name") })
        assertEquals(listOf("12", "1"), products.map { Store.text(it, "quantity") })
        assertEquals(listOf("", "5"), products.map { Store.text(it, "discount") })
        assertEquals(listOf("600", "120"), products.map { Store.text(it, "amount") })
        assertEquals(1, server.store().where("attachments", "appointment_id", Store.text(saved, "id")).size)

        // Today's daily status lists it; its row opens it in view mode.
        val status = Robolectric.buildActivity(DailyStatusActivity::class.java,
                Intent().setAction("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS")).setup().get()
        val list = status.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(status.shownTexts().contains("Asha Traders"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rowCard).performClick()
        val view = Robolectric.buildActivity(DailyReportActivity::class.java, shadowOf(status).nextStartedActivity).setup().get()
        awaitUntil { view.shownTexts().contains("View Products (2)") }
        assertEquals("Asha Traders", view.form.autoCompleteCompanyName.text.toString())
        assertTrue(view.form.interested.isChecked)
        assertEquals(false, view.form.submitAppointment.isShown)

        // Its attachment opens in the preview, downloaded from the server; view mode cannot delete it.
        awaitUntil { view.form.attachmentList.findViewHolderForAdapterPosition(0) != null }
        view.form.attachmentList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image_view).performClick()
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, shadowOf(view).nextStartedActivityForResult.intent).setup().get()
        assertEquals(false, preview.findViewById<android.view.View>(R.id.fab).isShown)
        val image = preview.findViewById<com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView>(R.id.scale_imag)
        awaitUntil { image.hasImage() }
    }

    @Test
    fun thePreviewDeletesAStoredAttachment() {
        val userId = loggedInEmployee()
        val visit = JsonObject()
        for ((key, value) in listOf("kind" to "report", "user_id" to userId, "company_name" to "Bharat Mills", "status" to "Not Interested",
                "next_date" to "0000-00-00", "next_time" to "00:00:00", "created" to Store.now(), "updated" to Store.now())) visit.addProperty(key, value)
        server.store().insert("visits", visit)
        val attachment = JsonObject()
        attachment.addProperty("appointment_id", Store.text(visit, "id"))
        attachment.addProperty("attachment", server.baseUrl() + "uploads/none.pdf")
        server.store().insert("attachments", attachment)

        val intent = Intent().setAction("update").putExtra("model", com.google.gson.Gson().fromJson(visit, cylanor.chase.employee.models.AppointmentList::class.java))
        val report = Robolectric.buildActivity(DailyReportActivity::class.java, intent).setup().get()
        awaitUntil { report.form.attachmentList.findViewHolderForAdapterPosition(0) != null }
        report.form.attachmentList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image_view).performClick()
        val started = shadowOf(report).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, started.intent).setup().get()
        preview.findViewById<android.view.View>(R.id.fab).performClick()
        awaitUntil { preview.isFinishing }
        assertTrue(server.store().where("attachments", "appointment_id", Store.text(visit, "id")).isEmpty())
        shadowOf(report).receiveResult(started.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertEquals(0, report.form.attachmentList.adapter!!.itemCount)
    }

    @Test
    fun aNotInterestedVisitSwitchedToInterestedOffersTheProbableClosingDate() {
        val visit = JsonObject()
        for ((key, value) in listOf("kind" to "report", "user_id" to loggedInEmployee(), "company_name" to "Bharat Mills", "status" to "Not Interested",
                "next_date" to "0000-00-00", "next_time" to "00:00:00", "created" to Store.now(), "updated" to Store.now())) visit.addProperty(key, value)
        server.store().insert("visits", visit)
        val intent = Intent().setAction("update").putExtra("model", com.google.gson.Gson().fromJson(visit, cylanor.chase.employee.models.AppointmentList::class.java))
        val report = Robolectric.buildActivity(DailyReportActivity::class.java, intent).setup().get()
        awaitUntil { report.form.notInterested.isChecked }
        report.form.interested.performClick()
        assertTrue(report.findViewById<Button>(R.id.probableDate).isShown)
    }

    @Test
    fun aReportWithoutCompanyNameIsRefused() {
        val userId = loggedInEmployee()
        val report = Robolectric.buildActivity(DailyReportActivity::class.java, Intent()).setup().get()
        report.form.autoCompleteConcernedPerson.setText("Ravi Patil")
        report.form.notInterested.performClick()
        report.form.submitAppointment.performClick()
        idle()
        assertEquals("Enter Company Name.", report.form.autoCompleteCompanyName.error)
        assertTrue(visits(userId).isEmpty())
    }

    @Test
    fun anUpdateWithoutPickingTheNextMeetingAgainKeepsTheStoredOne() {
        val userId = loggedInEmployee()
        val visit = JsonObject()
        for ((key, value) in listOf("kind" to "report", "user_id" to userId, "company_name" to "Kiran Agencies", "concerned_person" to "Ravi",
                "company_address" to "Nashik", "phone" to "9000000009", "company_visit" to "Direct", "status" to "Interested",
                "next_date" to "2099-03-10", "next_time" to "11:00:00", "created" to Store.now(), "updated" to Store.now())) visit.addProperty(key, value)
        server.store().insert("visits", visit)
        val list = home()
        DailyReportActivity.start(list, com.google.gson.Gson().fromJson(visit, cylanor.chase.employee.models.AppointmentList::class.java))
        val report = Robolectric.buildActivity(DailyReportActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        awaitUntil { report.form.nextDate.text.toString() == M.getFormattedDate("2099-03-10") }
        report.form.autoCompleteConcernedPerson.setText("Meera Joshi")
        report.form.submitAppointment.performClick()
        awaitUntil { report.isFinishing }
        assertEquals(listOf("Meera Joshi", "2099-03-10", "11:00:00"), listOf("concerned_person", "next_date", "next_time").map { Store.text(visit, it) })
    }
}
