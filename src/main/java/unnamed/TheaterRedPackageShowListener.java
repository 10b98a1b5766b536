/*
 * Each time the theater red-packet dialog is shown, logs the pop_operate_discount_red_packets
 * event with the show action type, the current page with an empty fallback, and a report built
 * from that dialog.
 */
package unnamed;

public final class TheaterRedPackageShowListener implements android.content.DialogInterface.OnShowListener {
    public final TheaterRedPackageDialog dialog;

    @Override
    public final void onShow(android.content.DialogInterface dialogInterface) {
        TheaterRedPackageDialog theaterRedPackageDialog = dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterRedPackageDialog, "this$0");
        stat.EventLogger.INSTANCE.log("pop_operate_discount_red_packets", stat.PageSource.INSTANCE.currentPageOr(""), com.lordarix.xingju.log.ActionType.EVENT_TYPE_SHOW, new TheaterRedPackageShowReport(theaterRedPackageDialog));
    }

    public TheaterRedPackageShowListener(TheaterRedPackageDialog dialog) {
        this.dialog = dialog;
    }
}
