/*
 * Feeds hand-built pages to TheaterSubListNormal3cWithTopViewModel.buildItemList and checks the
 * item types it produces. The first page leads with a top card; a later page has no top card and
 * ends with a footer. Grid items number their eventIndex on across calls on the same view model,
 * so one instance must see the pages in order.
 */
package com.lordarix.xingju.theatertab.viewmodel

import com.lordarix.xingju.theatertab.model.TabListNormal3cWithTopItemVM
import com.lordarix.xingju.theatertab.model.TabListTheaterBean
import com.lordarix.xingju.theatertab.model.TabListTheatersPageBean
import com.lordarix.xingju.theatertab.model.TabListTopItemVM
import com.lordarix.xingju.theatertab.model.TabListTypeDataBean
import item.FooterItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TheaterSubListNormal3cWithTopViewModelTest {

    /**
     * Only the id varies: title "剧" plus the id, and parent_id equal to the id; every other field
     * is empty or null.
     */
    private fun theater(id: Int) = TabListTheaterBean(id = id, title = "剧$id", descrip = "", cover_url = "", tags = emptyList(),
        total = 10, current_num = 10, play_amount_str = null, like_num_str = null, ranking_str = null, heat_value_str = null,
        score_str = null, wait_update_numstr = null, introduction = null, theme = null, tag_url = null, rank_sort = 0,
        show_id = null, play_uv_7day_string = null, parent_id = id, labels = emptyList())

    /**
     * The top theater is wrapped in a one-item list, or passed as null when absent.
     */
    private fun page(isEnd: Boolean, top: TabListTheaterBean?, vararg items: TabListTypeDataBean) =
        TabListTheatersPageBean(null, items.toList(), isEnd, top?.let { listOf(it) })

    @Test
    fun theFirstPageLeadsWithTheTopCardGridCardsCountOnAndOnlyTheLastPageEndsWithTheFooter() {
        val vm = TheaterSubListNormal3cWithTopViewModel()
        // An "Operation" entry with no theater yields no item: only the top card and one grid item
        // come back.
        val first = vm.buildItemList(page(false, theater(9), TabListTypeDataBean("Theater", theater(1), null, null),
            TabListTypeDataBean("Operation", null, null, null)), false)
        assertEquals(listOf(TabListTopItemVM::class, TabListNormal3cWithTopItemVM::class), first.map { it::class })
        // The top card carries theater 9's id.
        assertEquals(9, (first[0] as TabListTopItemVM).id)
        // a later page: no top card again, positions go on from the first page, the end brings the footer
        val last = vm.buildItemList(page(true, theater(9), TabListTypeDataBean("Theater", theater(2), null, null)), true)
        assertEquals(listOf(TabListNormal3cWithTopItemVM::class, FooterItem::class), last.map { it::class })
        // Theater 1 gets 1 and theater 2 gets 2: the count is kept in the view model between
        // calls.
        assertEquals(listOf(1, 2), listOf(first[1], last[0]).map { (it as TabListNormal3cWithTopItemVM).eventIndex })
    }
}
