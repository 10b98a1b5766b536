/*
 * Forwards barrage task progress from the input dialog: intermediate nodes update the tip on the
 * current list item, and completion shows a toast and reports a stat.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding

import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.gold.view.TaskCompleteHelper
import com.lordarix.xingju.app.player.barrage.BarrageInputDialog
import kotlinx.coroutines.launch

class BarrageTaskCallback(private val fragment: HotVideoListFragment) : BarrageInputDialog.TaskCallback {

    override fun onNode(text: String, highlight: String) {
        // awaitCurrBinding suspends, so it runs in the fragment's lifecycleScope; a binding of
        // another type, or null, leaves the tip unchanged.
        fragment.lifecycleScope.launch {
            (HotVideoListFragment.awaitCurrBinding(fragment.currentPosition, fragment) as? ItemFindHotVideosV2Binding)?.firstTaskTip?.setTip(text, highlight)
        }
    }

    override fun onComplete(text: String, highlight: String) {
        TaskCompleteHelper.showCompleteToast(text, highlight)
        TaskCompleteHelper.reportBarrageTaskStat(text)
    }
}
