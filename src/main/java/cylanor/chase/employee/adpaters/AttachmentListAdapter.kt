/*
 * Lists attachments, each an id and a path, showing a Glide thumbnail for image extensions or a
 * type icon chosen by extension. Paths starting with http hide the remove button and other paths
 * show it. Tapping an item that has an id opens PreviewActivity when the context is an Activity;
 * otherwise the path goes to a viewer app through ACTION_VIEW. The remove button only reports the
 * path to OnItemClickListener, and the list changes only through addItem and removeItem.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.learnpainless.core.adapters.CoreAdapter

import org.apache.commons.io.FilenameUtils

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.PreviewActivity
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.PreferenceUtils

class AttachmentListAdapter : CoreAdapter<AttachmentListAdapter.ResumeModel, AttachmentListAdapter.AttachmentListViewHolder> {
    /**
     * action and model are set only by the first constructor and stay null with the second.
     */
    private var action: String? = null
    private var model: AppointmentList? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var downloadType: DownloadTask.DownloadType? = null

    constructor(context: Context, action: String?, model: AppointmentList?, downloadType: DownloadTask.DownloadType) : super(context) {
        this.action = action
        this.model = model
        this.downloadType = downloadType
    }

    constructor(context: Context, downloadType: DownloadTask.DownloadType) : super(context) {
        this.downloadType = downloadType
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentListViewHolder {
        val itemView = layoutInflater.inflate(R.layout.item_attachment, parent, false)
        return AttachmentListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AttachmentListViewHolder, position: Int) {
        // A null path jumps to the catch and leaves the remove button as it was; getExtension then
        // returns null, nothing matches, and the unknown icon is shown.
        val path = arrayList[position].path
        try {
            if (path == null) {
                throw NullPointerException()
            }
            // The http check also matches https, so any web path hides the remove button.
            if (path.startsWith("http")) {
                holder.btnRemove.visibility = View.GONE
            } else {
                holder.btnRemove.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.image.visibility = View.VISIBLE
        // The extension is the text after the last dot: scan.JPEG gives JPEG and loads through
        // Glide, report.docx gets the doc icon, and notes.txt gets the unknown icon.
        val extension = FilenameUtils.getExtension(path)
        if ("jpg".equals(extension, ignoreCase = true) || "png".equals(extension, ignoreCase = true) || "jpeg".equals(extension, ignoreCase = true)) {
            GlideApp.with(context).load(path).centerCrop().into(holder.image)
        } else {
            if ("doc".equals(extension, ignoreCase = true) || "docx".equals(extension, ignoreCase = true)) {
                holder.image.setImageResource(R.drawable.ic_doc)
            } else {
                if ("pdf".equals(extension, ignoreCase = true)) {
                    holder.image.setImageResource(R.drawable.ic_pdf)
                } else {
                    if ("xls".equals(extension, ignoreCase = true) || "xlsx".equals(extension, ignoreCase = true)) {
                        holder.image.setImageResource(R.drawable.ic_xls)
                    } else {
                        holder.image.setImageResource(R.drawable.ic_unknown)
                    }
                }
            }
        }
    }


    fun addItem(item: ResumeModel) {
        arrayList.add(item)
        // The item is appended, so its position is the new last index.
        notifyItemInserted(arrayList.size - 1)
    }

    fun removeItem(position: Int?) {
        // A null position changes nothing.
        if (position != null) {
            arrayList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class AttachmentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView
        var btnRemove: ImageView

        var btnAdd: ImageView? = null

        init {

            image = itemView.findViewById(R.id.image_view)
            btnRemove = itemView.findViewById(R.id.btn_close)
            // This is only the starting state; each bind sets the button again from the path.
            if ("employee".equals(PreferenceUtils.getInstance().userType, true)) {
                btnRemove.visibility = View.GONE
            }
            image.setOnClickListener {
                // Guards against a holder that is not bound to a position at that moment.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val path = arrayList[adapterPosition].path
                    // A stored attachment (it has an id) opens the preview, which can delete it.
                    val id = arrayList[adapterPosition].id
                    // With no id, or with a context that is not an Activity, the tap falls through
                    // to the viewer intent.
                    if (id != null && context is Activity) return@setOnClickListener PreviewActivity.start(context as Activity, path, id, adapterPosition, action)
                    try {
                        // open the attachment in a viewer app
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
                    } catch (e: Exception) {
                        // If no app handles the URI, startActivity throws, and the error is only
                        // printed.
                        e.printStackTrace()
                    }
                }
            }
            btnRemove.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Only the path is reported; the adapter does not drop the row itself.
                    onItemClickListener?.onItemRemove(arrayList[adapterPosition].path)
                }
            }
        }
    }

    /**
     * Items made with the path-only constructor have a null id, so tapping them opens the viewer
     * app.
     */
    class ResumeModel(var id: String?, var path: String?) {
        constructor(path: String) : this(null, path) {
            this.path = path
        }
    }

    interface OnItemClickListener {

        fun onItemRemove(path: String?)
    }
}
