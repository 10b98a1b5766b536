/*
 * Android asks for the outline at the view's current size, so the oval follows later resizes;
 * clipping to it still needs clipToOutline on the view.
 */
package bindingadapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view to a round outline: the oval that fills its bounds (a circle for a square view). */
class RoundOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
