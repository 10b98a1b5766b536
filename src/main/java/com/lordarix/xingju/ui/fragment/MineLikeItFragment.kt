/*
 * Shows liked theaters as a three-column grid and logs page views, item exposures and item clicks.
 * The view model drives the screen: its items feed the adapter, and its empty and load-more states
 * update the status and refresh views. fetchLikeIt and loadMoreLikeIt are called from initData,
 * pull-to-refresh, load-more and retry. The refreshing flag links the status callbacks: a pull
 * sets it, it keeps showLoadingUi and showErrorUi off the status view, and success, error and
 * empty each clear it.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentMineLikeitBinding
import com.lordarix.xingju.databinding.ItemMineLikeitBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.viewmodel.MineLikeItViewModel
import app.entity.LoadStatusEntity
import stat.EventLogger
import status.onRetryClick
import app.viewmodel.MineLikeitItemVM

class MineLikeItFragment : BaseFragment<MineLikeItViewModel, FragmentMineLikeitBinding>(R.layout.fragment_mine_likeit) {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    // Set by pull-to-refresh; the status view is left alone while it is true
    var refreshing = false
    /**
     * Created by setup in initView; the items observer assigns to it, so initView must have run
     * before the first list arrives or the lateinit access fails.
     */
    private lateinit var adapter: BindingAdapter

    override fun initObserver() {
        super.initObserver()
        // The retry action set here and the one set in showEmptyUi (a refetch) replace each other,
        // so whichever ran last decides what a tap on the empty view does.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.statusView.showEmpty("")
            // The empty view leads to the theater tab
            binding.statusView.onRetryClick {
                activity?.let { activity ->
                    RouterJump.toMainTab(activity, MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
        }
        // A full list replaces every model. Appended pages arrive through items too: the view
        // model re-sends the whole list after each load-more.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            adapter.models = list
        }
        // When the pair's first value is true, finish gets true plus the second value; otherwise
        // the load-more ends with finishLoadMore(false).
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            if (it.first) {
                binding.refreshLayout.finish(it.first, it.second)
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    override fun initView() {
        val mStatusConfig = binding.statusView.mStatusConfig
        mStatusConfig.setBackgroundColor(Color.parseColor("#ffffff"))
        mStatusConfig.emptyTextRes = R.string.text_list_empty_hit
        mStatusConfig.emptyImageRes = R.mipmap.ic_list_empty

        val rvVideoLikeit = binding.recyclerView
        // With three per row, the 1-based position sent with events runs across rows, so the first
        // item of the second row reports 4.
        rvVideoLikeit.grid(3)
        adapter = rvVideoLikeit.setup {
            addType<MineLikeitItemVM>(R.layout.item_mine_likeit)
            onBind { onItemBinding() }
        }
    }

    /**
     * Runs on each holder bind. The position is read inside the callbacks as layoutPosition + 1,
     * so it reflects the row's place when the event fires; layoutPosition 0 reports "1".
     */
    private fun BindingAdapter.BindingViewHolder.onItemBinding() {
        val item = getModel<MineLikeitItemVM>()
        val binding = getBinding<ItemMineLikeitBinding>()
        binding.setLikeItem(item)

        item.exposeHelper.bind(binding.root, viewLifecycleOwner) {
            EventLogger.reportShow("page_like-theater-show", statPageName(), ActionType.EVENT_TYPE_SHOW) {
                putString("show", "action")
                putString("theater", "element_type")
                putString(item.theater_parent_id, "element_id")
                add((layoutPosition + 1).toString(), "element_args-position")
            }
        }

        // Applies the new item to the views now instead of on the next frame, so a recycled row
        // does not briefly show the previous item.
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            EventLogger.reportClick("page_like-theater-click", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString("theater", "element_type")
                putString(item.theater_parent_id, "element_id")
                add((layoutPosition + 1).toString(), "element_args-position")
            }
        }
    }
    /**
     * Pull and load-more handlers are wired here rather than in initView. A pull sets refreshing
     * before fetching, so the loading and error states that follow leave the list on screen.
     */
    override fun showSuccessUi() {
        // the list has loaded: the loading layout goes (showLoadingUi put it up)
        binding.statusView.showSuccess()
        refreshing = false
        binding.refreshLayout.onRefresh {
            refreshing = true
            viewModel.fetchLikeIt()
        }
        binding.refreshLayout.onLoadMore {
            viewModel.loadMoreLikeIt()
        }
    }

    /**
     * The flag is cleared either way so that a later error outside a pull is shown.
     */
    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            val statusView = binding.statusView
            statusView.showError(errMessage)
            statusView.onRetryClick { viewModel.fetchLikeIt() }
        }
        refreshing = false
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }


    /**
     * Also replaces any retry action that the emptyState observer installed.
     */
    override fun showEmptyUi() {
        refreshing = false
        binding.statusView.showEmpty("")
        binding.statusView.onRetryClick { viewModel.fetchLikeIt() }
    }

    /**
     * Only failures with request code v2/like/record raise a toast; other request errors are not
     * shown here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v2/like/record") {
            showToast(loadStatus.errorMessage)
        }
    }

    override fun initData() {
        viewModel.fetchLikeIt()
    }

    /**
     * Logs a page view on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        EventLogger.reportShow("page_like-page_view", statPageName(), ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
        }
    }

    /**
     * Page name attached to every event this fragment reports.
     */
    override fun statPageName(): String {
        return "page_like"
    }
}
