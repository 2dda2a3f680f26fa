package cylanor.chase.employee.activities

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.functions.Consumer

import cylanor.chase.employee.models.ProductListResponse

/**
 * Fills the daily report's product picker with the company's products; picking one goes to
 * ProductItemClickListener.
 */
internal class ProductListConsumer(val activity: DailyReportActivity) : Consumer<ProductListResponse> {
    override fun accept(response: ProductListResponse) {
        if ("1" == response.success && response.data != null) {
            val dialog = SpinnerDialog(activity, response.data, "Select Product")
            dialog.bindOnSpinnerListener(ProductItemClickListener(this))
            activity.spinnerDialog = dialog
        }
    }
}
