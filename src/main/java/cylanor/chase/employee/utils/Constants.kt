package cylanor.chase.employee.utils

object Constants {

    /** shift_type sent with the attendance of the first and second part of a breaking shift. */
    const val SHIFT_TYPE_MORNING = "1"
    const val SHIFT_TYPE_EVENING = "2"

    /** Kinds of a daily status attachment: the check-in selfie, or any other picture. */
    const val CHECKIN_ATTACHMENT = "check_in"
    const val NORMAL_ATTACHMENT = "attachment"

    /** Location request priority: LocationRequest.PRIORITY_HIGH_ACCURACY. */
    const val LOCATION_ACCURACY = 100
}
