package app.ext

import android.view.View

/** Shown when [show] is true, gone otherwise. */
fun View.showOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Shown when [show] is true, invisible (still taking its space) otherwise. */
fun View.showOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}
