package cylanor.chase.employee

import android.app.Application
import android.location.Location
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

import cylanor.chase.employee.models.Details

/**
 * The Application. It makes itself reachable as App.instance / App.getInstance() for code that
 * has no Context of its own (preferences, database, colours).
 */
class App : Application() {

    /** Sub-admins of the signed-in employee's company; an employee's chat message goes to all of them. */
    val subAdmins = ArrayList<Details>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The chat's EmojiEditText and EmojiPopup need an installed provider.
        EmojiManager.install(GoogleEmojiProvider())
    }

    companion object {
        lateinit var instance: App
            private set

        /** The device's last known location, shared by the check-in and check-out screens; null until one is known. */
        var location: Location? = null

        @JvmName("instanceOfApp")
        fun getInstance(): App = instance

        @JvmName("lastLocation")
        fun getLocation(): Location? = location
    }
}
