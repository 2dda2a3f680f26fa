package cylanor.chase.employee.models.checkedin

/**
 * One entry of the check-in list.
 */
class Checkin_list
