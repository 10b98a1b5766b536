/*
 * Receives the bottom feed ad's click, creative click and show callbacks and writes one log line
 * for each. No state changes.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd

/** Clicks and shows of the bottom feed ad: logged only. */
class FeedInteractionListener(private val helper: ShortVideoAdHelper) : TTNativeAd.AdInteractionListener {

    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        Log.i("lordaRixLog", "feed onAdClicked")
    }

    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        Log.i("lordaRixLog", "feed onAdCreativeClick")
    }

    override fun onAdShow(ad: TTNativeAd?) {
        Log.i("lordaRixLog", "feed onAdShow")
    }
}
