package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import ext.visible
import com.lib.base_module.router.RouteConstants
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityAutoBuyRecordBinding
import com.lordarix.xingju.databinding.LayoutAutoBuyItemBinding
import com.lordarix.xingju.ui.viewmodel.AutoBuyRecordViewModel
import app.entity.LoadStatusEntity
import app.viewmodel.AutoBuyRecordItemVM

/**
 * The dramas whose next episodes are bought with coins automatically (from the settings page);
 * each row's switch turns it on or off on the server.
 */
@Route(path = RouteConstants.PATH_AUTO_BUY_RECORD)
class AutoBuyRecordActivity :
    BaseActivity<AutoBuyRecordViewModel, ActivityAutoBuyRecordBinding>(R.layout.activity_auto_buy_record) {

    var adapter: BindingAdapter? = null

    /** Set while a pull-to-refresh runs; the status view then stays as it is. */
    var isLoading = false

    override fun initView() {
        mToolbar.setCenterTitle("自动购买记录")
        binding.recyclerView.linear()
        adapter = binding.recyclerView.setup {
            addType<AutoBuyRecordItemVM>(R.layout.layout_auto_buy_item)
            onBind {
                val itemBinding = getBinding<LayoutAutoBuyItemBinding>()
                val item = getModel<AutoBuyRecordItemVM>()
                itemBinding.setAutoBuyItem(item)
                itemBinding.slideButton.setOnCheckedChangeListener(null)
                itemBinding.slideButton.isChecked = item.isAuto
                itemBinding.slideButton.setOnCheckedChangeListener { _, checked ->
                    viewModel.switchAutoConfig(item.theaterId, checked).observe(this@AutoBuyRecordActivity) {
                        item.isAuto = checked
                    }
                }
                itemBinding.executePendingBindings()
            }
        }
    }

    override fun initData() {
        viewModel.fetchAutoBuyRecords()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.records.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                binding.linearLayoutRoot.visible()
                binding.statusView.showSuccess()
                adapter?.models = data
            }
        }
        viewModel.firstPageState.observe(this) { pair ->
            if (pair.first) {
                binding.refreshLayout.finish(pair.first, pair.second)
            } else {
                binding.refreshLayout.finishRefresh(true)
                // The loading flag is cleared only in this branch. In the other branch it
                // stays set.
                isLoading = false
            }
        }
        viewModel.loadMoreState.observe(this) { value ->
            // When the pair's first flag is false, the other refresh call is used with true
            // and the second flag is ignored.
            if (value.first) binding.refreshLayout.finish(value.first, value.second) else binding.refreshLayout.finishLoadMore(true)
        }
        viewModel.emptyState.observe(this) {
            showEmptyUi()
        }
    }

    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh {
            this@AutoBuyRecordActivity.isLoading = true
            viewModel.fetchAutoBuyRecords()
        }
        binding.refreshLayout.onLoadMore {
            viewModel.loadMoreAutoBuyRecords()
        }
    }

    override fun showLoadingUi() {
        if (!isLoading) binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        if (!isLoading) binding.statusView.showError(errMessage)
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v1/spec/records" -> showToast(loadStatus.errorMessage)
        }
    }

    override fun registerEventBus(): Boolean = false

    override fun statPageName(): String = "page_me_auto_buy_record"
}
