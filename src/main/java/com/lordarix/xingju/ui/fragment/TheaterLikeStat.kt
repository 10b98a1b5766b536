/*
 * Fills the argument map for a theater like click from one bean, sending parent_id and num as
 * text, each under two field names.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import stat.EventLogger
import stat.PageSource
import util.toText

class TheaterLikeStat(private val bean: RecommendVideoBean) : Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        // status is 2 when bean.is_like is true and 1 otherwise.
        args.putString(if(bean.is_like) 2 else 1, "status")
        args.putString(bean.parent_id.toText(),"theater_id")
        args.putString(bean.num.toText(),"theater_number")
        args.putString("click", "action")
        PageSource.putParent("","theater",args)
        args.putString(bean.parent_id.toText(),"parent_element_id")
        args.putString("like", "element_id")
        args.putString(bean.num.toText(),"element_args-theater_number")
    }

}
