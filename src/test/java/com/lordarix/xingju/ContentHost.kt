/*
 * Holds helpers the content-screen tests share around a StubServer and the paused main looper.
 * startServer comes first: it finishes activities left from earlier tests, brings the network up,
 * stores the key and points AppHosts at the server. stopServer undoes that. onMainLooper and run
 * advance the main looper in small steps while real threads work.
 */
package com.lordarix.xingju

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.app.config.ConfigPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** What the job tests of the content screens share: the stand-in server, the looper, starting what the app asks for. */
object ContentHost {

    fun startServer(): StubServer {
        // Screens an earlier test left open would stand as the app's current screen (AppContextHolder)
        (app.config2.ActivityStack.activities.filterNotNull() + com.blankj.utilcode.util.ActivityUtils.getActivityList()).forEach { it.finish() }
        HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        val server = StubServer("testkey1CHANGEME".toByteArray())
        // The value start() returns goes into AppHosts.SERVER_PROPERTY; stopServer clears it, so a
        // later test does not reach a stopped server.
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
        return server
    }

    fun stopServer(server: StubServer) {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    /** Runs [block] off the main thread while the main looper runs (requests finish on Dispatchers.Main). */
    fun <T> onMainLooper(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val until = System.currentTimeMillis() + 30_000
        // Each pass advances the main looper clock by 10 ms, running what falls due, then sleeps
        // 10 ms of real time for the IO threads; after 30 s of real time, check throws
        // IllegalStateException.
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < until) { "no answer in 30 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // The job is complete here, so await returns at once and rethrows anything the block
        // threw.
        return runBlocking { result.await() }
    }

    /** Lets the program run for [millis] (clock and threads), in bounded steps. */
    fun run(millis: Int) {
        // It runs in whole 100 ms steps only: run(250) advances 200 ms and run(50) advances
        // nothing.
        repeat(millis / 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity the program asked for, if any. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> start(intent: Intent): A {
        val app = RuntimeEnvironment.getApplication()
        // An explicit component names the class; otherwise the package manager resolves the
        // intent. setup() then takes the activity through create, start and resume until it is
        // visible.
        val name = (intent.component ?: intent.resolveActivity(app.packageManager)).className
        return Robolectric.buildActivity(Class.forName(name) as Class<A>, intent).setup().get()
    }

    /** The texts a user can read under [root]. */
    fun texts(root: View): List<String> = com.lordarix.xingju.Seen.texts(root)

    /** The view a user takes for "agree" in a consent dialog: a short text saying so. */
    fun findAgree(root: View): View? = com.lordarix.xingju.Seen.agree(root)
}
