/*
 * Prepares a view for reuse across parents; it sets only size and screen-on.
 */
package ext

import android.view.TextureView
import android.view.View
import android.view.ViewGroup

/**
 * Readies the shared player layout, inflated once with no parent, for the pages it is moved
 * between: it fills each page, and its [textureView] (when given) keeps the screen on while shown.
 */
fun View.setupPlayContainer(textureView: TextureView? = null) {
    // Plain ViewGroup params, which each new parent converts to its own type.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    textureView?.keepScreenOn = true
}
