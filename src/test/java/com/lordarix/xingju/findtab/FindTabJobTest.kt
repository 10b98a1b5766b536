/*
 * Robolectric tests that drive the find tab through a TabsRun. Each test opens the main screen on
 * the find tab by its route, lets the program run with run.run, and acts with taps or direct
 * clicks. It then checks what the views show and what the server holds, always reading server
 * state under its lock. The fragments helper flattens nested child fragments, so the feed and the
 * square are found wherever the pager puts them. squareShowing opens the square and puts one
 * chosen row into its list.
 */
package com.lordarix.xingju.findtab

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.Seen
import com.lordarix.xingju.TabsRun
import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding
import com.lordarix.xingju.databinding.ItemCollectionFindTabBinding
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding
import com.lordarix.xingju.findtab.view.SquareFragment
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import com.lordarix.xingju.ui.fragment.VideoFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.IOException
import tabcollection.TabFindCollectionTheaterItemVM
import tabcollection.TabFindCollectionVM

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class FindTabJobTest {

    private lateinit var run: TabsRun

    @Before
    fun start() {
        run = TabsRun().start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun theRecommendFeedPlaysEveryDramaHottestFirstAndKeepsItsFollowAndLikeAndTheirUndo() {
        val main = run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to "find"))) as FragmentActivity
        // Expected feed order: the catalogue's dramas by descending hot, so index i here is the
        // drama of feed page i, and the same index is used for the tapped page below.
        val byHot = run.server.catalogue.dramas.sortedByDescending { it.hot }
        // Looked up again on each call because the VideoFragment may not exist yet; firstOrNull
        // lets the wait poll before it appears instead of throwing.
        val feed = { fragments(main.supportFragmentManager.fragments).filterIsInstance<VideoFragment>().firstOrNull() }
        run.run(8) { feed()?.playerController?.isPlaying() == true }
        assertTrue("the page on show plays", feed()!!.playerController.isPlaying())
        // the feed's pages: every drama, hottest first; the page on show reads its drama and its like button
        assertEquals(run.lists(), byHot.map { it.title }, feed()!!.items.map { it.bean?.title })
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf(byHot[0].title, "点赞")))
        // follow and like the page on show: both are kept on the server
        val position = maxOf(feed()!!.currentPosition, 0)
        val page = feed()!!.binding.recyclerView.layoutManager!!.findViewByPosition(position)!!
        val holder = DataBindingUtil.getBinding<HolderPlayVideoRecommendV2Binding>(page)!!
        Seen.tap(holder.followState)
        Seen.tap(holder.praiseState)
        val drama = byHot[position]
        // The follow is kept by drama id but the like by the drama's episode 1 id. Both are read
        // under the server state's lock.
        val kept = { synchronized(run.server.state) { drama.id in run.user().follows && drama.episodeId(1) in run.user().likes } }
        run.run(3) { kept() }
        assertTrue("follows ${run.user().follows}, likes ${run.user().likes}", kept())
        assertTrue("the page shows its like done", feed()!!.items[position].bean!!.is_like)
        // a second tap undoes both on the server, and the buttons show them undone (so a third tap would do them again)
        Seen.tap(holder.followState)
        Seen.tap(holder.praiseState)
        val undone = { synchronized(run.server.state) { drama.id !in run.user().follows && drama.episodeId(1) !in run.user().likes } }
        run.run(3) { undone() }
        assertTrue("follows ${run.user().follows}, likes ${run.user().likes}", undone())
        assertFalse("the buttons stay selected", holder.followState.isSelected || holder.praiseState.isSelected)
    }

    @Test
    fun aFailedPullToRefreshOrLoadMoreOfTheRecommendFeedEnds() {
        val main = run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to "find"))) as FragmentActivity
        val feed = { fragments(main.supportFragmentManager.fragments).filterIsInstance<VideoFragment>().first() }
        run.run(8) { feed().playerController.isPlaying() }
        // the network drops for the feed's requests
        val client = RxHttpPlugins.getOkHttpClient()
        // Rebuilds the current client with an interceptor that throws IOException only for paths
        // ending in theater/recommend. Other requests still reach the server, and the saved client
        // is put back after the load more.
        RxHttpPlugins.init(client.newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("theater/recommend")) throw IOException("no network") else chain.proceed(chain.request())
        }.build())
        val layout = feed().binding.refreshLayout
        layout.autoRefresh()
        run.run(3)
        // RefreshState.None shows the layout left its refreshing state although the request
        // failed.
        assertEquals("the pull-to-refresh ends", RefreshState.None, layout.state)
        // the list's load more (its footer ends on the answer)
        feed().viewModel.loadMoreRecommend()
        run.run(3)
        // The client is restored before asserting, so a failing assertion does not leave the
        // failing interceptor in place for later requests.
        RxHttpPlugins.init(client)
        assertEquals("the load more ends as failed", false to false, feed().viewModel.loadMoreState.value)
    }

    @Test
    fun aLikeOnTheHotListIsKeptOnTheServerAndShownDone() {
        val main = run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to "find"))) as FragmentActivity
        // the find tab's hot list page, as the find tab's pager makes it
        val hot = HotVideoListFragment()
        // commitNow attaches the fragment at once, so its binding and list exist when the run lets
        // its data load.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, hot).commitNow()
        run.run(4)
        // Reads the first child view together with videoItems[0], relying on the list's first
        // child showing its first item.
        val row = DataBindingUtil.findBinding<ItemFindHotVideosV2Binding>(hot.binding.listRecyclerView.getChildAt(0))!!
        val bean = hot.videoItems[0].recommendBean!!
        Thread.sleep(600) // the buttons take one click in 500 ms (of the wall clock)
        Seen.tap(row.likeAnimView)
        // On the hot list a like is kept by theater_id, whereas the feed keeps likes by episode
        // id.
        val kept = { synchronized(run.server.state) { bean.theater_id in run.user().likes } }
        run.run(3) { kept() }
        assertTrue("likes ${run.user().likes}", kept())
        assertTrue("the page shows its like done", bean.is_like)
    }

    @Test
    fun theSquareShowsEachCollectionWithItsDramasAndItsTitleOpensThatCollection() {
        val set = run.server.catalogue.sets.first()
        // mapNotNull drops any id the catalogue has no drama for, so the row holds only dramas
        // that can be checked by title.
        val dramas = set.drama_ids.mapNotNull { run.server.catalogue.drama(it) }
        // numLabel is built from the episode count in the same form the assertion below looks for
        // on the first drama.
        val row = squareShowing(TabFindCollectionVM(id = set.id, title = set.title, bgColor = "#FFF5E6",
            theaters = ArrayList(dramas.map { TabFindCollectionTheaterItemVM(collectionId = set.id, id = it.id, title = it.title, numLabel = "全${it.episodes.size}集") })))
        assertTrue(run.lists(), run.texts().containsAll(listOf(set.title) + dramas.map { it.title } + "全${dramas[0].episodes.size}集"))
        // the page's empty state (for the view model's empty list) still lies over the row, so the title is clicked, not tapped
        row.titleText.performClick()
        run.run(3) { run.current is VideoCollectionDetailsActivity }
        assertEquals(set.id, (run.current as VideoCollectionDetailsActivity).collectionId)
    }

    @Test
    fun theSquaresClicksReportTheTappedCollectionAndDrama() {
        val set = run.server.catalogue.sets.first()
        val drama = run.server.catalogue.drama(set.drama_ids.first())!!
        // The trace indexes are what the reports must carry. Collection index 2 goes in
        // element_args-position for the title click and block_args-position for the cover click;
        // drama index 1 goes in element_args-position.
        val row = squareShowing(TabFindCollectionVM(traceIndex = 2, id = set.id, title = set.title,
            theaters = arrayListOf(TabFindCollectionTheaterItemVM(traceCollectionIndex = 2, collectionId = set.id, traceIndex = 1, id = drama.id, title = drama.title))))
        row.titleText.performClick()
        // The inner list's first child is the cover of the row's only drama.
        row.recyclerView.getChildAt(0).performClick()
        val title = { run.server.reports().firstOrNull { "page_plaza-theater_collection-click" in it } }
        val cover = { run.server.reports().firstOrNull { "page_plaza-theater-click" in it } }
        // Waits until the server has received both click reports. Each report is found by its
        // event name as a substring.
        run.run(10) { title() != null && cover() != null }
        // the event's own arguments travel as a JSON text inside the report (ext_body)
        val arg = { key: String, value: Any -> """\"$key\":\"$value\"""" }
        assertTrue(title().toString(), arg("element_id", set.id) in title()!! && arg("element_args-position", 2) in title()!!)
        assertTrue(cover().toString(), listOf(arg("block_args-collection_id", set.id), arg("block_args-position", 2),
            arg("element_id", drama.id), arg("element_args-position", 1)).all { it in cover()!! })
    }

    /** Opens the find tab's square and shows [row] as its one row (SquareViewModel posts no rows of its own). */
    private fun squareShowing(row: TabFindCollectionVM): ItemCollectionFindTabBinding {
        val main = run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to "find"))) as FragmentActivity
        Seen.tap(run.text("合集广场"))
        val square = { fragments(main.supportFragmentManager.fragments).filterIsInstance<SquareFragment>().firstOrNull() }
        run.run(3) { square()?.isResumed == true }
        // Setting listData replaces whatever the view model holds with this single row; run.run(2)
        // then lets the list bind it.
        square()!!.viewModel.listData.value = listOf(row)
        run.run(2)
        // The feed list's first child is the view of that injected row.
        return DataBindingUtil.getBinding(square()!!.binding.feedRecyclerView.getChildAt(0))!!
    }

    /**
     * Depth first: each fragment comes before its children. Child managers are read only for added
     * fragments, because AndroidX throws when childFragmentManager is asked of a fragment not
     * attached to a host.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager.fragments) else emptyList() }
}
