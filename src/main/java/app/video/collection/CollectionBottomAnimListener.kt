/*
 * Switches the collection details screen between its expanded-bottom and collapsed layouts around
 * an animation, in one direction per instance. onAnimationStart hides bottomPanel and, when
 * expanding, clears the top panel, side frames and content first. onAnimationEnd then sets the
 * final state: it writes activity.bottomExpanded, pushes the same value to
 * viewModel.expandedState, and sets panel visibility and card corners. When collapsing, an ad
 * switch and a user privilege check decide whether both side frames come back or only the right
 * one.
 */
package app.video.collection

import android.view.View
import com.lib.base_module.User
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity
import app.ad2.NetRequestScopeHolder
import util.dp

/**
 * expanded is the target state and is fixed at construction, so expanding and collapsing each need
 * their own listener.
 */
class CollectionBottomAnimListener(
    private val activity: VideoCollectionDetailsActivity,
    private val expanded: Boolean
) : android.animation.Animator.AnimatorListener {

    /**
     * The flag and viewModel.expandedState change only here, after the motion ends, so observers
     * see the new state only once the layout has finished moving.
     */
    override fun onAnimationEnd(animator: android.animation.Animator) {
        if (expanded) {
            activity.binding.topPanel.setVisibility(View.GONE)
            activity.bottomExpanded = true
            activity.viewModel.expandedState.value = true
            activity.binding.bottomPanel.setVisibility(View.VISIBLE)
            activity.binding.subtitleText.setSelected(true)
            activity.binding.subtitleText.setTextIsSelectable(true)
            activity.binding.rightFrame.setVisibility(View.INVISIBLE)
            activity.binding.leftFrame.setVisibility(View.INVISIBLE)
            activity.binding.contentLayout.setVisibility(false)
            // The card corners are rounded to 16dp only when the recommend binding is the V2 item
            // layout; any other binding keeps its current radius.
            val binding = activity.recommendBinding
            if (binding is ItemCollectionDetailVideosV2Binding) {
                binding.shadowCardView.setRadius(dp(16F), dp(16F))
            }
        } else {
            activity.binding.topPanel.setVisibility(View.VISIBLE)
            activity.binding.footerLayout.setVisibility(View.GONE)
            activity.bottomExpanded = false
            activity.viewModel.expandedState.value = false
            activity.binding.bottomPanel.setVisibility(View.GONE)
            activity.binding.subtitleText.setSelected(false)
            activity.binding.subtitleText.setTextIsSelectable(false)
            var isAddAd = false
            //信息流广告配置
            val isBannerAdOpen = ConfigPresenter.isAdSwitchOn("ad_collect_bottomfeed_auth", false)
            // An ad is added only when the switch is on and the user has not passed the privilege
            // check.
            if (isBannerAdOpen) {
                val authPassed = User.isPassTheaterSetBottomAdPrivilege()
                if (!authPassed) {
                    isAddAd = true
                    // the shared scope is read here but not used further
                    val scope = NetRequestScopeHolder.scope
                }
            }

            // With an ad both side frames show; without one only the right frame returns and the
            // content layout stays hidden.
            if (isAddAd) {
                activity.binding.rightFrame.setVisibility(View.VISIBLE)
                activity.binding.leftFrame.setVisibility(View.VISIBLE)
            } else {
                activity.binding.rightFrame.setVisibility(View.VISIBLE)
                activity.binding.leftFrame.setVisibility(View.INVISIBLE)
                activity.binding.contentLayout.setVisibility(false)
            }
            val binding = activity.recommendBinding
            // A radius of 0 undoes the 16dp rounding set when expanding.
            if (binding is ItemCollectionDetailVideosV2Binding) {
                binding.shadowCardView.setRadius(0f, 0f)
            }
        }
    }

    override fun onAnimationStart(animator: android.animation.Animator) {
        if (expanded) {
            activity.binding.topPanel.setVisibility(View.GONE)
            activity.binding.footerLayout.setVisibility(View.VISIBLE)
            activity.binding.rightFrame.setVisibility(View.INVISIBLE)
            activity.binding.leftFrame.setVisibility(View.INVISIBLE)
            activity.binding.contentLayout.setVisibility(false)
        }
        // bottomPanel is hidden in both directions at the start; only the expanding end shows it
        // again.
        activity.binding.bottomPanel.setVisibility(View.GONE)
    }

    override fun onAnimationCancel(animator: android.animation.Animator) {

    }

    override fun onAnimationRepeat(animator: android.animation.Animator) {

    }
}
