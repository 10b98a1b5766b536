/*
 * Handles the share dialog for a video on the preferred theater page. Choosing a platform logs a
 * click event for it, then asks the view model to share the video. ShareCountObserver watches the
 * result on the fragment's lifecycle and gets the same LiveData, the video and resumeIndex.
 * Cancelling only logs an event.
 */
package com.lordarix.xingju.ui.fragment

import app.video.collection.ShareCountObserver
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.share.ShareDialog
import com.lordarix.xingju.share.SharePlatform
import stat.EventLogger

class VideoShareListener(private val fragment: VideoFragment, private val video:RecommendVideoBean,
                         private val position:Int,private val sourceType:Int,
                         private val resumeIndex:Int)
    : ShareDialog.ShareListener {
    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        val eventName : String
        val shareName : String
        // Both vals are set only because this when covers every SharePlatform value. A new
        // platform needs its own branch here, or the code will not compile.
        when(sharePlatform){
            SharePlatform.WEI_XIN->{
                eventName = "pop_share_wechat"
                shareName = "微信"
            }

            SharePlatform.WEI_XIN_PYQ->{
                eventName = "pop_share_circle"
                shareName = "朋友圈"
            }
        }
        EventLogger.report(eventName, "page_preferred_theater", ActionType.EVENT_TYPE_CLICK){
            putString(shareName,"share_name")
            putString(position.toString(),"element_id")
            putString(sourceType.toString(),"element_args-theater_type")
        }
        // The share request uses the video's targetId and kind, and its LiveData is handed to the
        // observer as well as observed.
        val shareResponseLiveData = fragment.viewModel.share(video.targetId, video.kind)
        shareResponseLiveData.observe(fragment, ShareCountObserver(fragment,video,resumeIndex,shareResponseLiveData,1))

    }

    /**
     * Cancelling sends no share request; it only reports the cancel with the same position and
     * source type.
     */
    override fun onCancel() {
        EventLogger.report("pop_share_cancel", "page_preferred_theater", ActionType.EVENT_TYPE_CLICK){
            putString(position.toString(),"element_id")
            putString(sourceType.toString(),"element_args-theater_type")
        }
    }

}
