/*
 * Opens the speed setting page through the router, picks a rate faster than normal that is not
 * already selected, and checks that only it is selected. It then finishes the page and builds a
 * new ShortVideoViewModel, whose applyInitialSpeed(null) must pick up the saved rate. So the
 * choice has to outlive the page.
 */
package com.lordarix.xingju.setting.speed

import com.lib.base_module.router.routerBy
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ui.activity.shortvideo.PlayerHost
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The speed setting: the mine tab's entry opens it; the chosen speed persists and the player starts with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SpeedSettingJobTest {
    private val host = PlayerHost()

    /**
     * Each test starts and stops its own player host.
     */
    @Before fun start() = host.start()
    @After fun stop() = host.stop()

    @Test
    fun theChosenSpeedPersistsAndThePlayerUsesIt() {
        RouterJump.getRouteURL("/app/setting/speed").routerBy(RuntimeEnvironment.getApplication())
        // host.run returns the screen on show; the cast fails if the router opened something else.
        val page = host.run(1000) as SpeedSettingActivity
        println("--- speed page shows: " + host.texts(page.window.decorView))
        val items = page.viewModel.items
        // indexOfFirst gives -1 if no such item exists; then no view holder is found and the !!
        // below fails.
        val chosen = items.indexOfFirst { it.selected.value != true && it.rate > 1f }
        page.binding.recyclerView.findViewHolderForAdapterPosition(chosen)!!.itemView.performClick()
        host.run(300)
        // Exactly one item, the tapped one, is selected.
        assertEquals(listOf(chosen), items.indices.filter { items[it].selected.value == true })

        page.finish()
        // A new view model shares nothing with the page, so the speed it applies comes from the
        // saved setting.
        val player = ShortVideoViewModel()
        player.applyInitialSpeed(null)
        assertEquals(items[chosen].rate, player.playbackSpeed.value)
        // Guards against a pass where both sides are simply the default 1×.
        assertNotEquals(1f, player.playbackSpeed.value)
    }
}
