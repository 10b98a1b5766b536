/*
 * Fragment for the main screen's theater tab. It is a page-level fragment that loads eagerly, and
 * on each resume it switches the host to a light background and sets the status-bar mode. It
 * observes its own view model and the activity-scoped MainViewModel.
 */
package com.lordarix.xingju.ui.fragment

import androidx.fragment.app.activityViewModels
import activityhelper.Checkable
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentTheaterTabBinding
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import com.lordarix.xingju.ui.viewmodel.TheaterTabFragmentViewModel
import page.PageVisibilityListener

class TheaterTabFragment : BaseFragment<TheaterTabFragmentViewModel, FragmentTheaterTabBinding>(
    R.layout.fragment_theater_tab,
), MainAdapter.TabCallback, Checkable, PageVisibilityListener {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Obtained through activityViewModels, so this instance is shared with the host activity and
     * its other fragments and outlives this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun isPageLevel() = true
    override fun isLazyLoad() = false
    override fun onTabSelected() {
    }

    override fun onTabHidden() {
    }

    override fun isChecked(): Boolean {
        return false
    }

    override fun initObserver() {
        super.initObserver()
        mainViewModel.miniProgramHoldShown.observe(this) { show ->
        }
        viewModel.refreshState.observe(this) {
        }
        viewModel.loadingState.observe(this) {
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setDarkBg(false)
        setStatusBarNavColorMode(true)
    }
}
