/*
 * Shared OnShowListener whose type picks the action on show: 0 logs the theater ad-unlock
 * retention event, 1 forwards to the permission dialog's onPermissionShown, and any other value
 * reports MiniProgramHoldDialog's show. The fragment must be of the class its type expects, or the
 * cast throws ClassCastException.
 */
package unnamed;

public final class DialogShowListener implements android.content.DialogInterface.OnShowListener {
    public final int type;
    public final androidx.appcompat.app.AppCompatDialogFragment fragment;

    public DialogShowListener(androidx.appcompat.app.AppCompatDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(android.content.DialogInterface dialogInterface) {
        androidx.appcompat.app.AppCompatDialogFragment appCompatDialogFragment = fragment;
        switch (this.type) {
            case 0:
                TheaterAdUnlockDialog theaterAdUnlockDialog = (TheaterAdUnlockDialog) appCompatDialogFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterAdUnlockDialog, "this$0");
                // The event is logged with the click action type and a report built from the
                // dialog.
                stat.EventLogger.INSTANCE.log("pop_unlock_theater_retention_view", stat.PageSource.INSTANCE.currentPageOr(""), com.lordarix.xingju.log.ActionType.EVENT_TYPE_CLICK, new TheaterAdUnlockClickReport(theaterAdUnlockDialog));
                return;
            case 1:
                ((com.lib.base_module.permission.CommonPermissionDialog) appCompatDialogFragment).onPermissionShown(dialogInterface);
                return;
            default:
                com.lordarix.xingju.ui.dialog.MiniProgramHoldDialog.reportShow((com.lordarix.xingju.ui.dialog.MiniProgramHoldDialog) appCompatDialogFragment);
                return;
        }
    }
}
