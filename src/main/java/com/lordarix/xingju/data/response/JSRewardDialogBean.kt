/*
 * Holds the coin amount and texts for a reward dialog.
 */
package com.lordarix.xingju.data.response

data class JSRewardDialogBean(
    val coin: Int,
    val title: String,
    val buttonTitle: String,
    val subButtonTitle: String,
    val remark: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var closeTilte: String? = null
}
