/*
 * Hosts a horizontal tab strip bound to a ViewPager2, with one child fragment per entry in the
 * shared `tabs` list. That list is read by the pager adapter, the tab titles, jump navigation and
 * onTabHidden, so it has to be filled before any of them reads it. Jump requests from the
 * activity-scoped MainViewModel select a page by tab type. The tab strip's scroll position toggles
 * the more-tabs arrow flag in FindViewModel, and onScrollOffset fades and shifts the strip.
 */
package com.lordarix.xingju.findtab.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.OperationPresenter
import com.lordarix.xingju.app.util.SaturationManager
import com.lordarix.xingju.databinding.FragmentFindBinding
import com.lordarix.xingju.findtab.model.FindTabBean
import com.lordarix.xingju.findtab.viewmodel.FindViewModel
import com.lordarix.xingju.findtab.widget.FindTabLayout
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import com.lordarix.xingju.ui.fragment.VideoFragment
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import dialog.AppContextHolder
import dialog.AttachStateListener
import listener.PageTouchListener
import listener.TabSelectedListener
import listener.TabsObserver
import util.Logger2

class FindFragment : BaseFragment<FindViewModel, FragmentFindBinding>(R.layout.fragment_find),
    MainAdapter.TabCallback {

    private val mainViewModel by activityViewModels<MainViewModel>()
    var tabs: List<FindTabBean> = emptyList()
    private val icon: Drawable? = ContextCompat.getDrawable(
        AppContextHolder.appContext(),
        R.mipmap.ic_gaussian
    )

    /**
     * Each type string is matched exactly in createFragment and getItemId, but ignoring case in
     * jump handling.
     */
    enum class FindTab(val type: String) {
        TAB_RECOMMEND("FIND_TAB_PREFER_THEATER"),
        TAB_HOT_LIST("FIND_TAB_HOT_PLAY"),
        TAB_SQUARE("FIND_TAB_SQUARE"),
        TAB_BOOK("FIND_TAB_BOOK")
    }

    override fun initObserver() {
        mainViewModel.findTabsConfig.observe(
            viewLifecycleOwner,
            TabsObserver(this@FindFragment, 0)
        )
        mainViewModel.jumpPair.observe(viewLifecycleOwner) { (pageType, tabType) ->
            if (pageType == MainActivity.MainTab.PAGE_FIND.type) {
                // A blank tab falls back to the recommend tab; types match ignoring case.
                val targetTab = tabType.takeIf { !it.isBlank() } ?: FindTab.TAB_RECOMMEND.type
                // indexOfFirst gives -1 when no loaded tab matches, and in that case the jump
                // request is ignored.
                val index = tabs.indexOfFirst { it.tab.equals(targetTab, true) }
                if (index != -1) {
                    binding.pager.setCurrentItem(index, false)
                }
            }
        }
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tabLayout.scrollChangedListener = object : FindTabLayout.ScrollChangedListener {
            override fun onScrolled(scrollX: Int) {
                updateScrollHint(scrollX)
            }

        }
        // Posting defers the first check until after layout, so the widths are measured; it runs
        // only if tabs already holds an entry at that moment.
        binding.tabLayout.post {
            tabs.firstOrNull()?.let { updateScrollHint(binding.tabLayout.scrollX) }
        }
        binding.pager.adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Only the four FindTab types get a page; any other tab value throws, so the list
                // must hold only these types.
                return when (tabs[position].tab) {
                    FindTab.TAB_RECOMMEND.type -> {
                        VideoFragment()
                    }

                    FindTab.TAB_HOT_LIST.type -> {
                        HotVideoListFragment()
                    }

                    FindTab.TAB_SQUARE.type -> {
                        SquareFragment()
                    }

                    FindTab.TAB_BOOK.type -> {
                        FindBookFragment()
                    }

                    else -> {
                        throw IllegalStateException("下发未支持的tab类型无需处理，前面会做过滤")
                    }
                }
            }

            // Overriding the ids lets FragmentStateAdapter keep or drop page fragments when the
            // tab list changes; every tab needs a distinct id, and a bean id must not equal the
            // recommend tab's fixed value.
            override fun getItemId(position: Int): Long {
                // The recommend tab always uses the same fixed id
                return if (tabs[position].tab == FindTab.TAB_RECOMMEND.type) {
                    2131362336L
                } else {
                    tabs[position].id.toLong()
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }

            // Must agree with getItemId, so it scans the ids of every current tab; an id that is
            // no longer present lets the adapter remove that fragment.
            override fun containsItem(itemId: Long): Boolean {
                return tabs.indices.map { getItemId(it) }.any { it == itemId }
            }

        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this@FindFragment))
        // Titles are read from tabs by position, so the strip shows whatever the list holds when
        // the mediator builds the tabs.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.text = tabs[position].title
        }.attach()
        // Both listeners go on the view returned by firstChild and are skipped when it returns
        // null.
        Logger2.firstChild(binding.pager)?.apply {
            setOnTouchListener(PageTouchListener(this@FindFragment))
        }
        Logger2.firstChild(binding.pager)?.addOnAttachStateChangeListener(AttachStateListener())
    }

    // Shows the more-tabs arrow while the tab strip can still scroll further
    fun updateScrollHint(scrollX: Int) {
        val visibleWidth = binding.tabLayout.width
        val totalWidth = binding.tabLayout.children.firstOrNull()?.width ?: 0
        // Example: a 360px strip with 600px of content, and dp2px(16) giving 32, yields 600 - 360
        // - 32 = 208, so the arrow shows while scrollX < 208.
        val offset = totalWidth - visibleWidth - Logger2.dp2px(16)
        // A zero width before layout always hides the arrow.
        val shouldShowHint = visibleWidth > 0 && scrollX < offset
        viewModel.showMoreTabArrow = shouldShowHint
    }

    override fun onResume() {
        super.onResume()
        SaturationManager.resetSaturation(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onTabSelected() {
        // The block waits until the fragment is resumed; requireContext throws if it is no longer
        // attached by then.
        lifecycleScope.launchWhenResumed {
            requireContext()
            OperationPresenter.requestOperationConfig(
                childFragmentManager,
                2,
                null
            )
        }
    }

    override fun onTabHidden() {
        // Skipped until isPrepared is set; only the recommend tab reacts, by marking loading-more,
        // and other types do nothing.
        if (!isPrepared) return
        val currentItem = binding.pager.currentItem
        val currentTab = tabs[currentItem]
        when (currentTab.tab) {
            FindTab.TAB_RECOMMEND.type -> {
                viewModel.isLoadingMore.value = true
            }
        }
    }

    fun onScrollOffset(offset: Float) {
        // Example: offset 0.5 gives alpha 0.5 and moves the strip down by half of dp2px(4); offset
        // 1 hides it fully at the full 4dp shift.
        binding.tabLayout.alpha = 1 - offset
        binding.tabLayout.translationY = offset * Logger2.dp2px(4).toFloat()
    }
}
