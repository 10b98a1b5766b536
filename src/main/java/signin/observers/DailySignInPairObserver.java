/*
 * Observes (success, value) Pairs for DailySignInDialog: type 0 loads the sign-in info with the
 * true flag, and any other type asks the view model to reload. Nothing happens when the pair is
 * null or its first element is false.
 */
package signin.observers;

public final class DailySignInPairObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dialog;

    public DailySignInPairObserver(com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        // z starts true and the default branch only clears it, so reload runs exactly when pair2
        // is non-null and its first element is true.
        boolean z = true;
        com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dailySignInDialog = dialog;
        switch (this.type) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                int i = com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                z = pair != null && ((java.lang.Boolean) pair.getFirst()).booleanValue();
                if (z) {
                    // The second element goes through without a null check, unlike in
                    // DailySignInInfoObserver.
                    dailySignInDialog.loadSignInData((model.SignInInfo) pair.getSecond(), true);
                    return;
                }
                return;
            default:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                int i2 = com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                if (pair2 == null || !((java.lang.Boolean) pair2.getFirst()).booleanValue()) {
                    z = false;
                }
                if (z) {
                    dailySignInDialog.getViewModel().reload();
                    return;
                }
                return;
        }
    }
}
