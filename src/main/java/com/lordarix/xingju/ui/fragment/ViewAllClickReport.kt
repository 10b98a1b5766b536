/*
 * Fills event arguments for a click on the view-all-theater element on the preferred-theater page,
 * using the bean's parent id and number.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean

import stat.EventLogger.DefArgsMap

internal class ViewAllClickReport(
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) : (DefArgsMap) -> Unit {
    override fun invoke(args: DefArgsMap) {
        args.putString(bean.parent_id, "theater_id")
        args.putString(bean.num, "theater_number")
        args.putString("click", "action")
        args.putString("page_preferred_theater", "page")
        args.putString("theater", "parent_element_type")
        args.putString("view_all_theater", "element_id")
        // Here the id and the number are converted with toString, while the first two calls pass
        // them unconverted.
        args.putString(bean.parent_id.toString(), "element_args—parent_theater_id")
        args.putString(bean.num.toString(), "element_args—parent_theater_number")
    }
}
