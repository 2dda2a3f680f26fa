package cylanor.chase.employee.models.target

import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse

/**
 * An employee's target; details stays null when none is set.
 */
data class GetTarget(
    val details: TargetDetails?
) : BaseResponse() {

    /**
     * Target, duration and achieved count arrive as text.
     */
    data class TargetDetails(
        val target: String?,
        val duration: String?,
        @SerializedName("target_achieved_count")
        val targetAchievedCount: String?
    )
}
