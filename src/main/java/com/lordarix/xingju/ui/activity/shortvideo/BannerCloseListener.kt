/*
 * Clears and hides the helper's ad container, then hides the close button. When the helper has no
 * container, only the close button is hidden.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.view.View

/** The pause banner's close button: hides the banner's container and the button. */
class BannerCloseListener(private val helper: ShortVideoAdHelper, private val closeButton: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        helper.adContainer?.removeAllViews()
        helper.adContainer?.visibility = View.GONE
        closeButton.visibility = View.GONE
    }
}
