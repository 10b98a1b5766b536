/*
 * Switches the collection details screen to the page at a given position. changePageAndPlay either
 * requests the next collection, or moves the one shared player view into that page's frame, sets
 * the bottom bar by show_first, handles the sources and urls of the page and its neighbours,
 * starts playback and marks the matching row in the left list. It reads and writes activity state
 * throughout: currentPosition, playItems, currentRecommend, collectionId, collectedParentId,
 * needRefresh and playItemBinding. showEnterInfoBgLogger supplies the arguments for the bottom
 * bar's show event.
 */
package com.lordarix.xingju.ui.activity.collection

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView
import model.CollectionItemBean
import app.ad.AdConfig
import stat.EventLogger
import app.config2.PageTracker
import com.drake.brv.utils.bindingAdapter
import util.Logger2

/**
 * Only the page still at currentPosition is handled, so a stale call for a page already left returns
 * at once. Type 100 loads the next collection, type 0 plays a video, and any other type only
 * updates currentRecommend.
 */
suspend fun VideoCollectionDetailsActivity.changePageAndPlay(pos: Int) {
            if (pos != currentPosition) return
            if (pos >= playItems.size) return

            // getOrNull also returns null for a negative pos, which the size check above lets
            // through.
            val pageItem = playItems.getOrNull(pos) ?: return
            currentRecommend = pageItem.bean

            when (pageItem.type) {
                100 -> {
                    getCurrBinding<ItemCollectionDetailVideosV2Binding>(pos)
                    val info = viewModel.recommendBean.value
                    // The next collection id comes from the loaded recommend bean, or 0 when none
                    // is loaded, and the parent id is reset. For example, next_id 57 leads to
                    // getVideoCollectionDeatils(57, 0), with needRefresh set after the request is
                    // made.
                    collectionId = info?.next_id ?: 0
                    collectedParentId = 0
                    viewModel.getVideoCollectionDeatils(collectionId,collectedParentId)
                    needRefresh = true
                    return

                }
                0 -> {
                    // With no binding for pos yet, the page is left untouched apart from
                    // currentRecommend.
                    val binding = getCurrBinding<ItemCollectionDetailVideosV2Binding>(pos) ?: return

                    // parentId stays -1 when there is no current recommendation, and -1 is what
                    // gets saved then.
                    var parentId = -1
                    currentRecommend?.let {
                        parentId = it.parent_id
                    }
                    VideoWatchPresent.saveLastRecommendTheaterId(parentId)

                    val frame: ViewGroup = binding.frameContainer

                    // One player view is shared by all pages. Its overlays and progress are reset,
                    // executePendingBindings applies that at once, and it is detached from its old
                    // page first, because Android throws if a view that still has a parent is
                    // added again.
                    playItemBinding?.run {
                        secondImageView.visibility = View.GONE
                        layoutBottom.visibility = View.GONE
                        seekBar.progress = 0
                        executePendingBindings()
                        val parent = root.parent
                        if (parent != null) (parent as ViewGroup).removeView(root)
                        frame.addView(root)
                    }

                    // 根据 show_first 决定底部信息栏是否显示
                    when (pageItem.bean?.show_first) {
                        // The bottom bar was already hidden above, so a null or unlisted
                        // show_first keeps it hidden. With 2 it shows only when c_title is set,
                        // and then logs a show event.
                        2 -> {
                            if (pageItem.bean!!.c_title.isNullOrEmpty()) {
                                playItemBinding?.layoutBottom?.visibility = View.GONE
                            } else {
                                playItemBinding?.layoutBottom?.visibility = View.VISIBLE
                                EventLogger.log("theater_collection_feed-book_operation-show",
                                    PageTracker.currentPageOr(""),
                                    ActionType.EVENT_TYPE_SHOW,
                                    showEnterInfoBgLogger(pageItem.bean!!))
                            }
                        }
                        // Shown when either top_desc or num7uv_person_desc is non-empty, hidden
                        // only when both are empty.
                        1 -> {
                            if (
                                pageItem.bean!!.top_desc.isNullOrEmpty() && pageItem.bean!!.num7uv_person_desc
                                    .isNullOrEmpty()
                            ) {
                                playItemBinding?.layoutBottom?.visibility = View.GONE
                            } else {
                                playItemBinding?.layoutBottom?.visibility = View.VISIBLE
                            }
                        }
                        0 -> {
                            playItemBinding?.layoutBottom?.visibility = View.GONE
                        }
                    }

                    // The current page and both neighbours get the same treatment; getOrNull skips
                    // a neighbour past either end, so at pos 0 only pos and pos 1 are handled.
                    playItems.getOrNull(pos)?.let {
                        it.source?.let { source -> AdConfig.releaseSource(source) }
                        Logger2.preloadUrl(this@changePageAndPlay, it.url)
                    }
                    playItems.getOrNull(pos + 1)?.let {
                        it.source?.let { source -> AdConfig.releaseSource(source) }
                        Logger2.preloadUrl(this@changePageAndPlay, it.url)
                    }
                    playItems.getOrNull(pos - 1)?.let {
                        it.source?.let { source -> AdConfig.releaseSource(source) }
                        Logger2.preloadUrl(this@changePageAndPlay, it.url)
                    }

                    Log.e("playVideo","playVideo$pos")
                    // currentPosition is checked again so only the page still current starts. Pages
                    // without a source are not played. setItem always loads, but play runs only
                    // while resumed.
                    if (pos == currentPosition) {
                        playItems.getOrNull(pos)?.let {
                            if (it.source != null) {
                                playerController.startPlayback(it, true)
                                if (isResume) {
                                    playerController.play()
                                }
                            }
                        }
                    }
                    // Only the row whose index equals pos is flagged as playing, which relies on
                    // the left list's model order matching playItems. Models that are not
                    // CollectionItemBean are left as they are.
                    val topList: DirectionPreferenceRecyclerView = this.binding.leftList
                    topList.bindingAdapter.models?.forEachIndexed { index, item ->
                        if (item is CollectionItemBean) {
                            item.isPlaying = index == pos
                        }
                    }
                    this.binding.leftList.adapter?.notifyDataSetChanged()
                }
            }

        }

/**
 * Each put passes the value first and the key second, so this writes "show" under action and the
 * parent id under element_id.
 */
private fun showEnterInfoBgLogger(video: RecommendVideoBean): EventLogger.DefArgsMap.() -> Unit = {
    put("show", "action")
    put(PageTracker.currentPageOr(""), "page")
    put(video.parent_id, "element_id")
}
