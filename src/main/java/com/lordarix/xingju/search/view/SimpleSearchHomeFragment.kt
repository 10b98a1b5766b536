/*
 * Hosts the search home page inside a StatusView, which shows the error, loading and success
 * states that the base fragment reports, with the scroll view registered as its content.
 */
package com.lordarix.xingju.search.view

import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentSimpleSearchHomeBinding
import com.lordarix.xingju.search.viewmodel.SimpleSearchHomeViewModel
import com.lordarix.xingju.ui.fragment.BaseBasicFragment
import com.lordarix.xingju.ui.view.statusview.StatusView
import h9.onRetryListener
import h9.setDefaultConfig
import h9.setLayoutRes

class SimpleSearchHomeFragment : BaseBasicFragment<SimpleSearchHomeViewModel, FragmentSimpleSearchHomeBinding>(
    R.layout.fragment_simple_search_home
) {

    companion object {
        fun newInstance(): SimpleSearchHomeFragment {
            return SimpleSearchHomeFragment()
        }
    }

    override fun initData() {

    }

    /**
     * Sets the status view's background resource and default config, then registers
     * binding.scrollView as its contentView.
     */
    private fun initial(view: StatusView) {
        view.setLayoutRes(R.mipmap.bg_search_home_frame)
        view.setDefaultConfig()
        view.onRetryListener {

        }
        view.mStatusConfig.contentView = binding.scrollView
    }

    override fun initView() {
        initial(binding.statusView)
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

}
