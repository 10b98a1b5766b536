// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the mediation side of a native ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();
}
