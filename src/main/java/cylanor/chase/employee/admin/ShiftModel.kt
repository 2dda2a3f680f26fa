/*
 * Holds one shift record whose fields Gson fills from snake_case JSON keys. It is Parcelable
 * through @Parcelize, so an instance can be put into an Intent or Bundle, which is how
 * ShiftAdapter sends one to AddShiftActivity. Every field is nullable, so a key missing from the
 * JSON leaves that field null.
 */
package cylanor.chase.employee.admin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import cylanor.chase.employee.models.admin.EmployeeModel

/**
 * The adapter reads breakingShift "1" as a split shift with a second interval in startTime2 and
 * endTime2, and it shows count in the row's counter.
 */
@Parcelize
data class ShiftModel(val id: String?,
                      @SerializedName("admin_id")
                      val adminId: String?,
                      @SerializedName("shift_name")
                      val shiftName: String?,
                      @SerializedName("start_time")
                      val startTime: String?,
                      @SerializedName("end_time")
                      val endTime: String?,
                      @SerializedName("breaking_shift")
                      val breakingShift: String?,
                      @SerializedName("start_time2")
                      val startTime2: String?,
                      @SerializedName("end_time2")
                      val endTime2: String?,
                      @SerializedName("user_ids")
                      val userIds: String?,
                      @SerializedName("grace_time")
                      val graceTime: String?,
                      @SerializedName("is_grace")
                      val isGrace: String?,
                      val employees: ArrayList<EmployeeModel>?,
                      val created: String?,
                      val updated: String?,
                      val count: Int?) : Parcelable
