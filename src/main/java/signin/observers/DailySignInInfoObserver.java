/*
 * Observes LiveData values for DailySignInDialog, with type choosing the handler: 0 loads sign-in
 * info from a (success, info) Pair, and any other value renders a SignInTip into the dialog's
 * title, tip, button and ad icon. Both branches ignore null values, so an empty emission leaves
 * the dialog as it is.
 */
package signin.observers;

public final class DailySignInInfoObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dialog;

    public DailySignInInfoObserver(com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog dailySignInDialog = dialog;
        switch (this.type) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                int i = com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                // Only a non-null pair whose first element is true counts as success; a failed or
                // missing result leaves the dialog untouched.
                boolean z = pair != null && ((java.lang.Boolean) pair.getFirst()).booleanValue();
                if (z) {
                    model.SignInInfo signInInfo = (model.SignInInfo) pair.getSecond();
                    if (signInInfo != null) {
                        // The false flag here is the one difference from DailySignInPairObserver,
                        // which passes true and does not check the info for null.
                        dailySignInDialog.loadSignInData(signInInfo, false);
                        return;
                    }
                    return;
                }
                return;
            default:
                model.SignInTip signInTip = (model.SignInTip) obj;
                int i2 = com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                if (signInTip != null) {
                    dailySignInDialog.getBinding().tvTitle.setText(signInTip.title);
                    dailySignInDialog.getBinding().tvTip.setText(signInTip.tip);
                    dailySignInDialog.getBinding().tvButton.setText(signInTip.buttonTxt);
                    // The ad icon follows isWatchAd, so a tip with isWatchAd false hides it.
                    app.service.CoroutineUtils.setVisible(dailySignInDialog.getBinding().ivAd, signInTip.isWatchAd);
                    // An unfinished day gets white button text and the active background; once
                    // isFinishAtToday is true, the text turns grey on the finished background.
                    if (!signInTip.isFinishAtToday) {
                        dailySignInDialog.getBinding().tvButton.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                        // drawable resource for the active button
                        dailySignInDialog.getBinding().layoutButton.setBackgroundResource(2131231501);
                    } else {
                        dailySignInDialog.getBinding().tvButton.setTextColor(android.graphics.Color.parseColor("#FF999999"));
                        // drawable resource for the finished button
                        dailySignInDialog.getBinding().layoutButton.setBackgroundResource(2131231502);
                    }
                    return;
                }
                return;
        }
    }
}
