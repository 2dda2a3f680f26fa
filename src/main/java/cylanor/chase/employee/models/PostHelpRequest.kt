/*
 * Carries a help message with the sender's name and mobile number.
 */
package cylanor.chase.employee.models

data class PostHelpRequest(
        private val name: String,
        private val mobile: String,
        private val message: String
)
