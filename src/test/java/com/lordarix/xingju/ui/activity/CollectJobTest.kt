/*
 * Drives the follow, like and booking pages through the whole app against a stub server. Each test
 * seeds `run.user` and opens a `MainActivity` tab with `run.openTab`. It taps through with `Seen`,
 * picks up each newly started page with `run.next`, and checks both the texts on screen
 * (`run.texts`) and the user state the server keeps. `AppRun` is an instance field, and JUnit
 * builds a fresh instance for every test, so each test starts and stops its own run. Every
 * deletion ends in the `DeleteDialog`, confirmed through `confirmDelete`.
 */
package com.lordarix.xingju.ui.activity

import android.widget.TextView
import com.drake.brv.utils.models
import com.lordarix.xingju.R
import com.lordarix.xingju.Seen
import com.lordarix.xingju.data.response.CollectTheaterBean
import com.lordarix.xingju.databinding.DialogDeleteBinding
import com.lordarix.xingju.ui.AppRun
import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.fragment.CollectTabFragment
import com.lordarix.xingju.ui.fragment.MeFragment
import com.lordarix.xingju.ui.fragment.MineCollectTheaterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The follow entries (the 追剧 tab's edit entry, the mine tab's 我的追剧) list the followed dramas from the server (one is removed, or all); 我的点赞 and 我的预约 the likes and bookings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CollectJobTest {

    /**
     * Holds the server and user that the tests seed before opening a page and read back after
     * acting on it.
     */
    private val run = AppRun()

    @Before
    fun start() = run.start()

    @After
    fun stop() = run.stop()

    @Test
    fun followedDramasAreListedAndOneIsRemoved() {
        // The catalogue must hold at least two dramas, since destructuring a shorter list throws
        // on `component2`.
        val (kept, gone) = run.server.catalogue.dramas.take(2)
        run.user.follows += listOf(kept.id, gone.id)

        // the 追剧 tab's edit entry opens 我的追剧 in edit mode (its route's isEdit 1, fromType 1)
        val main = run.openTab(MainActivity.MainTab.PAGE_COLLECT.type)
        // The follows are seeded before the tab opens, so the tab's first load already lists both
        // titles.
        assertTrue(run.texts(main.window.decorView).containsAll(listOf(kept.title, gone.title)))
        // `single()` fails if the tab hosts no `CollectTabFragment` or more than one, so a layout
        // change shows up here first.
        Seen.tap(main.supportFragmentManager.fragments.filterIsInstance<CollectTabFragment>().single().binding.tabIcon)
        // The main screen is paused while the follow page is on top and resumed after the delete;
        // the last check relies on the tab showing fresh data after that resume.
        run.mainScreen.pause()
        val collect = run.next(MineCollectActivity::class.java)
        val page = collect.supportFragmentManager.fragments.filterIsInstance<MineCollectTheaterFragment>().single()
        val rv = page.binding.recyclerView
        val shown = run.texts(rv)
        // The failure message dumps the model count, the laid-out row count and the list and pager
        // heights, so a list that was never filled can be told from one laid out with zero height.
        assertTrue("models=${rv.models?.size} rows=${rv.childCount} h=${rv.height} pager=${collect.binding.viewPager.height} ${run.texts(collect.window.decorView)}", shown.containsAll(listOf(kept.title, gone.title)))
        // The done, select-all and delete controls are on screen only because this entry opened
        // the page in edit mode.
        assertTrue(run.texts(collect.window.decorView).containsAll(listOf("完成", "全选", "删除")))

        // tick the row, delete, confirm: the page closes and the tab lists the kept drama only
        val row = rv.models!!.indexOfFirst { it is CollectTheaterBean && it.theater_parent_id == gone.id }
        Seen.tap(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.ll_body)!!)
        // This `textView` is the page's delete button; with a row ticked it brings up the
        // `DeleteDialog`.
        Seen.tap(page.binding.textView)
        confirmDelete()

        // The server side now holds only the kept drama's id.
        assertEquals(listOf(kept.id), run.user.follows.toList())
        // Opened from the tab's edit entry, the page closes itself after the delete, whereas the
        // page opened from the mine tab stays open.
        assertTrue(collect.isFinishing)
        run.mainScreen.resume()
        // Gives the resumed tab time to fetch and redraw before its texts are read.
        run.run(2000)
        val tab = run.texts(main.window.decorView)
        assertTrue(tab.toString(), kept.title in tab && gone.title !in tab)
    }

    @Test
    fun deleteAsksForAChoiceAndSelectAllRemovesEveryFollow() {
        // Both followed dramas are later removed together by select-all.
        run.user.follows += run.server.catalogue.dramas.take(2).map { it.id }
        val (collect, page) = openFollows()

        // Opened from the mine tab, the page starts out of edit mode; this tap enters it.
        Seen.tap(collect.binding.textView)
        run.run(300)
        // With nothing ticked, delete only shows the choose-first toast and opens no dialog.
        Seen.tap(page.binding.textView)
        assertEquals("请选择需要删除的内容", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertTrue(ShadowDialog.getShownDialogs().none { it is DeleteDialog })

        // `linearLayout` is the select-all control, which ticks every row.
        Seen.tap(page.binding.linearLayout)
        Thread.sleep(600) // the delete button ignores a second tap within 500 ms
        Seen.tap(page.binding.textView)
        confirmDelete()

        // The follows are empty on the server, and the page falls back to its empty text.
        assertTrue(run.user.follows.isEmpty())
        assertTrue(run.texts(page.binding.root).toString(), run.texts(page.binding.root).contains("暂无追剧记录"))
    }

    @Test
    fun followsOpenedFromTheMineTabDropTheDeletedDramaAndKeepTheOther() {
        val (kept, gone) = run.server.catalogue.dramas.take(2)
        run.user.follows += listOf(kept.id, gone.id)
        val (collect, page) = openFollows()

        // edit, tick one row, delete, confirm: the page stays open and lists the kept drama only
        Seen.tap(collect.binding.textView)
        run.run(300)
        val rv = page.binding.recyclerView
        val row = rv.models!!.indexOfFirst { it is CollectTheaterBean && it.theater_parent_id == gone.id }
        Seen.tap(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.ll_body)!!)
        Seen.tap(page.binding.textView)
        confirmDelete()

        assertEquals(listOf(kept.id), run.user.follows.toList())
        val shown = run.texts(page.binding.root)
        assertTrue(shown.toString(), kept.title in shown && gone.title !in shown)
    }

    /**
     * Reaches the follow page the way the mine tab does, returning the activity together with its
     * single theater fragment for the tests to drive.
     */
    private fun openFollows(): Pair<MineCollectActivity, MineCollectTheaterFragment> {
        val main = run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding.nmiCol.performClick()
        val collect = run.next(MineCollectActivity::class.java)
        return collect to collect.supportFragmentManager.fragments.filterIsInstance<MineCollectTheaterFragment>().single()
    }

    /**
     * `DeleteDialog` keeps its binding private, so the field is read by reflection; tapping
     * `negativeText` confirms the delete. The cast throws if the latest dialog is not a
     * `DeleteDialog`.
     */
    private fun confirmDelete() {
        val dialog = ShadowDialog.getLatestDialog() as DeleteDialog
        (DeleteDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as DialogDeleteBinding)
            .negativeText.let { Seen.tap(it) }
        // Leaves time for the delete request and the list refresh before the callers assert.
        run.run(2000)
    }

    @Test
    fun likedAndBookedDramasAreListed() {
        val (liked, booked) = run.server.catalogue.dramas.take(2)
        // A like is stored per episode (`episodeId(1)`) but a booking per drama id, which is why
        // the likes page shows "第 1 集" next to the title.
        run.user.likes += liked.episodeId(1)
        run.user.bookings += booked.id

        val main = run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding
        me.nmiFav.performClick()
        val likes = run.next(LikeItAppointmentActivity::class.java)
        assertTrue(run.texts(likes.window.decorView).toString(), run.texts(likes.window.decorView).containsAll(listOf(liked.title, "第 1 集")))
        // Both entries open the same activity class, so the likes page is closed before the
        // bookings entry is tapped.
        likes.finish()
        // 我的预约 opens the page on its bookings tab (the route's extras_intent_type 1)
        Seen.tap(me.nmiSubscribe)
        val bookings = run.next(LikeItAppointmentActivity::class.java)
        val seen = run.texts(bookings.window.decorView)
        // Only the booked title shows, so the page opened on its bookings tab and not on the
        // likes.
        assertTrue(seen.toString(), booked.title in seen && liked.title !in seen)

        // a booking is cancelled from its row (the booking call again: the server cancels a booked drama)
        Seen.tap(Seen.text("取消预约", bookings.window.decorView))
        run.run(2000)
        // Cancelling from the row leaves the server with no bookings.
        assertTrue(run.user.bookings.isEmpty())
    }
}
