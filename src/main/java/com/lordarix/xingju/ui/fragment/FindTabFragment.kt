/*
 * Hosts a two-page ViewPager2, with TheaterHotFragment first and FindFragment second, and a
 * MagicIndicator navigator built from the same titles list. initView wires the pager adapter, the
 * navigator and a PageChangeListener, then jumps to page 1. The listener writes the dragging and
 * settling flags on this fragment and reads them back in onPageScrolled. A drag still in progress
 * while the pager sits at page 1 opens ShortVideoActivity2 with an id read from ConfigPresenter's
 * store.
 */
package com.lordarix.xingju.ui.fragment

import activityhelper.Checkable
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.FragmentFindTabBinding
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.findtab.viewmodel.FindViewModel
import com.lordarix.xingju.theatertab.view.TheaterHotFragment
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import com.lordarix.xingju.ui.viewmodel.call
import app.observers.FindTabAdapter
import page.PageVisibilityListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 发现页面
 */
class FindTabFragment : BaseFragment<FindViewModel, FragmentFindTabBinding>(R.layout.fragment_find_tab),
    MainAdapter.TabCallback, PageVisibilityListener, Checkable {

    companion object {
        const val defaultTabIndex = 0
    }

    // 是否正在拖动页面
    var dragging = false

    // 页面是否正在自动滑动到位
    var settling = false

    // 共享 Activity 范围的 ViewModel
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val findViewModel by activityViewModels<FindViewModel>()

    // 初始化
    override fun initData() {
        super.initData()

    }

    // 初始化观察者
    override fun initObserver() {
        super.initObserver()

        // The safe cast ignores null or non-Boolean values, so only true reaches
        // miniProgramHoldShown. The owner is the fragment, not its view.
        mainViewModel.hideMiniProgramHold.observe(this, Observer {
            if (it as? Boolean == true) mainViewModel.miniProgramHoldShown.call()
        })
    }

    // 初始化视图
    override fun initView() {
        binding.setViewModel(viewModel)
        // With viewLifecycleOwner, bound data stops updating once the view is destroyed, even if
        // the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)

        // 初始化标题和选项卡
        val titles = arrayListOf("", "")
        // Page fragments become children of this fragment through childFragmentManager. The
        // two-entry titles list fixes the page count at two.
        binding.pager.adapter = TabPagerAdapter(titles, childFragmentManager, lifecycle)
        val navigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = false
            // Sharing titles with the pager adapter keeps indicator tabs and pages equal in
            // number.
            adapter = FindTabAdapter(titles, this@FindTabFragment)
        }

        binding.indicator.navigator = navigator
        // Registering before setCurrentItem lets the listener see the initial jump. That jump is
        // not a drag, so it cannot launch the player.
        binding.pager.registerOnPageChangeCallback(PageChangeListener(this))
        // Opens on FindFragment without animation. TheaterHotFragment is reached by swiping back
        // to position 0.
        binding.pager.setCurrentItem(1, false)

    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setTabBarVisible(true)

        // 设置状态栏颜色模式
        setStatusBarNavColorMode(false)
    }

    // 选项卡选择
    override fun onTabSelected() {

    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun isChecked(): Boolean {
        return false
    }

    // 选项卡隐藏
    override fun onTabHidden() {

    }

    override fun isPageLevel(): Boolean {
        return true
    }

    // 创建适配器
    class TabPagerAdapter(
        private val titles: ArrayList<String>,
        manager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(manager, lifecycle) {

        // 创建碎片
        override fun createFragment(position: Int): Fragment {
            // Only position 0 yields TheaterHotFragment. Every other position, which with two
            // titles means position 1, gets a new FindFragment.
            return if (0 == position) {
                TheaterHotFragment.newInstance(0)
            } else {
                FindFragment()
            }
        }

        // 获取计数
        override fun getItemCount(): Int {
            return titles.size
        }
    }

    // 添加页面变化更改监听器
    class PageChangeListener(
        private val fragment: FindTabFragment
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * SETTLING sets settling but leaves dragging as it is. A drag released into a fling
         * therefore keeps both flags true until IDLE clears them.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    fragment.dragging = true
                    fragment.settling = false
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    fragment.dragging = false
                    fragment.settling = false
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {
                    fragment.settling = true
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // The indicator is only told about whole-page positions with zero offset, so it jumps
            // between tabs instead of following the finger.
            if (positionOffset == 0.0f && positionOffsetPixels == 0) {
                fragment.binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            // Example: the user drags while on page 1 and the pager reports position 1 with offset
            // 0. At that point dragging is true and settling is false, so the player opens. Once
            // the scroll has reached SETTLING, this check fails until a new drag begins.
            if (position == 1 && positionOffset == 0.0f && positionOffsetPixels == 0) {
                if (fragment.dragging && !fragment.settling) {
                    Log.i("lordaRixLog", "FindTabFragment 执行跳剧 id ${
                        ConfigPresenter.getKv()
                            .decodeInt("video_theater_id", 1324)
                    }")
                    // The same key and default are read twice, once for the log above and once for
                    // this launch.
                    ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(ConfigPresenter.getKv().decodeInt("video_theater_id", 1324), 13, "")
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Every selection is forwarded, including the programmatic jump made in initView.
            fragment.binding.indicator.onPageSelected(position)
        }
    }

    // 简单分页标题视图
    class SimplePagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
        /**
         * After the base class applies its colour transition, the entering title is set to size 22
         * and a leaving title back to 16.
         */
        override fun onEnter(index: Int, count: Int, fraction: Float, leftToRight: Boolean) {
            super.onEnter(index, count, fraction, leftToRight)
            setTextSize(22f)
        }

        override fun onLeave(index: Int, count: Int, fraction: Float, leftToRight: Boolean) {
            super.onLeave(index, count, fraction, leftToRight)
            setTextSize(16f)
        }
    }

}
