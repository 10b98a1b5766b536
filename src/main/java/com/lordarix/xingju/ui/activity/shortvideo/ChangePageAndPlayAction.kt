/*
 * Runs the page-change step once the pager settles on an item. run() first checks that the
 * captured position still matches the activity's current one, then updates the episode number, the
 * side container and the title text, and branches on the item type. Normal episodes (type 0) go
 * through bindCurrentItem, which moves the single shared player view into this page and then
 * starts playback or an unlock flow. Ad types 1 and 2 only reset the loading and enabled flags,
 * and type 100 logs an event and jumps to a recommended theater. Nearly all state lives on
 * ShortVideoActivity2 and its view model.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.User
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import config.DramaDetailConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.Logger2
import stat.EventLogger
import stat.PageSource
import views.hideView
import views.setVisible

/**
 * The position is a shared Ref.IntRef rather than an Int, so run() reads its value at the moment
 * it executes, which can be later than when the action was built.
 */
internal class ChangePageAndPlayAction(
    private val position: Ref.IntRef,
    private val activity: ShortVideoActivity2
) {
    suspend fun run() {
        Logger2.debug(
            "lifecycleScope position:${position.element},currentPositon:${activity.currentPosition}",
            tag = "shortVideoActivity2",
        )
        // Bail out if the user has swiped elsewhere since this action was scheduled; otherwise a
        // stale change would bind and play the wrong page.
        if (position.element != activity.currentPosition){
            return
        }
        // Guards against a list shorter than the position; getOrNull on the next line also covers
        // negative positions.
        if (activity.itemList.size <= position.element){
            return
        }
        val item = activity.itemList.getOrNull(position.element) ?: return
        // Items without an episode yield 0, which skips the container update below and leaves its
        // visibility as it was.
        activity.currentNum = item.episode?.num ?: 0
        Log.i("lordaRixLog", "lifecycleScope 第x集 ${activity.currentNum}")
        if (activity.currentNum != 0) {
            Log.i("lordaRixLog", "position ${activity.currentNum} hide_num ${DramaDetailConfig.hide_num} isDislikeHideFeed ${activity.isDislikeHideFeed} isVipNoNeedFeed ${DramaDetailConfig.flag_two == 1 && User.isVip_2()}")
            // The container shows only past the hide_num threshold, when no dislike hides it, and
            // not for VIP users while flag_two is 1. Example: hide_num 5, episode 6, no dislike,
            // not VIP gives visible; episode 5 gives gone. A null hide_num throws here.
            if (activity.currentNum > DramaDetailConfig.hide_num!! && !activity.isDislikeHideFeed && !(DramaDetailConfig.flag_two == 1 && User.isVip_2())) {
                activity.binding.leftContainer.visibility = View.VISIBLE
            } else {
                activity.binding.leftContainer.visibility = View.GONE
            }
        }

        // Only normal episodes get an episode label; every other type clears the text.
        activity.viewModel.balanceText.value = if (item.itemType == 0) "第${item.episode?.num ?: 0}集" else ""
        activity.currentItem = item.episode
        Log.i("lordaRixLog", "changePageAndPlay handleDrawAdConfigChange position ${position.element}")
        // Reset before branching so a draw state from the previous page does not carry over.
        activity.isDrawShow = false
        when (item.itemType) {
            // normal episode
            0 -> {
                ShortVideoActivity2.logScroll("change and play normal")
                // Stop the scroll timer and cancel any queued play job so neither can start
                // another page's playback after this one binds.
                activity.stopScrollTimer()
                activity.pendingPlayJob?.cancel()
                val detail = activity.theaterDetail
                PlayerNotificationManager.set(detail?.id, detail?.cover_url, detail?.title, activity.currentItem?.num)
                val c = 0
                if (detail != null) {
                    if (!detail.isFollow() && c > 0 && (item.episode?.num ?: 0) == c) {
                        val data = MediatorLiveData<String>()
                        detail.followVO?.enable(true)
                        activity.viewModel.followTheater(detail.id, 2, data, true, true)
                    }
                }
                activity.isImmersive = false
                // Fetches this page's holder binding; if it is null, bindCurrentItem returns at
                // once and nothing plays.
                val binding = activity.getCurrBinding<HolderPlayVideoDetailV2Binding>(position.element)
                bindCurrentItem(binding)
            }
            // ad item
            1 -> {
                // For an ad page, record its index and mark it pending on the last-video manager,
                // then preload the neighbouring pages.
                activity.lastVideoManager?.apply {
                    lastPlayIndex = position.element
                    tempPending = true
                }
                activity.preloadAround(position.element)
                activity.logIdleState()
                activity.binding.rootLayout.setVisible(true)
                activity.viewModel.isEnabled.value = true
                activity.viewModel.isLoading.value = false
            }
            // ad item that cannot be slid past
            2 -> {
                Log.i("lordaRixLog", "ITEM_TYPE_AD_SLIDE_UNABLE")
                activity.logIdleState()
                activity.viewModel.isEnabled.value = true
                activity.viewModel.isLoading.value = false
            }
            // recommended theater page
            100 -> {
                // Disable interaction before handing off to the recommended theater.
                activity.viewModel.isEnabled.value = false
                activity.getCurrBinding<HolderPlayVideoDetailV2Binding>(position.element)
                val firstPlayAfterExposureCount = PageSource.currentPageOr("")
                EventLogger.log(
                    "page_drama_detail-rec_theater-slide_up",
                    firstPlayAfterExposureCount,
                    ActionType.EVENT_TYPE_ACTION,
                    ShortVideoActivity2ChangePageAndPlayLambda3(activity)
                )
                activity.jumpToRecommendTheater()
            }
        }
    }
    /**
     * Re-parents the shared player view first, then decides whether the episode can be watched,
     * then syncs the loading state and logs. Playback has to come after the view is attached to
     * this page's frame.
     */
    private fun bindCurrentItem(binding: HolderPlayVideoDetailV2Binding?) {
        if (binding == null) return
        val itemBinding = activity.playItemBinding
        val container = binding.videoFrame
        if (itemBinding != null) {
            activity.updateBottomViews(0)
            // Hide the overlays and reset the progress so the previous episode's state does not
            // flash on the new page.
            itemBinding.frameLayout.hideView()
            itemBinding.separatorView.hideView()
            activity.viewModel.isInitialized = false
            itemBinding.seekBar.setProgress(0)
            itemBinding.executePendingBindings()
            // A View can have only one parent, and addView throws if the view is still attached
            // elsewhere, so it is detached first.
            val parent = itemBinding.root.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(itemBinding.root)
            }
            container.addView(itemBinding.root)
        }
        // post queues the progress report on the texture view's message queue, so it runs after
        // the re-parenting above has been handled.
        activity.playItemBinding?.textureView?.post {
            activity.reportTaskProgress(0)
        }
        activity.preloadAround(position.element)
        Log.e("playVideo", "playVideo${position.element}")
        if (activity.playItemBinding != null && activity.viewModel.currentVid.isNotEmpty()) {
            activity.viewModel.currentVid = ""
        }
        val vmItem = activity.itemList.getOrNull(position.element)
        val movie = vmItem?.episode
        // The labelled block lets return@playVideo leave only the playback logic, while the tail
        // (expiry check, loading state, unlock event) still runs.
        run playVideo@{
            if (movie == null) {
                activity.isPlayerReady = false
            } else {
                // isPlayerReady is true only when the episode is watchable; later it sets
                // isLoading and decides whether the unlock view is logged.
                activity.isPlayerReady =
                    ShortVideoActivity2.canWatchEpisode(activity.theaterDetail, movie.num)
                activity.theaterDetail?.apply {
                    // indexOf uses equals and gives -1 when the episode is not in the theater's
                    // list.
                    currentPlayIndex = theaters.indexOf(movie)
                }
                if (activity.isNextNeedDrawAd(position.element)) {
                    val itemBinding =
                        (activity.currentItemBinding as? HolderPlayVideoDetailV2Binding) ?: return@playVideo
                    if (activity.adapter != null) {
                        val theaterUnlockNum = activity.theaterDetail!!.adUnlockNum
                    }
                }
                if (ShortVideoActivity2.canWatchEpisode(activity.theaterDetail, movie.num)) {
                    activity.playerHelper.startPlayback(vmItem, true)
                    val viewModel = activity.viewModel
                    val engine = activity.playerHelper.engine
                    if (engine != null) {
                        SpeedController.change(engine, viewModel.currentOrInitialSpeed())
                    }
                    val unlockHelper = activity.lastVideoManager
                    val lvbaInfo = unlockHelper?.getLvbaInfo(activity.theaterId, position.element)
                    // A stored, incomplete record supplies a start offset, which is multiplied by
                    // 1000 for setStartTime; for example, 42 becomes 42000. A null or complete
                    // record gives 0, and playback just resumes.
                    val targetDuration = if (lvbaInfo == null || lvbaInfo.isComplete) 0 else lvbaInfo.duration
                    if (targetDuration > 0) {
                        activity.playerHelper.setStartTime(targetDuration * 1000)
                        activity.playerHelper.play()
                        // Clear the stored records after use so the same offset is not applied
                        // again on the next bind.
                        activity.lastVideoManager?.apply {
                            lastLvbaInfo = null
                            tempLvbaInfo = null
                        }
                    } else {
                        activity.playerHelper.resume()
                    }
                    activity.theaterDetail?.currentPlayVideo = movie.num
                    activity.theaterDetail?.currentPlayVideoUrl = movie.son_video_url ?: ""
                    activity.videoDialog?.refreshChapters()
                    activity.loadBarrage(movie)
                    // Even a watchable episode is unlocked when coin unlocking is enabled and the
                    // balance covers the cost. Missing kb_data counts as cost 0, so any balance of
                    // 0 or more qualifies.
                    if (ConfigPresenter.isKbUnlocked() && ConfigPresenter.getKBnum() >= (activity.theaterDetail?.kb_data?.kb_unlock_cost ?: 0)) {
                        activity.unlockEpisode(movie.num)
                    }
                } else {
                    // For a locked episode with enough balance, unlock it directly when coin
                    // unlocking is enabled; otherwise post a "show" event for the coin-unlock
                    // prompt.
                    if (ConfigPresenter.getKBnum() >= (activity.theaterDetail?.kb_data?.kb_unlock_cost ?: 0)) {
                        val isUnLockOK = if (ConfigPresenter.getKBnum() >= (activity.theaterDetail?.kb_data?.kb_unlock_cost ?: 0)) {
                                true
                            } else {
                                false
                            }
                        if (ConfigPresenter.isKbUnlocked() && isUnLockOK) {
                            activity.unlockEpisode(movie.num)
                        } else {
                            activity.viewModel.postKcoinsUnlock("show", "", "")
                        }
                    } else {
                        // With too little balance, an IO coroutine may open the VIP offer (source
                        // 3). Separately, the engine is detached from its surface, released and
                        // nulled, and the VIP page opens.
                        GlobalScope.launch(Dispatchers.IO) {
                            if (!activity.isEpisodeWatchable(movie.num) && DramaDetailConfig.isKbCoinUnlockUserVipAutoOpenActivity() == 1) {
                                activity.openVipDialogFrom = 3
                                activity.startOpenVipClickTimer()
                                ShortVideoViewModel.getVipGoods(activity.viewModel)
                            }
                        }
                        if (ConfigPresenter.getKBnum() < (activity.theaterDetail?.kb_data?.kb_unlock_cost ?: 0)) {
                            val playerHelper = activity.playerHelper
                            playerHelper.engine?.setSurfaceSync(null)
                            playerHelper.engine?.releaseAsync()
                            playerHelper.engine = null
                            Log.d("safaqwf", "发了接口777")
                            Log.d("safaqwf", "发了接口77")
                            activity.onOpenVipClick()
                        }
                    }
                }
            }
        }
        // The expiry dialog runs once per bind: isInitialized was set to false above, and
        // MemberExpireCheckAction sets it back to true. launchWhenResumed waits until the activity
        // is resumed.
        if (activity.memberExpireDialog != null && !activity.viewModel.isInitialized) {
            activity.lifecycleScope.launchWhenResumed {
                MemberExpireCheckAction(activity).run()
            }
        }
        activity.updateVipAdPrivilege()
        activity.viewModel.isLoading.value = activity.isPlayerReady
        // Locked episodes log an exposure of the unlock view, including the unlock type shown.
        if (activity.isPlayerReady.not()) {
            val unlockType = binding.unlockView.unlockType
            val firstPlayAfterExposureCount = PageSource.currentPageOr("")
            EventLogger.log(
                "page_unlock_theater_view",
                firstPlayAfterExposureCount,
                ActionType.EVENT_TYPE_SHOW,
                ShortVideoActivity2ChangePageAndPlayLambda2(activity, unlockType)
            )
        }
    }
}
