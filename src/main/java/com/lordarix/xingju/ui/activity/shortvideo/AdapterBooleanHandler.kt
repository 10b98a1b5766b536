/*
 * Marks the short-video page immersive or not, then shows its bottom views again in either case.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.view.View

class AdapterBooleanHandler(
    private val activity: ShortVideoActivity2
) : Function1<Boolean, Unit> {
    override fun invoke(immersive: Boolean) {
        activity.isImmersive = immersive
        activity.updateBottomViews(View.VISIBLE)
    }
}
