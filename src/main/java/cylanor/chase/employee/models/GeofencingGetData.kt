/*
 * Geofence record with ids, radius, coordinates and creation value, each a nullable string.
 */
package cylanor.chase.employee.models

data class GeofencingGetData(
    val id: String?,
    val user_id: String?,
    val radius: String?,
    val lat: String?,
    val lon: String?,
    val admin_id: String?,
    val created: String?
)
