/*
 * Holds a title, a list of Long hour values and a day count.
 */
package com.lordarix.xingju.data.response

data class JSAddCalendarEventConfigBean(
    val title: String,
    val hoursOfDay: List<Long>,
    val days: Int
)
