/*
 * Opens 全部榜单 from the find tab's hot list and checks it against the stub catalogue. The first test
 * checks that every ranking name shows and that the dramas appear hottest first. It also checks
 * that the rule dialog shows the view model's description and closes on 知道了. The second pulls to
 * refresh, then scrolls through four drags, recording each row's title by adapter position, and
 * requires every drama exactly once in hot order.
 */
package com.lordarix.xingju.theatertab

import androidx.core.view.children
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.Seen
import com.lordarix.xingju.TabsRun
import com.lordarix.xingju.theatertab.view.AllRankListActivity
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class RankingsJobTest {

    private lateinit var run: TabsRun

    @Before
    fun start() {
        run = TabsRun().start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun theRankingTabsListTheDramasInRankOrder() {
        // 全部榜单 on the find tab's hot list (its route asks for the hot ranking: isNeedToHot 1)
        val catalogue = run.server.catalogue
        val byHot = openAllRankings()
        val texts = run.texts()
        // Every ranking's name must appear among the screen's texts.
        assertTrue(run.lists(), texts.containsAll(catalogue.rankings.map { it.name }))
        // the hot ranking, not the server's default (the first, by score): every drama, hottest first
        assertEquals(byHot, texts.filter { it in byHot })

        // 规则: the ranking's rule under its title in a dialog, which 知道了 closes
        Seen.tap(run.text("规则"))
        // The most recent dialog, the one the tap on 规则 opened.
        val rule = ShadowDialog.getLatestDialog()
        val ruleTexts = Seen.texts(rule.window!!.decorView)
        // !! fails if the view model never received a rule description.
        val desc = (run.current as AllRankListActivity).viewModel.ruleDesc.value!!
        assertEquals(listOf("榜单规则", desc, "知道了"), ruleTexts)
        Seen.tap(Seen.text("知道了", rule.window!!.decorView))
        assertFalse(rule.isShowing)
    }

    @Test
    fun aPullToRefreshListsEachRankedDramaOnce() {
        val byHot = openAllRankings()

        // pulled down, the list loads again
        val list = run.views().filterIsInstance<DirectionPreferenceRecyclerView>().single()
        // Drags downward from near the top of the list, which pulls it to refresh.
        Seen.drag(list, 0.1f, 0.8f)
        run.run(3)
        // what each row of the list showed, by its place in the list, down to its end
        val shown = sortedMapOf<Int, String>()
        repeat(4) {
            // Only children the run reports as seen are read.
            for (row in list.children.filter { it in run.views() }) {
                run.texts(row).firstOrNull { it in byHot }?.let { shown[list.getChildAdapterPosition(row)] = it }
            }
            // Drags upward to scroll on; four passes must reach the end of the list.
            Seen.drag(list, 0.75f, 0.25f)
            run.run(1)
        }
        // A missing, repeated or misordered drama changes the values and fails the test.
        assertEquals(byHot, shown.values.toList())
    }

    /** Opens 全部榜单 from the find tab's hot list and runs until every drama shows; gives their titles, hottest first. */
    private fun openAllRankings(): List<String> {
        // MainActivity's own tab type for the find page.
        run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to MainActivity.MainTab.PAGE_FIND.type)))
        Seen.tap(run.text("热播榜"))
        run.run(3)
        Seen.tap(run.text("全部榜单"))
        val byHot = run.server.catalogue.dramas.sortedByDescending { it.hot }.map { it.title }
        // Waits for both the ranking activity and every drama title; the caller's assertions
        // report a timeout.
        run.run(5) { run.current is AllRankListActivity && byHot.all { it in run.texts() } }
        return byHot
    }
}
