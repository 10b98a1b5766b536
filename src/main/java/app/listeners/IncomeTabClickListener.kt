package app.listeners

import android.view.View
import com.lordarix.xingju.ui.activity.MineIncomeActivity

/** A tap on the income page's tab title turns its pager to that tab. */
class IncomeTabClickListener(val activity: MineIncomeActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.viewPager.currentItem = index
    }
}
