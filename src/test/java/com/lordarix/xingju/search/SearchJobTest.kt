/*
 * Runs the search screen against the stub catalogue. The first test checks, in order, that the
 * hottest drama appears among the hot words and that typing a prefix suggests the matching drama.
 * Submitting must list only that drama and store the query in the Room history. A query with no
 * match must show the empty text and the three hottest dramas. The second test submits an empty
 * input and expects a toast and an unchanged history.
 */
package com.lordarix.xingju.search

import android.widget.TextView
import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.Seen
import com.lordarix.xingju.TabsRun
import com.lordarix.xingju.data.repository.SearchRepository
import com.lordarix.xingju.search.view.SearchActivity
import com.lordarix.xingju.search.view.SearchHomeFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SearchJobTest {

    private lateinit var run: TabsRun

    @Before
    fun start() {
        run = TabsRun().start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun hotWordsThenSuggestionsWhileTypingThenTheServersResultsKeptInHistory() {
        val page = run.open(RouterJump.getRouteURL(RouteConstants.PATH_SEARCH)) as SearchActivity
        val catalogue = run.server.catalogue
        // hot words on the search home
        val hottest = catalogue.dramas.maxBy { it.hot }.title
        // Looked up on each call; first throws if the search home fragment is not among the
        // activity's fragments.
        val hotWords = { (page.supportFragmentManager.fragments.first { it is SearchHomeFragment } as SearchHomeFragment).binding.tagContainerHistory }
        run.run(3) { hottest in run.texts(hotWords()) }
        assertTrue(run.texts().toString(), hottest in run.texts(hotWords()))

        // "长安" below is a prefix of this title, so this drama alone should match.
        val drama = catalogue.dramas.first { it.title == "长安花事" }
        page.binding.searchInput.setText("长安")
        run.run(3) { drama.title in run.texts() }
        assertTrue("suggestion: " + run.texts(), drama.title in run.texts())

        // Tapping searchTitle submits whatever the input holds.
        Seen.tap(page.binding.searchTitle)
        run.run(3)
        val texts = run.texts()
        assertTrue(texts.toString(), drama.title in texts)
        // Compared by identity, so every other drama, even one with an equal title, must be absent
        // from the screen.
        catalogue.dramas.filter { it !== drama }.forEach { assertTrue(it.title, it.title !in texts) }
        // the searched words are kept in the Room history, which the search home lists
        val history = { runBlocking { SearchRepository.getSearchDB().querySearchHistory() }.map { it.searchContent } }
        run.run(3) { "长安" in history() }
        assertTrue(history().toString(), "长安" in history())

        // no result: the page says so and shows the server's three recommendations (its hottest dramas)
        page.binding.searchInput.setText("没有这部剧")
        // Lets the text change settle before the submit tap.
        run.run(1)
        Seen.tap(page.binding.searchTitle)
        run.run(3)
        val none = run.texts()
        // Both the empty text and all three of the hottest titles must be on screen.
        assertTrue(none.toString(), "没有找到相关短剧" in none && catalogue.dramas.sortedByDescending { it.hot }.take(3).all { it.title in none })
    }

    @Test
    fun anEmptyQueryIsNotSearched() {
        val page = run.open(RouterJump.getRouteURL(RouteConstants.PATH_SEARCH)) as SearchActivity
        val history = { runBlocking { SearchRepository.getSearchDB().querySearchHistory() }.map { it.searchContent } }
        val before = history()
        Seen.tap(page.binding.searchTitle)
        run.run(1)
        // The toast's text is read from its own view; without a toast the chain gives null and the
        // comparison fails.
        assertEquals("搜索词不可为空", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // The history, taken before the tap, must be unchanged, so nothing was searched or stored.
        assertEquals(before, history())
    }
}
