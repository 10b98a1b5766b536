/*
 * Logs the pop_auto_renew_manage_discount_view event, with the show action type, the current page
 * and a report built from the dialog, each time that dialog is shown.
 */
package unnamed;

public final class RenewalBackShowListener implements android.content.DialogInterface.OnShowListener {
    public final RenewalBackDialog dialog;

    @Override
    public final void onShow(android.content.DialogInterface dialogInterface) {
        RenewalBackDialog renewalBackDialog = dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renewalBackDialog, "this$0");
        stat.EventLogger.INSTANCE.log("pop_auto_renew_manage_discount_view", stat.PageSource.INSTANCE.currentPageOr(""), com.lordarix.xingju.log.ActionType.EVENT_TYPE_SHOW, new RenewalBackShowReport(renewalBackDialog));
    }

    public RenewalBackShowListener(RenewalBackDialog dialog) {
        this.dialog = dialog;
    }
}
