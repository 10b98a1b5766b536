/*
 * Logs pop_free_package_view with the show action type and no report each time the dialog it is
 * attached to is shown.
 */
package unnamed;

public final class VipTheaterShowListener implements android.content.DialogInterface.OnShowListener {
    @Override
    public final void onShow(android.content.DialogInterface dialogInterface) {
        boolean shown = VipTheaterDialog.Companion.getShownOnce();
        stat.EventLogger.INSTANCE.log("pop_free_package_view", stat.PageSource.INSTANCE.currentPageOr(""), com.lordarix.xingju.log.ActionType.EVENT_TYPE_SHOW, null);
    }
}
