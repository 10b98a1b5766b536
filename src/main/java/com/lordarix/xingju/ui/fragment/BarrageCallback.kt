/*
 * Connects the barrage input dialog to HotVideoListFragment: closing the dialog calls the
 * fragment's replaceExpiredSource, draft text is written to and cleared from the fragment's
 * viewModel rather than kept by the dialog, and the two stat hooks log page_rank click events
 * whose arguments DanmuToggleStat and SendDanmuStat fill in.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.app.player.barrage.BarrageInputDialog
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

class BarrageCallback(private val bean: RecommendVideoBean, private val fragment: HotVideoListFragment) :
    BarrageInputDialog.Callback {

    override fun onDismiss() {
        fragment.replaceExpiredSource()
    }

    override fun storeDrafts(content: String) {
        fragment.viewModel.draft = content
    }

    override fun clearDrafts() {
        fragment.viewModel.clearDrafts()
    }

    override fun toggleStat() {
        EventLogger.log(
            "page_rank-danmu_open_close_button-click",
            "page_rank",
            ActionType.EVENT_TYPE_CLICK,
            DanmuToggleStat(bean, fragment)
        )
    }

    override fun sendStat() {
        EventLogger.log(
            "page_rank-send_danmu_button-click",
            "page_rank",
            ActionType.EVENT_TYPE_CLICK,
            SendDanmuStat(bean, fragment)
        )
    }

}
