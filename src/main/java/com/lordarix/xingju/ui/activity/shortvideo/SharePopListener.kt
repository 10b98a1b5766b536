package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.share.ShareDialog
import com.lordarix.xingju.share.SharePlatform
import stat.EventLogger

/**
 * Sends share pop-up click reports and starts the share request for the chosen platform.
 */
class SharePopListener(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean,
    private val theaterId: Int,
    private val theaterNumber: Int
) : ShareDialog.ShareListener {
    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        val platformName: String
        val eventName: String

        // The when must cover every SharePlatform, since both names are assigned in each branch
        // before use.
        when (sharePlatform) {
            SharePlatform.WEI_XIN -> {
                platformName = "微信"
                eventName = "pop_share_wechat"
            }

            SharePlatform.WEI_XIN_PYQ -> {
                platformName = "朋友圈"
                eventName = "pop_share_circle"
            }
        }
        EventLogger.log(
            eventName,
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShareClickLambda(
                activity,
                theaterId,
                platformName,
                theaterNumber
            )
        )
        //分享
        val data = activity.viewModel.share(bean.id, 2)
        // The first commit observed with ShareResultObserver(0, activity, data), a merged class
        // defined nowhere; as the other share listeners do (ShareDialogListener), the observer
        // detaches from this request's LiveData once the result came (the episode bean keeps no
        // share count to raise).
        data.observe(activity) {
            data.removeObservers(activity)
        }
    }

    /**
     * Only reports the cancel; no share request is made.
     */
    override fun onCancel() {
        EventLogger.log(
            "pop_share_cancel",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShareCancelLambda(
                activity,
                theaterId,
                theaterNumber
            )
        )
    }
}
