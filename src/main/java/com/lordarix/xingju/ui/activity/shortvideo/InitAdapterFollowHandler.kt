/*
 * Handles a follow-button tap from the episode adapter. It logs the click, then follows or
 * unfollows the drama depending on its current state. Following observes the returned LiveData
 * and, each time it emits, posts a favorite record for the current episode. Unfollowing posts
 * nothing further.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

class InitAdapterFollowHandler(
    private val activity: ShortVideoActivity2
) : Function3<TheaterDetailBean?, TheaterDetailItemBean?, Int, Unit> {
    override fun invoke(
        parent: TheaterDetailBean?,
        bean: TheaterDetailItemBean?,
        position: Int
    ) {
        // The click is logged before the null check, so it is reported even when no drama is
        // passed.
        val onClick = FollowClickReport(activity, bean)
        EventLogger.log(
            "page_drama_detail_click_follow_drama",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            onClick
        )
        parent ?: return

        Log.d("Asfqafwq", "${parent.is_collect}")

        if (!parent.isFollow()) {
            activity.viewModel.followTheater(
                parent.id,
                2,
                MediatorLiveData<String>().apply {
                    // This apply block runs while the LiveData is being built, so the follow view
                    // is enabled right away and not when the request finishes.
                    parent.followVO?.enable(true)
                },
                false,
                false
            ).observe(activity) {
                // The last argument is "0" for an episode within the checkpoint and "1" past it; a
                // missing detail throws here.
                activity.viewModel.postDramaFavorite(
                    ConfigPresenter.getEntrance(),
                    activity.theaterId.toString(),
                    activity.currentItem?.id.toString(),
                    activity.theaterNum.toString(),
                    if (activity.theaterNum <= activity.theaterDetail!!.checkpoint) "0" else "1"
                )
            }
        } else {
            activity.viewModel.unFollowTheater(
                parent.id,
                2,
                MediatorLiveData<String>().apply {
                    parent.followVO?.enable(true)
                }
            )
        }
    }
}
