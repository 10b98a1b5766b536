/*
 * Binds each PlayItem row of a hot-video list to ItemFindHotVideosV2Binding, filling in the title,
 * introduction, counts, hot description, episode labels and cover image from the item's
 * RecommendVideoBean. Listeners attached in onCreate live as long as the view holder, so they
 * fetch the current model with getModel when tapped. Listeners attached in onBind capture that
 * bind's bean instead. Taps go out through the nullable callback fields the host assigns, or open
 * routes directly through RouterJump. Clicks and exposures are reported through EventReporter with
 * argument maps built by the private helpers at the bottom.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.databinding.ItemFindHotVideosV2Binding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel
import ixvono.bindExposeEvent
import app.ad.PlayItem
import util.formatCount
import stat.EventLogger as EventReporter
import app.config2.PageTracker
import ext.loadImage
import ext.visible
import app.vip.VipUtils
import app.vip.setDebouncedClickListener

@SuppressLint("ClickableViewAccessibility")
class VideoHotListAdapter(
    val lifecycleOwner: LifecycleOwner?,
    val viewModel: HotVideoListViewModel
) : BindingAdapter() {

    /**
     * Runs only when the barrage container is tapped and the bean is non-null; it gets the
     * holder's position at tap time.
     */
    var onItemClick: ((RecommendVideoBean, Int) -> Unit)? = null
    /**
     * Fires after the like view and likeVO have been disabled, so the host receives a possibly
     * null bean while the view is locked.
     */
    var onLikeClick: ((RecommendVideoBean?) -> Unit)? = null
    /**
     * Shared by the followIcon and commentText taps; both pass the bean captured at bind time.
     */
    var onShareClick: ((RecommendVideoBean?, Int) -> Unit)? = null
    var onCollectClick: ((RecommendVideoBean?) -> Unit)? = null
    /**
     * Fired by taps on shadowLayout.
     */
    var onLookAllClick: ((RecommendVideoBean?) -> Unit)? = null
    /**
     * Fired from the barrage button only when the row's bean exists.
     */
    var onDanmuClick: ((RecommendVideoBean) -> Unit)? = null

    companion object {
        /**
         * onBind fills a row only when its itemType equals this value; rows with any other
         * itemType get no binding work.
         */
        const val TYPE_NORMAL = 0
    }

    init {
        // Every PlayItem maps to this single layout, regardless of its itemType.
        addType<PlayItem> { R.layout.item_find_hot_videos_v2 }

        // onCreate runs once per created holder, not per bind, so nothing here may capture a
        // specific bean.
        onCreate {
            if (it == R.layout.item_find_hot_videos_v2) {
                val itemBinding = getBinding<ItemFindHotVideosV2Binding>()
                itemBinding.likeAnimView.setImageResource(R.drawable.ic_eye_collect)
                itemBinding.likeAnimView.imgIsSelectSrcEntity = Pair(R.string.ic_video_collect, R.string.ic_video_collect_n)
                itemBinding.likeAnimView.setOnSelectChangedListener(RecommendLikeListener(this))

                itemBinding.likeAnimView.setDebouncedClickListener {
                    val model = getModel<PlayItem>()
                    // Locks both the view and the bean's likeVO flag before calling out; onBind's
                    // likeVO.enable(true) is what unlocks them again.
                    itemBinding.likeAnimView.isEnabled = false
                    model.bean?.likeVO?.enable?.set(false)
                    onLikeClick?.invoke(model.bean)
                }
                itemBinding.followAnimView.setImageResource(R.drawable.ic_eye_location)
                itemBinding.followAnimView.imgIsSelectSrcEntity = Pair(R.string.ic_video_pasted, R.string.ic_video_pasted_n)
                itemBinding.followAnimView.setOnSelectChangedListener(RecommendFollowListener(this))
                itemBinding.followAnimView.setDebouncedClickListener {
                    val model = getModel<PlayItem>()
                    // Same locking as the like view, but through followVO, and it calls
                    // onCollectClick rather than a follow callback.
                    itemBinding.followAnimView.isEnabled = false
                    model.bean?.followVO?.enable?.set(false)
                    onCollectClick?.invoke(model.bean)
                }
                // Both the callback and the click report are skipped when the current model has no
                // bean.
                itemBinding.barrageLayout.root.setDebouncedClickListener {
                    val bean = getModel<PlayItem>().bean
                    if (bean != null) {
                        onDanmuClick?.invoke(bean)
                        EventReporter.report(
                            "page_rank-danmu_button-click",
                            PageTracker.getPage(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            theater_reportClick(bean)
                        }
                    }
                }
                itemBinding.moreText.setDebouncedClickListener {
                    // toggle runs before isExpanded is read, so isExpand is the state after this
                    // tap; setExpandableText then updates playCountText to match.
                    val isExpand = itemBinding.moreText.run { toggle(); isExpanded }
                    VipUtils.setExpandableText(
                        itemBinding.playCountText, isExpand,
                        ContextCompat.getDrawable(context, com.lib.base_module.R.drawable.video_down_fill)
                    )
                }
            }
        }

        onBind {
            val model = getModel<PlayItem>()
            val bean = model.bean
            // Only TYPE_NORMAL has a branch, so this when does nothing for other item types.
            when (model.itemType) {
                TYPE_NORMAL -> {
                    val itemBinding = getBinding<ItemFindHotVideosV2Binding>()
                    // The binding's lifecycle owner, follow/like VOs and view model are assigned
                    // only when a bean exists.
                    bean?.apply {
                        itemBinding.lifecycleOwner = this@VideoHotListAdapter.lifecycleOwner
                        syncBindingFollowInfo()
                        // Each VO is synced from the bean and then re-enabled, which undoes the
                        // lock applied by the like and follow click handlers.
                        this.followVO?.enable(true)
                        itemBinding.setFollow(this.followVO)
                        syncBindingLikeInfo()
                        this.likeVO?.enable(true)
                        itemBinding.setPraise(this.likeVO)
                        itemBinding.setViewModel(this@VideoHotListAdapter.viewModel)
                    }
                    // Stores the model and its position on the container under these ids, then
                    // clears child views left by the row this holder showed before.
                    itemBinding.barrageContainer.setTag(com.lib.base_module.R.id.item_info, model)
                    itemBinding.barrageContainer.setTag(com.lib.base_module.R.id.position, modelPosition)
                    itemBinding.barrageContainer.removeAllViews()
                    itemBinding.playCountText.text = bean?.title
                    itemBinding.likeAnimView.isSelected = bean?.is_like ?: false
                    // A null or empty introduction shows the fixed fallback label instead.
                    itemBinding.moreText.text = bean?.introduction.takeIf { !it.isNullOrEmpty() } ?: "暂无简介"
                    // A null or zero count shows the fixed label; otherwise formatCount's text is
                    // shown. shareText shows like_num, commentText shows share_num and timeText
                    // shows collect_number.
                    itemBinding.shareText.text = bean?.like_num?.takeIf { it!=0 }?.formatCount().takeIf { it != null } ?: "点赞"
                    itemBinding.commentText.text = bean?.share_num?.takeIf { it!=0 }?.formatCount().takeIf { it != null } ?:"分享"
                    itemBinding.timeText.text = bean?.collect_number?.takeIf { it!=0 }?.formatCount().takeIf { it != null } ?:"追剧"

                    // The hot info row shows whichever of the two descriptions are present
                    when {
                        // The four cases cover every mix of the two descriptions: top_desc "A"
                        // with num7uv_person_desc "B" falls to else and shows "A | B", and only
                        // "A" shows "A".
                        bean?.top_desc.isNullOrEmpty() && bean?.num7uv_person_desc.isNullOrEmpty() ->
                            itemBinding.contentLayout.visibility = View.GONE

                        !bean?.top_desc.isNullOrEmpty() && bean?.num7uv_person_desc.isNullOrEmpty() -> {
                            itemBinding.contentLayout.visibility = View.VISIBLE
                            itemBinding.descText.text = bean?.top_desc
                        }

                        bean?.top_desc.isNullOrEmpty() && !bean?.num7uv_person_desc.isNullOrEmpty() -> {
                            itemBinding.contentLayout.visibility = View.VISIBLE
                            itemBinding.descText.text = bean?.num7uv_person_desc
                        }

                        else -> {
                            itemBinding.contentLayout.visibility = View.VISIBLE
                            itemBinding.descText.text = "${bean?.top_desc} | ${bean?.num7uv_person_desc}"
                        }
                    }

                    // Wraps the episode number, so num 5 becomes 第5集; the next line does the same
                    // with the total, e.g. 全80集.
                    itemBinding.countText.text = StringBuilder().append('第').append(bean?.num).append('集').toString()
                    itemBinding.nameText.text = StringBuilder().append('全').append(bean?.theater_parent_total).append('集').toString()

                    // Opens the all-rank list with fixed query values, then reports the bottom-row
                    // click.
                    itemBinding.contentLayout.setDebouncedClickListener {
                        RouterJump.getRouteURL(
                            "/app/theater/allRankList",
                            mapOf("isNeedToHot" to "1", "entrance" to "4")
                        ).routerBy()
                        EventReporter.report(
                            "page_rank_bottom_hot_click",
                            PageTracker.getPage(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            reportBottomClick()
                        }
                    }

                    // imgUrl is used only to decide visibility; loadImage still receives the raw,
                    // possibly null URL.
                    val imgUrl = bean?.vframe0_image_url.takeIf { !it.isNullOrEmpty() } ?: ""
                    itemBinding.likeIcon.visible(imgUrl.isNotEmpty())
                    itemBinding.likeIcon.loadImage(bean?.vframe0_image_url, com.lib.base_module.R.color.black, 4)

                    // modelPosition is read when the tap happens, while bean is the one captured
                    // at this bind.
                    itemBinding.followIcon.setDebouncedClickListener {
                        onShareClick?.invoke(bean, modelPosition)
                    }
                    itemBinding.commentText.setDebouncedClickListener {
                        onShareClick?.invoke(bean, modelPosition)
                    }

                    itemBinding.playCountText.setDebouncedClickListener {
                        reportTitleClick(bean, it)
                    }

                    itemBinding.shadowLayout.setDebouncedClickListener {
                        onLookAllClick?.invoke(bean)
                    }

                    // Unlike the other row listeners, this one is not debounced.
                    itemBinding.barrageContainer.setOnClickListener {
                        bean?.let { onItemClick?.invoke(it, modelPosition) }
                    }

                    // The exposure callback passes the bound holder so reportShow can compute the
                    // row's position.
                    itemBinding.root.bindExposeEvent(ExposeEventHelper {
                        reportShow(bean, this)
                    })

                    // Applies the data-binding variables set above immediately, before the row is
                    // drawn, rather than on the next frame.
                    itemBinding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Builds the barrage-button click arguments from fixed labels plus the bean's parent_id.
     */
    private fun EventReporter.DefArgsMap.theater_reportClick(bean: RecommendVideoBean) {
        putString("click", "action")
        putString("page_rank", "page")
        putString("theater", "parent_element_type")
        putString(bean.parent_id, "parent_element_id")
        putString("danmu_button", "element_id")
    }

    /**
     * Builds the bottom-row click arguments; the page comes from PageTracker at the moment the
     * report is built.
     */
    private fun EventReporter.DefArgsMap.reportBottomClick() {
        putString("click", "action")
        putString(PageTracker.getPage(""), "page")
        putString("bottom", "block")
        putString("rank", "element_id")
    }

    /**
     * Opens the detail route at chapter index 0, using -1 as the theater id when bean is null,
     * then reports the click.
     */
    private fun reportTitleClick(bean: RecommendVideoBean?, view: View) {
        val routeURL = RouterJump.getRouteURL(
            "/app/ellatia/detail",
            mapOf(
                "key_theater_id" to (bean?.parent_id ?: -1).toString(),
                "key_chapter_index" to "0",
                "key_detail_from" to 9.toString()
            )
        )
        routeURL.routerBy(view.context)
        EventReporter.report(
            "page_recommand_click_drama_name",
            PageTracker.getPage(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString("click", "action")
            putString(PageTracker.getPage(""), "page")
            putString("theater_describe", "element_id")
            putString("theater_describe", "element_type")
            // With a null bean, toString on the null values records the literal text "null" for
            // both theater fields.
            putString(bean?.parent_id.toString(), "theater_id")
            putString(bean?.num.toString(), "theater_number")
        }
    }

    /**
     * Reports a cover exposure with a 1-based position, so modelPosition 0 is sent as "1".
     */
    private fun reportShow(bean: RecommendVideoBean?, holder: BindingAdapter.BindingViewHolder) {
        EventReporter.report(
            "page_rank_theater_cover_show",
            PageTracker.getPage(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("show", "action")
            putString(PageTracker.getPage(""), "page")
            putString("feed", "block")
            putString("theater", "element_type")
            putString(bean?.parent_id.toString(), "element_id")
            putString(bean?.parent_id.toString(), "theater_id")
            putString((holder.modelPosition + 1).toString(), "position")
        }
    }
}
