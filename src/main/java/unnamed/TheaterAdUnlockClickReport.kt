/*
 * Fills an analytics argument map for an ad-unlock click: action, the page from PageSource with an
 * empty fallback, and zero for both theater fields.
 */
package unnamed

import stat.EventLogger
import stat.PageSource

internal class TheaterAdUnlockClickReport(
    private val dialog: TheaterAdUnlockDialog
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("click", "action")
        args.putString(PageSource.currentPageOr(""), "page")
        args.putString(0, "theater_id")
        args.putString(0, "theater_num")
    }
}
