/*
 * Shows the account balance above two swipeable record tabs. A ViewPager2 supplies one fragment
 * per tab, and a MagicIndicator CommonNavigator draws the tab strip. The pager's scroll callbacks
 * are forwarded to the indicator so the strip follows swipes. The balance label first shows
 * ConfigPresenter.kbNum, then switches to the view model's balance whenever it emits.
 */
package com.lordarix.xingju.ui.activity.kb

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.util.SaturationManager
import com.lordarix.xingju.databinding.ActivityKbHistoryBinding
import com.lordarix.xingju.ui.fragment.KbConsumerHistoryFragment
import com.lordarix.xingju.ui.fragment.KbGetHistoryFragment
import com.lordarix.xingju.ui.viewmodel.KbConsumptionRecordViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.kbhistory.KbHistoryIndicatorAdapter

@Route(path = "/app/consumptionRecord")
class KbHistoryActivity : BaseActivity<KbConsumptionRecordViewModel, ActivityKbHistoryBinding>(com.lordarix.xingju.R.layout.activity_kb_history) {
    companion object {
        /**
         * Index of the page shown on open; 0 is the KbGetHistoryFragment page.
         */
        const val DEFAULT_TAB = 0
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        // This list's size sets both the pager's page count and the indicator's tab count, so the
        // two stay in step. A third title would add a page that falls into the else branch below.
        val titleList = mutableListOf<String>("获取记录", "消耗记录")
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = titleList.size

            override fun createFragment(position: Int): Fragment {
                // Every position other than 0 gets KbConsumerHistoryFragment.
                return if (position == 0)
                    KbGetHistoryFragment()
                else
                    KbConsumerHistoryFragment()
            }
        }
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = KbHistoryIndicatorAdapter(titleList, this)
        binding.magicIndicator.navigator = commonNavigator
        // MagicIndicator does not listen to ViewPager2 by itself, so each pager event is passed on
        // to keep the tab highlight in sync with swipes.
        binding.viewPager.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
            }
        })
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(DEFAULT_TAB, false)
        binding.toolBar.centerTitle = "账户明细"
        binding.toolBar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.toolBar.backTintColor = ColorUtils.getColor(R.color.black)
        // A reload is requested, and the cached count is shown meanwhile; the observer below
        // overwrites it once balance emits.
        viewModel.loadBalance()
        binding.titleView.text = ConfigPresenter.kbNum.toString()
        viewModel.balance.observe(this) { balance ->
            binding.titleView.text = balance.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the status bar mode and saturation are reapplied
        // each time.
        setStatusBarNavColorMode(true)
        SaturationManager.resetSaturation(this)
    }

    override fun registerEventBus(): Boolean = false
}
