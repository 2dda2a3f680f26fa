package cylanor.chase.employee.models

/**
 * The points one employee reported on a day; data is null when the JSON lacks it.
 */
data class LocationResponse(
    val data: ArrayList<LocationModel>?
) : BaseResponse() {

    data class LocationModel(
        val time: String?,
        val location: String? = null,
        val lat: String? = null,
        val lon: String? = null
    )
}
