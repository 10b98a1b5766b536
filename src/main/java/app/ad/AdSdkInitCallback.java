/*
 * Receives the ad SDK's start-up result, records it in the shared AdSdkManager.ready flag and then
 * forwards it to AdSdkManager.callback when one is registered.
 */
package app.ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import unnamed.DialogHelper;

public final class AdSdkInitCallback implements TTAdSdk.Callback {

    @Override
    public final void fail(int i, String str) {
        // The flag is written before the listener runs, so a listener that reads
        // AdSdkManager.ready already sees the new value; success does the same after its log line.
        AdSdkManager.ready = false;
        Log.i("appLog", "启动sdk fail:  code = " + i + " msg = " + str);
        AdSdkManager.InitCallback initCallback = AdSdkManager.callback;
        if (initCallback != null) {
            initCallback.fail(i, str);
        }
    }

    @Override
    public final void success() {
        Log.i("appLog", DialogHelper.newBuilderWithString("启动sdk success: ").append(TTAdSdk.isSdkReady()).toString());
        AdSdkManager.ready = true;
        AdSdkManager.InitCallback initCallback = AdSdkManager.callback;
        if (initCallback != null) {
            initCallback.success();
        }
    }

}
