/*
 * Holds one user record parsed from JSON by Gson, with each property bound to its snake_case key,
 * and is nested inside UserDetail as its data field. All values, coordinates and timestamps
 * included, stay nullable strings, so keys absent from the JSON leave null.
 */
package cylanor.chase.employee.models.user

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("image")
	var image: String?,

	@field:SerializedName("address")
	var address: String?,

	@field:SerializedName("mobile_status")
	var mobile_status: String?,

	@field:SerializedName("current_longitude")
	var currentLongitude: String?,

	@field:SerializedName("created")
	var created: String?,

	@field:SerializedName("device_type")
	var deviceType: String?,

	@field:SerializedName("reg_id")
	var regId: String?,

	@field:SerializedName("current_address")
	var currentAddress: String?,

	@field:SerializedName("login_status")
	var loginStatus: String?,

	@field:SerializedName("password")
	var password: String?,

	@field:SerializedName("current_latitude")
	var currentLatitude: String?,

	@field:SerializedName("current_date")
	var currentDate: String?,

	@field:SerializedName("phone")
	var phone: String?,

	@field:SerializedName("admin_id")
	var adminId: String?,

	@field:SerializedName("name")
	var name: String?,

	@field:SerializedName("id")
	var id: String?,

	@field:SerializedName("designation")
	var designation: String?,

	@field:SerializedName("updated")
	var updated: String?,

	@field:SerializedName("email")
	var email: String?,

	@field:SerializedName("current_time")
	var currentTime: String?
){
	/**
	 * Builds the text by hand instead of using the data class default. It lists every property
	 * except mobile_status, and null values print as the word null inside quotes, e.g. image =
	 * 'null'.
	 */
	override fun toString(): String{
		return "Data{" +
				"image = '" + image + '\''+
				",address = '" + address + '\''+
				",current_longitude = '" + currentLongitude + '\''+
				",created = '" + created + '\''+
				",device_type = '" + deviceType + '\''+
				",reg_id = '" + regId + '\''+
				",current_address = '" + currentAddress + '\''+
				",login_status = '" + loginStatus + '\''+
				",password = '" + password + '\''+
				",current_latitude = '" + currentLatitude + '\''+
				",current_date = '" + currentDate + '\''+
				",phone = '" + phone + '\''+
				",admin_id = '" + adminId + '\''+
				",name = '" + name + '\''+
				",id = '" + id + '\''+
				",designation = '" + designation + '\''+
				",updated = '" + updated + '\''+
				",email = '" + email + '\''+
				",current_time = '" + currentTime + '\''+
				"}"
	}
}
