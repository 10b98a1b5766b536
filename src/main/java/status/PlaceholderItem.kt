/*
 * Sealed, so every row type is known here; a new subclass also needs a type in addPlaceholderTypes
 * and a branch in bindPlaceholder.
 */
package status

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

/**
 * List-state rows a list shows in place of its content: loading, empty and error. Lists test
 * `is PlaceholderItem` to tell these rows from real content.
 */
sealed class PlaceholderItem

/** The loading row; [layoutRes] is the loading layout, -1 for the default one. */
class EmptyItem(@LayoutRes val layoutRes: Int = -1) : PlaceholderItem()

/** The empty-list row: [error] is its text, [iconRes] its picture (0: the default), [onRetry] its button. */
class EmptyStateItem(
    val error: String,
    @DrawableRes val iconRes: Int = 0,
    val onRetry: (() -> Unit)? = null
) : PlaceholderItem()

/** The failed-load row; a tap retries through [onRetry]. */
class ErrorItem(val onRetry: () -> Unit) : PlaceholderItem() {
    /**
     * Calls the stored retry each time, so every tap on the row reruns it.
     */
    fun action() = onRetry()
}
