/*
 * Mediation privacy settings that AdCustomController hands to the ad SDK; both overrides return
 * the base class's values unchanged.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public final class PrivacyConfig extends MediationPrivacyConfig {
    public PrivacyConfig() {
    }

    @Override
    public final boolean isLimitPersonalAds() {
        return super.isLimitPersonalAds();
    }

    @Override
    public final boolean isProgrammaticRecommend() {
        return super.isProgrammaticRecommend();
    }
}
