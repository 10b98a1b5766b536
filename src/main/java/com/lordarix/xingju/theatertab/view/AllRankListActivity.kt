/*
 * Shows ranking lists as swipeable tabs under a collapsing header. initData passes the entrance to
 * the view model and loads the tabs. When a non-empty tab list arrives, initObserver builds the
 * pager, its page-change callback and the indicator navigator, then picks the starting tab. The
 * app bar offset listener feeds the collapsed flag and the navigation alpha back into the view
 * model. The status view mirrors the base class's loading, error and success states, and the rule
 * text decides whether the rule entry is shown and what the rule dialog says.
 */
package com.lordarix.xingju.theatertab.view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import app.theater.AllRankTabAdapter
import app.statusbar.StatusBarUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import statusext.onRetry
import app.vip.setDebouncedClickListener
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityAllRankListBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.theatertab.model.AllRankListTabVM
import com.lordarix.xingju.theatertab.viewmodel.AllRankListViewModel
import com.lordarix.xingju.ui.dialog.RankRuleDialog
import com.lordarix.xingju.ui.view.statusview.StatusView
import stat.EventLogger

@Route(path = "/app/theater/allRankList")
class AllRankListActivity :
    BaseActivity<AllRankListViewModel, ActivityAllRankListBinding>(R.layout.activity_all_rank_list) {

    /**
     * Route extra: a value of 1 makes the first tab list open on the hot tab. Any other value,
     * including the default 0, opens on the default tab.
     */
    @Autowired(name = "isNeedToHot")
    @JvmField
    var needToHot: Int = DEFAULT_VALUE

    /**
     * Route extra that is given to the view model as tabIndex before loading. It is also sent with
     * every page-view event.
     */
    @Autowired(name = "entrance")
    @JvmField
    var entrance: Int = DEFAULT_VALUE

    override fun statPageName(): String {
        return "page_rank_list"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initObserver() {
        viewModel.tabs.observe(this) { tabs ->
            if (tabs.isNotEmpty()) {
                // Each time a tab is selected, this callback copies that tab's title and
                // background image URL into pageVM, which drives the header.
                binding.viewPager.registerOnPageChangeCallback(ViewPagerCallback(this, tabs))
                binding.viewPager.adapter = ViewPagerAdapter(this, tabs)
                val navigator = CommonNavigator(this)
                navigator.isAdjustMode = false
                navigator.adapter = AllRankTabAdapter(this, tabs)
                binding.magicIndicator.navigator = navigator
                // Each change of the collapsed flag redraws the indicator's titles.
                viewModel.pageVM.appBarCollapsed.observe(this) {
                    binding.magicIndicator.navigator?.notifyDataSetChanged()
                }
                // Start on the hot tab when requested, otherwise on the default tab; no match
                // falls back to tab 0.
                val index = tabs.indexOfFirst { if (needToHot == 1) it.isHot else it.isDefault }
                // Cleared after the first positioning, so any later tab emission starts on the
                // default tab rather than the hot one.
                needToHot = 0
                // Jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(if (index == -1) 0 else index, false)
            }
        }
        viewModel.ruleDesc.observe(this) { title ->
            // The rule entry is hidden for both a null and an empty rule text.
            binding.titleText.isVisible = !TextUtils.isEmpty(title)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        val statusView: StatusView = binding.statusView
        val statusConfig = statusView.mStatusConfig
        statusConfig.backgroundColor = Color.WHITE
        statusConfig.emptyLayout = R.layout.list_empty
        statusView.onRetry { viewModel.loadTabs() }
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel.pageVM)

        binding.appBarLayout.addOnOffsetChangedListener { layout, offset ->
            // The offset is zero or negative while collapsing, so its magnitude is the scrolled
            // distance; a zero range gives fraction 0 and never counts as collapsed.
            val scrolled = Math.abs(offset)
            val range = layout.totalScrollRange
            val fraction = if (range > 0) scrolled / range.toFloat() else 0f
            // Counts as collapsed only when the whole range is scrolled. For example, with a range
            // of 300, offset -300 gives collapsed and alpha 1. Offset -150 gives fraction 0.5 and
            // already alpha 1. Offset -60 gives fraction 0.2 and alpha 0.4.
            viewModel.appBarCollapsed = range > 0 && range == scrolled
            // The navigation bar is fully opaque once half of the range is scrolled.
            viewModel.pageVM.navAlpha.value = (fraction * 2).coerceAtMost(1f)
        }

        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // 最小高度为状态栏高度加上 STATUS_VIEW_HEIGHT
        val minHeight = statusBarHeight + resources.getDimensionPixelSize(R.dimen.STATUS_VIEW_HEIGHT)
        binding.rootLayout.minimumHeight = minHeight

        binding.backImage.setDebouncedClickListener {
            onBackPressed()
        }
        binding.titleText.setDebouncedClickListener {
            EventLogger.log("page_rank_list_rule_click",
                this.statPageName(),
                ActionType.EVENT_TYPE_CLICK,
                null)

            val dialog = RankRuleDialog(this)
            dialog.show()
            // The text is set after show(). Because ruleText is nullable, nothing is set when the
            // dialog has none, and a null rule shows as empty text.
            dialog.ruleText?.text = viewModel.ruleDesc.value ?: ""
        }
    }

    override fun initData() {
        // Set before loadTabs so the load sees the entrance value.
        viewModel.tabIndex = entrance
        viewModel.loadTabs()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    /**
     * These three overrides map the base class's load states onto the status view. Its retry
     * action, set in initView, reloads the tabs.
     */
    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, with the entrance value
        // and the page name.
        EventLogger.log(
            "page_rank_list-page_view",
            "page_rank_list",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("page_view", "action")
            putString(entrance.toString(), "entrance")
            putString(statPageName(), "page")
        }
    }


    /**
     * Creates one fragment per tab, in the same order as the indicator's tab list.
     */
    class ViewPagerAdapter(activity: AllRankListActivity, private val tabs: List<AllRankListTabVM>)
        : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            val tab = tabs[position]
            // Both tab types get the common fragment, which receives its tab under "arg_tab_vm".
            // The when covers every enum value, so adding a type requires a new branch here.
            return when (tab.tabType) {
                RankListType.THEATER,
                RankListType.COLLECTION -> AllRankListCommonFragment()
                .apply { arguments = Bundle().apply { putParcelable("arg_tab_vm", tab) } }
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            // Lets the RecyclerView cache as many page views as there are tabs, so pages that have
            // been created are kept when the user switches away from them.
            recyclerView.setItemViewCacheSize(tabs.size)
            super.onAttachedToRecyclerView(recyclerView)
        }
    }

    class ViewPagerCallback(
        private val activity: AllRankListActivity,
        private val tabs: List<AllRankListTabVM>) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            activity.viewModel.pageVM.currRankListName.value = tabs[position].title
            activity.viewModel.pageVM.topBgImgUrl.value = tabs[position].topBgImgUrl
        }
    }

    /**
     * Kinds of rank tab. Both map to the same fragment in createFragment.
     */
    enum class RankListType(val type: Int) {
        THEATER(1),
        COLLECTION(2)
    }

    companion object {
        /**
         * Used when a route extra is absent. For needToHot it means opening on the default tab.
         */
        const val DEFAULT_VALUE = 0
    }
}
