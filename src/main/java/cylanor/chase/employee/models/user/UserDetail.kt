/*
 * Wraps a user response: Gson fills the nested Data object from the "data" key, beside the success
 * and message strings.
 */
package cylanor.chase.employee.models.user

import com.google.gson.annotations.SerializedName

data class UserDetail(

	@field:SerializedName("data")
	var data: Data?,

	@field:SerializedName("success")
	var success: String?,

	@field:SerializedName("message")
	var message: String?
){
	override fun toString(): String{
		return "UserDetail{" +
				"data = '" + data + '\''+
				",success = '" + success + '\''+
				",message = '" + message + '\''+
				"}"
	}
}
