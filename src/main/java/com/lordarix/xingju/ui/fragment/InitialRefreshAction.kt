/*
 * A no-argument callback that asks the fragment's view model for theater recommendations through
 * theaterRecommend.
 */
package com.lordarix.xingju.ui.fragment

internal class InitialRefreshAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.theaterRecommend()
    }
}
