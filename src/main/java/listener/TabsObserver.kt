/*
 * Rebuilds FindFragment's tab list on each config emission and stores it on the fragment before
 * the pager adapter is told the data changed, then moves the pager without animation.
 */
package listener

import androidx.lifecycle.Observer
import com.lordarix.xingju.findtab.model.FindTabsConfigBean
import com.lordarix.xingju.findtab.view.FindFragment

/**
 * FindFragment's tabs config observer: keeps the tabs the pager can build (the four FindTab
 * types), refreshes the pager and opens the config's default tab, else the page at [defaultIndex].
 */
class TabsObserver(private val fragment: FindFragment, private val defaultIndex: Int) : Observer<FindTabsConfigBean> {

    override fun onChanged(value: FindTabsConfigBean) {
        with(fragment) {
            tabs = value.list.filter { tab -> FindFragment.FindTab.values().any { it.type == tab.tab } }
            binding.pager.adapter?.notifyDataSetChanged()
            // indexOfFirst gives -1 for no match: tab ids [3, 7] with default_selectid 7 give 1;
            // with 9 they give defaultIndex.
            val index = tabs.indexOfFirst { it.id == value.default_selectid }.takeIf { it != -1 } ?: defaultIndex
            if (index in tabs.indices) {
                binding.pager.setCurrentItem(index, false)
            }
        }
    }
}
