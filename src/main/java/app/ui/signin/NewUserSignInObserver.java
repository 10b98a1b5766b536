/*
 * Updates a new-user sign-in dialog from observed values, with mode choosing how each value is
 * read. In mode 0 the value is a Pair whose Boolean first element gates reloading the dialog with
 * the SignInDetailVM second element. Any other mode treats the value as a SignInTipVM and copies
 * its texts into the dialog's binding.
 */
package app.ui.signin;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import app.viewmodel.SignInDetailVM;
import app.viewmodel.SignInTipVM;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.dialog.signIn.newuser.NewUserSignInDialog;

import kotlin.Pair;

public final class NewUserSignInObserver implements Observer {
    // 0: re-sign-in result pair, otherwise: sign-in tip texts
    public final int mode;
    public final NewUserSignInDialog dialog;
    public NewUserSignInObserver(NewUserSignInDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode){
            case 0:
                NewUserSignInDialog dialog1 = dialog;
                Pair pair = (Pair)o;
                int defaultIndex = NewUserSignInDialog.DEFAULT_INDEX;
                // A null pair or a false flag leaves the dialog unchanged.
                if (pair != null && ((Boolean) pair.getFirst()).booleanValue()) {
                    NewUserSignInDialog.reloadData(dialog1, (SignInDetailVM) pair.getSecond(), "reSignInDataLiveData");
                    return;
                }
                return;
            default:
                NewUserSignInDialog dialog2 = dialog;
                SignInTipVM signInTipVM = (SignInTipVM)o;
                int tipDefaultIndex = NewUserSignInDialog.DEFAULT_INDEX;
                // The value must be a SignInTipVM; any other type makes the cast above throw.
                dialog2.getBinding().tvTip.setText(signInTipVM.tip);
                dialog2.getBinding().tvTitle.setText(signInTipVM.title);
                dialog2.getBinding().tvBottom.setText(signInTipVM.bottom);
                dialog2.getBinding().tvButton.setText(signInTipVM.buttonTxt);
                // The button style reflects whether today's sign-in is finished: one text color
                // and background when it is not, another pair when it is.
                if (!signInTipVM.isFinishAtToday) {
                    dialog2.getBinding().tvButton.setTextColor(Color.parseColor("#FFFFFF"));
                    dialog2.getBinding().tvButton.setBackgroundResource(R.drawable.new_user_sign_in_about_btn_bg);
                } else {
                    dialog2.getBinding().tvButton.setTextColor(Color.parseColor("#FF999999"));
                    dialog2.getBinding().tvButton.setBackgroundResource(R.drawable.signin_enable_bg);
                }
        }
    }
}
