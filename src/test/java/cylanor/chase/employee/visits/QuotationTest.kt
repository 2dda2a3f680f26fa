package cylanor.chase.employee.visits

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.QuotationFormActivity
import cylanor.chase.employee.activities.QuotationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuotationTest : ServerTest() {

    private fun openList(): QuotationListActivity {
        val context = home()
        QuotationListActivity.startFromHome(context, null)
        val list = Robolectric.buildActivity(QuotationListActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        awaitUntil { list.findViewById<View>(R.id.quotationShimmer).visibility == View.GONE }
        return list
    }

    @Test
    fun employeeFilesAnEnquiryWithAnAttachmentAndViewsIt() {
        val me = loggedInEmployee()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = openList()
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = Robolectric.buildActivity(QuotationFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        for ((id, value) in listOf(R.id.companyName to "Nova Steel", R.id.concernedPerson to "Meera", R.id.mobile to "9000000200",
                R.id.quotationRequired to "Conveyor belts", R.id.orderValueQuantity to "40 units")) {
            form.findViewById<EditText>(id).setText(value)
        }
        form.findViewById<View>(R.id.image_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.document).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        val document = File.createTempFile("spec", ".pdf").apply { writeText("belt specification") }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("SELECTED_DOCS", arrayListOf(document.path)))
        form.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { form.isFinishing }

        val stored = server.store().where("quotations", "company_name", "Nova Steel").single()
        assertEquals(me, stored.get("user_id").asString)
        assertEquals("Conveyor belts", stored.get("quotation_required").asString)
        assertEquals(1, stored.getAsJsonArray("attachments").size())

        val again = openList()
        again.findViewById<RecyclerView>(R.id.recyclerView).rowShowing("Nova Steel").performClick()
        val view = Robolectric.buildActivity(QuotationFormActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        assertEquals("Conveyor belts", view.findViewById<EditText>(R.id.quotationRequired).text.toString())
        assertFalse(view.findViewById<EditText>(R.id.companyName).isEnabled)
        assertEquals(View.GONE, view.findViewById<Button>(R.id.submit).visibility)
        assertEquals(1, view.findViewById<RecyclerView>(R.id.attachment_list).adapter!!.itemCount)
    }

    @Test
    fun anEnquiryWithoutWhatIsRequiredIsNotSent() {
        val me = loggedInEmployee()
        val context = home()
        QuotationFormActivity.start(context)
        val form = Robolectric.buildActivity(QuotationFormActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.companyName).setText("Blank Co")
        form.findViewById<EditText>(R.id.concernedPerson).setText("Anil")
        form.findViewById<EditText>(R.id.mobile).setText("9000000201")
        form.findViewById<Button>(R.id.submit).performClick()
        assertEquals("Please enter what the quotation is for", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertTrue(server.store().where("quotations", "company_name", "Blank Co").isEmpty())
    }
}
