/*
 * Observes Boolean LiveData for DailySignInDialog: type 0 mirrors the value onto the daily switch,
 * and any other type handles the result of closing the sign-in reminder by updating
 * reminderEnabled, showing a toast and reloading.
 */
package signin.observers;

public final class DailySignInSwitchObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dialog;

    public DailySignInSwitchObserver(com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dailySignInDialog = dialog;
        switch (this.type) {
            case 0:
                java.lang.Boolean bool = (java.lang.Boolean) obj;
                int i = com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                // Logs each emitted value under the tag zdg before applying it.
                util.Logger2.log("binding.dailySwitch:" + bool, "zdg");
                androidx.appcompat.widget.SwitchCompat switchCompat = dailySignInDialog.getBinding().dailySwitch;
                // A null Boolean fails this check and throws before the switch is touched, unlike
                // the default branch, which skips null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                switchCompat.setChecked(bool.booleanValue());
                return;
            default:
                java.lang.Boolean closed = (java.lang.Boolean) obj;
                int i2 = com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                if (closed != null) {
                    boolean booleanValue = closed.booleanValue();
                    // reminderEnabled is set to the opposite value: closed true gives false, a
                    // toast and a reload; closed false gives true with no toast or reload.
                    dailySignInDialog.getViewModel().reminderEnabled.setValue(!booleanValue);
                    if (booleanValue) {
                        com.lib.common.ext.CommExtKt.showToast("\u7b7e\u5230\u63d0\u9192\u5df2\u5173\u95ed", null, null, 7);
                        dailySignInDialog.getViewModel().reload();
                    }
                }
                return;
        }
    }
}
