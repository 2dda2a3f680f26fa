package cylanor.chase.employee.team

import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import chase.standin.Store
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.SupportChatUsersActivity
import cylanor.chase.employee.admin.ProductListActivity
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.snackbarText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductsAndSupportTest : ServerTest() {

    @Test
    fun adminAddsAProductAndSeesItListed() {
        val company = newCompany()
        logIn(company.adminEmail, "admin")
        val screen = Robolectric.buildActivity(ProductListActivity::class.java).setup().get()
        awaitUntil { screen.findViewById<TextView>(R.id.emptyProducts).isShown }
        screen.findViewById<EditText>(R.id.productName).setText("Water purifier")
        screen.findViewById<EditText>(R.id.productPrice).setText("12500")
        screen.findViewById<Button>(R.id.addProductButton).performClick()
        val products = screen.findViewById<RecyclerView>(R.id.productList)
        awaitUntil { products.adapter?.itemCount == 1 }
        assertEquals("Product added", screen.snackbarText())
        assertEquals("Water purifier", products.row(0).findViewById<TextView>(android.R.id.text1).text.toString())
        assertEquals("12500", Store.text(server.store().where("products", "admin_id", company.adminId).single(), "price"))
    }

    @Test
    fun superAdminAnswersAVisitorsSupportChat() {
        val email = "visitor${System.nanoTime()}@team.test"
        val customerId = insert("support_customers", "name" to "Visitor", "email_id" to email, "mobile" to "9999999999")
        insert("support_messages", "customer_id" to customerId, "email_id" to email, "message" to "How do I add employees?",
                "sender_type" to "customer", "created" to Store.now())
        logIn("admin@chase.test", "admin", "admin123")   // the seeded admin is user "1", the super admin
        val users = Robolectric.buildActivity(SupportChatUsersActivity::class.java).setup().get()
        val list = users.findViewById<RecyclerView>(R.id.supportUsers)
        val visitor = { (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { list.row(it).findViewById<TextView>(android.R.id.text2).text == "How do I add employees?" } }
        awaitUntil { visitor() != null }
        list.row(visitor()!!).performClick()

        val chat = Robolectric.buildActivity(SupportChatActivity::class.java, shadowOf(users).nextStartedActivity).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { messages.adapter?.itemCount == 1 }
        assertEquals(2, messages.adapter!!.getItemViewType(0))   // the visitor's message shows as received
        chat.findViewById<EditText>(R.id.message).setText("Open Employees and tap Add.")
        chat.findViewById<android.view.View>(R.id.send).performClick()
        awaitUntil { messages.adapter?.itemCount == 2 }
        assertEquals(1, messages.adapter!!.getItemViewType(1))
        assertEquals("admin", Store.text(server.store().where("support_messages", "customer_id", customerId).last(), "sender_type"))
    }
}
