/*
 * Handles the share dialog for one hot video: picking a platform logs a click and starts the share
 * request, and cancelling logs a cancel. position and rank feed only the stats, and slot only the
 * result observer.
 */
package com.lordarix.xingju.ui.fragment

import app.observers.HotVideoShareObserver
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.share.ShareDialog
import com.lordarix.xingju.share.SharePlatform
import stat.EventLogger

class HotVideoShareListener(
    private val fragment: HotVideoListFragment,
    private val bean: RecommendVideoBean,
    private val position: Int,
    private val rank: Int,
    private val slot: Int
) : ShareDialog.ShareListener{
    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        // Maps each platform to an event name and a media label, e.g. WEI_XIN gives
        // pop_share_wechat and 微信.
        when (sharePlatform) {
            SharePlatform.WEI_XIN -> Pair("pop_share_wechat", "微信")
            SharePlatform.WEI_XIN_PYQ -> Pair("pop_share_circle", "朋友圈")
        }.let { (element_id,media) ->
            EventLogger.log(
                element_id, "page_rank", ActionType.EVENT_TYPE_CLICK, ShareStat(
                    fragment,
                    position, media, rank
                )
            )
            val viewModel =
                fragment.viewModel.share(bean.targetId, bean.kind)
            // The fragment is the lifecycle owner, and the observer also receives the observed
            // object itself.
            viewModel.observe(fragment, HotVideoShareObserver(fragment, bean, slot, viewModel))
        }

    }

    override fun onCancel() {
        EventLogger.log(
            "pop_share_cancel", "page_rank", ActionType.EVENT_TYPE_CLICK, ShareCancelStat(
                fragment,
                position, rank
            )
        )
    }
}
