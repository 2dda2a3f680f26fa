package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.databinding.ActivityViewSaleFormBinding
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M

/** A filed sale, read only: the sales tracker form's fields with the check-in and check-out details. */
class ViewSaleFormActivity : LocationAwareActivity() {

    private lateinit var binding: ActivityViewSaleFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_sale_form)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val sale: Sale_list = intent.getParcelableExtra("model") ?: return finish()
        val fields = mapOf(binding.companyName to sale.company_name, binding.concernedPerson to sale.concerned_person,
                binding.adress to sale.company_address, binding.concernedPersonDesignation to sale.concerned_person_designation,
                binding.mobile to sale.phone, binding.emailId to sale.email, binding.productDiscussed to sale.product,
                binding.poReceived to sale.p_o_detail, binding.poCollected to sale.detail,
                binding.materialDelivered to sale.material_delivered, binding.resonForNotInterested to sale.reason)
        for ((view: EditText, value) in fields) {
            view.setText(if (value.isNullOrEmpty()) "-" else value)
            view.isEnabled = false
        }
        binding.visitThrough.text = sale.company_visit
        binding.visitType.text = sale.visit_type
        binding.brand.text = sale.brand
        binding.industry.text = sale.industry
        binding.status1.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOf(sale.status ?: "-"))
        binding.status1.isEnabled = false
        if ("1" == sale.is_existing) binding.existingCustomer.isChecked = true else binding.newCustomer.isChecked = true
        binding.existingCustomer.isEnabled = false
        binding.newCustomer.isEnabled = false
        binding.nextDate.text = M.getFormattedDate(sale.next_date)
        binding.nextTime.text = M.getFormattedTime(sale.next_time)
        binding.nextMeetingDateAndTimeLinear.visibility = if (M.isDateNull(sale.next_date)) View.GONE else View.VISIBLE
        meetingInTime = sale.status_checkin_time ?: ""
        meetingInLocation.set(sale.status_checkin_address)
        meetingOutTime = sale.status_checkout_time ?: ""
        meetingOutLocation.set(sale.status_checkout_address)
        meetingInDone.set(!M.isTimeNull(sale.status_checkin_time))
        meetingOutDone.set(!M.isTimeNull(sale.status_checkout_time))
        updateMeetingButtons()
        binding.viewMeetingIn.setOnClickListener { meetingCheckInDetail(it) }
        binding.viewMeetingOut.setOnClickListener { meetingCheckOutDetail(it) }
        val adapter = AttachmentListAdapter(this, "view", null, DownloadTask.DownloadType.DAILY_RECORD)
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = adapter
        sale.attachments?.forEach { adapter.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment)) }
        binding.attcahmentText.text = if (sale.attachments.isNullOrEmpty()) "No Attachments" else "Attachments"
        binding.btnAdd.visibility = View.GONE
        binding.submit.visibility = View.GONE
    }

    override fun validate(): Boolean = false

    override fun updateMeetingButtons() {
        binding.meetingI.isEnabled = false
        binding.meetingOut.isEnabled = false
        binding.meetingI.isActivated = meetingInDone.get() == true
        binding.meetingOut.isActivated = meetingOutDone.get() == true
        binding.viewMeetingIn.visibility = if (meetingInDone.get() == true) View.VISIBLE else View.GONE
        binding.viewMeetingOut.visibility = if (meetingOutDone.get() == true) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context, model: Sale_list?) {
            val intent = Intent(context, ViewSaleFormActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
