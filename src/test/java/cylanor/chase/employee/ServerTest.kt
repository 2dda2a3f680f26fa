package cylanor.chase.employee

import android.os.Looper
import chase.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/** Base of the app's tests: one stand-in server on this machine for the run, and a wait that drives the main looper. */
abstract class ServerTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = StandInServer.start(0)
                System.setProperty("chase.base_url", server.baseUrl())
            }
        }
    }

    /** Each test starts as the app does, with no device location received yet (a tracked fix would stay in App.location). */
    @Before
    fun noLocationYet() {
        App.location = null
    }

    /** Runs the main looper until [done] holds (replies arrive on other threads), failing after [seconds]. */
    fun awaitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("condition not reached in $seconds s", done())
    }
}
