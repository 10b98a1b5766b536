/*
 * Body of a page switch, run in the coroutine that
 * YoungModeShortVideoActivity.changePageAndPlay(Int) launches after it has set index. It stops if
 * the requested page is no longer current, then shows the episode label and title. Only for play
 * pages (type 4) does it wait for the page's binding, move the single shared player view into that
 * page, preload the neighbouring sources and start the episode through a StepChain run with
 * EpisodeClickAction. The player notification is updated on the way.
 */
package com.lordarix.xingju.ui.activity.young

import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.config2.StepChain
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.databinding.HolderYoungModePlayBinding
import app.service.CoroutineUtils
import young.player.EpisodeClickAction
import kotlin.jvm.internal.Ref
import util.Logger2
import app.ad.AdConfig
import app.ad.PlayItem

internal suspend fun YoungModeShortVideoActivity.changePageAndPlay(position: Ref.IntRef) {
    Logger2.logInfo(
        "lifecycleScope position:${position.element},currentPositon:${currentIndex}",
        TAG
    )
    // A newer page switch has already moved index, so this stale run stops without touching the
    // UI.
    if (position.element != currentIndex) return
    if (itemList.size <= position.element) return
    val item = itemList[position.element] as? PlayItem ?: return
    val detail = item.detail
    // Play pages get a label such as 第3集 for episode 3; any other type clears it.
    val ss = if (item.type == 4) {
        "第${detail?.num ?: 0}集"
    } else {
        ""
    }
    viewModel.balanceText.value = ss
    // Missing episode or theater data shows 0 in the title, e.g. episode 0 of 0.
    binding.titleText.text =
        getString(
            R.string.tv_per_episode,
            detail?.num ?: 0,
            theaterDetail?.total ?: 0
        )
    currentItem = detail
    if (item.type != 4) {
        return
    }
    // getCurrBinding retries for about a second; if the page view never appears, or is another
    // layout, the player stays where it was.
    val holder = getCurrBinding(position.element) as? HolderYoungModePlayBinding
    if (holder == null) {
        return
    }


    val parentTheater = theaterDetail
    PlayerNotificationManager.set(
        parentTheater?.id,
        parentTheater?.cover_url,
        parentTheater?.title,
        currentItem?.num,
    )
    controlsHidden = false
    // 当前条目的容器
    val container = holder.content1
    // A view can have only one parent, so the shared player view is detached from the previous
    // page before it is appended here; addView would throw otherwise.
    itemBinding?.let { playBinding->
        updateImmersiveUi(View.VISIBLE)
        CoroutineUtils.hide(playBinding.secondImageView)

        CoroutineUtils.hide(playBinding.firstImageView)
        // isInitialized and the bar start again from false and 0 on each new page;
        // executePendingBindings applies pending binding changes before the view moves.
        viewModel.isInitialized = false
        playBinding.seekBar.progress = 0
        playBinding.executePendingBindings()
        playBinding.root.parent?.let { parent ->
            (parent as ViewGroup).removeView(playBinding.root)
        }
        val margins = playBinding.seekBar.layoutParams as ViewGroup.MarginLayoutParams
        margins.bottomMargin = 0
        // 直接添加到新容器末尾
        container.addView(playBinding.root)
    }
    // 预加载当前、下一集和上一集
    val itemAt1 = itemList.getOrNull(position.element)
    // Preloads the current page and its neighbours; getOrNull skips the missing side at either
    // end, so page 0 preloads only pages 0 and 1.
    itemAt1?.let {
        it.source?.let { source -> AdConfig.preload(source) }
        Logger2.preloadUrl(this, it.url)
    }
    val itemAt2 = itemList.getOrNull(position.element + 1)
    itemAt2?.let {
        it.source?.let { source -> AdConfig.preload(source) }
        Logger2.preloadUrl(this, it.url)
    }
    val itemAt3 = itemList.getOrNull(position.element - 1)
    itemAt3?.let {
        it.source?.let { source -> AdConfig.preload(source) }
        Logger2.preloadUrl(this, it.url)
    }
    if (currentItemBinding is HolderYoungModePlayBinding) {
        // 当前条目为播放布局时开始播放
        val pos = position.element
        Log.e("playVideo","playVideo"+pos.toString())
        if (pos==currentIndex){
            itemList.getOrNull(pos)?.let {
                // currentPlayIndex gets the episode's place in theaters, or -1 when it is not
                // there.
                it.detail?.let { it1 ->
                    theaterDetail?.let { detailBean ->
                        detailBean.currentPlayIndex = detailBean.theaters.indexOf(it.detail)
                    }
                    // TheaterLoadCallback.proceed only calls next; theaterDetail must be loaded
                    // here or the !! throws.
                    val chain = StepChain()
                    chain.steps.add(
                        YoungModeShortVideoActivity.TheaterLoadCallback(
                            theaterDetail!!,
                            it1
                        )
                    )
                    chain.runStep(0, EpisodeClickAction(this, it, it1))
                }
            }
        }
    }

    // Reached only on play pages whose binding was found; the earlier returns leave the cover and
    // speed button as they were.
    binding.coverImage.alpha = 1f
    binding.actionText.alpha = 1f
    binding.coverImage.isEnabled = true
}
