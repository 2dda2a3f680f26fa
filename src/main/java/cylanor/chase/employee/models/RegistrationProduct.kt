/*
 * Describes one product line of a registration, which Gson maps from JSON and Android passes as a
 * Parcelable.
 */
package cylanor.chase.employee.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Quantity and amount have no SerializedName, so Gson matches them by their field names.
 */
@Parcelize
data class RegistrationProduct(
        @SerializedName("product_id")
        val productId: String,

        @SerializedName("product_name")
        val productName: String,

        val quantity: String,

        val discount: String?,

        val amount: String
) : Parcelable
