/*
 * Tests how outside entries reach the app. PushActivity reads a tapped push's scheme extra and,
 * only for the play-detail path, starts SplashActivity with the path, the drama id and the decoded
 * name as extras. MiddleActivity gets a VIEW link, and when the signature check fails it only
 * opens the start screen with the link. One test follows the push on through consent, login, the
 * splash and the main tabs until the player is asked for. MainActivity.isActive is reset after
 * each test because one test sets it.
 */
package com.lordarix.xingju.ui.activity.push

import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.MiddleActivity
import com.lordarix.xingju.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sign.SignCheck

/** A tapped push hands its route to the start; a link from outside meets the signature check. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    private val server = ContentHost.startServer()

    @After
    fun stop() {
        // isActive is a static flag, so it is reset here; otherwise the next test would start with
        // the app marked active.
        MainActivity.isActive = false
        ContentHost.stopServer(server)
    }

    @Test
    fun aTappedPushHandsItsDramaToTheStart() {
        val app = RuntimeEnvironment.getApplication()
        val push = Intent(app, PushActivity::class.java)
            .putExtra("title", "新剧上线").putExtra("scheme", ":///app.example/home/playDetail?theater_id=101&theater_name=%E9%80%86%E5%85%89")
        // create() alone is enough for the start intent to be recorded, as nextStarted() shows
        // right after it.
        Robolectric.buildActivity(PushActivity::class.java, push).create()
        val next = ContentHost.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        // Only the path reaches the start screen, without the scheme's host part or its query.
        assertEquals("/home/playDetail", next.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertEquals(101, next.getIntExtra("PUSH_NO_ID", 0))
        assertEquals("逆光", next.getStringExtra("PUSH_NO_NAME"))

        // the start goes its way (consent given before, device login) and the main tabs open the drama's player
        ConfigPresenter.setUminit(true)
        ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }
        Robolectric.buildActivity(SplashActivity::class.java, next).setup()
        var main: Intent? = null
        // Polls up to 100 times, with 100 ms of looper time each, for the main tabs' intent, and
        // passes over intents for other screens.
        repeat(100) { if (main == null) { ContentHost.run(100); main = ContentHost.nextStarted()?.takeIf { it.component?.className == MainActivity::class.java.name } } }
        ContentHost.start<MainActivity>(main ?: error("the start opened no main tabs"))
        ContentHost.run(500)
        // Takes started intents until the player's appears, and error() fails the test with a
        // message if none does.
        val player = generateSequence { ContentHost.nextStarted() }
            .firstOrNull { it.component?.className == ShortVideoActivity2::class.java.name }
            ?: error("the push opened no player")
        assertEquals("101", player.extras!!.get("theater_id").toString())
    }

    @Test
    fun aPushForAnotherPathOpensNothing() {
        val push = Intent(RuntimeEnvironment.getApplication(), PushActivity::class.java)
            .putExtra("title", "活动").putExtra("scheme", ":///app.example/app/welfare?theater_id=101")
        Robolectric.buildActivity(PushActivity::class.java, push).create()
        // only the play-detail path is routed
        assertNull(ContentHost.nextStarted())
    }

    @Test
    fun anOutsideLinkWithAnUnknownSignatureOnlyOpensTheStart() {
        MainActivity.isActive = true
        // the installed package is signed with a certificate the check does not know
        val app = RuntimeEnvironment.getApplication()
        // Replaces the installed package's signing info with an unknown certificate so that
        // SignCheck fails, and checkState then reads 0.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo(3, listOf(Signature("0a0b0c0d")), null, null)
        val link = "shdj://app.example/home/playDetail?theater_id=101"
        Robolectric.buildActivity(MiddleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        ContentHost.run(300)
        assertEquals(0, SignCheck.checkState)
        // not routed in place: the launcher is opened with the link
        val next = ContentHost.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals(link, next.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertEquals(MiddleActivity.Source.EXPORT.value, next.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value))
        // Only the start screen may be opened for the link; nothing follows it.
        assertNull(ContentHost.nextStarted())
    }

    @Test
    fun aPushWithNoLinkClosesAndABareFlagInTheLinkIsPassedOver() {
        val app = RuntimeEnvironment.getApplication()
        val plain = Robolectric.buildActivity(PushActivity::class.java,
            Intent(app, PushActivity::class.java).putExtra("title", "新剧上线")).create()
        // Without a scheme, the push screen finishes in create and starts nothing.
        assertTrue(plain.get().isFinishing)
        assertNull(ContentHost.nextStarted())

        val push = Intent(app, PushActivity::class.java)
            .putExtra("title", "新剧上线").putExtra("scheme", ":///app.example/home/playDetail?flag&theater_id=101")
        Robolectric.buildActivity(PushActivity::class.java, push).create()
        val next = ContentHost.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals(101, next.getIntExtra("PUSH_NO_ID", 0))
    }
}
