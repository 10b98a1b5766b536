/*
 * Lists recharge records in a pull-to-refresh RecyclerView fed by RechargeKbRecordViewModel's
 * LiveData. initData requests the first page, listLiveData replaces the adapter's models, and
 * emptyState, refreshState and loadMoreState drive the status view and end the refresh and
 * load-more animations. Once the user pulls to refresh, the refreshing flag keeps later loading
 * and error states from covering the list with the full-screen status view. The refresh and
 * load-more handlers are attached only when showSuccessUi runs.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityRechargeKbRecordBinding
import com.lordarix.xingju.databinding.LayoutRechargeKbRecordItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.RechargeKbRecordViewModel
import app.entity.LoadStatusEntity
import app.viewmodel.RechargeConsumptionItemVM
import stat.EventLogger
import stat.PageSource
import statusview.setRetryAction

@Route(path = "/app/rechargeRecord")
class RechargeKbRecordActivity :
    BaseActivity<RechargeKbRecordViewModel, ActivityRechargeKbRecordBinding>(R.layout.activity_recharge_kb_record) {

    /**
     * Set true on the first pull to refresh and not reset in this class, so from then on
     * showLoadingUi and showErrorUi leave the status view alone.
     */
    private var refreshing = false

    /**
     * Null until initView sets it; the listLiveData observer's safe call skips updates while it is
     * null.
     */
    var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.ticketsRecharge()
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true value shows the empty view; false or null leaves the current state as it is.
        viewModel.emptyState.observe(this, { empty ->
            if (empty == true) {
                showEmptyUi()
            }
        })
        // Each emission replaces the whole model list, so a load-more must deliver the accumulated
        // list rather than just the new page.
        viewModel.listLiveData.observe(this, { list ->
            adapter?.models = list
        })
        // first is the success flag: it ends the load-more animation with that result, then either
        // re-attaches the handlers or shows the error.
        viewModel.loadMoreState.observe(this,{
            binding.prlKbRecords.finishLoadMore(it.first)
            if (it.first) {
                showSuccessUi()
            } else {
                showErrorUi("加载更多失败，请重试")
            }
        })
        // Same pattern for refresh; the error message appears only if the user has not pulled to
        // refresh (see showErrorUi).
        viewModel.refreshState.observe(this,{
            binding.prlKbRecords.finishRefresh(it.first)
            if (it.first) {
                showSuccessUi()
            } else {
                showErrorUi("刷新数据失败，请重试")
            }
        })
    }

    override fun statPageName() = "page_me_order_recharge_history"

    override fun initView() {
        mToolbar.setCenterTitle("充值订单记录")
        mToolbar.setOnBackClickListener { finish() }
        // The empty state uses the income-empty image and hides the status view's button.
        binding.statusView.mStatusConfig.apply {
            this.emptyImageRes = R.mipmap.icon_mine_income_empty
            buttonVisibility = View.GONE
        }
        binding.rvKbRecords.linear()
        // One item type: each RechargeConsumptionItemVM is set as the item layout's data, and
        // executePendingBindings applies it at once so a recycled row shows the new values
        // immediately.
        adapter = binding.rvKbRecords.setup {
            addType<RechargeConsumptionItemVM>(R.layout.layout_recharge_kb_record_item)
            onBind {
                val binding = getBinding<LayoutRechargeKbRecordItemBinding>()
                binding.data = getModel<RechargeConsumptionItemVM>()
                binding.executePendingBindings()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventLogger.log(
            "page_me_order_history_detail_return_click",
            "page_me_order_recharge_history",
            ActionType.EVENT_TYPE_CLICK
        ) {
            addParam("click", "action")
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventLogger.log(
            "page_me_order_history_detail_view",
            "page_me_order_recharge_history",
            ActionType.EVENT_TYPE_SHOW
        ) {
            addParam(PageSource.previousPage(), "from_page")
            addParam("show", "action")
        }
    }

    /**
     * Skipped during a pull refresh so the list stays visible under the refresh header.
     */
    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    /**
     * The retry action reloads the first page through ticketsRecharge.
     */
    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.setRetryAction {
                viewModel.ticketsRecharge()
            }
        }
    }

    /**
     * Called on each success, so both handlers are simply reassigned every time.
     */
    override fun showSuccessUi() {
        binding.prlKbRecords.onRefresh {
            refreshing = true
            viewModel.ticketsRecharge()
        }
        binding.prlKbRecords.onLoadMore {
            viewModel.loadMoreTicketsRecharge()
        }
    }

    /**
     * Only failures of the v1/spec/records request show a toast; other request errors are ignored
     * here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "v1/spec/records") {
            loadStatus.errorMessage.showToast()
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(true, null)

    override fun registerEventBus() = false

    companion object {
        const val FIRST_PAGE = 0
    }
}
