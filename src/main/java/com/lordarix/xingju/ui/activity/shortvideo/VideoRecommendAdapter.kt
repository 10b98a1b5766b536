/*
 * Maps the feed's PlayItem list to pages. addType picks the ad or episode layout, and onCreate
 * attaches the select-change listeners once per episode holder. onBind fills an episode page from
 * its bean and routes its taps to the callback fields the fragment sets. countdownHolder holds the
 * one running countdown, and only clearCountdown cancels its timer and empties it, so storing a
 * holder over another leaves the old timer running.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ad.PlayItem
import com.drake.brv.BindingAdapter
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel

/**
 * Adapter of the recommend feed (VideoFragment): one full-screen page per PlayItem; an episode
 * page is bound to holder_play_video_recommend_v2 with the bean's follow and praise objects and
 * the feed's view model; taps are handed to the callbacks the fragment sets. Written from its callers
 * (VideoFragment, VideoFragmentItemListener, TtEngineCompleteHandler and the merged click handlers).
 */
class VideoRecommendAdapter(
    val lifecycleOwner: LifecycleOwner?,
    val viewModel: RecommendVideoListViewModel
) : BindingAdapter() {

    /**
     * Each callback stays null until the fragment assigns it; the bound click listeners call them
     * through ?.invoke, so an unset callback turns that tap into a no-op.
     */
    var onLookAllClick: ((RecommendVideoBean?) -> Unit)? = null
    var onFollowClick: ((RecommendVideoBean, Int) -> Unit)? = null
    var onLikeClick: ((RecommendVideoBean?) -> Unit)? = null
    var onDanmuClick: ((RecommendVideoBean, Int) -> Unit)? = null
    var onItemAction: ((View, RecommendVideoBean, Int) -> Unit)? = null
    var onPositionAction: ((RecommendVideoBean, Int, Int, Int) -> Unit)? = null
    var detachCallback: ((View, PlayItem?, Int) -> Unit)? = null
    var onCloseAdClick: ((View, PlayItem?, Int) -> Unit)? = null

    /** Receives the end-of-episode panel's actions. */
    var itemActionListener: ItemActionListener? = null

    /** The end-of-episode countdown on show, if any; only one runs at a time. */
    var countdownHolder: CountdownHolder? = null

    interface ItemActionListener {
        fun onDismiss()
        fun onContinueClick(bean: RecommendVideoBean)
    }

    /** The end-of-episode panel of one page: its binding, its bean and the running timer. */
    class CountdownHolder(val binding: HolderPlayVideoRecommendV2Binding, val bean: RecommendVideoBean) {
        /**
         * Cancelled by clearCountdown; stays null if no timer was started for this panel.
         */
        var countDownTimer: CountDownTimer? = null
    }

    init {
        // Draw ad pages (types 1 and 2) get the ad holder, whose ad the fragment puts in on attach.
        addType<PlayItem> {
            // isAdItem() is read per model, so one list mixes both layouts; each layout id is also
            // the view type that onCreate and onBind compare against.
            if (isAdItem()) R.layout.holder_play_video_recommend_ad else R.layout.holder_play_video_recommend_v2
        }
        // The follow and like buttons copy the bean's state onto their VOs once they toggle (as the hot list's do).
        onCreate {
            // Ad holders get no listeners, and episode holders get them once when created, so
            // rebinding a recycled holder reuses them instead of stacking new ones.
            if (it != R.layout.holder_play_video_recommend_v2) return@onCreate
            val itemBinding = getBinding<HolderPlayVideoRecommendV2Binding>()
            itemBinding.praiseState.onSelectChangedListener = RecommendLikeSyncListener(this)
            itemBinding.followState.onSelectChangedListener = FollowEnableAction(this)
        }
        onBind {
            // An ad page binds nothing here, and neither does a video item whose bean is null,
            // which keeps whatever the recycled holder last showed.
            if (itemViewType != R.layout.holder_play_video_recommend_v2) return@onBind
            val item = getModel<PlayItem>()
            val bean = item.bean ?: return@onBind
            val itemBinding = getBinding<HolderPlayVideoRecommendV2Binding>()
            // The VOs are synced with the bean before being set as variables, so the follow and
            // praise views start from the bean's current state.
            bean.syncBindingFollowInfo()
            bean.syncBindingLikeInfo()
            itemBinding.setVariable(BR.follow, bean.followVO)
            itemBinding.setVariable(BR.praise, bean.likeVO)
            itemBinding.setVariable(BR.viewModel, viewModel)
            itemBinding.lifecycleOwner = lifecycleOwner
            // The page's drama: its title, synopsis, and the episode on show of all (as the hot list's page shows them).
            itemBinding.titleText.text = bean.title
            itemBinding.descText.text = bean.introduction
            // For num 5 and theater_parent_total 80 the labels read 第5集 and 全80集.
            itemBinding.actionLabel.text = StringBuilder().append('第').append(bean.num).append('集').toString()
            itemBinding.actionText.text = StringBuilder().append('全').append(bean.theater_parent_total).append('集').toString()
            // Captured at bind time, so every tap on this page reports the index the page had when
            // it was bound.
            val position = modelPosition
            itemBinding.root.setOnClickListener { onItemAction?.invoke(it, bean, position) }
            itemBinding.cardLayout.setOnClickListener { onLookAllClick?.invoke(bean) }
            itemBinding.followState.setOnClickListener { onFollowClick?.invoke(bean, position) }
            itemBinding.praiseState.setOnClickListener { onLikeClick?.invoke(bean) }
            itemBinding.barrageContainer.setOnClickListener { onDanmuClick?.invoke(bean, position) }
            // Applies the new variables now rather than on the next frame, so a page shown at once
            // never displays the previous bean.
            itemBinding.executePendingBindings()
        }
    }

    /** Stops the running end-of-episode countdown and hides its panel. */
    fun clearCountdown() {
        val holder = countdownHolder ?: return
        // Cancelling first keeps the timer from ticking after the panel is hidden; clearing the
        // field last leaves room for the next countdown.
        holder.countDownTimer?.cancel()
        holder.binding.actionLayout.visibility = View.GONE
        countdownHolder = null
    }

    /** Index of the last episode page (type 0) in the list, or -1 when there is none. */
    fun findLastVideoIndex(): Int =
        models?.indexOfLast { (it as? PlayItem)?.type == PlayItem.VideoItem } ?: -1
}
