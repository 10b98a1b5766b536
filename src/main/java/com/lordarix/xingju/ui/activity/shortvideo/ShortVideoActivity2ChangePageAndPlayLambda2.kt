/*
 * Fills the statistics arguments for a show event on the current episode. Each putString takes the
 * value first and the key second. The theater and episode ids fall back to 0 when they are null,
 * and the episode id is stored under theater_num.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import stat.EventLogger
import stat.PageSource

internal class ShortVideoActivity2ChangePageAndPlayLambda2
internal constructor(private val activity: ShortVideoActivity2,
                     private val unlockType: Int) : Function1<EventLogger.DefArgsMap, Unit> {
  override fun invoke(args: EventLogger.DefArgsMap) {
    args.putString("show", "action")
    args.putString(PageSource.currentPageOr(""), "page")
    args.putString(activity.theaterDetail?.id ?: 0, "theater_id")
    args.putString(activity.currentItem?.id ?: 0, "theater_num")
    args.putString(unlockType, "unlock_type")
  }
}
