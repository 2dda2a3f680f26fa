/*
 * One location point with battery, speed, date and status text.
 */
package cylanor.chase.employee.models

data class FireStoreHistoryModel(
    val latitude: Double,
    val longitude: Double,
    val batteryStatus: String,
    val speed: String,
    val date: String,
    val mobileStatus: String,
    val timeStatus: String
) {
    /**
     * Firestore's toObject needs this no-argument constructor.
     */
    constructor() : this(0.0, 0.0, "", "","","","")
}
