/*
 * Handles a pick in the product spinner dialog by storing the product id and price on the activity
 * and showing the price and name.
 */
package cylanor.chase.employee.activities

import android.widget.EditText
import android.widget.TextView

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ProductListResponse

internal class ProductItemClickListener(val consumer: ProductListConsumer) : SpinnerDialog.OnSpinnerItemClick<ProductListResponse.ProductListModel> {
    override fun onClick(model: ProductListResponse.ProductListModel) {
        consumer.activity.productId = model.id
        consumer.activity.productPrice = model.price
        // The amount field is filled from the price just stored, so those two values stay the
        // same.
        consumer.activity.findViewById<EditText>(R.id.amount).setText(consumer.activity.productPrice)
        consumer.activity.findViewById<TextView>(R.id.productText).text = model.name
    }
}
