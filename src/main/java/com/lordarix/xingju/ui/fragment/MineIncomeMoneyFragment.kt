/*
 * Lists the cash income flow page by page, driven by MineIncomeMoneyViewModel. initData fetches
 * the first page. LiveData from the view model then sets the adapter's models, reports the
 * help-icon click event and ends the refresh or load-more. The status view handles loading, empty
 * and error. A refresh started by the user sets isRefreshing, which keeps those full-screen states
 * from covering the list.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentMineIncomeMoneyBinding
import com.lordarix.xingju.databinding.LayoutMineIncomeItemCashBinding
import com.lordarix.xingju.ui.viewmodel.MineIncomeMoneyViewModel
import app.entity.LoadStatusEntity
import app.viewmodel.MineIncomeCashItemVM
import stat.reportClick
import status.onRetry

class MineIncomeMoneyFragment : BaseFragment<MineIncomeMoneyViewModel, FragmentMineIncomeMoneyBinding>(R.layout.fragment_mine_income_money) {
    companion object {
        fun newInstance() = MineIncomeMoneyFragment()
    }


    /**
     * Once the refresh handler sets this, showLoadingUi and showErrorUi skip the status view and
     * leave feedback to the refresh layout.
     */
    private var isRefreshing: Boolean = false
    /**
     * Null until initView runs. The ?. writes in the observers drop any list emitted before then.
     */
    private var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.fetchMoneyRecord()
    }

    override fun initObserver() {
        super.initObserver()
        // report a click on the revenue help icon
        viewModel.tags.observe(viewLifecycleOwner) {
            // Each value from tags sends one click event, including a value already held when
            // observation starts, because LiveData delivers its current value to a new observer.
            reportClick("page_revenue_icon_help_click", "") {
                putString("click", "action")
                putString("", "page")
                putString("page_revenue_icon_help", "element_type")
            }
        }

        viewModel.emptyFlag.observe(viewLifecycleOwner) {
            showEmptyUi()
        }

        viewModel.items.observe(viewLifecycleOwner) {
            adapter?.models = it
        }

        // load more state
        viewModel.loadMoreResult.observe(viewLifecycleOwner) {
            // The second element of the emitted pair is passed as hasMore, and it decides whether
            // further load-more is allowed.
            binding.refreshLayout.finish(hasMore = it.second)
        }

        viewModel.fetchResult.observe(viewLifecycleOwner) {
            // This stops the refresh indicator on every fetch result.
            binding.refreshLayout.finish()
        }
    }

    override fun initView() {

        binding.statusView.mStatusConfig.apply {
            // image resource shown in the empty state
            this.emptyImageRes = R.mipmap.icon_mine_income_empty
            this.buttonVisibility = View.GONE
        }

        // setup adapter
        binding.recyclerView.linear().apply {

            this@MineIncomeMoneyFragment.adapter = setup {
                addType<MineIncomeCashItemVM>(R.layout.layout_mine_income_item_cash)


                onBind {
                    val binding = getBinding<LayoutMineIncomeItemCashBinding>()
                    val itemData = getModel<MineIncomeCashItemVM>()
                    binding.setItem(itemData)
                    binding.executePendingBindings()
                }
            }
        }

    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A toast appears only for the cash flow request code; failures of any other request are
        // ignored here.
        when (loadStatus.requestCode) {

            "v1/cash/flow" -> {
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
            // Retry runs the first-page fetch again, not loadMoreMoneyRecord.
            binding.statusView.onRetry {
                viewModel.fetchMoneyRecord()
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
            // These listeners exist only after showSuccessUi runs, so pulling or scrolling does
            // nothing before the first success state.
            onRefresh {
                this@MineIncomeMoneyFragment.isRefreshing = true
                viewModel.fetchMoneyRecord()
            }

            onLoadMore {
                viewModel.loadMoreMoneyRecord()
            }
        }
    }


}
