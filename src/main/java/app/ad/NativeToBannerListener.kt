package app.ad

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener

/**
 * Subclass of MediationNativeToBannerListener that overrides nothing and keeps the base behaviour.
 */
class NativeToBannerListener : MediationNativeToBannerListener()
