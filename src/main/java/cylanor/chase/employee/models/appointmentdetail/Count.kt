/*
 * Carries appointment counts and durations as nullable strings that can be passed between Android
 * components as a Parcelable.
 */
package cylanor.chase.employee.models.appointmentdetail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, and total_kms_travelled
 * defaults to null when left out.
 */
@Parcelize
data class Count(
    val interested_count: String?,
    val checkin_count: String?,
    val business_hours: String?,
    val travel_time: String?,
    val total_kms_travelled: String? = null
) : Parcelable
