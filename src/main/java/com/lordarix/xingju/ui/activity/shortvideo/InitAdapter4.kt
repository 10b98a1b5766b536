/*
 * Item-click callback that launches adapterItemClick in the lifecycle scope. The job is stored in
 * clickJob so the activity can reach the running click.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import kotlinx.coroutines.launch

/** 列表项点击 */
class InitAdapter4(private val activity: ShortVideoActivity2) : (TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(p1: TheaterDetailItemBean?, p2: Int) {
        activity.clickJob = activity.lifecycleScope.launch { activity.adapterItemClick(p2, p1) }
    }
}
