package utils

import util.Logger2

/** dp sizes and tagged logging for the tab adapters ([Logger2]'s). */
object CommonUtils {
    @JvmStatic
    fun dp2px(dp: Float): Float = Logger2.dp(dp)

    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = Logger2.dp(dp)

    @JvmStatic
    fun dp2pxInt(dp: Int): Int = Logger2.dp(dp)

    @JvmStatic
    fun logEvent(msg: String?, tag: String?) = Logger2.logEvent(msg, tag)
}
