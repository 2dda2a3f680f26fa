package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The admin's plan as get_payment_detail returns it. isPrime is "1" for a paid plan.
 */
data class Subscription_details(
	@Expose
	@SerializedName("id")
	var id: String?,
	@Expose
	@SerializedName("user_id")
	var user_id: String?,
	@Expose
	@SerializedName("is_prime")
	var isPrime: String?,
	@Expose
	@SerializedName("title")
	var title: String?,
	@Expose
	@SerializedName("amount")
	var amount: String?,
	@Expose
	@SerializedName("transaction_id")
	var transaction_id: String?,
	@Expose
	@SerializedName("no_of_employees")
	var noOfEmployees: String?,
	@Expose
	@SerializedName("created")
	var created: String?,
	@Expose
	@SerializedName("validity")
	var validity: String?
)
