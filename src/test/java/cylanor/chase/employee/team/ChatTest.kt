package cylanor.chase.employee.team

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import chase.standin.Store
import com.vanniktech.emoji.EmojiEditText
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.mychat.activity.ChatActivity
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.mychat.activity.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatTest : ServerTest() {

    /** The admin side's (admin or sub-admin) conversation with the company's employee, opened from the contacts as the inbox's fab does. */
    private fun adminConversation(): ChatWithActivity {
        val contacts = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val employees = contacts.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { employees.adapter?.itemCount == 1 }
        employees.row(0).performClick()
        return Robolectric.buildActivity(ChatWithActivity::class.java, shadowOf(contacts).nextStartedActivity).setup().get()
    }

    private fun send(chat: ChatWithActivity, text: String) {
        awaitUntil { true }
        chat.findViewById<EmojiEditText>(R.id.editText).setText(text)
        chat.findViewById<android.view.View>(R.id.imageView3).performClick()
    }

    /** The view types ChatAdapter gives the shown messages: 1 sent, 2 received, 3 sent image, 4 received image. */
    private fun sides(chat: ChatWithActivity): List<Int> {
        val messages = chat.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until (messages.adapter?.itemCount ?: 0)).map { messages.adapter!!.getItemViewType(it) }
    }

    @Test
    fun adminAndEmployeeExchangeMessagesWithAnAttachment() {
        val company = newCompany()
        logIn(company.adminEmail, "admin")
        val adminChat = adminConversation()
        send(adminChat, "Please visit the Pune office")
        awaitUntil { sides(adminChat) == listOf(1) }

        logIn(company.employeeEmail, "user")
        val employeeChat = Robolectric.buildActivity(ChatWithActivity::class.java).setup().get()
        awaitUntil { sides(employeeChat) == listOf(2) }
        val photo = File(employeeChat.cacheDir, "office.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(employeeChat).clickMenuItem(R.id.attachFile)
        val picker = shadowOf(employeeChat).nextStartedActivityForResult
        shadowOf(employeeChat).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("SELECTED_DOCS", arrayListOf(photo.absolutePath)))
        awaitUntil { sides(employeeChat) == listOf(2, 3) }
        val sent = server.store().where("messages", "employee_id", company.employeeId).last()
        assertEquals("user", Store.text(sent, "sender_type"))
        assertEquals(1, sent.getAsJsonArray("attachments").size())

        logIn(company.adminEmail, "admin")
        val inbox = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val conversations = inbox.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { conversations.adapter?.itemCount == 1 }
        assertEquals("Attachment", conversations.row(0).findViewById<TextView>(R.id.latestMsg).text.toString())
        val again = adminConversation()
        awaitUntil { sides(again) == listOf(1, 4) }
    }

    @Test
    fun aSubAdminsInboxListsItsOwnConversations() {
        val company = newCompany()
        val tag = System.nanoTime()
        insert("sub_admins", "admin_id" to company.adminId, "name" to "Chatty", "email" to "chatty$tag@team.test",
                "phone" to "4$tag".take(10), "password" to "subpass1", "employee_ids" to company.employeeId)
        logIn("chatty$tag@team.test", "sub_admin")
        val chat = adminConversation()
        send(chat, "Hello from your sub-admin")
        awaitUntil { sides(chat) == listOf(1) }

        val inbox = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val conversations = inbox.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { conversations.adapter?.itemCount == 1 }
        assertEquals("Hello from your sub-admin", conversations.row(0).findViewById<TextView>(R.id.latestMsg).text.toString())
    }

    @Test
    fun aSentMessageScrollsALongConversationToIt() {
        val company = newCompany()
        logIn(company.adminEmail, "admin")
        val chat = adminConversation()
        for (stop in 1..16) {
            send(chat, "Visit stop $stop")
            awaitUntil { sides(chat).size == stop }
        }
        val messages = chat.findViewById<RecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager
        awaitUntil { messages.findLastVisibleItemPosition() == 15 }
    }
}
