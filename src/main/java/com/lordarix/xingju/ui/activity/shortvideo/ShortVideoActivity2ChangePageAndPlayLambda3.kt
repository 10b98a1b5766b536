/*
 * Fills the statistics arguments for a slide_up event toward a recommended theater, using the
 * recommendation parent id as element_id with is_auto fixed at 0. theaterDetail must be non-null,
 * or invoke throws NullPointerException.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import stat.PageSource

internal class ShortVideoActivity2ChangePageAndPlayLambda3
internal constructor(private val activity: ShortVideoActivity2) : Function1<EventLogger.DefArgsMap, Unit> {
  override fun invoke(args: EventLogger.DefArgsMap) {
    args.putString("slide_up", "action")
    args.putString(PageSource.currentPageOr(""), "page")
    args.putString(activity.theaterDetail!!.id, "page_args-theater_id")
    args.putString("rec_theater", "element_type")
    args.putString(activity.getRecommendTheaterParentId(), "element_id")
    args.putString(0, "element_args-is_auto")
  }
}
