/*
 * Fills an analytics argument map for the red-packet dialog being shown: action show, page and
 * operate_id entries added through DialogHelper, and zero for both theater fields.
 */
package unnamed

import stat.EventLogger

internal class TheaterRedPackageShowReport(
    private val dialog: TheaterRedPackageDialog
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("show", "action")
        DialogHelper.addEntriesWithKey("", args, "page", "2", "operate_id")
        args.putString(0, "theater_id")
        args.putString(0, "theater_num")
    }
}
