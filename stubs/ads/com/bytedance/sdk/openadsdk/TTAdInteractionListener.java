// Stand-in for the Pangle/CSJ ad SDK (not served by any registry): the listener a rewarded ad takes in
// setAdInteractionListener (ShortVideoAdHelper). The stand-in's ads send it no event.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {

    void onAdEvent(int code, Map<String, Object> extra);
}
