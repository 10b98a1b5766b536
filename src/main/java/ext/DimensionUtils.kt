/*
 * A static wrapper over util.dp for Java code.
 */
package ext

import util.dp

/** dp to px for Java callers and for code that wants it spelled out. */
object DimensionUtils {

    /**
     * Java calls it as DimensionUtils.dpToPx, with no instance.
     */
    @JvmStatic
    fun dpToPx(value: Int): Int = value.dp
}
