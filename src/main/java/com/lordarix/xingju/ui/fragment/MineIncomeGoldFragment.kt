/*
 * Shows a paged list of gold income records, driven by MineIncomeGoldViewModel. initData starts
 * the first fetch, and the view model's LiveData fills the adapter and stops the refresh layout's
 * indicators. The status view covers the loading, empty and error states. isRefreshing is shared
 * by the refresh handler and the status callbacks.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentMineIncomeGoldBinding
import com.lordarix.xingju.databinding.LayoutMineIncomeItemGoldBinding
import com.lordarix.xingju.ui.viewmodel.MineIncomeGoldViewModel
import app.entity.LoadStatusEntity
import app.viewmodel.MineIncomeGoldItemVM
import status.onRetry

class MineIncomeGoldFragment : BaseFragment<MineIncomeGoldViewModel, FragmentMineIncomeGoldBinding>(R.layout.fragment_mine_income_gold) {
    companion object {
        fun newInstance() = MineIncomeGoldFragment()
    }


    /**
     * Set true by the pull-to-refresh handler. While it is true, showLoadingUi and showErrorUi
     * leave the status view alone, so only the refresh layout's indicator shows.
     */
    private var isRefreshing: Boolean = false
    /**
     * Assigned in initView. Observers write through ?., so a list emitted while this is still null
     * is not shown.
     */
    private var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.fetchGoldRecord()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.emptyEvent.observe(viewLifecycleOwner) {
            showEmptyUi()
        }

        viewModel.records.observe(viewLifecycleOwner) {
            adapter?.models = it
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // The pair's second value tells the refresh layout whether more pages remain.
            binding.refreshLayout.finish(hasMore = it.second)
        }

        viewModel.fetchState.observe(viewLifecycleOwner) {
            // Any fetch result stops the refresh indicator, whether it succeeded or failed.
            binding.refreshLayout.finish()
        }

    }

    override fun initView() {
        binding.statusView.mStatusConfig.apply {
            // image resource shown in the empty state
            this.emptyImageRes = R.mipmap.icon_mine_income_empty
            // With the button hidden, the empty state offers no retry.
            this.buttonVisibility = View.GONE
        }

        // setup adapter
        binding.recyclerView.linear().apply {

            this@MineIncomeGoldFragment.adapter = setup {
                addType<MineIncomeGoldItemVM>(R.layout.layout_mine_income_item_gold)


                onBind {
                    val binding = getBinding<LayoutMineIncomeItemGoldBinding>()
                    val itemData = getModel<MineIncomeGoldItemVM>()
                    binding.item = itemData
                    binding.executePendingBindings()
                }
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the gold record request raise a toast; other request codes do nothing
        // here.
        when (loadStatus.requestCode) {

            "v1/spec/records" -> {
                loadStatus.errorMessage.showToast()
            }
        }
    }


    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        if (!isRefreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.onRetry {
                viewModel.fetchGoldRecord()
            }
        }
    }

    override fun showLoadingUi() {
        if (!isRefreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {

        binding.refreshLayout.apply {
            // The refresh and load-more handlers are attached only when the success state is
            // shown, and each call registers them again.
            onRefresh {
                this@MineIncomeGoldFragment.isRefreshing = true
                viewModel.fetchGoldRecord()
            }

            onLoadMore {
                viewModel.loadMoreGoldRecord()
            }
        }
    }


}
