/*
 * Logs one of two fixed border strings at debug level under the caller's tag, which may be null;
 * isTop picks the top one.
 */
package logborder

import android.util.Log

/** The box lines printed above and below a multi-line log entry ("║ line"). */
object LogBorder {

    private const val TOP = "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
    private const val BOTTOM = "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"

    /**
     * JvmStatic lets Java call LogBorder.printLine without going through INSTANCE.
     */
    @JvmStatic
    fun printLine(tag: String?, isTop: Boolean) {
        Log.d(tag, if (isTop) TOP else BOTTOM)
    }
}
