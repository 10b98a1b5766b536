// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): turns native ads into banners (the stand-in never asks it).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationNativeToBannerListener {
    public MediationNativeToBannerListener() {
    }
}
