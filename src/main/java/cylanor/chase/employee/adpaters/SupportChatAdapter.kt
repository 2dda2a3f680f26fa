/*
 * Renders support chat messages, giving each one a sent or received bubble and a relative
 * timestamp. getItemViewType picks one of the two companion constants from the message's
 * senderType and the current session. onCreateViewHolder maps that constant to a layout, so both
 * methods must use the same pair. Rows come from CoreAdapter's arrayList and are inflated with its
 * layoutInflater.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.learnpainless.core.adapters.CoreAdapter

import java.text.SimpleDateFormat
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.models.SupportChatResponse
import cylanor.chase.employee.utils.PreferenceUtils

class SupportChatAdapter(context: Context) : CoreAdapter<SupportChatResponse.SupportChatModel, SupportChatAdapter.ChatViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return if (viewType == ITEM_TYPE_SENDER) {
            ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
        } else ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_received, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        // With a session whose user id is "1", messages with senderType "admin" (any case) go on
        // the sender side; otherwise "customer" messages do. Any other value, including null, is
        // shown as received.
        return if (PreferenceUtils.getInstance().sessionExists()
            && PreferenceUtils.getInstance().getUserId() == "1") {
            if ("admin".equals(arrayList[position].senderType, true)) ITEM_TYPE_SENDER
            else ITEM_TYPE_RECEIVER
        } else {
            if ("customer".equals(arrayList[position].senderType, true)) ITEM_TYPE_SENDER
            else ITEM_TYPE_RECEIVER
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.body.text = arrayList[position].message
        // created must match this pattern and is read in the device's default time zone; a new
        // formatter is built on each bind.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var chatTime: CharSequence?
        try {
            val date = sdf.parse(arrayList[position].created)
            val millis = date.time
            // For today's messages the relative span is shortened, e.g. "5 minutes ago" becomes "5
            // min ago", and a zero-minute span in either direction becomes "Just now".
            if (DateUtils.isToday(millis)) {
                var ago = DateUtils.getRelativeTimeSpanString(millis)
                if (ago != null) {
                    if ("In 0 minutes".equals(ago.toString(), true) or "0 minutes ago".equals(ago.toString(), true)) {
                        ago = "Just now"
                    } else {
                        ago = ago.toString().replace("minutes", "min")
                    }
                }
                chatTime = ago
            } else {
                // For older messages the resolution is one day and the switch to an absolute date
                // comes after a week; commas become "@", so "Yesterday, 3:45 PM" shows as
                // "Yesterday@ 3:45 PM".
                var timeString = DateUtils.getRelativeDateTimeString(
                    context, millis, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
                )

                if (timeString != null) {
                    timeString = timeString.toString().replace(",", "@")
                }

                chatTime = timeString
            }
        } catch (e: Exception) {
            // A created value that is null or does not parse makes sdf.parse throw, and the raw
            // string is shown instead.
            chatTime = arrayList[position].created
        }

        holder.time.text = chatTime
    }

    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var body: TextView = itemView.findViewById(R.id.body)
        var time: TextView = itemView.findViewById(com.facebook.R.id.time)
    }

    companion object {
        /**
         * Only the values matter: getItemViewType and onCreateViewHolder compare against the same
         * constants, and any type other than ITEM_TYPE_SENDER gets the received layout.
         */
        private const val ITEM_TYPE_SENDER = 1
        private const val ITEM_TYPE_RECEIVER = 2
    }
}
