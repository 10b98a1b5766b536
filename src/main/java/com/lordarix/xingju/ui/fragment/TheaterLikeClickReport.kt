/*
 * Fills the arguments for a click on a theater's like button. The bean supplies the theater id,
 * the episode number and a status based on whether it is already liked.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger
import stat.PageSource

class TheaterLikeClickReport(
    private val bean: RecommendVideoBean
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(map: EventLogger.DefArgsMap) {
        // A bean that is already liked sends 2 and one that is not sends 1; for example, is_like
        // true gives 2.
        val status = if(bean.is_like) 2 else 1
        map.putString(status,"status")
        map.putString(bean.parent_id.toString(),"theater_id")
        map.putString(bean.num.toString(),"theater_number")
        map.putString("click","action")
        map.putString(PageSource.getPageName(""),"page")
        map.putString("theater","parent_element_type")
        map.putString(bean.parent_id.toString(),"parent_element_id")
        map.putString("like","element_id")
        map.putString(bean.num.toString(),"element_args-theater_number")
    }
}
