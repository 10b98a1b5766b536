/*
 * Builds the play pager's pages from PlayItem models. The addType block maps each item's viewType
 * to a layout, and onCreate wires the episode holder's long press and touch once per holder.
 * onBind fills texts and per-item clicks each time a page is bound. The hosting page talks to the
 * adapter only through the nullable callback fields, so an unset callback makes its control do
 * nothing. theaterDetail is shared by every page and must be set before binding, or titles, follow
 * and share info do not show.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.ad.PlayItem
import app.ad.VideoDetailLongClickListener
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import com.lordarix.xingju.databinding.HolderYoungModePlayBinding
import com.lordarix.xingju.ui.view.TheaterUnlockView
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import ext.loadImage

/**
 * The play page's pager adapter: one page per PlayItem. Episodes (type 0) use the detail holder,
 * the ad slots (1, 2) the ad holder and the placeholder (100) the empty holder. The callbacks are
 * set by the play pages (ShortVideoActivity2, YoungModeShortVideoActivity).
 */
class VideoDetailAdapter(
    val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: ShortVideoViewModel
) : BindingAdapter() {
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /** The theater whose episodes are shown. */
    var theaterDetail: TheaterDetailBean? = null

    /**
     * Set by a long press on an episode page; lifting the finger clears it and fires [onBuyClick]
     * (the episode page's touch listener).
     */
    @JvmField
    var isExpanded = false

    /** A long press on an episode page started: HideControlsAction hides the controls and starts the long-press speed. */
    @JvmField
    var onVipClick: (() -> Unit)? = null

    /** The long press ended: RestoreSpeedAction shows the controls (the speed entry) and the chosen speed comes back. */
    @JvmField
    var onBuyClick: (() -> Unit)? = null

    /** A finger went down on an episode page, unless the long-press speed is running. */
    @JvmField
    var onTouchEvent: ((MotionEvent) -> Boolean)? = null

    /** An episode page was clicked: its episode and page position (InitAdapter4: a tap, or a double tap likes). */
    @JvmField
    var onItemClick: ((TheaterDetailItemBean, Int) -> Unit)? = null

    /** The episode list was asked for. */
    var onSelectDramaClick: (() -> Unit)? = null

    /** An episode's introduction was expanded or folded. */
    var onExpandChanged: ((TheaterDetailItemBean, Boolean) -> Unit)? = null

    /** The speed entry was long-pressed; no page sets it (the long press goes through [onVipClick]). */
    var onSpeedClick: (() -> Unit)? = null

    /** The long-press speed ended; no page sets it (the release goes through [onBuyClick]). */
    var onSpeedPanelClose: (() -> Unit)? = null

    // The hooks below are set by ShortVideoActivity2 (its InitAdapterN handlers); what each
    // handler does is said beside it.

    /** (item, position): InitAdapter2 likes the episode. */
    var onUnlockClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null

    /** (item, position): InitAdapter3 shares the theater. */
    var onKbUnlock: ((TheaterDetailItemBean?, Int) -> Unit)? = null

    /** (item, position): no page sets it (InitAdapter4 handles the page's click through [onItemClick]). */
    var onLikeClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null

    /** (theater, item, position): InitAdapter5 opens the episode dialog. */
    var onAdUnlockClick: ((TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit)? = null

    /** The unlock panel's charge choice: InitAdapter13 reports it and opens the VIP and coin goods. */
    var onPanelShow: ((TheaterUnlockView, Int, Int, Int, Boolean) -> Unit)? = null

    /** The unlock panel of a locked episode: InitAdapter14 buys the episode with coins. */
    var onPanelHide: ((TheaterUnlockView, Int, Int, Int, Boolean) -> Unit)? = null

    /** The unlock panel's ad choice (theater, episode id, episode number, episodes to unlock): UnlockViewHandler shows the rewarded ad. */
    var onWatchAdClick: ((TheaterUnlockView, Int, Int, Int, Int) -> Unit)? = null

    /** The title was clicked: InitAdapter15 hides the action button and the right container. */
    var onRecommendClick: (() -> Unit)? = null

    /** (theater, item, position): the follow button; InitAdapterFollowHandler follows or unfollows. */
    var onCollectClick: ((TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit)? = null

    /** The unlock panel's "no ad" choice: NoWatchAdClickHandler reports it. */
    var onCancelAdClick: (() -> Unit)? = null

    /** An episode was unlocked: the page plays it. */
    var onUnlockSuccess: (() -> Unit)? = null

    /** The share icon of an episode page: its episode. */
    var onShareClick: ((TheaterDetailItemBean?) -> Unit)? = null

    /** The episode list was asked for from a page. */
    var onEpisodeListClick: (() -> Unit)? = null

    /** A page's barrage entry (its episode, "top" or "bottom"): DanmuButtonHandler reports it and the input opens. */
    var onDanmuClick: ((TheaterDetailItemBean, String) -> Unit)? = null

    /** A page's barrage switch (its episode, "top" or "bottom"): DanmuToggleHandler reports it and barrages go on or off. */
    var onDanmuToggle: ((TheaterDetailItemBean, String) -> Unit)? = null

    /** A drama was asked to be opened from a page. */
    var onOpenTheater: (() -> Unit)? = null

    init {
        // Example: viewType 0 gives the detail layout, 1 or 2 the ad layout, 4 the young-mode
        // layout, and 3 or 100 the empty one.
        addType<PlayItem> {
            when (viewType) {
                0 -> R.layout.holder_play_video_detail_v2
                1, 2 -> R.layout.holder_play_video_ad
                // the young-mode player's pages
                4 -> R.layout.holder_young_mode_play
                else -> R.layout.holder_play_video_empty
            }
        }

        // In BRV the view type here is the layout id chosen above, so the comparison is against a
        // layout, not PlayItem.viewType. Only detail holders get these listeners.
        onCreate { viewType ->
            if (viewType == R.layout.holder_play_video_detail_v2) {
                val binding = getBinding<HolderPlayVideoDetailV2Binding>()
                // The long-click listener receives the adapter itself, the holder of isExpanded
                // and the callbacks.
                binding.videoFrame.setOnLongClickListener(VideoDetailLongClickListener(this@VideoDetailAdapter))
                // Every branch except ACTION_DOWN returns false, so the view's own click and
                // long-click handling still sees the event. A DOWN callback that returns true
                // takes the gesture from them.
                binding.videoFrame.setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        // Downs return false during the long-press speed, and also when no
                        // callback is set.
                        MotionEvent.ACTION_DOWN ->
                            if (!viewModel.isLongPressingSpeed) onTouchEvent?.invoke(motionEvent) ?: false else false
                        // Release or cancel ends a long press started by the long-click listener;
                        // clearing the flag before invoking means onBuyClick fires only once per
                        // long press.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (isExpanded) {
                                isExpanded = false
                                onBuyClick?.invoke()
                            }
                            false
                        }
                        else -> false
                    }
                }
            }
        }

        // Runs on every bind, so listeners that capture the episode and modelPosition are set here
        // rather than in onCreate.
        onBind {
            val item = getModel<PlayItem>()
            // A PlayItem without detailItem gets nothing bound. Ad and empty pages (type 1, 2 and
            // others) fall through both branches.
            val detail = item.detailItem ?: return@onBind
            if (item.viewType == 0) {
                val binding = getBinding<HolderPlayVideoDetailV2Binding>()
                // Lets LiveData inside the bindings update the views while the owner is active.
                binding.lifecycleOwner = lifecycleOwner
                // With no callback set, the click does nothing.
                binding.videoFrame.setOnClickListener { onItemClick?.invoke(detail, modelPosition) }
                // The page's labels: the drama's follow and share counts, the episode's likes.
                theaterDetail?.let {
                    // With theaterDetail null, none of these bindings is set.
                    it.syncBindingFollowInfo()
                    it.followVO?.enable(true)
                    it.syncShare()
                    binding.setTheaterDetail(it)
                    binding.setFollow(it.followVO)
                }
                detail.syncBindingLikeInfo()
                detail.likeVO?.enable(true)
                binding.setPraise(detail.likeVO)
                binding.setViewModel(viewModel)
                binding.countText.text = theaterDetail?.title
                // Example: episode 3 with introduction "abc" shows "第3集  abc"; a null introduction
                // leaves "第3集  ".
                binding.descriptionText.text = "第${detail.num}集  " + (theaterDetail?.introduction ?: "")
                binding.avatarImage.loadImage(theaterDetail?.cover_url)
                // Each of these lambdas reads its callback field at click time, so a callback set
                // after binding still works.
                binding.shareIcon.setOnClickListener { onShareClick?.invoke(detail) }
                binding.loadingView.setOnClickListener { onCollectClick?.invoke(theaterDetail, detail, modelPosition) }
                binding.emptyView.setOnClickListener { onUnlockClick?.invoke(detail, modelPosition) }
                // The episode list: the page's bottom bar (with its click report) and the drama's title.
                binding.bottomLayout.setOnClickListener { onAdUnlockClick?.invoke(theaterDetail, detail, modelPosition) }
                binding.countText.setOnClickListener { onEpisodeListClick?.invoke() }
                // The barrage row under the page: its switch shows the user's choice.
                binding.root.findViewById<ImageView>(R.id.iv_barrage_switch)?.apply {
                    // The switch icon reflects BarragePlayController.turnOn() at bind time. When
                    // the layout has no such view, the block is skipped.
                    setImageResource(if (BarragePlayController.turnOn()) R.mipmap.ic_barrage_turn_on else R.mipmap.ic_barrage_turn_off)
                    setOnClickListener { onDanmuToggle?.invoke(detail, "bottom") }
                }
                binding.root.findViewById<View>(R.id.tv_bottom_barrage_title)?.setOnClickListener { onDanmuClick?.invoke(detail, "bottom") }
                // A locked episode's unlock panel: its drama and episode; its coin choice buys it (onPanelHide),
                // its charge choice opens the VIP and coin goods (onPanelShow).
                binding.unlockView.detail = theaterDetail
                // Unlike the clicks above, the unlock panel receives the callback values as they
                // are now. Changing onPanelHide, onPanelShow or onWatchAdClick later reaches a
                // page only when it is bound again.
                binding.unlockView.item = detail
                binding.unlockView.kbTheaterClick = onPanelHide
                binding.unlockView.chargeTheaterClick = onPanelShow
                binding.unlockView.watchAdClick = onWatchAdClick
                // Runs after all its fields are set, so the panel draws from this episode.
                binding.unlockView.refreshView()
                // Applies the bindings now, so a recycled page does not show the previous episode
                // for a frame.
                binding.executePendingBindings()
            } else if (item.viewType == 4) {
                // the young-mode page: the drama's title and the episode's introduction
                val binding = getBinding<HolderYoungModePlayBinding>()
                // Young-mode pages get only these two texts; no callbacks are wired for them.
                binding.content6.text = theaterDetail?.title
                binding.content5.text = "第${detail.num}集  " + (theaterDetail?.introduction ?: "")
            }
        }
    }

    /** The position of the last episode page, or -1 when there is none. */
    fun findLastPlayPosition(): Int {
        // Example: models [episode, episode, ad] give 1. A null list, or one with no type-0 items,
        // gives -1.
        val list = models ?: return -1
        return list.indexOfLast { it is PlayItem && it.viewType == 0 }
    }
}
