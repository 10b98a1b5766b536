/*
 * Loads the hot list through the view model when invoked.
 */
package com.lordarix.xingju.ui.fragment

internal class HotVideoListFragmentInitial1(
    private val fragment: HotVideoListFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.loadHotList()
    }
}
