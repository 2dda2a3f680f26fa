package cylanor.chase.employee.models

/**
 * Reply of the distance request.
 */
class DistanceResponse
