package com.lordarix.xingju.ui.activity.collection

import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.ui.activity.shortvideo.PlayerHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 9: a collection opens by its route, its dramas play one after another; following the set reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CollectionJobTest {
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() = host.stop()

    @Test
    fun aSetPlaysAndCanBeFollowed() {
        RouterJump.getRouteURL("/app/collectionDetails", mapOf("collection_id" to "1")).routerBy(RuntimeEnvironment.getApplication())
        val page = host.run(3000) as VideoCollectionDetailsActivity
        host.run(2000)
        println("--- collection shows: " + host.texts(page.window.decorView))
        assertEquals(listOf(101, 103, 105), page.playItems.mapNotNull { it.bean?.parent_id })
        assertEquals(0, page.currentPosition)
        assertTrue(page.playerController.isPlaying())

        page.binding.toolbarLayout.performClick()
        host.run(1000)
        assertEquals(setOf(1), host.server.state.users.values.single().setFollows)
        assertTrue(page.binding.toolbarLayout.isSelected)
    }
}
