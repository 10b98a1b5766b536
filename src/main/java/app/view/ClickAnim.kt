/*
 * Each click runs a 100 ms shrink to 90% and a 100 ms return; onClick fires at once, without
 * waiting for the animation.
 */
package app.view

import android.view.View

/**
 * Makes [view] clickable with a short press animation (it shrinks a little and springs back),
 * then runs [onClick] with the clicked view.
 */
fun clickAnim(view: View, onClick: (View) -> Unit) {
    view.setOnClickListener { v ->
        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
            v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
        onClick(v)
    }
}
