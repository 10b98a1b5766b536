/*
 * Starts the app in Robolectric the way a user does and reports what appears. start brings the
 * network up, stores the key and points AppHosts at a StubServer. It then starts the launcher
 * activity, runs the program and agrees to a consent dialog if one is showing. Finally it prints
 * the readable texts and saves a screenshot. run advances the main looper in 100 ms steps and
 * starts every activity the app requested in between, so the activity it returns is the newest
 * one.
 */
package com.lordarix.xingju

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.app.config.ConfigPresenter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The README's start command: runs the program in Robolectric, its host, as a user starts it.
 *
 *     mvn -B -ntp -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Robolectric creates the Application from the manifest; this launcher does the host's part only:
 * it starts the manifest's launcher activity, starts each activity the program asks for, answers
 * the privacy dialog as a user would (agree), then prints the texts the screen shows and saves a
 * screenshot as target/start-screen.png. (Not a test: Surefire's default names leave it out of
 * `mvn test`.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // The stand-in server on a free loopback port, with the app's hosts pointed at it; the app's
        // key is its stored api_key_start and the suffix NetworkLogInterceptor adds (as in StubServerTest).
        HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        val server = StubServer("testkey1CHANGEME".toByteArray())
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        var activity = startActivity(launch)
        activity = run(activity, 3)

        // getLatestDialog is null when no dialog has been shown, and isShowing passes over a
        // dismissed one.
        val consent = ShadowDialog.getLatestDialog()
        if (consent != null && consent.isShowing) {
            println("--- consent dialog:")
            texts(consent.window!!.decorView).forEach { println(it) }
            val agree = findAgree(consent.window!!.decorView) ?: error("no agree button in the consent dialog")
            Seen.tap(agree)
            // run with 15 makes 150 steps of 100 ms of looper time, with 3 s of real sleep.
            activity = run(activity, 15)
        }

        println("--- ${activity.javaClass.simpleName} shows:")
        // Texts come from a showing dialog when there is one, since it lies above the activity;
        // the screenshot is always of the activity's decor view.
        val screen = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?: activity.window.decorView
        texts(screen).forEach { println(it) }
        val file = File("target/start-screen.png")
        screenshot(activity.window.decorView, file)
        println("--- screenshot: ${file.absolutePath}")
        server.stop()
    }

    /** Lets the program run for [seconds] (clock and threads), starting the activities it asks for. */
    private fun run(first: Activity, seconds: Int): Activity {
        var current = first
        val app = RuntimeEnvironment.getApplication()
        // Each of the seconds * 10 steps gives 100 ms of looper time and 20 ms of real time, so a
        // run of 3 covers 3 s of looper time in about 0.6 s.
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            // Drains the queue of requested activities. Each one is built and becomes current, and
            // it may request more on a later pass.
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // An implicit intent that no activity resolves is dropped, and the loop takes the
                // next one.
                if (next.component == null && next.resolveActivity(app.packageManager) == null) continue
                current = startActivity(next)
            }
        }
        return current
    }

    @Suppress("UNCHECKED_CAST")
    private fun startActivity(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        // An explicit component comes first; otherwise the class is the one the package manager
        // resolves.
        val name = (intent.component ?: intent.resolveActivity(app.packageManager)).className
        val type = Class.forName(name) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The button a user takes for "agree": a short text saying so (not the policy text), else the id btn_agree. */
    private fun findAgree(root: View): View? =
        Seen.agree(root) ?: root.findViewById(root.resources.getIdentifier("btn_agree", "id", root.context.packageName))

    /** The texts a user can read under [root]. */
    private fun texts(root: View): List<String> = Seen.texts(root)

    private fun screenshot(view: View, file: File) = Seen.screenshot(view, file)
}
