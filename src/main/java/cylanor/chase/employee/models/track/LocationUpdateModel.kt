package cylanor.chase.employee.models.track

/**
 * The last location a user reported to the realtime database (users/<id>/location). time is epoch
 * milliseconds and timeZone the reporting device's zone id; timeAutomatic is "1" when the device
 * takes its time from the network. Every property has a default, so the database reader gets the
 * no-argument constructor it needs.
 */
data class LocationUpdateModel(
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var time: Long = 0,
    var timeZone: String? = null,
    var name: String? = null,
    var branch: String? = null,
    var batteryStatus: String? = null,
    var speed: String? = null,
    var accuracy: Float = 0f,
    var timeAutomatic: String? = null
)
