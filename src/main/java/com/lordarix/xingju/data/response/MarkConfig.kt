/*
 * Response data holding a type, a point value and a scoring pop-up timing.
 */
package com.lordarix.xingju.data.response

data class MarkConfig(val type :Int,
                      val point:Int,
                      val scoring_pop_win_time :Int//弹出间隔后弹
)
