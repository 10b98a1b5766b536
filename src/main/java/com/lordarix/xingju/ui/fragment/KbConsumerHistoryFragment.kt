package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import androidx.core.view.isVisible
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lib.base_module.baseUI.DispatchObserver
import com.lib.base_module.baseUI.SwitchObserver
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.KbListBean
import com.lordarix.xingju.databinding.FragmentKbconsumerhistoryBinding
import com.lordarix.xingju.databinding.ItemGethostoryBinding
import com.lordarix.xingju.ui.dialog.todaytask.TaskObserver
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import com.lordarix.xingju.ui.viewmodel.CollectFragmentViewModel
import helper.StatusViewHelper
import app.observers.FragmentChangeObserver

class KbConsumerHistoryFragment : BaseFragment<CollectFragmentViewModel, FragmentKbconsumerhistoryBinding>(
    R.layout.fragment_kbconsumerhistory
) {

    /**
     * Backing list handed to the adapter as its models, so the same list the adapter reads is the
     * one shown.
     */
    val items = ArrayList<Any>()
    override fun initObserver() {
        super.initObserver()
        viewModel.kbConsumerList.observe(viewLifecycleOwner, TaskObserver(4, this))
        viewModel.statusLayout.observe(viewLifecycleOwner, DispatchObserver(26, this))
        viewModel.collectData
            .observe(
                viewLifecycleOwner,
                FragmentChangeObserver(this, 3)
            )
        viewModel.historyLayout.observe(viewLifecycleOwner, SwitchObserver(26, this))
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.apply {
            // Single-column grid, so it lays out as a plain vertical list.
            grid(1).setup {
                addType<KbListBean>(R.layout.item_gethostory)
                onBind {
                    val model = getModel<KbListBean>()
                    val viewBinding = getBinding<ItemGethostoryBinding>()
                    // Spending rows never show order info; the view is recycled, so it must be
                    // hidden on every bind.
                    viewBinding.layOrderInfo.isVisible = false
                    viewBinding.setHostoryObj(model)
                    // Amount is shown with a leading minus and drawn in a fixed colour to mark
                    // spending.
                    viewBinding.coinNumber.text = "-${model.amount}"
                    viewBinding.coinNumber.setTextColor(Color.parseColor("#09BB07"))

                }
            }.models = items
        }

        var context = requireContext()

        val footer = CommonLoadMoreFooter(context, null, true)
        binding.refreshLayout.setRefreshFooter(footer)
        // Load-more asks the view model for the next page; results come back through the observers
        // registered in initObserver.
        binding.refreshLayout.onLoadMore {
            viewModel.getHistoryAllData()
        }

        binding.statusView.apply {
            StatusViewHelper.initConfig(this)
            // 修改背景色
            mStatusConfig.setBackgroundColor(Color.parseColor("#F5F5F5"))
            // 配置生效
            StatusViewHelper.applyConfig(this)
            // 显示加载中UI
            showLoadingUi()

        }

        // Starts the first load after the list, footer and status view exist, so the first result
        // has a view to land in.
        viewModel.share()

    }

    override fun showLoadingUi() {
        // The full-screen loading state is only shown while the list is empty, so a refresh or
        // load-more never hides rows already shown.
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {

    }

    override fun showErrorUi(errMessage: String) {
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.apply {
                showError(errMessage)
                // Retry shows loading again and repeats the first-load request.
                StatusViewHelper.setOnRetryClick(this) {
                    showLoadingUi()
                    viewModel.share()
                }

            }


        }
    }

    override fun onResume() {
        super.onResume()

    }

}
