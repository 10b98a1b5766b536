/*
 * Hosts the collect area as two swipeable pages, collections and watch history, with a
 * MagicIndicator tab strip fed by hand from the pager's callbacks. Edit mode lives in the
 * activity-scoped MainViewModel.miniProgramHoldShown. Its observer turns off swiping and swaps the
 * entry icon for the finish text. The theaterFlag and bookFlag LiveData on this fragment's view
 * model, together with the current page, decide whether the entry icon shows. On page 0 either
 * control opens the collect route in edit mode; on other pages it flips edit mode. onResume
 * refreshes status bar styling, saturation and operation config.
 */
package com.lordarix.xingju.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import activityhelper.Checkable
import app.vip.setDebouncedClickListener
import app.ext.showOrGone
import app.ext.showOrInvisible
import app.service.CoroutineUtils
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.OperationPresenter
import com.lordarix.xingju.app.util.SaturationManager
import com.lordarix.xingju.databinding.FragmentCollectTabBinding
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.viewmodel.CollectTabFragmentViewModel
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import app.observers.CollectTabAdapter
import page.PageVisibilityListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import views.setViewVisible
import views.setVisibleWhen
import kotlin.jvm.internal.Ref

class CollectTabFragment :
    BaseFragment<CollectTabFragmentViewModel, FragmentCollectTabBinding>(
        R.layout.fragment_collect_tab
    ), MainAdapter.TabCallback, Checkable, PageVisibilityListener {

    val mainViewModel: MainViewModel by activityViewModels()


    /**
     * On entering edit mode (true), swiping is locked, subtitleText shows and tabIcon is swapped
     * for titleText. On false, the lock and swap reverse, but subtitleText is left to the
     * theaterFlag observer.
     */
    override fun initObserver() {
        super.initObserver()
        // The merged observers' views read under this binding's names: the edit entry (ivEdit,
        // layoutEditEnter, btnSearch) is tabIcon, the finish text (tvEdit, btnEdit) is titleText,
        // the edit panel is subtitleText and viewPager is tabPager.
        mainViewModel.miniProgramHoldShown.observe(this) { editing ->
            binding.tabPager.isUserInputEnabled = !editing
            CoroutineUtils.setVisible(binding.subtitleText, editing)
            if (editing) {
                CoroutineUtils.setVisible(binding.tabIcon, false)
                CoroutineUtils.setVisible(binding.titleText, true)
            } else {
                CoroutineUtils.setVisible(binding.titleText, false)
                CoroutineUtils.setVisible(binding.tabIcon, true)
            }
        }
        // Only a true value acts: off page 1 it shows titleText, and on page 1 it hides tabIcon as
        // gone. False leaves every view unchanged.
        viewModel.bookFlag.observe(this) { refreshAnim ->
            if (binding.tabPager.currentItem != 1) {
                if (refreshAnim) {
                    binding.titleText.showOrInvisible(true)
                }
            } else {
                if (refreshAnim) {
                    binding.tabIcon.showOrGone(false)
                    return@observe
                }

            }
        }
        // tabIcon is hidden only when the pager is on page 0 and the flag is true. Every other
        // case, such as page 1 with true, shows tabIcon and hides subtitleText.
        viewModel.theaterFlag.observe(this) {
            if (binding.tabPager.currentItem == 0) {
                if (it) {
                    CoroutineUtils.setViewVisible(binding.tabIcon, false)
                    return@observe
                }
            }
            CoroutineUtils.setViewVisible(binding.tabIcon, true)
            CoroutineUtils.setVisible(binding.subtitleText, false)
        }
    }

    override fun initView() {
        super.initView()
        // On page 0 this opens the collect route in edit mode, with currentTab set to 0 when
        // selectedTab is 0 and to 1 for any other value. On other pages it flips edit mode, where
        // null counts as false and becomes true, and swaps the icons at once, ahead of the
        // observer.
        binding.tabIcon.setDebouncedClickListener {
            if (binding.tabPager.currentItem == 0) {
                if (viewModel.selectedTab == 0) {
                    val bundle = Bundle().apply {
                        putInt("isEdit", 1)
                        putInt("fromType", 1)
                        putInt("currentTab", 0)
                    }
                    RouterJump.getRouteURL("/app/mineCollect")
                        .routerBy(requireContext(), bundle, Intent.FLAG_ACTIVITY_NO_ANIMATION)
                } else {
                    val bundle = Bundle().apply {
                        putInt("isEdit", 1)
                        putInt("fromType", 1)
                        putInt("currentTab", 1)
                    }
                    RouterJump.getRouteURL("/app/mineCollect")
                        .routerBy(requireContext(), bundle, Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            } else {
                mainViewModel.miniProgramHoldShown.value =
                    mainViewModel.miniProgramHoldShown.value != true
                binding.tabIcon.setViewVisible(false)
                binding.titleText.setViewVisible(true)
            }
        }
        // Mirrors the tabIcon handler, but on pages other than 0 it swaps back toward tabIcon
        // after flipping edit mode.
        binding.titleText.setDebouncedClickListener {
            if (binding.tabPager.currentItem == 0) {
                if (viewModel.selectedTab == 0) {
                    val bundle = Bundle().apply {
                        putInt("isEdit", 1)
                        putInt("fromType", 1)
                        putInt("currentTab", 0)
                    }
                    RouterJump.getRouteURL("/app/mineCollect")
                        .routerBy(requireContext(), bundle, Intent.FLAG_ACTIVITY_NO_ANIMATION)
                } else {
                    val bundle = Bundle().apply {
                        putInt("isEdit", 1)
                        putInt("fromType", 1)
                        putInt("currentTab", 1)
                    }
                    RouterJump.getRouteURL("/app/mineCollect")
                        .routerBy(requireContext(), bundle, Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            } else {
                mainViewModel.miniProgramHoldShown.value =
                    mainViewModel.miniProgramHoldShown.value != true
                binding.titleText.setViewVisible(false)
                binding.tabIcon.setViewVisible(true)
            }
        }


        // The list size sets the page count, so two titles give two pages.
        val tabTitles = mutableListOf<String>()
        tabTitles.add("我的追剧")
        tabTitles.add("最近观看")


        binding.tabPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // Position 0 is CollectFragment; every other position is HomeVideoHistoryFragment.
                return if (position == 0) {
                    CollectFragment()
                } else {
                    HomeVideoHistoryFragment()
                }
            }
        }

        val myTabNavigator = CommonNavigator(requireContext())
        // With adjust mode off, the tabs keep their own widths and do not split the strip width
        // equally.
        myTabNavigator.isAdjustMode = false
        // The navigator gets a copy of the titles, so later edits to tabTitles do not reach it.
        myTabNavigator.adapter = CollectTabAdapter(Ref.ObjectRef<ArrayList<String>>().apply { element = ArrayList(tabTitles) }, this)
        binding.tabIndicator.navigator = myTabNavigator

        // MagicIndicator is not bound to the pager directly, so scroll state, offsets and
        // selection are forwarded to it here.
        binding.tabPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A null flag counts as not true. For example, on page 1 with bookFlag null,
                // editedBookSort is true and tabIcon shows.
                val editedTheaterSort = (position == 0 && viewModel.theaterFlag.value != true)
                val editedBookSort = (position == 1 && viewModel.bookFlag.value != true)
                binding.tabIcon.setVisibleWhen(editedTheaterSort || editedBookSort)
                binding.tabIndicator.onPageSelected(position)
            }
        })
        binding.tabPager.setCurrentItem(DEFAULT_TAB, false)
    }

    override fun onTabSelected() {

    }

    /**
     * Fixed answers to the Checkable and PageVisibilityListener contracts: never checked, never
     * empty, always page level.
     */
    override fun isChecked(): Boolean = false

    override fun isEmpty(): Boolean = false

    override fun isPageLevel(): Boolean = true

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
        SaturationManager.resetSaturation(requireActivity())
        // The block runs only while the fragment is at least resumed.
        lifecycleScope.launchWhenResumed {
            // Fails early when the fragment is no longer attached
            requireContext()
            OperationPresenter.requestOperationConfig(
                childFragmentManager, 4, null
            )
        }

        // Away from page 0, tabIcon is shown on every resume whatever bookFlag holds.
        if (binding.tabPager.currentItem != 0) {
            binding.tabIcon.setViewVisible(true)

        }
    }


    override fun onTabHidden() {
    }


    companion object {
        private const val DEFAULT_TAB = 0
    }
}
