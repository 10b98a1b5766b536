/*
 * Forwards each episode-dialog callback to ShortVideoActivity2: choosing an episode switches
 * chapter, choosing a tail theater logs a click and opens that theater, and toggling follow goes
 * to the view model. It keeps no state of its own and reads theaterDetail, videoDialog and
 * viewModel from the activity.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.JumpTheaterItemBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.NewVideoDialog
import stat.EventLogger
import stat.PageSource

/**
 * 弹出层响应事件
 * */
internal class ShortVideoDialogCallbacks(
    private val activity: ShortVideoActivity2
) : NewVideoDialog.OnEpisodeActionListener {
    override fun onEpisodeSelected(index: Int, episode: TheaterDetailItemBean) {
        // The dialog's index is passed through unchanged as the chapter position.
        activity.switchChapter(index)
    }

    override fun onJumpTheaterSelected(episode: JumpTheaterItemBean) {
        EventLogger.log("page_drama_detail-pop_choose_tail-theater-click", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK) {
            run {
                putString(
                    "click",
                    "action"
                )
                putString(PageSource.currentPageOr(""), "page")
                // theaterDetail must already be loaded, because !! throws if it is null.
                putString(activity.theaterDetail!!.id, "page_args-theater_id")
                putString("pop_choose_tail", "block")
                putString("theater", "element_type")
                putString(episode.theater_parent_id, "element_id")
            }
        }
        // Opens the chosen theater by its parent id and title, then dismisses the dialog only if
        // the activity still holds one.
        ShortVideoActivity2.openPlayDetail(
            episode.theater_parent_id,
            23,
            episode.title
        )
        activity.videoDialog?.dismiss()
    }

    /**
     * 追剧点击事件
     * */
    override fun onFollowChanged(isFollowing: Boolean) {
        // isFollowing is the current state, so true leads to an unfollow; only the follow path
        // sends a log event.
        if (isFollowing) {
            activity.viewModel.unFollowTheater(activity.theaterDetail!!.id, 1, null)
        } else {
            EventLogger.log("pop_episode_choose_click_follow", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK) {
                run {
                    putString(activity.theaterDetail?.id ?: 0, "page_theater_id")
                }
            }
            activity.viewModel.followTheater(activity.theaterDetail!!.id,
                1,
                null,
                true,
                false
            )
        }
    }
}
