package com.lordarix.xingju.ui.activity.shortvideo

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.Seen
import com.lordarix.xingju.databinding.DialogShareBinding
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import com.lordarix.xingju.share.ShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The player's share icon opens the share dialog; WeChat answers that it is not installed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ShareJobTest {
    /**
     * One host serves each test; the Before and After hooks start and stop it, so openPlayer and
     * run are only valid between them.
     */
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() = host.stop()

    @Test
    fun shareToWeChatSaysWeChatIsNotInstalled() {
        val player = host.openPlayer(1)
        // Takes the binding of the video list's first child, which is the page for the opened
        // video; the non-null assertion fails the test if that child has no binding.
        val page = DataBindingUtil.findBinding<HolderPlayVideoDetailV2Binding>(player.binding.videoList.getChildAt(0))!!
        Seen.tap(page.shareIcon)
        // Lets the host run for 500 so work queued by the tap, such as committing the dialog
        // fragment, can finish before checking.
        host.run(500)
        // The cast throws if no fragment has this tag, so a missing dialog fails here.
        val dialog = player.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(101, dialog.shareData!!.theater!!.theaterParentId) // the report item's page names the drama

        Seen.tap(DataBindingUtil.findBinding<DialogShareBinding>(dialog.requireView())!!.firstIcon)
        host.run(500)
        // Reads the latest toast's text through its standard message view; the test fails if no
        // toast was shown.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text
        assertEquals("你还没有安装微信，安装后再来分享吧！", toast)
        // Once the share fails, the dialog fragment must be gone from the manager.
        assertNull(player.supportFragmentManager.findFragmentByTag("ShareDialog"))
    }
}
