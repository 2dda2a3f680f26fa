package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil
import cylanor.chase.employee.models.MedicalSaleModel

/**
 * Rows are the same record when their ids match, and unchanged when all their fields match.
 */
class MedicalSalesDiffCallback : DiffUtil.ItemCallback<MedicalSaleModel>() {
    override fun areItemsTheSame(oldItem: MedicalSaleModel, newItem: MedicalSaleModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MedicalSaleModel, newItem: MedicalSaleModel) = oldItem == newItem
}
