package app.auth;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.lib.base_module.api.ConstantChange;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * The full-page one-key login UI (LoginOneKeyActivity's page when it is not opened as a dialog):
 * the SDK's own page in portrait with the app's two agreements, no extra views.
 */
public final class OnePassAuthPage extends BaseAuthPage {
    public OnePassAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public final void configureAuthPage() {
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        adjustOrientation(orientation);
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://admin.app.example/h5/pages/userAgreement/index.html")
                .setAppPrivacyTwo("《隐私政策》", ConstantChange.INSTANCE.getURL_PRIVACY_POLICY())
                .setScreenOrientation(orientation)
                .setPackageName(context.getPackageName())
                .create());
    }
}
