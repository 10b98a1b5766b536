/*
 * Saved and target coin amounts with a show flag, all nullable and mutable.
 */
package com.lordarix.xingju.data.response

data class SavePot(
    var is_show: Boolean? = false,
    var coin_saved: Int? = 0,
    var coin_target: Int? = 0,
)
