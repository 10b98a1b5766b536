/*
 * A no-argument callback that forwards to the fragment's pauseDrawFeedAd when invoked.
 */
package com.lordarix.xingju.ui.fragment

internal class DrawFeedAdPauseAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.pauseDrawFeedAd()
    }
}
