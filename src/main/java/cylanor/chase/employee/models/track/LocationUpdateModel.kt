package cylanor.chase.employee.models.track

/**
 * An employee's last position as the live map reads it from users/<id>/location. Every field has a
 * default, so the database can build it through the no-argument constructor.
 */
data class LocationUpdateModel(
    var name: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var time: Long = 0L,
    var timeZone: String = "",
    var batteryStatus: String = "",
    var speed: String = "",
    var accuracy: Float = 0f,
    var branch: String = "",
    var timeAutomatic: String = ""
)
