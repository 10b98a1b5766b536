/*
 * Switches the hot-video list to the page at a given position and starts playing it. It first
 * confirms the position is still the fragment's current one and records the video for the player
 * notification and as the last recommended theater. It then suspends until that page's item
 * binding exists and moves the one shared player view into that page's barrage container. Finally
 * it preloads the current and neighbouring items, sets up barrage, starts playback and loads
 * barrage. A stale position, a missing item or a binding of another type ends the call early.
 */
package com.lordarix.xingju.ui.fragment

import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import app.ad.AdConfig
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding
import util.Logger2

internal suspend fun changePageAndPlay(
    position: Int,
    fragment: HotVideoListFragment
) {
    // A later swipe may already have changed currentPosition, so a stale request stops here
    // without touching the player.
    if (position != fragment.currentPosition) {
        return
    }
    if (fragment.videoItems.size <= position) {
        return
    }
    val item = fragment.videoItems.getOrNull(position) ?: return
    val video = item.bean
    fragment.currentVideo = video
    PlayerNotificationManager.set(
        video?.parent_id,
        fragment.currentVideo?.cover_url,
        fragment.currentVideo?.title,
        fragment.currentVideo?.num
    )
    VideoWatchPresent.saveLastRecommendTheaterId(fragment.currentVideo?.parent_id ?: -1)

    // Suspends until the page's binding is available; if it is not an ItemFindHotVideosV2Binding,
    // nothing is moved and playback is not started.
    val binding = HotVideoListFragment.awaitCurrBinding(position, fragment) as? ItemFindHotVideosV2Binding
        ?: return

    val container = binding.barrageContainer
    fragment.playBinding?.run {
        frameLayout.visibility = View.GONE
        seekBar.progress = 0
        executePendingBindings()
        // A view can have only one parent, so the shared player view is detached from the previous
        // page before being added here; addView would throw otherwise.
        if (root.parent != null) (root.parent as ViewGroup).removeView(root)
        container.addView(root)
    }
    //设置热度数据的显隐
    if (!video?.top_desc.isNullOrEmpty() || !video?.num7uv_person_desc.isNullOrEmpty()) {
        fragment.playBinding?.layoutBottom?.visibility = VISIBLE
    } else {
        fragment.playBinding?.layoutBottom?.visibility = GONE
    }
    // 预加载当前、下一个、上一个
    fragment.videoItems.getOrNull(position)?.run {
        source?.let { AdConfig.preload(it) }
        Logger2.prefetch(fragment.context, url)
    }
    fragment.videoItems.getOrNull(position + 1)?.run {
        source?.let { AdConfig.preload(it) }
        Logger2.prefetch(fragment.context, url)
    }
    fragment.videoItems.getOrNull(position - 1)?.run {
        source?.let { AdConfig.preload(it) }
        Logger2.prefetch(fragment.context, url)
    }

    Log.e("playVideo", "playVideo" + position)
    // Checked again because awaitCurrBinding suspends, and the user may have swiped to another
    // page in the meantime.
    if (position == fragment.currentPosition) {
        fragment.run {
            setupBarrage()
            val item2 = videoItems.getOrNull(position)
            if (item2 != null) {
                val source = item2.source
                if (source != null) {
                    pageReporter.startPlayback(item2, true)
                    // Playback is prepared in every case but only started while the fragment is
                    // resumed.
                    if (fragment.isResumed) {
                        pageReporter.play()
                    }
                    loadBarrage(position)
                    return
                }
            }
        }
    }
}
