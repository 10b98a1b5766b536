/*
 * Supplies the ad SDK's privacy controller as a TTCustomController subclass. Most overrides return
 * the base class's answer unchanged, two boolean switches (alist and isCanUseWriteExternal) always
 * return false, and the mediation privacy settings come from PrivacyConfig.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public final class AdCustomController extends TTCustomController {
    public AdCustomController() {
    }

    @Override
    public final boolean alist() {
        return false;
    }

    @Override
    public final String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public final String getDevOaid() {
        return super.getDevOaid();
    }

    @Override
    public final String getMacAddress() {
        return super.getMacAddress();
    }

    @Override
    public final IMediationPrivacyConfig getMediationPrivacyConfig() {
        // A new PrivacyConfig is built on every call, so callers never share one instance.
        return new PrivacyConfig();
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return super.isCanUseAndroidId();
    }

    @Override
    public final boolean isCanUsePermissionRecordAudio() {
        return super.isCanUsePermissionRecordAudio();
    }

    @Override
    public final boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return false;
    }
}
