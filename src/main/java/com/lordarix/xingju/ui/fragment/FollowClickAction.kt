/*
 * Handles a follow click on a recommended item. It logs the click, then toggles the follow state
 * through the fragment's viewModel. Each request gets a fresh MediatorLiveData, and the LiveData
 * the call returns is observed only when it is non-null.
 */
package com.lordarix.xingju.ui.fragment

import androidx.lifecycle.MediatorLiveData
import app.video.collection.FollowActionObserver
import app.video.collection.FollowEventObserver
import app.video.collection.FollowObserver
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import app.observers.RecommendVideoObserver
import stat.EventLogger

internal class FollowClickAction(
    private val f: VideoFragment,
) : (RecommendVideoBean?) -> Unit {
    override fun invoke(recommendBean: RecommendVideoBean?) {
        recommendBean?.let {

            EventLogger.log(
                "page_recommand_click_follow", "page_preferred_theater", ActionType.EVENT_TYPE_CLICK,
                func = FollowClickReport(it)
            )

            // An is_collect of 1 leads to unfollow. Any other value, including 0, leads to follow.
            if (it.is_collect == 1) {
                f.viewModel.unfollowTheater(
                    it.kind,
                    it.parent_id,
                    MediatorLiveData<String>().apply {
                        observe(
                            f,
                            RecommendVideoObserver(
                                1,
                                it
                            )
                        )
                    }
                )?.observe(
                    f.viewLifecycleOwner,
                    FollowEventObserver(
                        2,
                        it
                    )
                )
            } else {
                // The favorite post is sent before followTheater. With no current bean, the
                // nullable theater_id.toString() sends the text "null".
                f.viewModel.postDramaFavorite(
                    "recommend",
                    it.parent_id.toString(),
                    f.currentBean?.theater_id.toString(),
                    it.num.toString(),
                    "0"
                )
                // Unlike unfollow, follow targets getCollectTargetId() rather than parent_id.
                f.viewModel.followTheater(
                    it.kind,
                    it.getCollectTargetId(),
                    MediatorLiveData<String>().apply {
                        observe(
                            f,
                            FollowActionObserver(
                                2,
                                it
                            )
                        )
                    }
                )?.observe(
                    f.viewLifecycleOwner,
                    FollowObserver(
                        2,
                        it
                    )
                )
            }
        }
    }
}
