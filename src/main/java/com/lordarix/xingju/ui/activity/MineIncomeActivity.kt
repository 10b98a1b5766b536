/*
 * Shows the user's income on two swipeable tabs, gold records and cash records, in a ViewPager2
 * whose page events are mirrored onto a MagicIndicator tab strip. The starting tab comes from the
 * routed "index" value. On each resume, the balance header is filled from the view model's
 * user-info LiveData. Tapping the balance logs a click, then hands a withdrawal launch to
 * LoginOneKeyActivity. A successful withdrawal result switches the pager to the cash tab.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityMineIncomeBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.fragment.MineIncomeGoldFragment
import com.lordarix.xingju.ui.fragment.MineIncomeMoneyFragment
import com.lordarix.xingju.ui.viewmodel.MineIncomeViewModel
import app.vip.VipUtils
import app.vip.setDebouncedClickListener
import app.listeners.TitleNavigatorAdapter
import stat.EventLogger
import stat.PageSource
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/mineIncome")
class MineIncomeActivity :
    BaseActivity<MineIncomeViewModel, ActivityMineIncomeBinding>(R.layout.activity_mine_income) {

    /**
     * Exposed as a plain field so the router can inject the "index" extra; it stays 0 (the gold
     * tab) when none is passed.
     */
    @JvmField
    @Autowired(name = "index")
    var pageIndex: Int = DEFAULT_INDEX

    // Shows the cash records tab after returning from a successful withdrawal
    private val withdrawalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Position 1 is the second title and so the money fragment; false jumps there
                // without a scroll animation.
                binding.viewPager.setCurrentItem(1, false)
            }
        }

    override fun initView() {
        // The base toolbar is hidden because this layout draws its own header, which receives the
        // status-bar spacing below.
        mToolbar.visibility = View.GONE
        val bar = getImmersionBar()
        bar.statusBarView(binding.headerLayout)
        // init applies the statusBarView setting, so it must come after the configuration calls.
        bar.init()

        binding.backIcon.setDebouncedClickListener {
            onBackPressed()
        }
        binding.incomeText.setDebouncedClickListener {
        }

        val tabTitles = ArrayList<String>()
        tabTitles.add("金币记录")
        tabTitles.add("现金记录")

        // The page count is read from tabTitles so pages and indicator titles stay in step;
        // position 0 builds the gold fragment and any other position builds the money fragment.
        binding.viewPager.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabTitles.size
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        MineIncomeGoldFragment.newInstance()
                    } else {
                        MineIncomeMoneyFragment.newInstance()
                    }
                }
            }

        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        val adapter = TitleNavigatorAdapter(tabTitles, this)
        navigator.adapter = adapter
        binding.tabIndicator.navigator = navigator

        // Every ViewPager2 callback is forwarded to the indicator by hand so the tab strip follows
        // swipes and programmatic page changes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabIndicator.onPageScrollStateChanged(state)
            }
        })

        // Runs after the adapter and callback are set, so the indicator also receives this
        // selection; ViewPager2 clamps an out-of-range index into 0..1.
        binding.viewPager.setCurrentItem(pageIndex, false)

        binding.balanceText.setDebouncedClickListener {
            EventLogger.log(
                "page_revenue_click_exchange",
                "page_revenue",
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // The lambda builds the withdrawal intent from the context it is given and starts it
            // through withdrawalLauncher, so an OK result reaches the callback above.
            LoginOneKeyActivity.openLoginPageWithDefault(21, { context ->
                val intent =
                    Intent(context, WithDrawalActivity::class.java)
                intent.putExtra("from_type", 1)
                intent.putExtra("fromPage", 1)
                withdrawalLauncher.launch(intent)
            })
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventLogger.log(
            "page_revenue_view",
            "page_revenue",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString(PageSource.previousPage(), "from_page")
        }
        observeIncome()
    }

    private fun observeIncome() {
        // person_index may be null, in which case a null income is passed on to
        // VipUtils.longDiv100.
        viewModel.userInfoCallBack().observe(this) {
            val income = it.person_index?.week_income
            binding.balanceText.text = "￥${VipUtils.longDiv100(income)}"
        }
    }

    /**
     * Matches the page name used in this screen's logged events.
     */
    override fun statPageName() = "page_revenue"

    override fun registerEventBus() = false

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    companion object {
        /**
         * Index of the gold tab, the first page.
         */
        const val DEFAULT_INDEX = 0
    }
}
