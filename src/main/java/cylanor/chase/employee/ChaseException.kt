package cylanor.chase.employee

/**
 * Thrown inside a request chain when the server answers without success, so the error path shows
 * the server's message.
 */
class ChaseException(message: String?) : Exception(message)
