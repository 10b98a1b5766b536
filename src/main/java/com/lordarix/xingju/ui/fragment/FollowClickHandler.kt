/*
 * Handles the follow button on a recommended video. A null bean is ignored. Otherwise a click
 * event is logged, and the view model is asked to unfollow when is_collect is 1 or to follow in
 * every other case. Each branch passes a fresh MediatorLiveData observed with the fragment as
 * owner. It also observes any LiveData the view model returns, using the view lifecycle owner.
 */
package com.lordarix.xingju.ui.fragment

import androidx.lifecycle.MediatorLiveData
import app.video.collection.FollowActionObserver
import app.video.collection.FollowEventObserver
import app.video.collection.FollowObserver
import app.observers.RecommendVideoObserver
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel
import stat.EventLogger

internal class FollowClickHandler(
    private val fragment: HotVideoListFragment
) : Function1<RecommendVideoBean?, Unit> {
    override fun invoke(bean: RecommendVideoBean?) {
        if (bean == null) {
            return
        }
        val recommand_click_followParam = HotVideoListFragmentOnFollowClick11(
            bean
        )
        EventLogger.log(
            "page_recommand_click_follow",
            "page_rank",
            ActionType.EVENT_TYPE_CLICK,
            recommand_click_followParam
        )

        if (bean.is_collect == 1) {//已收藏
            (fragment.viewModel as HotVideoListViewModel).apply {
                // Unfollow keys on parent_id, whereas the follow branch below keys on
                // getCollectTargetId().
                unfollowTheater(
                    bean.kind,
                    bean.parent_id,
                    MediatorLiveData<String>().apply {
                        observe(
                            fragment, FollowObserver(
                                0, bean
                            )
                        )
                    }
                )?.let {
                    // The returned LiveData is tied to viewLifecycleOwner, so its observer is
                    // removed when the view is destroyed. The mediator passed in stays observed
                    // for the fragment's own lifecycle.
                    it.observe(fragment.viewLifecycleOwner, RecommendVideoObserver(0, bean))
                }
            }
        } else {//未收藏
            (fragment.viewModel as HotVideoListViewModel).apply {
                followTheater(
                    bean.kind,
                    bean.getCollectTargetId(),
                    MediatorLiveData<String>().apply {
                        observe(
                            fragment, FollowEventObserver(
                                0, bean
                            )
                        )
                    }
                )?.let {
                    it.observe(fragment.viewLifecycleOwner, FollowActionObserver(0, bean))
                }
            }

        }
    }
}
