/*
 * Fills the args map for the share pop-up's show event; every put passes the value first and the
 * key second.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap

/**
 * The hot list's share pop-up shown (share_pop_view), written from ShareHandler's call as the feed's and the
 * collection page's share reports fill it.
 */
internal class ShareExposeLogger(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (DefArgsMap) -> Unit {

    override fun invoke(args: DefArgsMap) {
        args.putString("show", "action")
        args.putString("page_rank", "page")
        args.putString("theater", "parent_element_type")
        args.putString(theaterId, "parent_element_id")
        args.putString("share_pop", "element_type")
        // element_type and element_id both get share_pop, while the theater id goes to
        // parent_element_id and theater_id.
        args.putString("share_pop", "element_id")
        args.putString(theaterId, "theater_id")
        args.putString(theaterNumber, "theater_number")
    }
}
