/*
 * Fills the arguments for a slide-left event on the preferred theater page, using the given bean's
 * parent_id as the element id.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger

class SwipeLeftReporter(private val bean: RecommendVideoBean, private val fragment: VideoFragment) : (EventLogger.DefArgsMap) -> Unit {

    override fun invoke(map: EventLogger.DefArgsMap) {
        map.putString("slide_left","action")
        map.putString("page_preferred_theater","page")
        map.putString("theater","element_type")
        map.putString(bean.parent_id,"element_id")

    }
}
