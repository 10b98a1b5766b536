/*
 * Opens the theater tab and checks, against the stub catalogue, that category names show and the
 * first category's grid lists its dramas. 热榜 must list every drama, and 找剧 must bring the
 * categories back. Tapping a grid card must open the player for that drama. After watching for a
 * while and relaunching, the "上次观看至第1集" bar must name the drama. It must also resume episode 1 at
 * no earlier position than was left.
 */
package com.lordarix.xingju.theatertab

import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import android.widget.TextView
import com.lordarix.xingju.Seen
import com.lordarix.xingju.TabsRun
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TheaterTabJobTest {

    private lateinit var run: TabsRun

    @Before
    fun start() {
        run = TabsRun().start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun theServersCategoriesShowAsTabsTheFirstWithItsGridAndATapOpensThePlayerWhichTheLastPlayBarResumesOnTheNextStart() {
        run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to "theater")))
        val catalogue = run.server.catalogue
        run.run(5) { run.texts().containsAll(catalogue.categories.map { it.class_name }) }
        assertTrue(run.texts().toString(), run.texts().containsAll(catalogue.categories.map { it.class_name }))
        // the first category's grid: its dramas from the server
        val first = catalogue.categories.first()
        // A drama belongs to a category when the category's id is among its class_ids.
        val titles = catalogue.dramas.filter { first.id in it.class_ids }.map { it.title }
        run.run(8) { run.texts().containsAll(titles) }
        assertTrue(run.lists(), run.texts().containsAll(titles))
        // 热榜 shows the hot list (every drama); 找剧 brings the categories back
        Seen.tap(run.text("热榜"))
        run.run(3) { run.texts().containsAll(catalogue.dramas.map { it.title }) }
        assertTrue(run.texts().toString(), run.texts().containsAll(catalogue.dramas.map { it.title }))
        Seen.tap(run.text("找剧"))
        run.run(1)
        // the grid's card (after the top card, which may show the same drama)
        val drama = catalogue.dramas.first { first.id in it.class_ids }
        // The last matching TextView is taken because the top card, placed before the grid, may
        // show the same title.
        Seen.tap(run.views().filterIsInstance<TextView>().last { it.text.toString() == drama.title })
        run.run(3) { run.current is ShortVideoActivity2 }
        assertTrue("${run.current}", run.current is ShortVideoActivity2)
        // The drama reaches the player as the theater_id extra of the newest start request.
        assertEquals("${drama.id}", run.started.last().extras?.get("theater_id")?.toString())

        // the user watches a while and leaves the app from the player; started again, 剧场 offers the drama where it was left
        run.run(8)
        // Milliseconds truncated to whole seconds, so 8400 ms gives 8.
        val left = (run.current as ShortVideoActivity2).playerHelper.getCurrentPosition() / 1000
        run.leaveAndLaunch(10)
        run.run(10) { "上次观看至第1集" in run.texts() }
        val bar = run.texts()
        // The resume text must directly follow the drama's title in reading order.
        assertTrue(bar.toString(), "上次观看至第1集" in bar && bar[bar.indexOf("上次观看至第1集") - 1] == drama.title)
        Seen.tap(run.text("上次观看至第1集"))
        run.run(3) { run.current is ShortVideoActivity2 }
        val player = run.current as ShortVideoActivity2
        assertEquals("${drama.id}", run.started.last().extras?.get("theater_id")?.toString())
        assertEquals(1, player.currentItem?.num)
        // Compared with the truncated seconds times 1000: a left value of 8 needs a position of at
        // least 8000 ms.
        assertTrue("${player.playerHelper.getCurrentPosition()}", player.playerHelper.getCurrentPosition() >= left * 1000)
    }
}
