/*
 * Shared harness for the tab tests. start() connects networking, stores the start key, marks
 * uminit, points AppHosts at a StubServer and waits for the device login, so it must come first,
 * and stop() must come last. open() hands a URL to the app's router. run() then moves the main
 * looper in 100 ms steps and builds every activity the app asks to start. It keeps each controller
 * so that leaveAndLaunch() can later pause, stop and destroy them all before relaunching. current
 * always names the last activity built and is the default root for the view lookups.
 */
package com.lordarix.xingju

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.base_module.api.AppHosts
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.app.AccountLoginManager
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

/**
 * The host's part for the tab jobs' tests (as StartApp does it): the stand-in server with the app's
 * hosts pointed at it, consent given, the device logged in; links opened through the app's router,
 * and the activities the program asks for started while the clock runs.
 */
class TabsRun {
    val server = StubServer("testkey1CHANGEME".toByteArray())
    val app = RuntimeEnvironment.getApplication()
    /** The intents of the activities the program asked for, in order. */
    val started = ArrayList<Intent>()
    /**
     * The last activity that run() built. It is null before the first one and after
     * leaveAndLaunch(), and then open() routes from the application context instead.
     */
    var current: Activity? = null
    /**
     * Controllers of every activity run() built, oldest first, kept so that leaveAndLaunch can
     * drive their lifecycles.
     */
    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<out Activity>>()

    fun start(): TabsRun {
        HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        ConfigPresenter.setUminit(true)
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
        // The login waits on the main dispatcher, so it runs on another thread while the looper is
        // pumped. Tests start only after a user exists on the server.
        onMainLooper { AccountLoginManager.awaitAccountLogin() }
        return this
    }

    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    /** The server's user (the one device login made). */
    fun user() = synchronized(server.state) { server.state.users.values.first() }

    /** Opens [url] through the app's router and runs the program for [seconds]. */
    fun open(url: String, seconds: Int = 3): Activity {
        // With no activity yet, the router gets the application context.
        routerBy(url, current ?: app)
        return run(seconds)
    }

    /** Runs the program for [seconds] (clock and threads), starting the activities it asks for; [stop] ends early. */
    fun run(seconds: Int, stop: () -> Boolean = { false }): Activity {
        // Each of the seconds × 10 steps moves looper time by 100 ms and sleeps 20 ms of wall
        // time. For example, run(3) is 30 steps.
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            // Drains every start recorded in this step, so an activity that another activity's
            // setup starts in the same step is also built.
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                started += next
                // Implicit intents are resolved through the package manager. An intent that
                // resolves to no activity is still added to started, but `continue` skips building
                // it and moves on to the next recorded intent.
                val name = (next.component ?: next.resolveActivity(app.packageManager) ?: continue).className
                @Suppress("UNCHECKED_CAST")
                screens += Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, next).setup()
                current = screens.last().get()
            }
            // stop is first consulted at i = 4, so at least five steps (500 ms of looper time)
            // always run.
            if (i > 3 && stop()) break
        }
        // Throws a NullPointerException if no activity has been built yet.
        return current!!
    }

    /** The user leaves the app (home) and the system ends its screens; a later tap on the launcher icon starts it again. */
    fun leaveAndLaunch(seconds: Int): Activity {
        // Controllers are driven newest first. All of them are paused and stopped before any is
        // destroyed.
        screens.reversed().forEach { it.pause().stop() }
        screens.reversed().forEach { it.destroy() }
        screens.clear()
        current = null
        Thread.sleep(1000) // the app keeps its times in wall-clock seconds
        // The launcher intent needs FLAG_ACTIVITY_NEW_TASK because it is started from the
        // application context, not from an activity.
        app.startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return run(seconds)
    }

    /** The texts a user can read under [root]. */
    fun texts(root: View = current!!.window.decorView): List<String> = Seen.texts(root)

    /** The views a user can see under [root], depth first. */
    fun views(root: View = current!!.window.decorView): List<View> = Seen.views(root)

    /** The lists on screen (for failure messages): class, size, rows laid out, items held. */
    fun lists(): String = views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
        .joinToString("; ") { "${it.javaClass.simpleName} ${it.width}x${it.height} rows=${it.childCount} items=${it.adapter?.itemCount}" } + " texts=" + texts()

    /** The readable text view saying [text]. */
    fun text(text: String, root: View = current!!.window.decorView): TextView = Seen.text(text, root)

    /** Taps the list row (the child of a RecyclerView) that holds [view], as a user taps a card. */
    fun tapRow(view: View) {
        // Climbs until v's parent is a RecyclerView. If no RecyclerView is above it, the loop
        // stops at the topmost View, where the parent is no longer a View, and that view is
        // clicked.
        var v = view
        while ((v.parent as? View)?.let { it is androidx.recyclerview.widget.RecyclerView } == false) v = v.parent as View
        v.performClick()
    }

    /** Runs [block] off the main thread while the main looper runs. */
    fun <T> onMainLooper(block: suspend () -> T): T {
        // The block runs on an IO thread while the main looper advances in 50 ms steps with 10 ms
        // sleeps. There is no time limit, so a block that never ends hangs the test. The await
        // below only hands back the finished value or rethrows its failure.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }
}
