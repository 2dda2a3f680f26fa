/*
 * Describes an app update and exposes its string-encoded flags as booleans.
 */
package cylanor.chase.employee.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewUpdateModel(
        var version: String = "",
        var description: String = "",
        @SerializedName("is_major")
        private var isMajor: String = "",
        @SerializedName("is_match_version")
        private var isMatchVersion: String = "") : Parcelable {
    /**
     * True only when the string is "1"; an empty string, "0" or any other value gives false.
     */
    fun isVersionMatch(): Boolean {
        return "1".equals(isMatchVersion, ignoreCase = true)
    }

    /**
     * Applies the same "1" test to the major flag.
     */
    fun isMajor(): Boolean {
        return "1".equals(isMajor, ignoreCase = true)
    }
}
