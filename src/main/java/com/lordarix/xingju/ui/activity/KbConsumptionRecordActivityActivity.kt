/*
 * Shows a paged list of coin consumption records with pull-to-refresh and load-more. Loading,
 * empty and error states appear in a status view. initData starts the first refresh, and
 * showSuccessUi attaches the refresh and load-more handlers. The view model's LiveData drives the
 * list, the refresh header and a progress dialog. The shared refreshing flag separates a user pull
 * from other loads, so that only non-pull loads show the full-screen loading and error views.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityKbConsumptionRecordActivityBinding
import com.lordarix.xingju.databinding.LayoutKbConsumptionRecordItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.KbConsumptionRecordViewModel
import app.entity.LoadStatusEntity
import app.viewmodel.RechargeConsumptionItemVM
import stat.EventLogger
import stat.PageSource
import status.setOnRetryListener

class KbConsumptionRecordActivityActivity : BaseActivity<KbConsumptionRecordViewModel, ActivityKbConsumptionRecordActivityBinding>(R.layout.activity_kb_consumption_record_activity) {

    lateinit var adapter: BindingAdapter
    /**
     * Set only by a pull-to-refresh and cleared when ticketsState reports the request finished;
     * while true, the full-screen loading and error views stay hidden.
     */
    private var refreshing: Boolean = false

    override fun statusToNavLightMode() = Pair(true, null)

    override fun initView() {
        mToolbar.setCenterTitle("看币消费记录")
        // The toolbar back button and onBackPressed both log the same return-click event.
        mToolbar.setOnBackClickListener {
            EventLogger.log(
                "page_me_coin_consume_history_detail_return_click",
                statPageName(),
                ActionType.EVENT_TYPE_CLICK
            ) { putString("click", "action") }
        }

        binding.statusView.mStatusConfig.apply {
            emptyImageRes = R.mipmap.ic_empty_common
            emptyTopMargin = 8
        }
        binding.recyclerView.linear()
        // Each RechargeConsumptionItemVM is bound into the item layout, and executePendingBindings
        // makes the row's data binding take effect during onBind instead of on a later frame.
        adapter = binding.recyclerView.setup {
            addType<RechargeConsumptionItemVM>(R.layout.layout_kb_consumption_record_item)
            onBind {
                val itemBinding = getBinding<LayoutKbConsumptionRecordItemBinding>()
                itemBinding.item = getModel<RechargeConsumptionItemVM>()
                itemBinding.executePendingBindings()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventLogger.log(
            "page_me_coin_consume_history_detail_return_click",
            statPageName(),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString("click", "action")
        }
    }

    override fun initData() {
        viewModel.refreshTickets()
    }

    /**
     * Registers the refresh and load-more handlers; until this runs, pulling or scrolling to the
     * end triggers no request.
     */
    override fun showSuccessUi() {
        //刷新，下拉刷新是指可强制刷新列表
        binding.refreshLayout.onRefresh {
            // Must be set before refreshTickets so the ticketsState observer skips the full-screen
            // loading view and shows only the pull header.
            refreshing = true
            viewModel.refreshTickets()
        }
        //上拉加载方法
        binding.refreshLayout.onLoadMore {
            viewModel.loadMoreTickets()
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.emptyState.observe(this, {
            if (it) {
                // Clearing models drops any rows from earlier pages before the empty view is
                // shown.
                adapter.models = null
                showEmptyUi()
            }
        })

        viewModel.records.observe(this) {
            binding.refreshLayout.showContent()
            binding.refreshLayout.finishRefresh(true)
            // An empty result shows the empty view only on page 1; on any other page the else
            // branch runs and replaces the adapter's models with the received list, even an empty
            // one.
            if (viewModel.currentPage.value == 1 && it.records.isEmpty()) {
                showEmptyUi()
            } else {
                binding.statusView.showContent()
                adapter.models = it.records
            }
        }

        viewModel.loadMoreState.observe(this) {
            // it.success decides whether the footer ends in its success or failed state.
            binding.refreshLayout.finishLoadMore(it.success)
            if (it.request) {
                HttpRequestDialogManager.showProgressByActivity(this, "请求中")
            } else {
                HttpRequestDialogManager.dismiss()
            }
        }

        viewModel.ticketsState.observe(this) {
            // A failed refresh passes false so the pull-to-refresh header stops in its failed
            // state; success passes true.
            binding.refreshLayout.finishRefresh(it.success)
            if (it.request) {
                //没下拉刷新显示加载框
                if (!refreshing) {
                    binding.statusView.showLoading()
                }
            } else {
                // Reset here so the next automatic load or error uses the full-screen views again.
                refreshing = false
                HttpRequestDialogManager.dismiss()
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventLogger.log(
            "page_me_coin_consume_history_detail_view",
            statPageName(),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString(PageSource.previousPage(), "from_page")
            putString("show", "action")
        }
    }

    override fun statPageName() = "page_me_order_consumption_history"

    override fun registerEventBus() = false

    /**
     * Errors during a pull-to-refresh leave the current list in place; otherwise the error view is
     * shown and its retry reruns the first-page request.
     */
    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.setOnRetryListener {
                viewModel.refreshTickets()
            }
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showEmptyUi() {
        binding.statusView.empty("")
    }

    /**
     * Only failures of the "v1/spec/records" request raise a toast; other request codes are
     * ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v1/spec/records" -> showToast(loadStatus.errorMessage)
        }
    }

    companion object {
        const val initialPage = 0
    }
}
