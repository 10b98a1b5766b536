/*
 * Base for tab fragments hosted by TheaterFragment. On resume, each subclass reports its
 * visibility and tab type to the parent's TheaterViewModel, and it refreshes its data whenever the
 * parent's loadingState emits true.
 */
package com.lordarix.xingju.theatertab.view

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel
import com.lordarix.xingju.ui.fragment.BaseFragment

abstract class TheaterSubBaseFragment<VM : BaseViewModel, VB : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : BaseFragment<VM, VB>(layoutId) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // 父Fragment(TheaterFragment)的viewModel，在onResume方法中设置
    val parentViewModel: TheaterViewModel by lazy {
        // Throws if the parent is not a TheaterFragment. The lazy delegate resolves it on first
        // access, not at construction.
        ViewModelProvider(parentFragment as TheaterFragment)[TheaterViewModel::class.java]
    }

    override fun initObserver() {
        super.initObserver()
        parentViewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) {
                refreshData()
            }
        }
    }

    /**
     * 刷新当前子fragment的数据
     */
    abstract fun refreshData()

    abstract fun isTabVisible(): Boolean

    abstract fun getTabType(): Int

    /**
     * 是否Resume状态
     * @return true: 是活动状态
     */
    fun isViewResumed(): Boolean {
        // Reads the view lifecycle, so it throws if called while no view exists.
        return viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    override fun onResume() {
        super.onResume()
        parentViewModel.refreshingState.value = isTabVisible()
        parentViewModel.scrollPositionData.value = getTabType()
    }
}
