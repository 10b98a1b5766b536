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
import expose.ex
import feed.HotVideoItem
import feed.VideoClickListener
import format.formatW0
import report.EventReporter
import app.config2.PageTracker
import util.loadUrl
import ext.visible
import widget.setExpandDrawable
import app.vip.setDebouncedClickListener

/**
 * Adapter for the hot-video list; each HotVideoItem is bound to item_find_hot_videos_v2, and user
 * actions are forwarded through the nullable callbacks below.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoHotListAdapter(
    val lifecycleOwner: LifecycleOwner?,
    val viewModel: HotVideoListViewModel
) : BindingAdapter() {

    var onItemClick: ((RecommendVideoBean, Int) -> Unit)? = null
    var onLikeClick: ((RecommendVideoBean?) -> Unit)? = null
    var onShareClick: ((RecommendVideoBean?, Int) -> Unit)? = null
    var onCollectClick: ((RecommendVideoBean?) -> Unit)? = null
    var onLookAllClick: ((RecommendVideoBean?) -> Unit)? = null
    var onDanmuClick: ((RecommendVideoBean) -> Unit)? = null

    companion object {
        const val TYPE_NORMAL = 0
    }

    init {
        // Every HotVideoItem uses this one layout; onBind only handles itemType TYPE_NORMAL.
        addType<HotVideoItem> { R.layout.item_find_hot_videos_v2 }

        // Listeners that only read the model at click time are set once per holder here rather
        // than on each bind.
        onCreate {
            if (it == R.layout.item_find_hot_videos_v2) {
                val itemBinding = getBinding<ItemFindHotVideosV2Binding>()
                itemBinding.ivLike.setImageResource(R.drawable.ic_eye_collect)
                itemBinding.ivLike.imgIsSelectSrcEntity = Pair(R.string.ic_video_collect, R.string.ic_video_collect_n)
                itemBinding.ivLike.setOnSelectChangedListener(RecommendLikeListener(this))

                itemBinding.ivLike.setDebouncedClickListener {
                    val model = getModel<HotVideoItem>()
                    // The button stays disabled until onBind re-enables the like VO, so repeated
                    // taps cannot send a second request while one is in flight.
                    itemBinding.ivLike.isEnabled = false
                    model.bean?.getLikeVO()?.enable?.set(false)
                    onLikeClick?.invoke(model.bean)
                }
                itemBinding.ivCollect.setImageResource(R.drawable.ic_eye_location)
                itemBinding.ivCollect.imgIsSelectSrcEntity = Pair(R.string.ic_video_pasted, R.string.ic_video_pasted_n)
                itemBinding.ivCollect.setOnSelectChangedListener(RecommendFollowListener(this))
                itemBinding.ivCollect.setDebouncedClickListener {
                    val model = getModel<HotVideoItem>()
                    // Same guard as the like button: disabled here, re-enabled only when the item
                    // is bound again.
                    itemBinding.ivCollect.isEnabled = false
                    model.bean?.getFollowVO()?.enable?.set(false)
                    onCollectClick?.invoke(model.bean)
                }
                itemBinding.incBarrageSquare.root.setDebouncedClickListener {
                    val bean = getModel<HotVideoItem>().bean
                    // A null bean makes the danmu button a no-op, so neither the callback nor the
                    // report fires.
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
                itemBinding.tvDesc.setDebouncedClickListener {
                    // toggleExpand returns the new state, which picks the arrow drawn beside the
                    // title.
                    val isExpand = itemBinding.tvDesc.toggleExpand()
                    itemBinding.tvTitle.setExpandDrawable(
                        isExpand,
                        ContextCompat.getDrawable(context, com.lib.base_module.R.drawable.video_down_fill)
                    )
                }
            }
        }

        onBind {
            val model = getModel<HotVideoItem>()
            val bean = model.bean
            when (model.itemType) {
                TYPE_NORMAL -> {
                    val itemBinding = getBinding<ItemFindHotVideosV2Binding>()
                    bean?.apply {
                        itemBinding.lifecycleOwner = this@VideoHotListAdapter.lifecycleOwner
                        syncBindingFollowInfo()
                        // Rebinding re-enables the follow button that a click disabled, so it
                        // becomes usable again once the item is refreshed.
                        this.getFollowVO()?.enable(true)
                        itemBinding.setFollowVO(this.getFollowVO())
                        syncBindingLikeInfo()
                        // Re-enables the like button that a click disabled, mirroring the follow
                        // button above.
                        this.getLikeVO()?.enable(true)
                        itemBinding.setLikeVO(this.getLikeVO())
                        itemBinding.setViewModel(this@VideoHotListAdapter.viewModel)
                    }
                    // The container carries the model and its position as tags so code that later
                    // attaches a player can find which item it belongs to.
                    itemBinding.videoContainer.setTag(com.lib.base_module.R.id.item_info, model)
                    itemBinding.videoContainer.setTag(com.lib.base_module.R.id.position, modelPosition)
                    // Holders are recycled, so any video view left from a previous item is cleared
                    // before this one is shown.
                    itemBinding.videoContainer.removeAllViews()
                    itemBinding.tvTitle.text = bean?.getTitle()
                    itemBinding.ivLike.isSelected = bean?.is_like() ?: false
                    itemBinding.tvDesc.text = bean?.getIntroduction().takeIf { !it.isNullOrEmpty() } ?: "暂无简介"
                    // A count of zero, like a missing bean, shows the placeholder label instead of
                    // a number; non-zero counts go through formatW0.
                    itemBinding.tvLikeCount.text = bean?.getLike_num()?.takeIf { it!=0 }?.formatW0().takeIf { it != null } ?: "点赞"
                    itemBinding.tvShareCount.text = bean?.getShare_num()?.takeIf { it!=0 }?.formatW0().takeIf { it != null } ?:"分享"
                    itemBinding.tvCollectCount.text = bean?.getCollect_number()?.takeIf { it!=0 }?.formatW0().takeIf { it != null } ?:"追剧"

                    // The hot info row shows whichever of the two descriptions are present
                    when {
                        // Both descriptions empty hides the row; one present shows it alone; both
                        // present joins them as "top | uv".
                        bean?.getTop_desc().isNullOrEmpty() && bean?.getNum7uv_person_desc().isNullOrEmpty() ->
                            itemBinding.hotInfoLay.visibility = View.GONE

                        !bean?.getTop_desc().isNullOrEmpty() && bean?.getNum7uv_person_desc().isNullOrEmpty() -> {
                            itemBinding.hotInfoLay.visibility = View.VISIBLE
                            itemBinding.tvHotInfo.text = bean?.getTop_desc()
                        }

                        bean?.getTop_desc().isNullOrEmpty() && !bean?.getNum7uv_person_desc().isNullOrEmpty() -> {
                            itemBinding.hotInfoLay.visibility = View.VISIBLE
                            itemBinding.tvHotInfo.text = bean?.getNum7uv_person_desc()
                        }

                        else -> {
                            itemBinding.hotInfoLay.visibility = View.VISIBLE
                            // Only reached when both descriptions are non-empty, so neither side
                            // prints "null".
                            itemBinding.tvHotInfo.text = "${bean?.getTop_desc()} | ${bean?.getNum7uv_person_desc()}"
                        }
                    }

                    // A null bean shows as "第null集" because StringBuilder.append writes null as
                    // text.
                    itemBinding.tvEpisode.text = StringBuilder().append('第').append(bean?.getNum()).append('集').toString()
                    itemBinding.tvTotalEpisode.text = StringBuilder().append('全').append(bean?.getTheater_parent_total()).append('集').toString()

                    // Listeners set in onBind are replaced on every bind, so each click captures
                    // the bean of the current item, not of an earlier one.
                    itemBinding.hotInfoLay.setDebouncedClickListener {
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

                    // The cover is hidden when the URL is null or empty, but loadUrl still
                    // receives the raw value so the placeholder colour is applied.
                    val imgUrl = bean?.getVframe0_image_url().takeIf { !it.isNullOrEmpty() } ?: ""
                    itemBinding.ivCover.visible(imgUrl.isNotEmpty())
                    itemBinding.ivCover.loadUrl(bean?.getVframe0_image_url(), com.lib.base_module.R.color.black, 4)

                    itemBinding.ivShare.setDebouncedClickListener {
                        // modelPosition is read at click time, so the position reflects any list
                        // changes since binding.
                        onShareClick?.invoke(bean, modelPosition)
                    }
                    itemBinding.tvShareCount.setDebouncedClickListener {
                        onShareClick?.invoke(bean, modelPosition)
                    }

                    itemBinding.tvTitle.setDebouncedClickListener {
                        reportTitleClick(bean, it)
                    }

                    itemBinding.lookAll.setDebouncedClickListener {
                        onLookAllClick?.invoke(bean)
                    }

                    // The player click listener gets the adapter, bean, holder and the literal 1
                    // each bind.
                    itemBinding.videoContainer.setOnClickListener(
                        VideoClickListener(this@VideoHotListAdapter, bean, this, 1)
                    )

                    // The exposure helper fires reportShow for this holder; the position it
                    // reports is read when the event fires.
                    itemBinding.root.ex(ExposeEventHelper {
                        reportShow(bean, this)
                    })

                    // Forces the data-binding values set above onto the views now, before the
                    // frame is drawn, so recycled holders don't show stale state.
                    itemBinding.executePendingBindings()
                }
            }
        }
    }

    private fun EventReporter.Params.theater_reportClick(bean: RecommendVideoBean) {
        put("click", "action")
        put("page_rank", "page")
        put("theater", "parent_element_type")
        put(bean.getParent_id(), "parent_element_id")
        put("danmu_button", "element_id")
    }

    private fun EventReporter.Params.reportBottomClick() {
        put("click", "action")
        put(PageTracker.getPage(""), "page")
        put("bottom", "block")
        put("rank", "element_id")
    }

    private fun reportTitleClick(bean: RecommendVideoBean?, view: View) {
        val routeURL = RouterJump.getRouteURL(
            "/app/ellatia/detail",
            mapOf(
                "key_theater_id" to (bean?.getParent_id() ?: -1).toString(),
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
            put("click", "action")
            put(PageTracker.getPage(""), "page")
            put("theater_describe", "element_id")
            put("theater_describe", "element_type")
            // A null bean or id is reported as the string "null".
            put(bean?.getParent_id().toString(), "theater_id")
            put(bean?.getNum().toString(), "theater_number")
        }
    }

    private fun reportShow(bean: RecommendVideoBean?, holder: BindingAdapter.BindingViewHolder) {
        EventReporter.report(
            "page_rank_theater_cover_show",
            PageTracker.getPage(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            put("show", "action")
            put(PageTracker.getPage(""), "page")
            put("feed", "block")
            put("theater", "element_type")
            put(bean?.getParent_id().toString(), "element_id")
            put(bean?.getParent_id().toString(), "theater_id")
            // modelPosition is zero-based; the report uses one-based positions, so the first item
            // is 1.
            put((holder.modelPosition + 1).toString(), "position")
        }
    }
}
