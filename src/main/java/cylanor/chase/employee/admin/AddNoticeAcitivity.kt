package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import droidninja.filepicker.FilePickerBuilder
import java.io.File
import kotlinx.android.synthetic.main.activity_add_notice_acitivity.*
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.vm.AddNoticeVM
import cylanor.chase.employee.databinding.ActivityAddNoticeAcitivityBinding
import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * Posts a notice (start), or shows one (startView): an employee tells interest in it, the admin and
 * a sub-admin allowed notices see its viewers and may delete it.
 */
class AddNoticeAcitivity : BaseActivity() {
    private lateinit var binding: ActivityAddNoticeAcitivityBinding
    private lateinit var vm: AddNoticeVM

    companion object {
        private const val NOTICE = "notice"

        fun start(context: Context) {
            context.startActivity(Intent(context, AddNoticeAcitivity::class.java))
        }

        fun startView(context: Context, notice: Notice_list) {
            context.startActivity(Intent(context, AddNoticeAcitivity::class.java).putExtra(NOTICE, notice))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_notice_acitivity)
        vm = AddNoticeVM(this, binding.root, intent.getParcelableExtra(NOTICE))
        binding.vm = vm
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.attachmentList.layoutManager = LinearLayoutManager(this)
        binding.attachmentList.adapter = AttachmentAdapter()
        if (vm.notice == null) {
            title = "Add Notice"
            binding.btnAdd.setOnClickListener {
                FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(vm.attachments).setActivityTheme(R.style.LibAppTheme).pickFile(this)
            }
            binding.btnClose.setOnClickListener {
                vm.attachments.clear()
                showAttachments()
            }
            postNotice.setOnClickListener {
                vm.title.set(noticeTitleEdit.text.toString().trim())
                vm.description.set(noticeDescriptionEdit.text.toString().trim())
                vm.isUrgent.set(urgentCheck.isChecked)
                vm.post()
            }
        } else {
            title = "Notice"
            noticeTitleEdit.isEnabled = false
            noticeDescriptionEdit.isEnabled = false
            urgentCheck.isEnabled = false
            binding.btnAdd.visibility = View.GONE
            binding.btnClose.visibility = View.GONE
            postNotice.visibility = View.GONE
            if (PreferenceUtils.getInstance().isEmployee) {
                interestLayout.visibility = View.VISIBLE
                interested.setOnClickListener { vm.markInterest("1") }
                notInterested.setOnClickListener { vm.markInterest("0") }
            } else {
                viewersLayout.visibility = View.VISIBLE
                viewers.setOnClickListener { NoticeViewListActivity.start(this, vm.notice?.id) }
                interestedList.setOnClickListener { NoticeViewListActivity.startInterested(this, vm.notice?.id) }
                notInterestedList.setOnClickListener { NoticeViewListActivity.startNotInterested(this, vm.notice?.id) }
            }
            showNotice()
            vm.load { showNotice() }
        }
        showAttachments()
    }

    private fun showNotice() {
        noticeTitleEdit.setText(vm.title.get())
        noticeDescriptionEdit.setText(vm.description.get())
        urgentCheck.isChecked = vm.isUrgent.get() == true
        showAttachments()
    }

    private fun showAttachments() {
        binding.hise.visibility = if (vm.notice == null || vm.attachments.isNotEmpty()) View.VISIBLE else View.GONE
        binding.attachmentRoot.visibility = if (vm.attachments.isEmpty()) View.GONE else View.VISIBLE
        binding.attachmentList.adapter?.notifyDataSetChanged()
    }

    /** Only the poster's side may delete: the admin, or a sub-admin allowed notices. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val preferences = PreferenceUtils.getInstance()
        if (vm.notice != null && (preferences.isAdmin || (preferences.isSubAdmin && preferences.hasPermissionNotice()))) {
            menuInflater.inflate(R.menu.menu_delete_notice, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.deleteNotice) {
            vm.delete()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FilePickerBuilder.REQUEST_CODE_DOC && resultCode == Activity.RESULT_OK && data != null) {
            vm.attachments.clear()
            vm.attachments.addAll(data.getStringArrayListExtra("SELECTED_DOCS") ?: arrayListOf())
            showAttachments()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.onDestroy()
    }

    private inner class AttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun getItemCount(): Int = vm.attachments.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = File(vm.attachments[position]).name
        }
    }
}
