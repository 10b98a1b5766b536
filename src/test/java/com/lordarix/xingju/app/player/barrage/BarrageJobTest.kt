/*
 * Drives barrages through PlayerHost. signIn() logs in by SMS against the host's server. One test
 * works the barrage input from a hot-list row: its toggle must flip BarragePlayController.turnOn()
 * and the server's barrageOn to match, and a sent text must be stored for the first hot item's
 * theater_id. The other test holds the episode's list request until the sent barrage is drawn. It
 * then reopens the drama with the clock four minutes on, and both the sent barrage and one added
 * on the server must show at their times.
 */
package com.lordarix.xingju.app.player.barrage

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.databinding.DataBindingUtil
import app.service.AppApiHelper
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.Seen
import com.lordarix.xingju.databinding.DialogBarrageInputLayoutBinding
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding
import com.lordarix.xingju.ui.activity.shortvideo.PlayerHost
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** On the hot list's page the barrage button opens the input; it switches barrages on or off and sends one to the episode; in the player the first one sent (which switches them on) shows over the video at its time, and again when the drama opens again, with the server's at theirs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class BarrageJobTest {
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() = host.stop()

    /** Sending asks a signed-in user (else the app opens its login page): signs in as the login page does. */
    private fun signIn() {
        // The requests run on an IO thread while host.run below moves the main looper 100 ms at a
        // time until both finish.
        val login = GlobalScope.async(Dispatchers.IO) {
            AppApiHelper.sendSmsCode("13800000000").await()
            // The code is read back from the host's server for the same number, and the `!!`
            // throws if none was sent.
            User.set(AppApiHelper.loginBySms("13800000000", host.server.smsCode("13800000000")!!).await())
        }
        while (!login.isCompleted) host.run(100)
    }

    /** The barrages drawn over the video now (the view draws what its engine places at the play time). */
    private fun shown(view: DanmakuView): List<String> {
        // Drawing into an off-screen bitmap of the view's size makes the engine place items for
        // the current play time, and only then is visibleItems() read.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        return view.danmakuPlayer!!.engine.visibleItems().map { it.data.content }
    }

    @Test
    fun switchAndSendFromTheHotList() {
        signIn()
        // the find tab's hot list page, as the find tab's pager makes it
        val page = host.openFrom()
        // commitNow adds the fragment at once, so its list exists before the 4 s run loads the
        // rows.
        val hot = HotVideoListFragment()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, hot).commitNow()
        host.run(4000)
        // The binding of the first laid-out row, whose barrage button opens the input.
        val row = DataBindingUtil.findBinding<ItemFindHotVideosV2Binding>(hot.binding.listRecyclerView.getChildAt(0))!!
        Thread.sleep(600) // the buttons take one click in 500 ms (of the wall clock)
        Seen.tap(row.barrageLayout.root)
        host.run(500)
        // The input is a child fragment of the list fragment. The `!!` fails the test if the tap
        // did not open it.
        val dialog = hot.childFragmentManager.findFragmentByTag("barrage_input_dialog")!!
        val input = DataBindingUtil.findBinding<DialogBarrageInputLayoutBinding>(dialog.requireView())!!

        // The setting is read before the tap, so the check below proves the background view flips
        // it whichever way it started.
        val before = BarragePlayController.turnOn()
        Thread.sleep(600)
        Seen.tap(input.backgroundView)
        host.run(3000)
        // The server user is looked up by the numeric form of the signed-in id. Its barrageOn must
        // match the app's setting once the toggle's request has landed.
        val user = host.server.state.users[User.get()!!.user_id!!.toInt()]!!
        assertNotEquals(before, BarragePlayController.turnOn())
        assertEquals(BarragePlayController.turnOn(), user.barrageOn)

        input.inputEditText.setText("好看")
        Thread.sleep(600)
        Seen.tap(input.sendButton)
        host.run(3000)
        // The sent text must be the only one stored under the first hot item's theater_id.
        val episode = hot.videoItems[0].recommendBean!!.theater_id
        assertEquals(listOf("好看"), host.server.state.barrages[episode]?.map { it.second })
    }

    @Test
    fun theFirstSentOneShowsOverThePlayerAtItsTimeAndWithTheServersWhenTheDramaOpensAgain() {
        signIn()
        host.openFrom()
        // barrages off, as a new user has them (the hot list's test may have left them on)
        if (BarragePlayController.turnOn()) {
            val off = GlobalScope.async(Dispatchers.Main) { BarragePlayController.toggle() }
            while (!off.isCompleted) host.run(100)
        }
        ShortVideoActivity2.openPlayDetail(theaterId = 101, fromType = 1, title = "逆光而行", theaterNum = 1)
        // host.run returns the current activity, which is the player that openPlayDetail asked
        // for.
        val player = host.run(5000) as ShortVideoActivity2
        // Runs for the difference to 8000 ms of play position. For example, at position 4200 it
        // runs 3800 ms more.
        host.run(8000 - player.playerHelper.getCurrentPosition()) // at about 8 s
        val page = DataBindingUtil.findBinding<HolderPlayVideoDetailV2Binding>(player.binding.videoList.getChildAt(0))!!
        Thread.sleep(600)
        Seen.tap(Seen.text("发条弹幕，一起追剧", page.root))
        host.run(500)
        val dialog = player.supportFragmentManager.findFragmentByTag("barrage_input_dialog")!!
        val input = DataBindingUtil.findBinding<DialogBarrageInputLayoutBinding>(dialog.requireView())!!
        // The play position when the input is open is the time the server must store with the
        // barrage.
        val sentAt = player.playerHelper.getCurrentPosition()
        input.inputEditText.setText("这集太好看了")
        // sending switches barrages on, which loads the episode's list again (none is kept for an empty list); here that
        // list comes after the send's answer (held on its way until the sent one is checked), so the sent one is stamped
        // before the list is in
        val client = RxHttpPlugins.getOkHttpClient()
        val listHeld = CountDownLatch(1)
        // The interceptor lets the get_info call receive its answer, then blocks that call's
        // thread for up to 10 s on listHeld. Other requests pass straight through.
        RxHttpPlugins.init(client.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request()).also { if (chain.request().url.encodedPath.endsWith("barrage/v1/get_info")) listHeld.await(10, TimeUnit.SECONDS) }
        }.build())
        Thread.sleep(600)
        Seen.tap(input.sendButton)
        host.run(1500) // the input closes and the video goes on
        // Putting the first client back affects only later requests. The held list call stays
        // blocked until countDown.
        RxHttpPlugins.init(client)
        assertTrue(BarragePlayController.turnOn())
        // The server holds exactly one barrage under 101001, stamped with sentAt.
        assertEquals(listOf(sentAt.toLong() to "这集太好看了"), host.server.state.barrages[101001])
        // Only the sent barrage is drawn, because the held list has not reached the player yet.
        assertEquals(listOf("这集太好看了"), shown(player.playItemBinding!!.danmakuView))
        // Releases the held get_info call.
        listHeld.countDown()
        host.run(500) // the list comes in before the drama is left

        player.finish()
        host.run(1000)
        // opened again after the episode's cached list has aged (three minutes), with another's barrage on the server at 12 s
        host.server.state.barrages[101001]!! += 12000L to "女主演技在线"
        val clock = TimeDateUtils.curTime
        // curTime becomes a function four minutes ahead of the real clock and is put back after
        // the last check.
        TimeDateUtils.curTime = { clock() + 4 * 60_000 }
        ShortVideoActivity2.openPlayDetail(theaterId = 101, fromType = 1, title = "逆光而行", theaterNum = 1)
        val again = host.run(3000) as ShortVideoActivity2
        val view = again.playItemBinding!!.danmakuView
        // Runs until one second past sentAt. For example, with sentAt 8100 and position 2000 it
        // runs 7100 ms.
        host.run(sentAt + 1000 - again.playerHelper.getCurrentPosition())
        assertTrue(view.isShown)
        assertTrue(shown(view).contains("这集太好看了"))
        // Runs to 12.5 s of play, half a second past the server barrage's 12000 ms stamp.
        host.run(12500 - again.playerHelper.getCurrentPosition())
        assertTrue(shown(view).contains("女主演技在线"))
        TimeDateUtils.curTime = clock
    }
}
