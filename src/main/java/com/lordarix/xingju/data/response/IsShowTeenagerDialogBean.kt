/*
 * Carries a show flag that is NOT_SHOW (0) when not given.
 */
package com.lordarix.xingju.data.response

data class IsShowTeenagerDialogBean(
    var is_show: Int = NOT_SHOW,
) {
    companion object {
        const val SHOW = 1
        const val NOT_SHOW = 0
    }
}
