package com.lordarix.xingju.ui.activity.shortvideo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.base_module.api.AppHosts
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
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import java.time.Duration

/** The host's part for the player's job tests: the stand-in server, consent and device login, the looper, started activities. */
class PlayerHost {
    val server = StubServer("testkey1CHANGEME".toByteArray())
    private val started = ArrayList<ActivityController<out Activity>>()

    fun start() {
        ShadowLog.stream = System.out
        com.lordarix.xingju.HostNetwork.connect()
        ConfigPresenter.getKv().encode("api_key_start", "testkey1")
        ConfigPresenter.setUminit(true)
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
        val login = GlobalScope.async(Dispatchers.IO) { AccountLoginManager.awaitAccountLogin() }
        while (!login.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        runBlocking { login.await() }
    }

    /** Ends the activities started here: the app's own stack and context holder must not keep them for the next test. */
    fun stop() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    /** A screen of the app in front (the page a user opens the player from), so the program's routes start from it; stop() ends it. */
    fun openFrom(): androidx.fragment.app.FragmentActivity =
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().also { started += it }.get()

    /** Opens 逆光而行 (drama 101) at [episode] in the player from [openFrom]'s screen, as a user does, and lets it play [settle] ms. */
    fun openPlayer(episode: Int, settle: Int = 2000): ShortVideoActivity2 {
        openFrom()
        ShortVideoActivity2.openPlayDetail(theaterId = 101, fromType = 1, title = "逆光而行", theaterNum = episode)
        return (run(3000) as ShortVideoActivity2).also { run(settle) }
    }

    /** Lets the program run for [millis] (clock and threads); returns the last activity it started, or null. */
    fun run(millis: Int): Activity? {
        var started: Activity? = null
        val app = RuntimeEnvironment.getApplication()
        repeat(millis / 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component == null && next.resolveActivity(app.packageManager) == null) continue
                started = startActivity(next)
            }
        }
        return started
    }

    @Suppress("UNCHECKED_CAST")
    private fun startActivity(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = (intent.component ?: intent.resolveActivity(app.packageManager)).className
        return Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).also { started += it }.setup().get()
    }

    /** The texts a user can read under [root]. */
    fun texts(root: View): List<String> = com.lordarix.xingju.Seen.texts(root)
}
