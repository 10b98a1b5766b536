/*
 * Has the same shape, color and title as RechargeAgreementSpan but opens a recharge page on a
 * different host. Its text is drawn in linkColor, parsed on every draw, with the default underline
 * removed.
 */
package app.lifecycle;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.base_module.router.RouterJump;

import dialog.AppContextHolder;

public final class RechargeLinkSpan extends ClickableSpan {

    public final String linkColor = "#FFEDBD";

    @Override
    public final void onClick(@NonNull View view) {
        // 执行跳转逻辑
        RouterJump.INSTANCE.toWeb(AppContextHolder.context, "https://admin.app.example/h5/pages/appRecharge/index.html", false, "充值协议");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(linkColor));
        ds.setUnderlineText(false);
    }
}
