/*
 * Fills an analytics argument map for the renewal dialog's page view, with empty goods_id and
 * goods_price entries.
 */
package unnamed

import stat.EventLogger

internal class RenewalBackShowReport(
    private val dialog: RenewalBackDialog
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("page_view", "action")
        args.putString("", "goods_id")
        args.putString("", "goods_price")
    }
}
