/*
 * ClickableSpan that opens the privacy policy URL from ConstantChange through RouterJump, using
 * the app-wide context and ignoring the tapped View. It draws its range in a fixed color,
 * overriding the default link color, and removes the underline.
 */
package app.lifecycle;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;

import dialog.AppContextHolder;

public final class PrivacyPolicySpan extends ClickableSpan {

    @Override
    public final void onClick(View view) {
        // 执行跳转逻辑
        RouterJump.INSTANCE.toWeb(AppContextHolder.context, ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), false, "隐私协议");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#1C77FF"));
        ds.setUnderlineText(false);
    }
}
