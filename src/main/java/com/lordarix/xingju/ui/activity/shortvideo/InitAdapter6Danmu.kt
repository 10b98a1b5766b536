/*
 * Fills the shared argument map for a danmu close-button click event, from the item and the
 * position of the button.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.TheaterDetailItemBean
import stat.EventLogger

/** 弹幕关闭按钮点击上报参数 */
class InitAdapter6Danmu(private val bean: TheaterDetailItemBean, private val position: String) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(parameter: EventLogger.DefArgsMap) {
        // Block is title_up only when position is "top". Any other value, including unknown ones,
        // maps to page_below.
        parameter.putString(
            if (position == "top") "title_up" else "page_below",
            "block"
        )
        parameter.putString("click", "action")
        parameter.putString("theater", "parent_element_type")
        parameter.putInt(bean.parent_id, "parent_element_id")
        parameter.putString("danmu_open_close_button", "element_type")
        parameter.putString("danmu_close", "element_id")
    }
}
