/*
 * Seeds watch records into the server user's history and checks the history lists from two
 * entries: the mine tab's history page and the 最近观看 page inside the 追剧 tab. Both lists are put
 * into edit mode, get rows ticked, and are deleted through `DeleteDialog`, whose private binding
 * is read by reflection to reach the confirm button. Success is judged by the server-side history
 * map and by the list models.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import com.drake.brv.utils.models
import com.lordarix.xingju.R
import com.lordarix.xingju.Seen
import com.lordarix.xingju.data.response.HistoryBean
import com.lordarix.xingju.databinding.DialogDeleteBinding
import com.lordarix.xingju.ui.AppRun
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.fragment.CollectTabFragment
import com.lordarix.xingju.ui.fragment.HomeVideoHistoryFragment
import com.lordarix.xingju.ui.fragment.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.ServerUser

/** The mine tab's history entry lists the watched dramas with their progress; one is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class HistoryJobTest {

    private val run = AppRun()

    @Before
    fun start() = run.start()

    @After
    fun stop() = run.stop()

    @Test
    fun watchedDramasAreListedWithProgressAndOneIsDeleted() {
        val (kept, gone) = run.server.catalogue.dramas.take(2)
        // The watch time is given in whole seconds since the epoch.
        val now = System.currentTimeMillis() / 1000
        // The first value of `Watch` is what the row shows as "观看至 N 集": 3 here and 1 for `gone`.
        run.user.history[kept.id] = ServerUser.Watch(3, 10, now)
        run.user.history[gone.id] = ServerUser.Watch(1, 5, now)

        val main = run.openTab(MainActivity.MainTab.PAGE_MINE.type)
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding.clHistory.performClick()
        val history = run.next(MineHistoryActivity::class.java)
        val shown = run.texts(history.binding.recyclerView)
        // On failure, the message reports the model count, the row count, the list height and all
        // window texts.
        assertTrue("${history.binding.recyclerView.models?.size} ${history.binding.recyclerView.childCount} ${history.binding.recyclerView.height} ${run.texts(history.window.decorView)}", shown.containsAll(listOf(kept.title, "观看至 3 集", gone.title, "观看至 1 集")))
        assertEquals(1, shown.count { it == kept.title }) // each drama once (the list is paged)

        // edit, tick the row, delete, confirm
        Seen.tap(history.binding.frameLayout)
        run.run(300)
        val rv = history.binding.recyclerView
        // If `gone` has no row, the index is -1, the view holder is null and the `!!` throws.
        val row = rv.models!!.indexOfFirst { it is HistoryBean && it.theater_parent_id == gone.id }
        Seen.tap(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.cl_content)!!)
        // `titleView` acts as the delete action once rows are ticked, opening the `DeleteDialog`.
        Seen.tap(history.binding.titleView)
        val dialog = ShadowDialog.getLatestDialog() as DeleteDialog
        (DeleteDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as DialogDeleteBinding)
            .negativeText.let { Seen.tap(it) }
        run.run(2000)

        // Only the kept drama is left in the server's history.
        assertEquals(listOf(kept.id), run.user.history.keys.toList())
        // The deleted row is also gone from the local models, not just from the server.
        assertFalse(rv.models!!.any { it is HistoryBean && it.theater_parent_id == gone.id })

        // the page has left edit mode: the kept row shows no check icon and a tap on it plays the drama
        val keptRow = rv.findViewHolderForAdapterPosition(rv.models!!.indexOfFirst { it is HistoryBean && it.theater_parent_id == kept.id })!!.itemView
        // `isShown` is false when the icon or any of its parents is hidden.
        assertFalse(keptRow.findViewById<View>(R.id.check_btn)!!.isShown)
        Seen.tap(keptRow.findViewById<View>(R.id.cl_content)!!)
        // `nextStartedActivity` takes the next intent off the shadow application's queue and
        // checks that it targets the player.
        assertEquals(ShortVideoActivity2::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun theCollectTabsRecentPageDeletesAllSelectedHistory() {
        val now = System.currentTimeMillis() / 1000
        // Both dramas get the same watch record, since only deleting them all is checked.
        run.server.catalogue.dramas.take(2).forEach { run.user.history[it.id] = ServerUser.Watch(1, 5, now) }

        // the 追剧 tab's 最近观看 page: edit, select all, delete, confirm
        val main = run.openTab(MainActivity.MainTab.PAGE_COLLECT.type)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<CollectTabFragment>().single()
        Seen.tap(Seen.text("最近观看", main.window.decorView))
        // Gives the recent page time to load its list after the tab switch.
        run.run(2000)
        // The recent page lives in the tab's child fragment manager, not in the activity's.
        val page = tab.childFragmentManager.fragments.filterIsInstance<HomeVideoHistoryFragment>().single()
        // The tab's icon puts the page being shown into edit mode.
        Seen.tap(tab.binding.tabIcon)
        run.run(300)
        // `linearLayout` selects all, then `titleView` deletes.
        Seen.tap(page.binding.linearLayout)
        Seen.tap(page.binding.titleView)
        // The safe cast turns a missing dialog into a failure message with the window's texts,
        // instead of a `ClassCastException`.
        val dialog = ShadowDialog.getLatestDialog() as? DeleteDialog
        assertTrue("no delete dialog; ${run.texts(main.window.decorView)}", dialog != null)
        (DeleteDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as DialogDeleteBinding)
            .negativeText.let { Seen.tap(it) }
        run.run(2000)

        // Select-all followed by delete leaves the server's history empty.
        assertTrue(run.user.history.isEmpty())
    }
}
