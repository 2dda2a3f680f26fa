package cylanor.chase.employee.visits

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import java.io.File
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.support.v4.widget.SwipeRefreshLayout
import android.widget.Spinner
import com.google.gson.Gson
import com.google.gson.JsonObject
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.admin.AssignToEmployeeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServiceVisitTest : ServerTest() {

    private fun openList(): ActivityController<ServiceListActivity> {
        val context = home()
        ServiceListActivity.startFromHome(context, null)
        return Robolectric.buildActivity(ServiceListActivity::class.java, shadowOf(context).nextStartedActivity).setup().also { loaded(it.get()) }
    }

    private fun loaded(list: ServiceListActivity) =
        awaitUntil { !list.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun next(from: Activity): ServiceTeamActivity {
        val form = Robolectric.buildActivity(ServiceTeamActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        awaitUntil { listOf(R.id.typeOfVisit, R.id.complaintStatus, R.id.actionTaken).all { form.findViewById<Spinner>(it).adapter != null } }
        return form
    }

    private fun text(activity: Activity, id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    /** A service record of the seeded employee, as create_tracker_service leaves it. */
    private fun storedService(company: String): JsonObject = server.store().where("services", "company_name", company).single()

    /** Files a record from the signed-in employee's list, and comes back to the list as the user would. */
    private fun fileService(company: String, otpNotReceived: Boolean, photo: File? = null): ServiceListActivity {
        val controller = openList()
        val list = controller.get()
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = next(list)
        text(form, R.id.company_name, company)
        text(form, R.id.concernedPersonName, "Ravi")
        text(form, R.id.mobileNumber, "9000000100")
        text(form, R.id.emailId, "ravi@example.com")
        form.findViewById<RadioButton>(R.id.direct).isChecked = true
        form.findViewById<CheckBox>(R.id.otpNotReceived).isChecked = otpNotReceived
        if (photo != null) {
            shadowOf(form.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            form.findViewById<View>(R.id.image_view).performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.image).performClick()
            val pick = shadowOf(form).nextStartedActivityForResult
            shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(photo.path)))
            awaitUntil { form.findViewById<RecyclerView>(R.id.attachment_list).adapter!!.itemCount == 1 }
        }
        form.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { form.isFinishing }
        controller.pause().resume()
        loaded(list)
        return list
    }

    @Test
    fun employeeFilesAServiceRecordAndViewsItFromTheList() {
        val photo = File.createTempFile("pump", ".png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val me = loggedInEmployee()
        val list = fileService("Acme Pumps", otpNotReceived = true, photo = photo)
        val stored = storedService("Acme Pumps")
        assertEquals(1, stored.getAsJsonArray("attachments").size())
        assertEquals(me, stored.get("user_id").asString)
        assertEquals("1", stored.get("is_otp").asString)
        assertEquals("Installation", stored.get("visit_type").asString)
        assertEquals("0", stored.get("verify_otp").asString)

        rows(list).rowShowing("Acme Pumps").performClick()
        val view = Robolectric.buildActivity(ServiceTeamActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Acme Pumps", view.findViewById<EditText>(R.id.company_name).text.toString())
        assertFalse(view.findViewById<EditText>(R.id.company_name).isEnabled)
        assertEquals(View.GONE, view.findViewById<Button>(R.id.submit).visibility)
    }

    @Test
    fun theCustomersCodeMatchesOnlyTheOneStoredForTheService() {
        loggedInEmployee()
        val list = fileService("Delta Motors", otpNotReceived = false)
        val stored = storedService("Delta Motors")
        assertEquals("0", stored.get("is_otp").asString)
        rows(list).rowShowing("Delta Motors").findViewById<TextView>(R.id.updateStatus).performClick()
        val form = next(list)
        val verify = form.findViewById<TextView>(R.id.verifyOtp)

        text(form, R.id.enterotp, if (stored.get("otp").asString == "0000") "1111" else "0000")
        verify.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "The OTP does not match" }
        assertFalse(form.findViewById<Button>(R.id.submit).isEnabled)
        assertEquals("0", stored.get("verify_otp").asString)

        text(form, R.id.enterotp, stored.get("otp").asString)
        verify.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "OTP verified" }
        assertEquals("Verified", verify.text.toString())
        text(form, R.id.enterRemarks, "Pump repaired")
        form.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { form.isFinishing }
        assertEquals("1", stored.get("verify_otp").asString)
        assertEquals("Pump repaired", stored.get("remarks").asString)
    }

    @Test
    fun adminAssignsAnotherEmployeeThenDeletesTheRecord() {
        loggedInEmployee()
        fileService("Orbit Labs", otpNotReceived = true)
        val other = server.store().insert("users", JsonObject().apply {
            addProperty("admin_id", "1"); addProperty("name", "Second Employee"); addProperty("phone", "9000000003")
        })
        val service = storedService("Orbit Labs")
        logInAsAdmin()
        val context = home()
        ServiceTeamActivity.startToUpdateAdminSide(context, Gson().fromJson(service, Service_list::class.java))
        val intent = shadowOf(context).nextStartedActivity
        val form = Robolectric.buildActivity(ServiceTeamActivity::class.java, intent).setup().get()

        form.findViewById<Button>(R.id.assigns).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(AssignToEmployeeActivity::class.java.name, pick.intent.component!!.className)
        val employees = Robolectric.buildActivity(AssignToEmployeeActivity::class.java, pick.intent).setup().get()
        val list = employees.findViewById<RecyclerView>(R.id.recyclerviewOfAssignToEmployeeActivity)
        awaitUntil { list.adapter!!.itemCount >= 2 }
        list.rowShowing("Second Employee").findViewById<TextView>(R.id.assignEmployee).performClick()
        assertTrue(employees.isFinishing)
        shadowOf(form).receiveResult(pick.intent, shadowOf(employees).resultCode, shadowOf(employees).resultIntent)
        assertEquals("Second Employee", form.findViewById<TextView>(R.id.assignedTo).text.toString())

        form.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { form.isFinishing }
        assertEquals(other.get("id").asString, service.get("user_id").asString)

        val again = Robolectric.buildActivity(ServiceTeamActivity::class.java, intent).setup().get()
        assertNotNull(shadowOf(again).optionsMenu.findItem(R.id.delete_attachment))
        shadowOf(again).clickMenuItem(R.id.delete_attachment)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        awaitUntil { again.isFinishing }
        assertNull(server.store().byId("services", service.get("id").asString))
    }

    @Test
    fun aRecordIsFiledWhenTheCompanyListsNoActions() {
        loggedInEmployee()
        val actions = server.store().where("industry_types", "type", "action")
        synchronized(server.store()) { actions.forEach { it.addProperty("type", "none") } }
        try {
            val list = openList().get()
            list.findViewById<FloatingActionButton>(R.id.fab).performClick()
            val form = Robolectric.buildActivity(ServiceTeamActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            awaitUntil { ShadowToast.getTextOfLatestToast() == "unable to get list" }
            text(form, R.id.company_name, "Kiran Tools")
            text(form, R.id.concernedPersonName, "Ravi")
            text(form, R.id.mobileNumber, "9000000100")
            text(form, R.id.emailId, "ravi@example.com")
            form.findViewById<RadioButton>(R.id.direct).isChecked = true
            form.findViewById<Button>(R.id.submit).performClick()
            awaitUntil { form.isFinishing }
            assertEquals("", storedService("Kiran Tools").get("action").asString)
        } finally {
            synchronized(server.store()) { actions.forEach { it.addProperty("type", "action") } }
        }
    }
}
