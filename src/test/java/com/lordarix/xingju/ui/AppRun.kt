/*
 * Test support that starts the stub server, points the app's hosts at it through a system
 * property, sets the API key and consent, and waits for the device login. start must run before
 * any screen opens, and stop after. The server's record of the logged-in user is kept in user.
 * openTab and next build activities with Robolectric and advance the main looper in bounded steps.
 * onMainLooper runs suspend work on an IO thread while the main looper is idled, because the login
 * resumes on Dispatchers.Main.
 */
package com.lordarix.xingju.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.base_module.api.AppHosts
import com.lib.base_module.router.RouteConstants
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.ServerUser
import stubserver.StubServer
import java.time.Duration

/**
 * Test support: the stand-in server with the app's hosts pointed at it, the device login, the main
 * screen opened on a tab (the extra the /app/main route carries), and the activities the program
 * starts, built as StartApp builds them.
 */
class AppRun {
    val server = StubServer("testkey1CHANGEME".toByteArray())
    /**
     * Set by start; reading it earlier throws.
     */
    lateinit var user: ServerUser

    /**
     * The order matters: the property must point at the running server before the login, whose
     * requests go to it.
     */
    fun start() {
        com.lordarix.xingju.HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        ConfigPresenter.setUminit(true)
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
        // The login result must be non-null, and its user_id, parsed as an Int, indexes the
        // server's users.
        val login = onMainLooper { AccountLoginManager.awaitAccountLogin() }!!
        user = server.state.users[login.user_id!!.toInt()]!!
    }

    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    /** The main screen's controller: a test pauses it while a screen it opened is in front and resumes it on the way back. */
    lateinit var mainScreen: ActivityController<MainActivity>

    fun openTab(type: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra(RouteConstants.TAB_TYPE, type)).setup()
        // 3000 ms gives 30 looper steps.
        run(3000)
        return mainScreen.get()
    }

    /** Runs the clock and the threads for [millis] in bounded steps (a view may re-post itself forever). */
    fun run(millis: Long) {
        // Integer division: 250 gives 2 steps, and anything under 100 runs nothing. The 20 ms
        // sleep lets background threads progress between steps.
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The activity the program asked for last, started and run for a while. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        // Takes start requests until the queue is empty or one has no component, keeping the last
        // one taken.
        while (true) intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null } ?: break
        // Fails with the component actually started when it is not of the requested type, or when
        // nothing was started.
        check(intent?.component?.className == type.name) { "started: ${intent?.component}" }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        run(3000)
        return activity
    }

    /** The texts a user can read under [root]. */
    fun texts(root: View): List<String> = com.lordarix.xingju.Seen.texts(root)

    /** Runs [block] off the main thread while the main looper runs (the login waits on Dispatchers.Main). */
    fun <T> onMainLooper(block: suspend () -> T): T {
        // The block runs on IO while this thread keeps idling the main looper, so anything it
        // waits for on Main can run. runBlocking's await rethrows a failure from the block.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }
}
