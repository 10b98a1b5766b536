/*
 * ClickableSpan that, when tapped, starts YoungModeResetPwdTipActivity from whichever Activity
 * AppContextHolder reports as current. It draws its range in a fixed color and removes the default
 * underline.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lordarix.xingju.ui.activity.young.YoungModeResetPwdTipActivity;

import dialog.AppContextHolder;

public final class YoungModeTipSpan extends ClickableSpan {

    @Override
    public final void onClick(@NonNull View view) {
        Activity activity = AppContextHolder.getCurrentActivity();
        // Returns without doing anything when there is no current Activity or it is finishing, so
        // no start is attempted from a closing screen.
        if (activity == null || activity.isFinishing())return;
        // The Intent is built and started from an Activity context, so it needs no new-task flag.
        Intent intent = new Intent(AppContextHolder.getCurrentActivity(), YoungModeResetPwdTipActivity.class);
        AppContextHolder.getCurrentActivity().startActivity(intent);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#3183ff"));
        ds.setUnderlineText(false);
    }
}
