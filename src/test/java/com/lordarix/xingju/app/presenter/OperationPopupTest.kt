/*
 * Runs OperationPresenter.requestOperationConfig for a plain FragmentActivity against a
 * StubServer. For position 5, the server's popup shows as the OperationDialog tagged
 * operate_dialog, and the caller stays suspended until the picture is tapped. The call then
 * returns true, and the jump URL starts ShortVideoActivity2 for theater 101. For position 1, the
 * call returns false and shows no dialog. The coroutine starts undispatched on the main
 * dispatcher, so it runs on the test thread up to its first suspension. The loops then move the
 * looper in 20 ms steps with wall-time sleeps.
 */
package com.lordarix.xingju.app.presenter

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.R
import com.lordarix.xingju.Seen
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.dialog.OperationDialog
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The server's operation popup for a position shows; the caller goes on once it is closed. */
@RunWith(RobolectricTestRunner::class)
class OperationPopupTest {

    private val server = StubServer()

    @Before
    fun start() {
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AppHosts.SERVER_PROPERTY)
    }

    @Test
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun thePopupOfAPositionShowsAndTheCallerWaitsForItsClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val shown = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            OperationPresenter.requestOperationConfig(fm, 5, null)
        }
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0
        // Polls for up to 10 000 ms of counted steps (500 steps). If the dialog never appears, the
        // cast below fails on null.
        while (fm.findFragmentByTag("operate_dialog") == null && waited < 10_000) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
            waited += 20
        }
        val dialog = fm.findFragmentByTag("operate_dialog") as OperationDialog
        assertEquals("shdj://app.example/home/playDetail?theater_id=101", dialog.data?.jump_url)
        // The call is still suspended because it does not return while its popup is open.
        assertFalse(shown.isCompleted)

        // the picture opens its link: the player on the drama the link names
        Seen.tap(dialog.requireView().findViewById<android.view.View>(R.id.iv_pic)!!)
        // Runs the click's posted work, so the dialog closes and the suspended call resumes with
        // its result.
        looper.idle()
        assertTrue(shown.isCompleted)
        assertTrue(shown.getCompleted())
        val player = shadowOf(activity.application).nextStartedActivity
        assertEquals(ShortVideoActivity2::class.java.name, player?.component?.className)
        // The id comes from the jump URL's theater_id, and 0 is the default if the extra is
        // missing.
        assertEquals(101, player?.getIntExtra("theater_id", 0))
    }

    @Test
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun aPositionWithoutAPopupShowsNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shown = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            OperationPresenter.requestOperationConfig(activity.supportFragmentManager, 1, null)
        }
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0
        // Stops as soon as the call ends, or after 10 000 ms of steps. If the call is still
        // running then, getCompleted() throws.
        while (!shown.isCompleted && waited < 10_000) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
            waited += 20
        }
        assertFalse(shown.getCompleted())
    }
}
