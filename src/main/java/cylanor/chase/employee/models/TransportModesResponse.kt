/*
 * Gson model that maps transportation_mode to a nullable list of mode names.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

data class TransportModesResponse(
	@SerializedName("transportation_mode")
	val transportationMode: ArrayList<String>?
) : BaseResponse()
