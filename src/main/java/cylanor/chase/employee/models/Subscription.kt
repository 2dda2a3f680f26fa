/*
 * Gson model for a subscription reply: message, success kept as a String rather than a Boolean,
 * and nullable subscription_details, each mapped by its SerializedName key.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Subscription (
	@Expose
	@SerializedName("message")
	var message: String?,
	@Expose
	@SerializedName("success")
	var success: String?,
	@Expose
	@SerializedName("subscription_details")
	var subscription_details: Subscription_details?
)
