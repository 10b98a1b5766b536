package app.listeners

import android.view.View
import com.lordarix.xingju.ui.activity.kb.KbHistoryActivity

/**
 * A tap on a tab title of the coin-history page turns its pager to that tab. kind is the tab strip
 * the title belongs to (its one caller passes 1).
 */
class TitleClickListener(val index: Int, val kind: Int, val activity: KbHistoryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.viewPager.currentItem = index
    }
}
