/*
 * Builds one marquee row view for each hot search word shown in the theater fragment's marquee.
 */
package app.theater

import android.content.Context
import android.view.View
import com.gongwen.marqueen.MarqueeFactory
import com.lordarix.xingju.databinding.FragmentTheaterBinding
import com.lordarix.xingju.databinding.ItemSearchHotKeywordsTheaterTabBinding
import com.lordarix.xingju.search.vm.SearchHotWordVM
import com.lordarix.xingju.theatertab.view.TheaterFragment

/**
 * 热门搜索词滚动条目的 ViewCreator
 */
class HotKeywordViewCreator(
    val fragment: TheaterFragment,
    context: Context
) : MarqueeFactory<View, SearchHotWordVM?>(context) {

    /**
     * entry may be null and is passed to the binding unchanged. fragment.binding must be a
     * FragmentTheaterBinding or the cast throws. The row takes marqueeView as its parent but is
     * not attached, so the caller places the returned root.
     */
    override fun createItemView(entry: SearchHotWordVM?): View {
        val vm = entry as SearchHotWordVM?
        val binding = ItemSearchHotKeywordsTheaterTabBinding.inflate(
            fragment.layoutInflater,
            (fragment.binding as FragmentTheaterBinding).marqueeView,
            false
        ).apply {
            setViewModel(vm)
        }
        return binding.root
    }
}
