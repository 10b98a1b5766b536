package adutil

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Builds the view of a self-rendered (not express) draw ad for ShortVideoAdHelper.showDrawAd.
 */
object DrawAdViewHelper {

    /** What the ad view reports back: the user disliked the ad. */
    interface Callback {
        fun dislikeClick()
    }

    /** The ad's own view, or null when there is no ad or it has no view. */
    @JvmStatic
    fun createAdView(ad: TTFeedAd?, activity: Activity, helper: Any?): View? = ad?.adView
}
