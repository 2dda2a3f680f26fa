/*
 * Carries per-status values and product details, all as non-null strings.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

data class FilterStatusModel(
    val interested: String,
    @SerializedName("not_interested")
    val notInterested: String,
    @SerializedName("registration_done")
    val registrationDone: String,
    val all: String,
    val visited: String,
    @SerializedName("not_visited")
    val notVisited: String, @SerializedName("product_id")
    val productId: String,

    val productName: String,
    val closingDate: String
)
