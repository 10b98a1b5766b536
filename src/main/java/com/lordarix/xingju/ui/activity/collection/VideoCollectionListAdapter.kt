/*
 * Adapts a list of PlayItem rows for a collection feed, drawing each row either as a video card
 * or, for any non-zero item type, as an ad layout. onCreate sets up the like, follow and
 * description controls once per view holder. onBind then fills the card from the item's bean:
 * texts, counts, info bar and cover image. It also installs the remaining click handlers and an
 * exposure logger. Clicks reach the host only through the nullable callback properties, so an
 * unset callback turns its click into a no-op apart from local UI changes and logging.
 */
package com.lordarix.xingju.ui.activity.collection

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.ui.viewmodel.ExpiryVideoRecommendViewModel
import ixvono.bindExposeEvent
import util.formatCount
import app.ad.PlayItem
import stat.EventLogger
import stat.PageSource
import ext.loadImage
import ext.visibleIf
import app.vip.setDebouncedClickListener
import app.vip.VipUtils

/**
 * Draws a list of PlayItem rows for a collection feed, building the video card from the item's
 * bean and passing like, follow, share, open and look-all clicks out through nullable callbacks
 * that the host assigns.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoCollectionListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ExpiryVideoRecommendViewModel,
) : BindingAdapter() {

    /**
     * Host-supplied callbacks. Each one is invoked with safe calls, so leaving it null just drops
     * the event.
     */
    var onItemClickListener: ((RecommendVideoBean, Int) -> Unit)? = null
    var onLikeClickListener: ((RecommendVideoBean?) -> Unit)? = null
    var onShareClickListener: ((RecommendVideoBean?, Int) -> Unit)? = null
    var onCollectClickListener: ((RecommendVideoBean?) -> Unit)? = null
    /**
     * Read only when a row's exposure is logged. If it is unset, the logged collection id is the
     * text "null", because toString is called on the null result.
     */
    var collectionIdProvider: (() -> Int)? = null
    var onLookAllClickListener: ((RecommendVideoBean?) -> Unit)? = null

    companion object {
        /**
         * The only item type that gets the video layout and the binding logic below; every other
         * item type value selects the ad layout.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }

    init {
        // The layout is picked per model from its itemType. For example, itemType 0 maps to
        // item_collection_detail_videos_v2, and 1 or any other value maps to the ad layout.
        addType<PlayItem> {
            if (itemType == DEFAULT_VIEW_TYPE) {
                R.layout.item_collection_detail_videos_v2
            } else {
                R.layout.layout_collection_detail_videos_list_ad
            }
        }

        // Runs once per created view holder, so these handlers must look up the current model with
        // getModel at click time rather than capturing a bean.
        onCreate {
            // Only the video layout needs setup here; ad holders are left as inflated.
            if (it == R.layout.item_collection_detail_videos_v2) {
                val binding = getBinding<ItemCollectionDetailVideosV2Binding>()

                with(binding) {
                    praiseAnimView.apply {
                        setImageResource(R.drawable.ic_recommend_icon_selected)
                        setAnimationRes(
                            R.raw.recommend_praise_selected,
                            R.raw.recommend_praise_unselect
                        )
                        // The state callback receives the holder itself, so it can reach the
                        // holder's current model.
                        onSelectChangedListener = LikeStateCallback(this@onCreate)
                        setDebouncedClickListener {
                            val item = getModel<PlayItem>()
                            // The view and the bean's like enable flag are switched off before the
                            // callback runs. This blocks repeated taps until onBind re-enables the
                            // flag with enable(true).
                            praiseAnimView.isEnabled = false
                            item.bean?.let {
                                it.likeVO?.enable?.set(false)
                            }
                            onLikeClickListener?.invoke(item.bean)
                        }
                    }
                    followAnimView.apply {
                        setImageResource(R.drawable.ic_collect_icon_selected)
                        setAnimationRes(
                            R.raw.recommend_collect_selected,
                            R.raw.recommend_collect_unselect
                        )
                        onSelectChangedListener = FollowStateCallback(this@onCreate)
                        setDebouncedClickListener {
                            val item = getModel<PlayItem>()
                            // Same pattern as the like control, applied to the follow view and the
                            // bean's followVO flag.
                            followAnimView.isEnabled = false
                            item.bean?.let {
                                it.followVO?.enable?.set(false)
                            }
                            onCollectClickListener?.invoke(item.bean)
                        }
                    }
                    descText.setDebouncedClickListener {
                        // toggle runs first, so isExpanded is the new state, and that value is
                        // handed to VipUtils together with timeView and the collapse icon.
                        val isExpanded = descText.run { toggle(); isExpanded }
                        VipUtils.setExpandableText(
                            timeView,
                            isExpanded,
                            ContextCompat.getDrawable(
                                this@onCreate.context,
                                R.mipmap.collapse_icon
                            )
                        )
                    }
                }
            }
        }
        onBind {
            val item = getModel<PlayItem>()
            val data = item.bean
            // Only DEFAULT_VIEW_TYPE rows are bound here; ad rows get no per-item binding in this
            // adapter.
            when (item.itemType) {
                DEFAULT_VIEW_TYPE -> {
                    val binding = getBinding<ItemCollectionDetailVideosV2Binding>()
                    // Steps that depend on the bean are skipped when it is null, so a null bean
                    // leaves the previous follow and praise info on a reused holder.
                    data?.let {
                        binding.lifecycleOwner = lifecycleOwner
                        it.syncBindingFollowInfo()
                        // Re-enables the follow and like state that the click handlers switched
                        // off, so the controls work again after the row is rebound.
                        it.followVO?.enable(true)
                        binding.setFollowInfo(it.followVO)
                        it.syncBindingLikeInfo()
                        it.likeVO?.enable(true)
                        binding.setPraiseInfo(it.likeVO)
                        binding.setRecommendViewModel(viewModel)
                    }
                    // Other code can read the item and its position back from the container's
                    // tags.
                    binding.frameContainer.apply {
                        setTag(com.lib.base_module.R.id.item_info, item)
                        setTag(com.lib.base_module.R.id.position, modelPosition)
                    }
                    // Clears child views left in the container from an earlier use of this holder.
                    binding.frameContainer.removeAllViews()
                    binding.timeView.text = data?.title
                    binding.praiseAnimView.isSelected = data?.is_like ?: false
                    // When introduction is null or empty, a fixed placeholder text is shown
                    // instead.
                    binding.descText.text =
                        if (!data?.introduction.isNullOrEmpty()) data?.introduction else "暂无简介"
                    // Each count falls back to a fixed label when it is null or zero; for example,
                    // a like_num of 0 shows the label, not a formatted "0". like_num fills
                    // shareCountView, share_num fills commentCountView and collect_number fills
                    // praiseCountView.
                    binding.shareCountView.text = data?.like_num?.takeIf { it != 0 }?.formatCount() ?: "点赞"
                    binding.commentCountView.text =
                        data?.share_num?.takeIf { it != 0 }?.formatCount() ?: "分享"
                    binding.praiseCountView.text =
                        data?.collect_number?.takeIf { it != 0 }?.formatCount() ?: "追剧"
                    // A null bean gives the text "null" inside these templates.
                    binding.countView.text = "第${data?.num}集"
                    binding.nameView.text = "全${data?.theater_parent_total}集"
                    // show_first: 0 hides the info bar, 1 shows the rank entry, 2 shows the book entry
                    when (data?.show_first) {
                        0 -> binding.infoLayout.visibility = View.GONE
                        1 -> {
                            val top_desc = data.top_desc
                            val num7uv_person_desc = data.num7uv_person_desc
                            // The bar is hidden only when both descriptions are empty; one
                            // non-empty value is enough to show it.
                            if (top_desc.isNullOrEmpty() && num7uv_person_desc.isNullOrEmpty()) {
                                binding.infoLayout.visibility = View.GONE
                            } else {
                                binding.infoLayout.visibility = View.VISIBLE
                                binding.avatarView.setImageResource(R.mipmap.first_view)
                                binding.followButtonText.text =
                                    data.top_desc + " | " + data.num7uv_person_desc
                                // The handler captures this row's data. Rebinding replaces it, so
                                // a reused holder never logs a previous item.
                                binding.infoLayout.setDebouncedClickListener {
                                    val params: Map<String, String> =
                                        mapOf("isNeedToHot" to "1", "entrance" to "6")
                                    val url =
                                        RouterJump.getRouteURL(
                                            "/app/theater/allRankList",
                                            params
                                        )
                                    routerBy(url)
                                    // In each put, the value comes first and the field name
                                    // second, as in ("click", "action").
                                    EventLogger.log(
                                        "theater_collection_feed-bottom-rank-click",
                                        PageSource.currentPageOr(""),
                                        ActionType.EVENT_TYPE_CLICK
                                    ) {
                                        put("click", "action")
                                        put(PageSource.currentPageOr(""), "page")
                                        put("bottom", "block")
                                        put("rank", "element_id")
                                        put(
                                            data.parent_id.toString(),
                                            "element_args—parent_theater_id"
                                        )
                                        put(
                                            data.num.toString(),
                                            "element_args—parent_theater_number"
                                        )
                                        put(data.parent_id.toString(), "theater_id")
                                        put(data.num.toString(), "theater_number")
                                    }
                                }
                            }
                        }
                        2 -> {
                            // The book entry is shown only when c_title has text, and that text
                            // becomes the label.
                            if (data.c_title.isNullOrEmpty()) {
                                binding.infoLayout.visibility = View.GONE
                            } else {
                                binding.infoLayout.visibility = View.VISIBLE
                                binding.avatarView.setImageResource(R.mipmap.read_book)
                                binding.followButtonText.text = data.c_title
                                binding.infoLayout.setDebouncedClickListener {
                                    EventLogger.log(
                                        "theater_collection_feed-book_operation-click",
                                        PageSource.currentPageOr(""),
                                        ActionType.EVENT_TYPE_CLICK
                                    ) {
                                        put("click", "action")
                                        put(PageSource.currentPageOr(""), "page")
                                        put("theater", "parent_element_type")
                                        put(data.parent_id.toString(), "parent_element_id")
                                        put("book_operation", "element_type")
                                        put(data.c_bid.toString(), "element_id")
                                        put(data.c_title.toString(), "element_args-banner_name")
                                    }
                                }
                            }
                        }
                    }
                    // The cover view is hidden when vframe0_image_url is null or empty, and
                    // loadImage is still called with that value.
                    binding.praiseIconView.visibleIf(
                        data?.vframe0_image_url.orEmpty().isNotEmpty()
                    )
                    binding.praiseIconView.loadImage(
                        data?.vframe0_image_url,
                        com.lib.base_module.R.color.black,
                        4
                    )
                    // The share icon and the share count both report the same share event with
                    // this row's bean and model position.
                    binding.shareIconView.setDebouncedClickListener {
                        onShareClickListener?.invoke(data, modelPosition)
                    }
                    binding.commentCountView.setDebouncedClickListener {
                        onShareClickListener?.invoke(data, modelPosition)
                    }
                    binding.timeView.setDebouncedClickListener {
                        // A null parent_id is sent as "-1"; the chapter index is always "0" and
                        // the source value is always "11".
                        val params: Map<String, String> = mapOf(
                            "key_theater_id" to (data?.parent_id
                                ?: -1).toString(),
                            "key_chapter_index" to "0",
                            "key_detail_from" to 11.toString()
                        )
                        val url =
                            RouterJump.getRouteURL("/app/ellatia/detail", params)
                        routerBy(url, it.context)
                        EventLogger.log(
                            "page_recommand_click_drama_name",
                            PageSource.currentPageOr(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            put("click", "action")
                            put(PageSource.currentPageOr(""), "page")
                            put("theater_describe", "element_id")
                            put("theater_describe", "element_type")
                            put(data?.parent_id.toString(), "theater_id")
                            put(data?.num.toString(), "theater_number")
                        }
                    }
                    binding.cardLayout.setDebouncedClickListener {
                        onLookAllClickListener?.invoke(data)
                    }
                    // Unlike the other handlers, this one uses a plain click listener with no
                    // debouncing.
                    binding.frameContainer.setOnClickListener {
                        onItemClickListener?.invoke(
                            data!!,
                            modelPosition
                        )
                    }
                    // The exposure callback captures this row's data and position. The logged
                    // position is 1-based, so modelPosition 0 is logged as 1, both as position and
                    // as element_args-position.
                    binding.root.bindExposeEvent(
                        ExposeEventHelper(
                            callback = {
                                EventLogger.log(
                                    "theater_collection_feed-feed-theater-show",
                                    PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    put(data?.parent_id.toString(), "theater_id")
                                    put(modelPosition + 1, "position")
                                    put("show", "action")
                                    put(PageSource.currentPageOr(""), "page")
                                    put(collectionIdProvider?.invoke().toString(), "page_args-collection_id")
                                    put("feed", "block")
                                    put("theater", "element_type")
                                    put(data?.parent_id.toString(), "element_id")
                                    put(modelPosition + 1, "element_args-position")
                                }
                            }
                        )
                    )
                    // Applies the pending data-binding changes right away, so the follow and
                    // praise info set above appear in this bind pass instead of a later frame.
                    binding.executePendingBindings()
                }
            }
        }
    }
}
