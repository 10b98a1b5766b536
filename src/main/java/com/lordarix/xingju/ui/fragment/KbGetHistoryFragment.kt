/*
 * Shows a paged, single-column list of KbListBean records as credits, driven by LiveData on
 * KbGetFragmentViewModel. initView binds the adapter to items, installs the load-more footer,
 * shows a loading state and starts the first request with shortVideoPlayRedPackage. The observers
 * in initObserver then fill items, switch the status view and end the refresh or load-more on
 * refreshLayout. Rows with a non-zero pay_amount also show an order number and a paid amount.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.KbListBean
import com.lordarix.xingju.databinding.FragmentKbgethistoryBinding
import com.lordarix.xingju.databinding.ItemGethostoryBinding
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import com.lordarix.xingju.ui.viewmodel.KbGetFragmentViewModel
import helper.StatusViewHelper

class KbGetHistoryFragment : BaseFragment<KbGetFragmentViewModel, FragmentKbgethistoryBinding>(
    R.layout.fragment_kbgethistory
) {

    /**
     * Handed to the adapter as its models in initView; the observers below change it in place and
     * then call notifyDataSetChanged.
     */
    val items = ArrayList<Any>()
    override fun initObserver() {
        super.initObserver()
        viewModel.kbListLiveData.observe(viewLifecycleOwner) {
            // In short-video mode the list is reloaded from scratch, so old rows are dropped;
            // otherwise the emission is a further page and is appended. A null or empty emission
            // changes neither the list nor the status view, so the empty screen comes only from
            // emptyState.
            if (viewModel.shortVideoMode) {
                items.clear()
            }
            if (!it.isNullOrEmpty()) {
                for (item in it) {
                    items.add(item)
                }
                binding.statusView.showSuccess()
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { empty ->
            if (empty) {
                binding.statusView.showEmpty("\u6682\u65e0\u4efb\u4f55\u8bb0\u5f55")
            }
        }
        // When first is true, finish ends the refresh with second passed through; otherwise only
        // the load-more is ended as successful.
        viewModel.historyState
            .observe(viewLifecycleOwner) { hashNextPageAndAddData ->
                if (hashNextPageAndAddData.first) {
                    binding.refreshLayout.finish(
                        true,
                        hashNextPageAndAddData.second
                    )
                } else {
                    binding.refreshLayout.finishLoadMore(true)
                }
            }
        // On success the no-more-data flag is reset before finish, so the footer can load again
        // after an earlier page reported no more; on failure refreshLayout shows its error state.
        viewModel.shortVideoState.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finish(true, pair.second)
            } else {
                binding.refreshLayout.showError(true)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.apply {
            grid(1).setup {
                addType<KbListBean>(R.layout.item_gethostory)
                onBind {
                    val model = getModel<KbListBean>()
                    val viewBinding = getBinding<ItemGethostoryBinding>()
                    viewBinding.setKbListBean(model)
                    // Credits get a plus sign: amount 50 shows "+50".
                    viewBinding.coinNumber.text = "+${model.amount}"
                    // Both branches set visibility, so a recycled row never keeps the order block
                    // from an earlier item.
                    if (model.pay_amount != 0) {
                        viewBinding.layOrderInfo.visibility = View.VISIBLE
                        viewBinding.tvOrderId.text = "订单号：${model.order_id}"
                        // pay_amount is divided by 100 as a double, e.g. 1999 shows "-￥19.99" and
                        // 500 shows "-￥5.0".
                        viewBinding.tvPayAmount.text = "-￥${model.pay_amount.toDouble() / 100}"
                    } else {
                        viewBinding.layOrderInfo.visibility = View.GONE
                    }

                }
            }.models = items
        }
        var context = requireContext()

        val footer = CommonLoadMoreFooter(context, null, true)
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.onLoadMore {
            viewModel.historyLoadMore()
        }

        // Must follow the adapter setup above, because showLoadingUi reads the recycler's
        // bindingAdapter.
        binding.statusView.apply {
            // 修改背景色 (the view reads mStatusConfig on each show; the first commit's
            // StatusViewHelper.initConfig/applyConfig around it are defined nowhere)
            mStatusConfig.setBackgroundColor(Color.parseColor("#F5F5F5"))
            // 显示加载中UI
            showLoadingUi()

        }

        // First load; its results reach the observers registered in initObserver.
        viewModel.shortVideoPlayRedPackage()

    }

    override fun showLoadingUi() {
        // Loading covers the list only while it has no rows, so a repeated load keeps rows already
        // shown visible.
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {

    }

    override fun showErrorUi(errMessage: String) {
        // Same rule as showLoadingUi: an error after rows are shown leaves them in place.
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.apply {
                showError(errMessage)
                // Retry shows loading again and repeats the initial request rather than a
                // load-more.
                StatusViewHelper.setOnRetryClick(this) {
                    showLoadingUi()
                    viewModel.shortVideoPlayRedPackage()
                }

            }


        }
    }

    override fun onResume() {
        super.onResume()

    }

}
