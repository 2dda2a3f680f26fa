package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The admin's plan. Only an isPrime of "1" counts as a paid plan.
 */
data class Subscription_details(
	@Expose
	@SerializedName("id")
	var id: String?,
	@Expose
	@SerializedName("user_id")
	var user_id: String?,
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
	@SerializedName("is_prime")
	var isPrime: String?,
	@Expose
	@SerializedName("validity")
	var validity: String?,
	@Expose
	@SerializedName("created")
	var created: String?
)
