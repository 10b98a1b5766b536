/*
 * Reacts to the share dialog of a collection video. A platform pick logs a click for the two
 * WeChat targets and then asks the view model to record a share for the video's target and kind.
 * When the returned live data emits a real result, the listener adds one to the bean's share count
 * and, if this video is the page on screen, updates the shown label. onCancel only logs the popup
 * close.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.share.ShareDialog
import com.lordarix.xingju.share.SharePlatform
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
import util.formatCount
import stat.EventLogger

class ShareDialogListener(
    private val activity: VideoCollectionDetailsActivity,
    private val video: RecommendVideoBean,
    private val theaterId: Int,
    private val theaterNumber: Int,
    private val position: Int
) : ShareDialog.ShareListener {

    override fun onPlatformSelected(platform: SharePlatform) {

        // Only WEI_XIN and WEI_XIN_PYQ are logged; any other platform skips logging but still
        // sends the share request below.
        when (platform) {
            SharePlatform.WEI_XIN -> EventLogger.report(
                "pop_share_wechat",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK,
                ShareWechatReport(activity, theaterId, theaterNumber)
            )
            SharePlatform.WEI_XIN_PYQ -> EventLogger.report(
                "pop_share_circle",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK,
                ShareCircleReport(activity, theaterId, theaterNumber)
            )
            else -> {}
        }

        val shareData = activity.viewModel.share(video.targetId, video.kind)
        // The activity is the lifecycle owner, so the callback stops when the activity is
        // destroyed.
        shareData.observe(activity) { result ->
            // A share the server took counts once more on the bean and on the shown page's label.
            if (result != null && result != Unit) {
                video.share_num = (video.share_num ?: 0) + 1
                // A share for an item that is no longer the current page changes only the bean and
                // leaves the shown label alone.
                if (position == activity.currentPosition) {
                    val binding = activity.currentItemBinding as? ItemCollectionDetailVideosV2Binding ?: return@observe
                    // A count of 0 or null shows the fixed text 分享 instead of a number.
                    binding.commentCountView.text = video.share_num?.takeIf { it != 0 }?.formatCount() ?: "分享"
                }
            }
            // Removing the activity's observers after the handled emission keeps a later value
            // from adding to the count again.
            shareData.removeObservers(activity)
        }
    }

    /**
     * Cancelling sends only the log event; no share request or count change happens.
     */
    override fun onCancel() {
        EventLogger.report(
            "pop_share_cancel",
            "theater_collection_feed",
            ActionType.EVENT_TYPE_CLICK,
            ShareCancelReport(activity, theaterId, theaterNumber)
        )
    }

}
