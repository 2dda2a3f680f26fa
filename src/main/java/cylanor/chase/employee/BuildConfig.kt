package cylanor.chase.employee

/**
 * Build settings, written by hand: this build has no Android Gradle plugin to generate them.
 */
object BuildConfig {
    const val APPLICATION_ID = "cylanor.chase.employee"

    /** The server APIService talks to when the system property chase.base_url is not set. */
    const val BASE_URL = "http://127.0.0.1:8080/"
}
