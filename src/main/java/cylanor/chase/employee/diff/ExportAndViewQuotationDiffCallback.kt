package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.Quotation_list

/**
 * Quotation rows are the same row when their ids match, and unchanged when every field matches.
 */
class ExportAndViewQuotationDiffCallback : DiffUtil.ItemCallback<Quotation_list>() {
    override fun areItemsTheSame(oldItem: Quotation_list, newItem: Quotation_list): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Quotation_list, newItem: Quotation_list): Boolean = oldItem == newItem
}
