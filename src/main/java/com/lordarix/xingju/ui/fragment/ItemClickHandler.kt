/*
 * Runs the fragment's suspending item-click handling in its lifecycleScope, so the coroutine is
 * cancelled when the fragment is destroyed. The launched job is stored in pendingJob, replacing
 * any earlier reference.
 */
package com.lordarix.xingju.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.data.response.RecommendVideoBean
import kotlinx.coroutines.launch

internal class ItemClickHandler(
    private val fragment: HotVideoListFragment
) : Function2<RecommendVideoBean, Int, Unit> {
    override fun invoke(
        bean: RecommendVideoBean,
        position: Int
    ) {
        val job = fragment.lifecycleScope.launch {
            fragment.onItemClick(position, bean)
        }
        fragment.pendingJob = job
    }
}
