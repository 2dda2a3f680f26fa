package cylanor.chase.employee.allowances

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.newEmployee
import cylanor.chase.employee.signInAdmin
import cylanor.chase.employee.signInEmployee
import cylanor.chase.employee.activities.AllowanceMainActivity
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AllowanceTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun addLeg(form: AllowancesActivity, source: String, destination: String, km: String, toFro: Boolean) {
        form.findViewById<View>(R.id.addTravel).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.from).performClick()
        Screens.pickDate(form, 2030, 5, 4)
        dialog.findViewById<Button>(R.id.to).performClick()
        Screens.pickDate(form, 2030, 5, 5)
        dialog.findViewById<RadioButton>(if (toFro) R.id.toFro else R.id.singleSide).performClick()
        dialog.findViewById<EditText>(R.id.source).setText(source)
        dialog.findViewById<EditText>(R.id.destination).setText(destination)
        dialog.findViewById<EditText>(R.id.km).setText(km)
        dialog.findViewById<Button>(R.id.save).performClick()
    }

    private fun confirm(form: AllowancesActivity) {
        form.findViewById<Button>(R.id.allowanceSubmit).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CheckBox>(R.id.checkBox).performClick()
        dialog.findViewById<Button>(R.id.confirm).performClick()
    }

    @Test
    fun employeeClaimsTwoLegsWithStayAndFoodAndTheAdminRejectsIt() {
        val employeeId = newEmployee("Allowance Tester")
        signInEmployee(employeeId)
        val list = Robolectric.buildActivity(AllowanceMainActivity::class.java, Intent(app, AllowanceMainActivity::class.java)).setup().get()
        list.findViewById<View>(R.id.fab).performClick()
        val form = Robolectric.buildActivity(AllowancesActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val spinner = form.findViewById<Spinner>(R.id.spinner)
        awaitUntil { spinner.adapter?.count ?: 0 > 1 }
        spinner.setSelection(2)
        form.findViewById<Button>(R.id.allowanceDateFrom).performClick()
        Screens.pickDate(form, 2030, 5, 4)
        form.findViewById<Button>(R.id.allowanceDateTo).performClick()
        Screens.pickDate(form, 2030, 5, 5)
        addLeg(form, "Pune", "Mumbai", "150", toFro = false)
        addLeg(form, "Mumbai", "Thane", "25", toFro = true)
        awaitUntil { form.findViewById<TextView>(R.id.totalKmText).text.toString() == "175" }

        form.findViewById<CheckBox>(R.id.stayCheck).performClick()
        form.findViewById<RadioButton>(R.id.radio1).performClick()
        form.findViewById<EditText>(R.id.stayAmount).setText("500")
        form.findViewById<EditText>(R.id.foodAmount).setText("200")
        awaitUntil { form.findViewById<TextView>(R.id.totalAmountText).text.toString() == "700" }
        confirm(form)
        assertEquals("Enter Number of Days", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.daysNum).setText("2")
        confirm(form)
        awaitUntil { form.isFinishing }

        signInAdmin()
        val admin = Robolectric.buildActivity(AllowanceMainActivity::class.java, Intent(app, AllowanceMainActivity::class.java)
                .putExtra("data", EmployeeModel(id = employeeId, customEmpId = null))).setup().get()
        awaitUntil { Screens.row(admin, "175") != null }
        (Screens.row(admin, "175") as android.view.ViewGroup).getChildAt(0).performClick()
        val view = Robolectric.buildActivity(AllowancesActivity::class.java, shadowOf(admin).nextStartedActivity).setup().get()
        view.findViewById<Button>(R.id.reject).performClick()
        val reason: Dialog = ShadowDialog.getLatestDialog()
        reason.findViewById<EditText>(R.id.reasonReject).setText("Bills missing")
        reason.findViewById<Button>(R.id.save).performClick()
        awaitUntil { view.isFinishing }
        val claim = server.store().where("allowances") { Store.text(it, "source") == "Pune,Mumbai" }.single()
        assertEquals("2", Store.text(claim, "status"))
        assertEquals("Bills missing", Store.text(claim, "reason"))
        assertEquals("700", Store.text(claim, "total_amount"))
        assertEquals("Single Side,To and Fro", Store.text(claim, "travel_type"))
    }

    @Test
    @Config(qualifiers = "h1400dp")   // both claims' rows on screen at once
    fun theEmployeesOptionsShowOnlyOnAWaitingAllowance() {
        val employeeId = newEmployee("Allowance Owner")
        for ((km, status) in listOf("111" to "0", "222" to "1")) {
            server.store().insert("allowances", JsonObject().apply {
                listOf("user_id" to employeeId, "total_km" to km, "status" to status, "date_from" to "2030-05-04",
                        "date_to" to "2030-05-05", "created" to Store.now()).forEach { (key, value) -> addProperty(key, value) }
            })
        }
        signInEmployee(employeeId)
        val list = Robolectric.buildActivity(AllowanceMainActivity::class.java, Intent(app, AllowanceMainActivity::class.java)).setup().get()
        val options = { km: String -> Screens.row(list, km)?.findViewById<View>(R.id.optionsClick)?.visibility }
        awaitUntil { options("222") != null }
        assertEquals(View.VISIBLE, options("111"))
        assertEquals(View.GONE, options("222"))
    }
}
