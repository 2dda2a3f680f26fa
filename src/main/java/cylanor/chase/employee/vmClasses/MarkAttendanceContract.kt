package cylanor.chase.employee.vmClasses

/**
 * What MarkAttendanceVM asks of its screen: each runs once location permission is held.
 */
interface MarkAttendanceContract {
    fun initMap()
    fun createLocationRequest()
    fun onFindMeClick()
}
