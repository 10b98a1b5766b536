/*
 * Drives the drama detail screen under Robolectric against a local content server. Each test turns
 * on consent, waits on the main looper for the device login, asks the router for the detail route
 * with a theater id, starts the screen it asked for and lets the looper run before reading views.
 * One test checks the title, the synopsis, the other dramas, the episode grid's lock badges and a
 * booking. One books while the server is down and again once it is back. One opens an id that
 * fails to load and checks the failure view.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.lib.base_module.api.AppHosts
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ContentHost
import com.lordarix.xingju.R
import com.lordarix.xingju.Seen
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.LayoutEllatiaChapterItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The detail page shows the drama's title and synopsis; its episode grid carries lock badges from the checkpoint on; booking books on the server. */
@RunWith(RobolectricTestRunner::class)
class TheaterDetailJobTest {

    /**
     * JUnit builds a fresh instance for each test, so every test gets its own server, which stop()
     * shuts after it.
     */
    private val server = ContentHost.startServer()

    @After
    fun stop() = ContentHost.stopServer(server)

    @Test
    fun detailShowsEpisodesWithLockBadgesAndBooks() {
        ConfigPresenter.setUminit(true)
        // The login must finish before the route opens, since the booking check reads this user's
        // id from the server state.
        val user = ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }!!
        val drama = server.catalogue.drama(101)!!
        val app = RuntimeEnvironment.getApplication()
        // The router only asks for the screen; the test takes the requested intent from
        // nextStarted() and builds the activity itself.
        RouterJump.startUri(app, RouterJump.getRouteURL("/app/ellatia/detail", mapOf("key_theater_id" to "101")))
        ContentHost.run(300)
        val detail = ContentHost.start<TheaterDetailActivity>(ContentHost.nextStarted()!!)
        // Three seconds of looper time let the drama load and bind before any view is read.
        ContentHost.run(3000)

        assertEquals(drama.title, detail.binding.titleText.text.toString())
        assertEquals(drama.introduction, detail.binding.synopsisText.text.toString())
        // 猜你喜欢: the other dramas
        assertEquals(server.catalogue.dramas.size - 1, detail.binding.castList.adapter!!.itemCount)

        // Despite its name, recommendList is checked as the episode grid, with one item per
        // episode.
        val list = detail.binding.recommendList
        assertEquals(drama.episodes.size, list.adapter!!.itemCount)
        // Only the laid-out children are checked, and each one's episode number is its holder's
        // adapter position plus one.
        for (i in 0 until list.childCount) {
            val holder = list.getChildViewHolder(list.getChildAt(i)) as BindingAdapter.BindingViewHolder
            val item = holder.getBinding<LayoutEllatiaChapterItemBinding>()
            val num = holder.bindingAdapterPosition + 1
            assertEquals("$num", item.titleView.text.toString())
            // before the checkpoint no badge; from it on a badge that shows the episode locked
            assertEquals("episode $num", if (num < drama.checkpoint) View.GONE else View.VISIBLE, item.badgeView.visibility)
            // With a checkpoint of 3, for example, episodes 1 and 2 show no badge, and episodes 3
            // onward show a visible, unselected badge.
            if (num >= drama.checkpoint) assertTrue(!item.badgeView.isSelected)
        }

        assertEquals("立即预约", detail.binding.titleLabel.text.toString())
        Seen.tap(detail.binding.titleLabel)
        ContentHost.run(1500)
        assertEquals("已预约", detail.binding.titleLabel.text.toString())
        // The booking must also be stored on the server, under the bookings of the user found by
        // their numeric id.
        assertTrue(101 in server.state.users[user.user_id!!.toInt()]!!.bookings)
    }

    @Test
    fun aBookingThatFailsLeavesTheButtonToBookAgain() {
        ConfigPresenter.setUminit(true)
        val user = ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }!!
        RouterJump.startUri(RuntimeEnvironment.getApplication(), RouterJump.getRouteURL("/app/ellatia/detail", mapOf("key_theater_id" to "101")))
        ContentHost.run(300)
        val detail = ContentHost.start<TheaterDetailActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(3000)

        // the server is away while the first tap books
        server.stop()
        // With the server stopped the booking fails, so the label keeps its unbooked text and
        // stays enabled for another tap.
        Seen.tap(detail.binding.titleLabel)
        ContentHost.run(1500)
        assertEquals("立即预约", detail.binding.titleLabel.text.toString())
        assertTrue(detail.binding.titleLabel.isEnabled)

        // The restarted server's address is published again so that the second tap reaches it.
        System.setProperty(AppHosts.SERVER_PROPERTY, server.start())
        Seen.tap(detail.binding.titleLabel)
        ContentHost.run(1500)
        assertEquals("已预约", detail.binding.titleLabel.text.toString())
        assertTrue(101 in server.state.users[user.user_id!!.toInt()]!!.bookings)
    }

    @Test
    fun aDramaThatFailsToLoadSaysSoInThePageMiddleAndTheBackArrowLeads() {
        ConfigPresenter.setUminit(true)
        ContentHost.onMainLooper { AccountLoginManager.awaitAccountLogin() }
        RouterJump.startUri(RuntimeEnvironment.getApplication(), RouterJump.getRouteURL("/app/ellatia/detail", mapOf("key_theater_id" to "999")))
        ContentHost.run(300)
        val detail = ContentHost.start<TheaterDetailActivity>(ContentHost.nextStarted()!!)
        ContentHost.run(3000)

        // The failure tip in statusView must be readable and centred, and the retry text must be
        // on the screen as well.
        val tip = detail.binding.statusView.findViewById<TextView>(R.id.tvTip)!!
        assertTrue(tip in Seen.textViews(detail.window.decorView) && Seen.inTheMiddle(tip))
        Seen.text("点击刷新", detail.window.decorView)
        Seen.tap(detail.binding.posterImage) // the title bar's back arrow, above the failure
        // The back arrow must finish the screen even though the drama never loaded.
        assertTrue(detail.isFinishing)
    }
}
