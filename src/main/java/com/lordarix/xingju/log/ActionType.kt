/*
 * Enumerates event kinds, each paired with a short lowercase type string.
 */
package com.lordarix.xingju.log

enum class ActionType(val type:String) {
    EVENT_TYPE_CLICK("click"), //点击事件
    EVENT_TYPE_SHOW("show"), //曝光事件
    EVENT_TYPE_ACTION("action"),
    EVENT_TYPE_SLIDE("slide")
}
