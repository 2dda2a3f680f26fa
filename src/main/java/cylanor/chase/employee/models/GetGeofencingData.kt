package cylanor.chase.employee.models

/**
 * A user's geofences; callers read the first entry only.
 */
data class GetGeofencingData(
    val data: ArrayList<GeofencingGetData>?
) : BaseResponse()
