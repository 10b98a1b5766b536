/*
 * Process-wide: timeoutReached is a plain mutable flag, and isNeedDetailDrawAd asks
 * AppApiHelper.shouldShowDrawAd on every call.
 */
package support

import app.service.AppApiHelper

/** The play page's draw ad switch: whether a draw ad goes between episodes, and the page's timeout latch. */
object DrawAdSwitch {
    /** Set once the play page has been resumed an hour past the reference time. */
    var timeoutReached = false

    fun isNeedDetailDrawAd(): Boolean = AppApiHelper.shouldShowDrawAd()
}
