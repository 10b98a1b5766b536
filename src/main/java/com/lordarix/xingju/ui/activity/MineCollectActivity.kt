/*
 * Shows the user's collection screen inside a ViewPager2, with a top-right button that drives edit
 * state held in MineCollectViewModel. Page 0 is tied to editMode and deleteEnabled, and page 1 is
 * tied to selectAll and hasData. The click handler, the LiveData observers and the page callback
 * all read the current page to choose which pair applies. ARouter injects isEdit, fromType and
 * currentTab. When fromType is 1, the back arrow is hidden, the closing animation is suppressed,
 * and tapping "完成" leaves the page instead of toggling. With one title, only the theater page
 * exists and the tab strip is replaced by a label.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityMineCollectBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.fragment.MineCollectBookFragment
import com.lordarix.xingju.ui.fragment.MineCollectTheaterFragment
import com.lordarix.xingju.ui.viewmodel.MineCollectViewModel
import app.listeners.MineCollectTabAdapter
import ext.gone
import ext.visible
import ext.visibleOrGone
import ext.visibleOrInvisible
import app.vip.VipUtils
import stat.EventLogger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 收藏页面
 */
@Route(path = "/app/mineCollect")
class MineCollectActivity :
    BaseActivity<MineCollectViewModel, ActivityMineCollectBinding>(R.layout.activity_mine_collect) {
    /**
     * Read once in initView to seed editMode on tab 0 or selectAll on any other tab.
     */
    @JvmField
    @Autowired(name = "isEdit")
    var isEdit = 0 // 编辑状态 1 编辑 0 不编辑

    /**
     * Also copied into viewModel.page during initView.
     */
    @JvmField
    @Autowired(name = "fromType")
    var fromType =
        0 // 来源，为 1 时不显示返回箭头，编辑状态下点右侧按钮直接退出页面

    /**
     * initView overwrites the injected value with DEFAULT_TAB before using it, so the screen
     * always opens on tab 0.
     */
    @JvmField
    @Autowired(name = "currentTab")
    var currentTab =
        DEFAULT_TAB // 当前显示的tab 0 = 短剧

    companion object {
        const val DEFAULT_TAB = 0 // 默认显示短剧
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    /**
     * The transition is overridden after super.finish so that, when fromType is 1, the page closes
     * without an animation.
     */
    override fun finish() {
        super.finish()
        if (fromType == 1) {
            overridePendingTransition(
                0, 0
            )
        }
    }

    /**
     * Each observer changes the button only while its own page is showing. For example, editMode
     * true on page 0 shows "完成". deleteEnabled true hides the button but keeps its space, because
     * it is made invisible rather than gone.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.editMode.observe(this) {
            if (binding.viewPager.currentItem == 0) {
                binding.textView.text = if (it == true) "完成" else "编辑"
            }
        }
        viewModel.selectAll.observe(this) {
            if (binding.viewPager.currentItem == 1) {
                binding.textView.text = if (it == true) "完成" else "编辑"
            }

        }
        viewModel.deleteEnabled.observe(this) {
            if (binding.viewPager.currentItem == 0) binding.textView.visibleOrInvisible(it != true)
        }
        viewModel.hasData.observe(this) {
            if (binding.viewPager.currentItem == 1) binding.textView.visibleOrInvisible(it != true)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE // 使用自定义toolbar
        getImmersionBar().run {
            titleBar(binding.rootLayout)
            init()
        }
        viewModel.page = fromType
        binding.imageView.run {
            // fromType 为 1 时不显示返回箭头
            val isShow = fromType != 1
            visibleOrGone(isShow)
            VipUtils.setDebouncedClickListener(this) {
                onBackPressed()
            }
        }
        // On each page the tap toggles that page's flag, and a null flag becomes true. When
        // fromType is 1 and the flag is already true, the tap finishes the activity instead.
        binding.textView.run {
            VipUtils.setDebouncedClickListener(this) {
                if (binding.viewPager.currentItem == 0) {
                    if (viewModel.editMode.value == true && fromType == 1) {
                        finish()
                    } else {
                        viewModel.editMode.value = viewModel.editMode.value != true
                    }
                } else {
                    if (viewModel.selectAll.value == true && fromType == 1) {
                        finish()
                    } else {
                        viewModel.selectAll.value = viewModel.selectAll.value != true
                    }
                }
            }
        }
        // The size of this list sets both the adapter's page count and the indicator's tabs.
        // Adding a second title would create MineCollectBookFragment, since every position other
        // than 0 maps to it.
        val titles: MutableList<String> = ArrayList()
        titles.add("短剧")
        binding.viewPager.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return titles.size
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        MineCollectTheaterFragment()
                    } else {
                        MineCollectBookFragment()
                    }
                }
            }
        //指示器的设置
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(MineCollectTabAdapter(titles, this))
        binding.magicIndicator.setNavigator(commonNavigator)
        // Scroll events are forwarded so the magic indicator follows the pager.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            // The button's visibility is recomputed here because the observers only fire when a
            // flag changes, not when the page changes. && binds tighter than ||, so each page
            // checks only its own flag.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.textView.visibleOrInvisible(
                    position == 0 && viewModel.deleteEnabled.value != true || position == 1 && viewModel.hasData.value != true
                )
                binding.magicIndicator.onPageSelected(position)
            }
        })
        binding.viewPager.setCurrentItem(DEFAULT_TAB, false) // 切换ViewPager
        currentTab = DEFAULT_TAB
        // The tab strip is hidden and a fixed label is shown in its place.
        binding.magicIndicator.gone()
        binding.labelView.run {
            text = "我的追剧"
            visible()
        }
        // 根据currentTab切换ViewPager
        binding.viewPager.setCurrentItem(currentTab, false)
        // For example, isEdit = 1 sets editMode to true, and the observer then shows "完成".
        if (currentTab == 0) {
            viewModel.editMode.value = isEdit == 1
        } else {
            viewModel.selectAll.value = isEdit == 1
        }
    }

    override fun statPageName(): String {
        return "page_collect"
    }

    /**
     * Logs page_collect_show on every resume, sending statPageName() as "page".
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        EventLogger.log("page_collect_show", "page_collect", ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString(statPageName(), "page")
        }
    }
}
