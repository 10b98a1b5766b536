/*
 * Handles an item click by launching a coroutine in the fragment's lifecycleScope that switches to
 * Dispatchers.IO. It stores the Job in f.preloadJob, and the Job is cancelled when that lifecycle
 * is destroyed.
 */
package com.lordarix.xingju.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.data.response.RecommendVideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ItemClickAction(
    private val f: VideoFragment,
) : Function2<RecommendVideoBean?, Int, Unit> {
    override fun invoke(recommendBean: RecommendVideoBean?, position: Int) {
        f.preloadJob = f.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
    }
}
