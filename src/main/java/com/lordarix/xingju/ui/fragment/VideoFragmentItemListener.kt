/*
 * Handles actions from the recommendation adapter. Dismissing scrolls the list to the next
 * position. Continuing logs a click event, sets the player entrance and opens the play detail
 * screen for the bean.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.databinding.FragmentVideoBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.activity.shortvideo.VideoRecommendAdapter
import stat.EventLogger

internal class VideoFragmentItemListener(
    private val fragment: VideoFragment,
) : VideoRecommendAdapter.ItemActionListener {

    override fun onDismiss() {
        val viewBinding = fragment.binding
        // Smooth scrolling moves to currentPosition + 1, so dismissing on item 3 scrolls to item
        // 4.
        viewBinding.recyclerView.smoothScrollToPosition(fragment.currentPosition + 1)
    }

    override fun onContinueClick(bean: RecommendVideoBean) {
        EventLogger.log(
            eventId = "pop_drama_end_click",
            pageId = "page_preferred_theater",
            eventType = ActionType.EVENT_TYPE_CLICK,
            func = ContinueClickAction(fragment),
        )

        // Only kind 2 continues at the next episode, so num 4 opens episode 5. Every other kind
        // passes 0.
        val episode = if (bean.kind == 2) bean.num + 1 else 0

        // A bean with num 0 opens as type 2, and any other num opens as type 1.
        val videoType = if (bean.num == 0) 2 else 1

        ConfigPresenter.setEntrance("recommend_enter_player")
        ShortVideoActivity2.openPlayDetail(
            bean.parent_id,
            videoType,
            bean.title,
            bean.material_id.toString(),
            episode,
        )
    }
}
