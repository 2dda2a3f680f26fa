/*
 * Holds one medical sale record parsed from JSON by Gson, with snake_case keys mapped through
 * SerializedName, and is Parcelable so it can be passed between Android components.
 */
package cylanor.chase.employee.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so keys missing from the JSON stay null.
 */
@Parcelize
data class MedicalSaleModel(
        val id: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("s_no")
        val sNo: String?,
        @SerializedName("status_type")
        val statusType: String?,
        @SerializedName("doctor_name")
        val doctorName: String?,
        @SerializedName("mobile_no")
        val mobileNo: String?,
        val city: String?,
        val status: String?,
        val remarks: String?,
        val created: String?,
        val updated: String?,
        val attachments: ArrayList<String>?
) : Parcelable
