/*
 * Sets up the one-tap phone-number login page of the UMVerify SDK as a dialog anchored to the
 * bottom of the screen. configureAuthPage first clears earlier custom registrations. It then
 * registers a "switch login way" text view and an XML header layout with a back button and an
 * optional tag image. Last, it builds one UMAuthUIConfig with orientation, agreement links,
 * positions and styling. The orientation picked at the start is used twice: it is passed to
 * adjustOrientation and also set on the builder.
 */
package app.auth;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lib.base_module.api.ConstantChange;
import com.lordarix.xingju.R;
import com.lordarix.xingju.app.presenter.DeliveryUserPresent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import app.lifecycle.AgreementTextUtils;

public final class DialogAuthUi extends BaseAuthPage {
    public DialogAuthUi(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public final void configureAuthPage() {
        // Both kinds of registration are cleared first, so calling this again does not stack a
        // second switch view or header layout on top of the earlier ones.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();

        // Android 8.0 上跟随下层页面方向，其余版本使用传感器竖屏
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        adjustOrientation(orientation);
        // An empty listener, so UI click events from the SDK are received and ignored.
        verifyHelper.setUIClickListener((code, context, jsonString) -> {
        });

        // 底部居中的切换登录方式入口
        TextView switchView = new TextView(context);
        RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin is 54 dp, converted to pixels for the screen density. Together with
        // the two rules below, this keeps the entry horizontally centred just above the dialog's
        // bottom edge.
        switchParams.setMargins(0, 0, 0, AgreementTextUtils.dpToPx(context, 54));
        switchParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        switchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_login_switch_arrow_right, 0);
        switchView.setText(R.string.switch_login_way);
        switchView.setTextColor(Color.parseColor("#2e2e2e"));
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        switchView.setLayoutParams(switchParams);

        // Registered under the key switch_msg. Tapping it closes the login page without logging
        // in.
        verifyHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(switchView)
                .setRootViewId(0)
                .setCustomInterface(context -> {
                    verifyHelper.quitLoginPage();
                }).build());

        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.quick_login_another, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // findViewById is called on the delegate, so it only works here, after the
                        // layout has been inflated. The back icon closes the page in the same way
                        // as the switch entry.
                        findViewById(R.id.iv_back).setOnClickListener(v -> verifyHelper.quitLoginPage());
                        ImageView tagView = (ImageView) findViewById(R.id.iv_tag);
                        // The tag image is loaded only when DeliveryUserPresent holds a non-empty
                        // tag. Otherwise the ImageView keeps what the layout gives it.
                        if (!TextUtils.isEmpty(DeliveryUserPresent.INSTANCE.getTag())) {
                            Glide.with(DialogAuthUi.this.context)
                                    .load(DeliveryUserPresent.INSTANCE.getTag())
                                    .into(tagView);
                        }
                    }
                })
                .build());

        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.ic_launcher);

        // Offsets ending in _B are measured from the bottom of the 476-high dialog. From the
        // bottom up, the login button sits at 93, the privacy text at 153, the slogan at 228 and
        // the number field at 262. The first agreement uses a fixed link, and the second reads its
        // link from ConstantChange.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://admin.app.example/h5/pages/userAgreement/index.html")
                .setAppPrivacyTwo("《隐私政策》", ConstantChange.INSTANCE.getURL_PRIVACY_POLICY())

                .setAppPrivacyColor(Color.parseColor("#99333333"), Color.parseColor("#1C77FF"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                // 登录按钮相关设置
                .setLogBtnBackgroundPath("shape_login_btn2")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setCheckedImgPath("ic_login_selected")
                .setUncheckedImgPath("ic_login_unselected")
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setNumFieldOffsetY_B(262)
                .setSloganOffsetY_B(228)
                .setLogBtnOffsetY_B(93)
                .setPrivacyOffsetY_B(153)
                .setPrivacyMargin(36)
                .setPrivacyTextSize(12)
                .setProtocolGravity(Gravity.LEFT)
                .setLogBtnMarginLeftAndRight(84)//登录按钮左右边距
                .setLogBtnHeight(40)
                .setDialogHeight(476)//设置授权页dialog的高度
                .setLogBtnTextSize(14)//设置登录按钮的字体大小
                .setDialogBottom(true)// 设置dialog显示在底部
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnText("本机号码一键登录")
                .setScreenOrientation(orientation)
                .setProtocolAction("action_custom_login_web_page")
                .setPageBackgroundPath("shape_fff4e5_16")
                .setPackageName(context.getPackageName());
        builder.setLogoImgDrawable(logoDrawable);

        // The config is handed over only after the custom view and the XML layout are registered,
        // so the whole page is set up in one call.
        verifyHelper.setAuthUIConfig(builder.create());
    }
}
