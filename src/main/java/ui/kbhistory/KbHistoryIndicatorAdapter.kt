/*
 * Supplies a MagicIndicator navigator with one title per string in titles, plus the indicator, for
 * KbHistoryActivity's tabs. Every title gets the same normal and selected backgrounds and colours,
 * bold 14sp text and 56dp side padding. On tap, each title passes its index to the activity
 * through TitleClickListener.
 */
package ui.kbhistory

import android.content.Context
import android.graphics.Color
import app.listeners.TitleClickListener
import com.lordarix.xingju.ui.activity.kb.KbHistoryActivity
import com.lordarix.xingju.ui.view.CommonPagerIndicator
import com.lordarix.xingju.ui.view.KbSimplePagerTitleView
import util.dp
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import style.setBoldTypeface
import com.lordarix.xingju.R

internal class KbHistoryIndicatorAdapter(
  private val titles: List<String>,
  private val activity: KbHistoryActivity
) : CommonNavigatorAdapter() {
  override fun getCount(): Int {
    return titles.size
  }

  override fun getIndicator(context: Context): CommonPagerIndicator {
    val indicator = CommonPagerIndicator(activity)
    return indicator
  }

  override fun getTitleView(context: Context, index: Int): IPagerTitleView {
    val title = KbSimplePagerTitleView(activity)
    title.setmNormalBackground(R.drawable.kb_bg_normal)
    title.setmSelectedBackground(R.drawable.kb_bg_select)
    title.setNormalColor(Color.parseColor("#666666"))
    title.setSelectedColor(Color.parseColor("#FFFFFF"))
    // The navigator asks only for indexes below getCount, so this stays inside titles.
    title.text = titles.get(index)
    setBoldTypeface(title, true)
    title.textSize = 14f
    title.setLineSpacing(2f.dp, 0f)
    title.setPadding(dp(56), 0, dp(56), 0)
    title.setOnClickListener(TitleClickListener(index, 1, activity))
    return title
  }
}
