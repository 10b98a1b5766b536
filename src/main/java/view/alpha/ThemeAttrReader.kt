/*
 * Resolves one theme attribute, following references, and returns its value only when that value
 * is of float type.
 */
package view.alpha

import android.content.Context
import android.util.TypedValue

/** Reads values of the current theme's attributes. */
internal object ThemeAttrReader {

    /** The float value of [attr] in [context]'s theme, or 0 when the theme does not set it. */
    fun resolveFloat(context: Context, attr: Int): Float {
        val value = TypedValue()
        // A dimension, an integer or any other non-float value also gives 0, as does an attribute
        // the theme does not set.
        return if (context.theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_FLOAT) {
            value.float
        } else {
            0f
        }
    }
}
