/*
 * Sets up the page that has just become current in the recommend feed and records its bean. For a
 * video page it moves the one shared player view into the page, decides the info banner, then
 * loads the video and may resume it. For an ad page it only notes the ad and preloads.
 * currentPosition is checked on entry and again before playback, so a page the user has already
 * left is not played. The title colour step at the end runs only after a video page.
 */
package com.lordarix.xingju.ui.fragment

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.lib.base_module.User
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

internal suspend fun VideoFragment.changePageAndPlay(position: Int) {
    // The page may have moved on while this suspended; only the page still current is set up.
    if (position != currentPosition) return
    // A position past the end returns before currentBean is touched.
    if (items.size <= position) return
    val item = items.getOrNull(position) ?: return
    // Also set for ad pages, so currentBean always follows the current page, even when its bean is
    // null.
    currentBean = item.bean

    // Type 0 is a video page, type 1 an ad page; any other type does nothing more.
    when (item.type) {
        0 -> {
            cancelAdAutoJump()
            PlayerNotificationManager.set(
                currentBean?.parent_id,
                currentBean?.cover_url,
                currentBean?.title,
                currentBean?.num
            )
            // A page without parent_id is saved as -1.
            VideoWatchPresent.instance.saveLastRecommendTheaterId(currentBean?.parent_id ?: -1)
            // Waits for the page's view binding; if it never arrives, the shared player view stays
            // where it was.
            val curItemBinding = getCurrBinding(position) as? HolderPlayVideoRecommendV2Binding ?: return
            val clContainer = curItemBinding.actionContainer
            // One player view is shared by all pages: reset its overlays, detach it from the old
            // page, then attach it to this one.
            playBinding?.let { vb ->
                vb.speedTextView.visibility = View.GONE
                // Clears the old page's progress so the new page does not start with a filled bar.
                vb.seekBar.progress = 0

                // Hidden first, so a null or unlisted show_first below leaves the banner hidden.
                vb.layoutBottom.visibility=View.GONE

                vb.executePendingBindings()
                // A view can have only one parent, so it must be removed before addView or Android
                // throws.
                vb.root.parent?.let { parent ->
                    (parent as ViewGroup).removeView(vb.root)
                }
                clContainer.addView(vb.root)
            }

           val bean=   item.bean
            // show_first picks the info banner: 1 shows it when either description is present, 2
            // when c_title is present and logs a show event; other values leave it untouched.
            when ( bean?.show_first) {
                0->{
                    playBinding?.layoutBottom?.visibility=View.GONE
                }
                1->{
                    // For example, show_first 1 with an empty top_desc but a non-empty
                    // num7uv_person_desc still shows the banner.
                    if (!bean.top_desc.isNullOrEmpty()||!bean.num7uv_person_desc.isNullOrEmpty()){
                        playBinding?.layoutBottom?.visibility=View.VISIBLE
                    }else{
                        playBinding?.layoutBottom?.visibility=View.GONE
                    }
                }
                2->{
                    if (!bean.c_title.isNullOrEmpty()){
                        playBinding?.layoutBottom?.visibility=View.VISIBLE
                        EventLogger.log(
                            "page_preferred_theater-book_operation-show",
                            PageSource.currentPage(""),
                            ActionType.EVENT_TYPE_SHOW,
                            func = EnterInfoBgReporter(bean)
                        )
                    }else{
                        playBinding?.layoutBottom?.visibility=View.GONE
                    }
                }
            }

            preloadNeighbors(position)
            // Checked again because awaitCurrentBinding suspends and the user may have scrolled
            // meanwhile.
            if (position == currentPosition) {
                Log.e("playVideo", "playVideo$position")
                // The previous page's playback is stopped before the new video is loaded.
                pausePlayer()
                // Re-read from items; a missing item, or one with no source, gets no playback and
                // no onPlayStarted call.
                val playItem = items.getOrNull(position)
                if (playItem != null && playItem.source != null) {
                    playerController.startPlayback(playItem, true)
                    // A bean without parent_id looks up theater 0.
                    val parentId = playItem.bean?.parent_id ?: 0
                    // A record with progress 12 resumes at 12000 ms; its use clears the saved
                    // record so it will not resume twice.
                    val record = progressCache?.findRecord(parentId, position)
                    // resume from a saved position unless that record was already used
                    val progressSeconds = if (record != null && !record.consumed) record.progressSeconds else 0
                    // A consumed record, or one with 0 seconds, starts from the beginning and
                    // leaves the cache as it was.
                    if (progressSeconds > 0) {
                        // Set after startPlayback has loaded the item and before play().
                        playerController.setStartTime(progressSeconds * 1000)
                        progressCache?.let {
                            it.savedRecord = null
                            it.savedTheater = null
                        }
                    }
                    // Only plays when resumed, so a page settled in the background stays silent.
                    if (isResumed) {
                        playerController.play()
                    }
                    // Called even when the fragment is not resumed and play() was skipped.
                    onPlayStarted(position)
                }
            }
        }
        1 -> {
            // Remembers where the ad appeared so later logic can tell an ad was shown.
            progressCache?.let {
                // Only ad pages write these; the video branch here never reads or resets them.
                it.lastAdPosition = position
                it.adShown = true
            }
            preloadNeighbors(position)
            // Unlike a video page, an ad page does not call pausePlayer here.
            processLogicWhenIdle()
            return
        }
        else -> return
    }
    // The title colour changes only when ad_homepgdraw_auth is on and the user lacks the draw-ad
    // privilege; ad pages return earlier and never reach here.
    var accessFlag = false
      // The early return taken when the page's binding is missing also skips this step.
      if ((ConfigPresenter.getBoolean("ad_homepgdraw_auth", false) && !(User.isPassRecommendDrawAdPrivilege()))) {
          accessFlag = true
      }
      if (accessFlag){
          activityHolder.changeVideoTitleColor(requireActivity())
      }
}
