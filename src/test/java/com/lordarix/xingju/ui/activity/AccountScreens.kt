/*
 * Host support for the account tests. start brings up the stub server, points AppHosts at it, sets
 * the key and consent, and waits for the device login. After that, open and run start every
 * activity the app requests, record its controller in started, and retire finishing ones.
 * phoneLogin goes through the app's own SMS requests with the code the server issued. stop tears
 * down the live screens, newest first, before stopping the server.
 */
package com.lordarix.xingju.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.api.AppHosts
import com.lib.base_module.router.RouterJump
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * The host's part for the account jobs' tests (as StartApp does it): the stand-in server with the
 * app's hosts pointed at it, consent given, the device login, screens opened by the app's routes,
 * the activities the app asks for started, and the clock and threads run.
 */
class AccountScreens {
    val server = StubServer("testkey1CHANGEME".toByteArray())
    /**
     * Every controller run built, oldest first; stop and run go through it to move screens through
     * their lifecycle.
     */
    val started = ArrayList<ActivityController<out Activity>>()

    /**
     * Returns itself so construction and start chain.
     */
    fun start(): AccountScreens {
        com.lordarix.xingju.HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        ConfigPresenter.setUminit(true)
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
        onMainLooper { AccountLoginManager.awaitAccountLogin() }
        return this
    }

    /** Closes the screens (the app keeps the current activity in a static holder) and stops the server. */
    fun stop() {
        // Newest first; runCatching keeps a failing teardown from leaving the server running.
        started.filter { !it.get().isDestroyed }.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    /** Signs in with a phone number as the login page does (the app's own requests). */
    fun phoneLogin(mobile: String) = onMainLooper {
        // The SMS request must complete first: smsCode gives the code the server issued for that
        // number, and the !! fails if none was sent.
        AppApiHelper.sendSmsCode(mobile).await()
        User.set(AppApiHelper.loginBySms(mobile, server.smsCode(mobile)!!).await())
    }

    /** The server's record of the signed-in user. */
    fun serverUser() = synchronized(server.state) { server.state.users[User.get()!!.user_id!!.toInt()] }

    /**
     * Opens [path] through the app's router; returns the screen it starts. The router is handed this
     * test's Application: the app's holder keeps the first one it saw (one per process on a device).
     */
    fun open(path: String, params: Map<String, String> = emptyMap()): Activity {
        // Goes through the router; run then builds whatever activity it asked for.
        routerBy(RouterJump.getRouteURL(path, params), RuntimeEnvironment.getApplication())
        return run()
    }

    /** Runs the looper and the app's threads for [millis], starting each activity the app asks for; returns the newest live one. */
    fun run(millis: Int = 1500): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The default 1500 ms gives 30 steps of 50 ms.
        repeat(millis / 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // Explicit component first, else resolution through the package manager. A request
                // that resolves to nothing is skipped, having already been taken from the queue.
                val name = (next.component ?: next.resolveActivity(app.packageManager) ?: continue).className
                @Suppress("UNCHECKED_CAST")
                started += Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, next).setup()
            }
            // the system's part: a finishing screen is paused, stopped and destroyed
            started.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
        }
        // The newest screen not finishing, else the newest of all; last() throws if nothing was
        // ever started.
        return (started.lastOrNull { !it.get().isFinishing } ?: started.last()).get()
    }

    /** Runs until [done] holds (at most ~10 s). */
    fun until(done: () -> Boolean) {
        // Up to 100 rounds of run(100), about 10 s of looper time, checking done before each;
        // check then fails with the screen and last toast.
        repeat(100) { if (done()) return; run(100) }
        check(done()) { "the app did not get there (screen ${started.lastOrNull()?.get()}, last toast ${lastToast()})" }
    }

    /** The text of the last toast (the app's toasts carry their own view, its text in android.R.id.message). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The block runs on an IO thread while the main looper is idled until it completes; await
     * rethrows its failure.
     */
    fun <T> onMainLooper(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    /**
     * Callable without an instance.
     */
    companion object {
        /** The texts a user can read under [root]. */
        fun texts(root: View): List<String> = com.lordarix.xingju.Seen.texts(root)
    }
}
