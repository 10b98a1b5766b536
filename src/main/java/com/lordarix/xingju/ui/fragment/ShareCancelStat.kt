/*
 * Fills the args map for a close click on the share pop-up; each put passes the value first and
 * the key second.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap

/** The hot list's share pop-up closed, written from HotVideoShareListener's call as ShareCancelReport fills it. */
internal class ShareCancelStat(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (DefArgsMap) -> Unit {

    override fun invoke(args: DefArgsMap) {
        args.putString("click", "action")
        args.putString("page_rank", "page")
        args.putString("theater", "parent_element_type")
        // The theater id fills both parent_element_id and theater_id, so theaterId 42 puts 42
        // under each key.
        args.putString(theaterId, "parent_element_id")
        args.putString("share_pop_close", "element_type")
        args.putString(theaterId, "theater_id")
        args.putString(theaterNumber, "theater_number")
    }
}
