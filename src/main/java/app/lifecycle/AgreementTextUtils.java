/*
 * Static helpers for screen metrics, dp-to-px conversion, phone-number masking, status-bar height
 * and detaching a View, plus two builders for styled, tappable agreement text. setAgreementText
 * builds its text from a tip and two fixed bracketed titles. It attaches UserAgreementSpan and
 * PrivacyPolicySpan at offsets worked out from string lengths, then puts the result on a TextView.
 * buildAgreementSpannable instead searches caller-supplied text for a fixed set of titles. It
 * attaches a color span and an anonymous ClickableSpan to the first occurrence of each title it
 * finds. Every click handler opens a page through RouterJump.toWeb with AppContextHolder.context.
 * The class keeps no state.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;

import dialog.AppContextHolder;
import unnamed.BundleableHelper;

/**
 * 协议处理类
 */
public final class AgreementTextUtils {

    /**
     * Always reads the application context's resources, so the result is the same whichever
     * Context is passed in.
     */
    public static int getScreenHeight(Context context) {
        // 获取屏幕高度(像素)
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Takes an Activity but, like getScreenHeight, only uses its application context.
     */
    public static int getScreenWidth(Activity context) {
        // 获取屏幕宽度(像素)
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        // density is the px-per-dp factor from the display metrics, for example 2.75 on a dense
        // screen.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest instead of truncating.
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px; truncation alone
        // would give 27.
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Null or empty input returns the fixed prompt text instead of a number; any other input goes
     * through the digit-masking replacement.
     */
    public static String maskPhone(String phone) {

        if (TextUtils.isEmpty(phone)){
            return "点击登录";
        }
        try {
            if (!TextUtils.isEmpty(phone)){
                // Keeps the first three and last four digits of each run of eleven digits, so
                // "12345678901" becomes "123****8901". replaceAll rewrites every non-overlapping
                // run, and a string with no such run comes back unchanged.
                return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }

        } catch (Exception ignored) {

        }
        // Reached only when the replacement throws, in which case the unmasked input is returned.
        return phone;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Stays 0 when the platform defines no such dimension, so callers get 0 rather than an
        // exception.
        int result = 0;
        // getIdentifier returns 0 when no resource matches that name, type and package, which the
        // > 0 check relies on.
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 从父视图中移除该 View
     */
    public static void removeFromParent(View view) {
        // Does nothing when the view has no parent or its parent is not a ViewGroup.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }

    /**
     * 设置带跳转功能的协议文本
     *
     * @param tipText 协议前的提示文本
     * @param protocolTextView 协议的 TextView
     * @param isClickable 当前协议的选择状态
     */
    public static void setAgreementText(String tipText, TextView protocolTextView, boolean isClickable) {
        // 构造带有特定格式的完整文本
        String fullLoginText = BundleableHelper.concatFour(tipText, "《用户协议》", "和", "《隐私协议》");

        // 将 SpannableStringBuilder 设置到 TextView 以显示隐私协议
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullLoginText);

        // 为 "《用户协议》" 创建 ClickableSpan
        UserAgreementSpan userAgreementSpanForLogin = new UserAgreementSpan();

        // 设置 "《用户协议》" 的 Span，并根据isClickable设置颜色
        spannable.setSpan(userAgreementSpanForLogin,
                (tipText).length(),
                (tipText + "《用户协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets come from plain concatenation, so they line up with fullLoginText only if
        // concatFour joins its four arguments in order with nothing between them. tipText must be
        // non-null because its length() is called. With a 7-character tip, the user span covers
        // [7, 13), since the title is 6 characters. The click spans are attached whatever
        // isClickable is; the flag only adds the extra foreground color.
        if (isClickable) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#01A9F5")),
                    (tipText).length(),
                    (tipText + "《用户协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 为 "《隐私协议》" 创建 ClickableSpan
        PrivacyPolicySpan privacyPolicySpanForLogin = new PrivacyPolicySpan();

        // 设置 "《隐私协议》" 的 Span，并根据isClickable设置颜色
        spannable.setSpan(privacyPolicySpanForLogin,
                (tipText + "《用户协议》和").length(),
                (tipText + "《用户协议》和《隐私协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy range starts one character after the user range ends, skipping the single
        // "和": with a 7-character tip it covers [14, 20).
        if (isClickable) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#01A9F5")),
                    (tipText + "《用户协议》和").length(),
                    (tipText + "《用户协议》和《隐私协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Taps reach the ClickableSpans only if the TextView has a movement method such as
        // LinkMovementMethod; this method does not set one.
        protocolTextView.setText(spannable);
    }


    /**
     * 为文本中的各协议段设置颜色和点击跳转
     */
    public static SpannableStringBuilder buildAgreementSpannable(String fullText, String linkColor) {
        // 将完整文本转换为SpannableStringBuilder
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(fullText);

        // 首先查找整段"会员服务协议"和"自动续费服务协议"的位置
        String vipServiceAgreement = "《会员服务协议》";
        String autoRenewServiceAgreement = "《自动续费服务协议》";
        // indexOf returns only the first occurrence, or -1 if absent, so a title repeated later in
        // the text gets no span.
        int vipAgreementStart = fullText.indexOf(vipServiceAgreement);
        int autoRenewAgreementStart = fullText.indexOf(autoRenewServiceAgreement);

        // start and end are shared by every block below and reassigned before each use.
        int start;
        int end;
        // 如果找到《会员服务协议》，则为整段设置跳转功能
        if (vipAgreementStart > 0) {
            // The > 0 test skips both a missing title (-1) and one at index 0, so a title is
            // styled only when at least one character precedes it.
            start = vipAgreementStart;
            // Example: in "开通即同意《会员服务协议》" the title starts at 5 and is 8 characters long, so the
            // span covers [5, 13). SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of the
            // range join the span, but not text inserted at its start.
            end = start + vipServiceAgreement.length();
            // 设置颜色
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(linkColor)),
                    start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // linkColor is parsed once for the ForegroundColorSpan and again by this span on every
            // draw. Color.parseColor throws IllegalArgumentException for an unparseable value, so
            // bad input fails while building, before any drawing.
            spannableBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Log.d("ASFWQFW", "777");
                    // Uses the app-wide context, so the tapped View is ignored; the last argument
                    // is the agreement name without brackets.
                    RouterJump.INSTANCE.toWeb(
                            AppContextHolder.context,
                            "https://admin.free.app.example/SampleApp/h5/pages/vipRecharge/index.html",
                            false,
                            "会员服务协议"
                    );
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the paint's default link color and underline; the two lines
                    // after it override both for this range.
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(linkColor));
                    ds.setUnderlineText(false);
                    Log.d("ASFWQFW", "666");
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // 如果找到《自动续费服务协议》，则为整段设置跳转功能
        if (autoRenewAgreementStart > 0) {
            // Same steps as the membership block. The two titles do not contain each other, so
            // both can be styled in one text.
            start = autoRenewAgreementStart;
            end = start + autoRenewServiceAgreement.length();
            // 设置颜色
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(linkColor)),
                    start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    RouterJump.INSTANCE.toWeb(
                            AppContextHolder.context,
                            "https://admin.free.app.example/SampleApp/h5/pages/vipRenewal/index.html",
                            false,
                            "自动续费服务协议"
                    );
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(linkColor));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // 查找其他需要设置样式和点击事件的文本段
        String[] segmentsToStyle = {"《隐私协议》", "《隐私政策》", "《用户协议》", "《充值协议》", "联系客服"};
        // Each segment is searched in the original fullText, not in the builder, and no segment
        // contains another, so the loop order does not affect the result.
        for (String segment : segmentsToStyle) {
            int index = fullText.indexOf(segment);
            // Same rule as above: a segment found at index 0 or not found (-1) gets no span.
            if (index > 0) {
                start = index;
                end = index + segment.length(); // 正确计算结束索引

                // 为每个片段设置不同的点击事件
                switch (segment) {
                    // Both privacy spellings fall through to one handler that opens the same
                    // ConstantChange privacy URL; only the title differs.
                    case "《隐私协议》":
                    case "《隐私政策》":
                        // 设置颜色
                        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(linkColor)),
                                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        // The enhanced-for variable is effectively final, so the anonymous span
                        // can capture segment. For "《隐私政策》" (length 6), substring(1, 5) gives
                        // "隐私政策".
                        spannableBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // 处理点击事件，打开隐私政策，标题为去掉书名号的片段
                                RouterJump.INSTANCE.toWeb(
                                        AppContextHolder.context,
                                        ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(),
                                        false,
                                        segment.substring(1, segment.length() - 1)
                                );
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(linkColor));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        break;
                    // Opens the same page as UserAgreementSpan but is drawn in the caller's
                    // linkColor instead of UserAgreementSpan's fixed color.
                    case "《用户协议》":
                        // 设置颜色
                        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(linkColor)),
                                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                RouterJump.INSTANCE.toWeb(
                                        AppContextHolder.context,
                                        "https://admin.free.app.example/SampleApp/h5/pages/userAgreement/index.html",
                                        false,
                                        "用户协议"
                                );
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(linkColor));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        break;
                    // Opens the same page as RechargeLinkSpan, not the one RechargeAgreementSpan
                    // uses.
                    case "《充值协议》":
                        // 设置颜色
                        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(linkColor)),
                                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                RouterJump.INSTANCE.toWeb(
                                        AppContextHolder.context,
                                        "https://admin.app.example/h5/pages/appRecharge/index.html",
                                        false,
                                        "充值协议"
                                );
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(linkColor));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        break;
                    // "联系客服" has no brackets, so it matches as plain text wherever it first
                    // appears after the first character.
                    case "联系客服":
                        // 设置颜色
                        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(linkColor)),
                                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                RouterJump.INSTANCE.toWeb(
                                        AppContextHolder.context,
                                        "https://ccc-v2.aliyun.com/v-chat?token=YOUR_CHAT_TOKEN&userId=",
                                        false,
                                        "联系客服"
                                );
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(linkColor));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        break;
                }
            }
        }

        // Returned without being set on a view; the caller applies it and any movement method.
        return spannableBuilder;
    }
}
