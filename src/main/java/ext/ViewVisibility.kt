/*
 * Null-safe visibility helpers: a null view is ignored; gone and hide both use GONE, while only
 * visibleOrInvisible keeps the space.
 */
@file:JvmName("ViewVisibility")

package ext

import android.view.View

/** Shows the view when [visible] is true and removes it from the layout (GONE) otherwise. */
fun View?.visible(visible: Boolean = true) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.gone() = visible(false)

fun View?.show() = visible(true)

/**
 * hide is GONE here, not INVISIBLE, so the layout closes the gap.
 */
fun View?.hide() = visible(false)

fun View?.visibleOrGone(visible: Boolean) = visible(visible)

fun View?.visibleIf(visible: Boolean) = visible(visible)

/** Shows the view when [visible] is true and hides it keeping its space (INVISIBLE) otherwise. */
fun View?.visibleOrInvisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
