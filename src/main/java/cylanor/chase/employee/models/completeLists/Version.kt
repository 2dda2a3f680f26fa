package cylanor.chase.employee.models.completeLists

/**
 * The version block the list replies carry.
 */
class Version
