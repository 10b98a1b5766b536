/*
 * Opens a collection by its route inside PlayerHost, which supplies the server, the login and the
 * looper. It checks that the collection plays its dramas in order from the first. It checks that
 * following the set and the playing drama both reach the server's single user. It checks that the
 * followed set's own page lists the set and its dramas. The fixed screen qualifiers give the
 * player pages a known size.
 */
package com.lordarix.xingju.ui.activity.collection

import androidx.databinding.DataBindingUtil
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.Seen
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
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

/** A collection opens by its route, its dramas play one after another; following the set and a drama of it reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CollectionJobTest {
    private val host = PlayerHost()

    @Before fun start() = host.start()
    @After fun stop() = host.stop()

    @Test
    fun aSetPlaysAndCanBeFollowed() {
        RouterJump.getRouteURL("/app/collectionDetails", mapOf("collection_id" to "1")).routerBy(RuntimeEnvironment.getApplication())
        // run returns the last activity started, which must be the collection page; the two
        // further seconds let the first drama start playing.
        val page = host.run(3000) as VideoCollectionDetailsActivity
        host.run(2000)
        println("--- collection shows: " + host.texts(page.window.decorView))
        // Play items are compared by their parent drama ids, so this checks the set's order as
        // well as its content.
        assertEquals(listOf(101, 103, 105), page.playItems.mapNotNull { it.bean?.parent_id })
        assertEquals(0, page.currentPosition)
        assertTrue(page.playerController.isPlaying())

        // the page reads the set's name and its follow button's label
        val shown = host.texts(page.window.decorView)
        assertTrue(shown.toString(), "都市逆袭合集" in shown && "追剧" in shown)

        Seen.tap(page.binding.toolbarLayout)
        host.run(1000)
        val user = host.server.state.users.values.single()
        // The server holds only one user, whose set follows after the toolbar tap must be exactly
        // collection 1.
        assertEquals(setOf(1), user.setFollows)
        assertTrue(page.binding.toolbarLayout.isSelected)

        // 追剧 on the drama playing follows that drama
        Seen.tap(DataBindingUtil.getBinding<ItemCollectionDetailVideosV2Binding>(page.binding.rightList.getChildAt(0))!!.followAnimView)
        host.run(1000)
        assertEquals(setOf(101), user.follows)

        // the followed set's own page lists its dramas
        RouterJump.getRouteURL("/app/collected/collection", mapOf("collected_collection_id" to "1")).routerBy(RuntimeEnvironment.getApplication())
        // The followed-set route is started from the application, and run returns the page it
        // opened.
        val collected = host.run(3000)!!
        val listed = host.texts(collected.window.decorView)
        assertTrue(listed.toString(), listOf("都市逆袭合集", "逆光而行", "我的甜心室友", "总裁的契约新娘").all { it in listed })
    }
}
