/*
 * ClickableSpan that opens a fixed recharge agreement page through RouterJump with the app-wide
 * context. updateDrawState parses the public linkColor field on every draw and removes the default
 * underline. The field is final, so every instance uses the same color.
 */
package app.lifecycle;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.base_module.router.RouterJump;

import dialog.AppContextHolder;

// 自定义的可点击跳转Span
public final class RechargeAgreementSpan extends ClickableSpan {

    public final String linkColor = "#FFEDBD";

    @Override
    public final void onClick(@NonNull View view) {
        // 执行跳转逻辑
        RouterJump.INSTANCE.toWeb(AppContextHolder.context, "https://admin.free.app.example/SampleApp/h5/pages/appRecharge/index.html", false, "充值协议");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(linkColor));
        ds.setUnderlineText(false);
    }
}
