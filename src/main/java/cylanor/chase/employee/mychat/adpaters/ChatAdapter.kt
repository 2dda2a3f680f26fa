/*
 * Shows chat messages in a RecyclerView using one of six row layouts for each message.
 * getItemViewType picks the side (sent or received) from the current user's role in
 * PreferenceUtils and the message's sender_type. It picks the kind (text, image or file) from
 * msg_type and the first attachment. onCreateViewHolder maps that type to a layout, and
 * onBindViewHolder fills the text, a friendly timestamp and any attachment. ListAdapter works out
 * row changes with ChatDiffCallback when a new list is submitted.
 */
package cylanor.chase.employee.mychat.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.apache.commons.io.FilenameUtils
import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.diff.ChatDiffCallback
import cylanor.chase.employee.models.ConversationList
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class ChatAdapter(val context: Context) : ListAdapter<ConversationList, ChatAdapter.ChatViewHolder>(ChatDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val inflater = LayoutInflater.from(context)
        // The view type returned by getItemViewType decides which layout is inflated, and all six
        // layouts share one holder class.
        val holder = when (viewType) {
            ITEM_TYPE_SENDER -> ChatViewHolder(inflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
            ITEM_TYPE_RECEIVER -> ChatViewHolder(inflater.inflate(R.layout.adapter_item_chat_received, parent, false))
            ITEM_TYPE_RECEIVER_IMAGE -> ChatViewHolder(inflater.inflate(R.layout.adapter_item_chat_attachment_received, parent, false))
            ITEM_TYPE_SENDER_IMAGE -> ChatViewHolder(inflater.inflate(R.layout.adapter_item_chat_attachment_sent, parent, false))
            ITEM_TYPE_RECEIVER_FILE -> ChatViewHolder(inflater.inflate(R.layout.adapter_item_chat_file_received, parent, false))
            ITEM_TYPE_SENDER_FILE -> ChatViewHolder(inflater.inflate(R.layout.adapter_item_chat_file_sent, parent, false))
            else -> ChatViewHolder(inflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Every branch below assigns type, so this starting value is never returned.
        var type = 2
        // For an admin, messages whose sender_type is "employee" (any case) go on the sent side
        // and all others go on the received side.
        if (PreferenceUtils.getInstance().isAdmin) {
            if ("employee".equals(getItem(position).sender_type, ignoreCase = true)) {
                // msg_type is compared case-sensitively, unlike sender_type, so only the exact
                // value "file" counts as an attachment.
                if (getItem(position).msg_type == "file") {
                    // Only the first attachment decides between image and file. A null attachments
                    // list passes null to M.isImageFile.
                    type = if (M.isImageFile(getItem(position).attachments?.get(0)?.attachment, false))
                        ITEM_TYPE_SENDER_IMAGE
                    else
                        ITEM_TYPE_SENDER_FILE
                } else {
                    type = ITEM_TYPE_SENDER
                }
            } else {
                if (getItem(position).msg_type == "file") {
                    type = if (M.isImageFile(getItem(position).attachments?.get(0)?.attachment, false))
                        ITEM_TYPE_RECEIVER_IMAGE
                    else
                        ITEM_TYPE_RECEIVER_FILE
                } else {
                    type = ITEM_TYPE_RECEIVER
                }
            }
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            if ("user".equals(getItem(position).sender_type, ignoreCase = true)) {
                if (getItem(position).msg_type == "file") {
                    type = if (M.isImageFile(getItem(position).attachments?.get(0)?.attachment, false))
                        ITEM_TYPE_RECEIVER_IMAGE
                    else
                        ITEM_TYPE_RECEIVER_FILE
                } else {
                    type = ITEM_TYPE_RECEIVER
                }
            } else {
                if (getItem(position).msg_type == "file") {
                    type = if (M.isImageFile(getItem(position).attachments?.get(0)?.attachment, false))
                        ITEM_TYPE_SENDER_IMAGE
                    else
                        ITEM_TYPE_SENDER_FILE
                } else {
                    type = ITEM_TYPE_SENDER
                }
            }
        } else {
            // For other roles, "user" messages are sent. For example, sender_type "User" with
            // msg_type "file" and an image attachment gives ITEM_TYPE_SENDER_IMAGE (3).
            if ("user".equals(getItem(position).sender_type, ignoreCase = true)) {
                if (getItem(position).msg_type == "file") {
                    type = if (M.isImageFile(getItem(position).attachments?.get(0)?.attachment, false))
                        ITEM_TYPE_SENDER_IMAGE
                    else
                        ITEM_TYPE_SENDER_FILE
                } else {
                    type = ITEM_TYPE_SENDER
                }
            } else {
                if (getItem(position).msg_type == "file") {
                    type = if (M.isImageFile(getItem(position).attachments?.get(0)?.attachment, false))
                        ITEM_TYPE_RECEIVER_IMAGE
                    else
                        ITEM_TYPE_RECEIVER_FILE
                } else {
                    type = ITEM_TYPE_RECEIVER
                }
            }
        }
        return type

    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.body.text = getItem(position).message
        // The updated field is read as "yyyy-MM-dd HH:mm:ss" in the device locale. A null or
        // mismatched value throws, and the catch below then shows the raw string.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var time: CharSequence? = null
        try {
            val date = simpleDateFormat.parse(getItem(position).updated)
            if (DateUtils.isToday(date.time)) {
                // Today's times become relative spans, for example "5 minutes ago". Zero-minute
                // spans become "Just now", and "minutes" is shortened to "min", giving "5 min
                // ago". These checks match English wording only.
                time = DateUtils.getRelativeTimeSpanString(date.time)
                if (time != null)
                    time = if ("In 0 minutes".equals(time!!.toString(), ignoreCase = true) || "0 minutes ago".equals(time!!.toString(), ignoreCase = true))
                        "Just now"
                    else
                        time!!.toString().replace("minutes", "min")
            } else {
                // Older times use day resolution with a one-week switch to absolute dates and
                // abbreviated months. Commas are then swapped for "@", so "Mar 3, 10:15 AM" reads
                // "Mar 3@ 10:15 AM".
                time = DateUtils.getRelativeDateTimeString(context, date.time,
                        DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_MONTH)
                if (time != null)
                    time = time!!.toString().replace(",", "@")
            }
            holder.time.text = time
        } catch (e: Exception) {
            holder.time.text = getItem(position).updated
        }

        try {
            // Attachments are handled only when the inflated layout has an image view.
            // findViewById leaves image null for layouts without one.
            if (holder.image != null) {
                if (getItem(position).attachments?.get(0)?.attachment != null) {

                    if (M.isImageFile(getItem(position).attachments?.get(0)?.attachment, false)) {
                        holder.image?.visibility = View.VISIBLE
                        GlideApp.with(context)
                                .load(getItem(position).attachments?.get(0)?.attachment)
                                .centerCrop()
                                .into(holder.image!!)
                    } else {
                        // A non-image attachment shows its extension and replaces the message text
                        // with the file name. For example, ".../docs/report.pdf" shows "pdf" and
                        // "report.pdf".
                        val ext = FilenameUtils.getExtension(getItem(position).attachments?.get(0)?.attachment)
                        holder.extension?.text = ext
                        val file = File(getItem(position).attachments?.get(0)?.attachment)
                        holder.body.text = file.name
                    }
                } else {
                    // Hides the image view of a recycled row when this message has no attachment.
                    holder.image?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Reads its views once when created. image and extension are nullable because only some of the
     * six layouts contain them.
     */
    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var body: TextView = itemView.findViewById(R.id.body)
        var time: TextView = itemView.findViewById(R.id.time)
        var image: ImageView? = itemView.findViewById(R.id.image)
        var extension: TextView? = itemView.findViewById(R.id.extension)

        init {
            itemView.setOnClickListener { }

        }
    }

    companion object {

        /**
         * Odd values are the sent-side layouts and even values are the received-side layouts.
         */
        private const val ITEM_TYPE_SENDER = 1
        private const val ITEM_TYPE_RECEIVER = 2
        private const val ITEM_TYPE_SENDER_IMAGE = 3
        private const val ITEM_TYPE_RECEIVER_IMAGE = 4
        private const val ITEM_TYPE_SENDER_FILE = 5
        private const val ITEM_TYPE_RECEIVER_FILE = 6
    }
}
