/*
 * Renders PlayItem rows for a short-video detail screen with the BRV BindingAdapter. Type 0 rows
 * get the full detail layout and other rows get an episode layout. onCreate wires click listeners
 * once per detail holder. onBind then fills the holder from the row's detailItem and the shared
 * theaterDetail field, which supplies the title, cover, tags and introduction. The host hears
 * about taps through three nullable callbacks: onItemClick gets the position, onDetailItemClick
 * gets the item and position, and onExpandChange gets the description's new expanded state.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import androidx.lifecycle.LifecycleOwner

import util.appContext

import com.drake.brv.BindingAdapter
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.databinding.HolderPlaySimpleVideoDetailBinding
import com.lordarix.xingju.ui.binding.ViewGroupBindings
import com.lordarix.xingju.ui.viewmodel.SimpleVideoViewModel

import app.vip.setDebouncedClickListener

import app.ad.PlayItem

import app.service.CoroutineUtils

class VideoSimpleDetailAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: SimpleVideoViewModel
) :
    BindingAdapter() {
    companion object {
        @JvmField
        val defaultViewType = 0
    }

    /**
     * Fired only by a tap on the detail layout's frameLayout.
     */
    var onDetailItemClick: ((TheaterDetailItemBean, Position: Int) -> Unit)? = null
    var onItemClick: ((Position: Int) -> Unit)? = null
    var onExpandChange: ((Boolean) -> Unit)? = null
    /**
     * Shared by every row; it must be set before binding for the header fields to fill.
     */
    var theaterDetail: TheaterDetailBean? = null

    //type 为 0 时使用详情布局，其余使用另一布局
    init {
        // The returned layout id also serves as the view type, which onCreate compares against.
        addType<PlayItem> {
            if (type == 0) {
                R.layout.holder_play_simple_video_detail
            } else {
                R.layout.holder_play_simple_episode_detail
            }
        }

        // Listeners here read modelPosition when clicked, not when created, so they stay right
        // after the holder is recycled. Episode-layout holders get no wiring in this block.
        onCreate { viewType ->
            if (viewType == R.layout.holder_play_simple_video_detail) {
                val binding = getBinding<HolderPlaySimpleVideoDetailBinding>()

                binding.commentIcon.setImageResource(R.drawable.ic_play_simple_comment)
                binding.commentIcon.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }

                binding.likeIcon.setImageResource(R.drawable.ic_play_simple_like)
                binding.likeIcon.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }

                binding.simpleBarrageLayout.root.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }

                //展开效果
                binding.descriptionText.setDebouncedClickListener {
                    // toggle() flips the state first, so isExpanded already holds the new value
                    // passed to the callback.
                    val expanded = binding.descriptionText.run { toggle(); isExpanded }
                    onExpandChange?.invoke(expanded)
                }

                //底部条
                binding.bottomBarrageLayout.barrageIcon.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }
                binding.bottomBarrageLayout.barrageText.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }
            }
        }

        onBind {
            val item = getModel<PlayItem>()
            // Rows whose detailItem is null are not bound at all.
            val detail = item.detailItem ?: return@onBind
            if (item.type == 0) {
                val binding = getBinding<HolderPlaySimpleVideoDetailBinding>()
                // Clears views that a recycled holder may still carry from an earlier row.
                binding.frameLayout.removeAllViews()
                // Lets the data-binding expressions observe lifecycle-aware values in the bound
                // variables.
                binding.lifecycleOwner = lifecycleOwner

                // Follow and share state are synced on the shared detail before it is handed to
                // the binding.
                theaterDetail?.apply {
                    syncBindingFollowInfo() //初始化关注状态信息
                    followVO?.enable(true)
                    syncShare()
                    binding.setTheaterDetail(this)
                    binding.setFollow(this.followVO)
                    binding.setViewModel(viewModel)
                }

                detail.syncBindingLikeInfo() //初始化点赞状态信息
                detail.likeVO?.enable(true)
                binding.setPraise(detail.likeVO)

                CoroutineUtils.loadRoundImage(
                    theaterDetail?.cover_url,
                    binding.avatarImage,
                    com.lordarix.xingju.R.color.white,
                    4
                )
                if(ConstantChange.isDcApp() || ConstantChange.isDlApp()){
                    CoroutineUtils.hideAvatarBorder(binding.avatarImage)
                }
                val shareUrl = detail.vframe0_image_url
                // The share icon is shown only when the frame image URL is non-empty.
                CoroutineUtils.setVisible(binding.shareIcon, shareUrl.isNotEmpty())
                CoroutineUtils.loadImage(binding.shareIcon, shareUrl, com.lib.base_module.R.color.black, 4)

                binding.nameText.text = theaterDetail?.title
                ViewGroupBindings.bindLinearLayoutItems(binding.linearLayout, filterTagsByDiffApp(theaterDetail?.descTags))

                // For example, num 12 gives the formatted total-episode string as a prefix, while
                // a null or 0 num becomes 0 through orZero and gives no prefix.
                val theaterNum = detail.num
                //集数小于 1 时不显示前缀
                val leading = (
                    if (CoroutineUtils.orZero(theaterNum) < 1) {
                        ""
                    } else {
                        appContext.getString(R.string.theater_total_num, theaterNum)
                    }
                )
                val introduction = theaterDetail?.introduction ?: ""
                // An empty introduction is replaced by a fixed placeholder meaning no introduction
                // yet.
                binding.descriptionText.text = leading + introduction.ifEmpty {
                    "暂无简介"
                }

                binding.collectIcon.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }
                binding.labelText.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }
                binding.countText.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }
                // This is the only listener that passes the detail item itself rather than just
                // the position.
                binding.frameLayout.setOnClickListener {
                    onDetailItemClick?.invoke(detail, modelPosition)
                }

                // Returning false leaves the touch unconsumed, so the click listener above still
                // fires.
                binding.frameLayout.setOnTouchListener { _, _ ->
                    false
                }
                val isNotDcApp = ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()
                if (isNotDcApp){
                    binding.avatarImage.setDebouncedClickListener {
                        onItemClick?.invoke(modelPosition)
                    }
                }
                binding.nameText.setDebouncedClickListener {
                    onItemClick?.invoke(modelPosition)
                }
                // Applies pending bindings at once, so a recycled holder shows this row's data
                // before its next layout pass.
                binding.executePendingBindings()
            }
        }
    }
}
