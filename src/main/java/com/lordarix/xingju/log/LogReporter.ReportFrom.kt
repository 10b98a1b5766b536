/*
 * Names the trigger that started a report; Undefined covers none of these.
 */
package com.lordarix.xingju.log

// 触发上报的来源
enum class ReportFrom {
    Foreground,

    Background,

    BackgroundLazy,

    Loop,

    SizeLimit,

    Flush,

    Undefined
}
