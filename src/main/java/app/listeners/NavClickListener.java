/*
 * Handles navigation clicks for five screens through one listener, choosing the branch by mode: 0
 * logs out from settings, 1 opens the privacy policy web page from about-us, 2 hands off to the
 * free record screen, 3 starts one-key login, and any other value goes back from the recharge and
 * consumption record screen. Each branch casts the stored activity to its screen, so the mode must
 * match the activity's type or a ClassCastException is thrown.
 */
package app.listeners;

import android.view.View;

import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;
import com.lordarix.xingju.app.BaseActivity;
import com.lordarix.xingju.ui.activity.AboutUsActivity;
import com.lordarix.xingju.ui.activity.FreeKBRecordActivity;
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity;
import com.lordarix.xingju.ui.activity.RechargeConsumptionRecordActivity;
import com.lordarix.xingju.ui.activity.SettingActivity;
import com.lordarix.xingju.ui.viewmodel.SettingViewModel;

import dialog.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 导航点击监听器
 * 处理不同Activity中的导航相关点击事件，如退出登录、跳转到新页面等
 */
public final class NavClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 pick fixed branches; every other value, negatives included, falls to the
     * back-navigation branch.
     */
    public final int mode;
    public final BaseActivity activity;

    public NavClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 视图点击事件处理
     */
    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:
                // 退出登录
                SettingActivity settingActivity = (SettingActivity) activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                ((SettingViewModel) settingActivity.getViewModel()).logout();
                break;

            case 1:
                // 跳转到隐私政策页面
                AboutUsActivity aboutUsActivity = (AboutUsActivity) activity;
                int exceptionType = AboutUsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
                // Uses the context from the holder rather than the activity, and passes the policy
                // URL, the flag false, the page title and "about_us" as the last argument.
                RouterJump.INSTANCE.toWeb(
                        AppContextHolder.getContext(),
                        ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(),
                        false,
                        "隐私政策",
                        "about_us"
                );
                break;
            case 2:
                // 交给FreeKBRecordActivity处理
                FreeKBRecordActivity.openRecord((FreeKBRecordActivity)activity);
                break;
            case 3:
                // 一键登录
                LoginOneKeyActivity loginActivity = (LoginOneKeyActivity) activity;
                LoginOneKeyActivity.Companion companion = LoginOneKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.startOneKeyLogin();
                break;
            default:
                // 返回上一页
                RechargeConsumptionRecordActivity recordActivity = (RechargeConsumptionRecordActivity) activity;
                int defaultValue = RechargeConsumptionRecordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recordActivity, "this$0");
                recordActivity.onBackPressed();
                break;
        }
    }
}
