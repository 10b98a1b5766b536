/*
 * Fills the args map for a platform click in the share pop-up, putting the value first and the key
 * second.
 */
package com.lordarix.xingju.ui.fragment

import stat.EventLogger.DefArgsMap

/** The hot list's share pop-up: a platform chosen (media), written from HotVideoShareListener's call. */
internal class ShareStat(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val media: String,
    private val theaterNumber: Int
) : (DefArgsMap) -> Unit {

    override fun invoke(args: DefArgsMap) {
        args.putString("click", "action")
        args.putString("page_rank", "page")
        args.putString("theater", "parent_element_type")
        args.putString(theaterId, "parent_element_id")
        args.putString("share_pop", "element_type")
        // Adds media, the platform string the caller passed; unlike the show event, this one sets
        // no element_id.
        args.putString(media, "media")
        args.putString(theaterId, "theater_id")
        args.putString(theaterNumber, "theater_number")
    }
}
