/*
 * ClickableSpan that opens the user agreement page through RouterJump using the app-wide context,
 * ignoring the tapped View. It paints its range in a fixed color with the default underline
 * removed.
 */
package app.lifecycle;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lib.base_module.router.RouterJump;

import dialog.AppContextHolder;

public final class UserAgreementSpan extends ClickableSpan {

    @Override
    public final void onClick(View view) {
        // 执行跳转逻辑
        RouterJump.INSTANCE.toWeb(AppContextHolder.context, "https://admin.free.app.example/SampleApp/h5/pages/userAgreement/index.html", false, "用户协议");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#1C77FF"));
        ds.setUnderlineText(false);
    }
}
