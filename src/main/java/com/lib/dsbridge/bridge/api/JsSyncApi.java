/*
 * Synchronous bridge call that returns a stored user value to the page.
 */
package com.lib.dsbridge.bridge.api;

import android.webkit.JavascriptInterface;

import com.lib.common.util.SPUtils;

import org.json.JSONObject;

public class JsSyncApi {

    private final int hashCode;

    public JsSyncApi(int hashCode) {
        this.hashCode = hashCode;
    }

    @JavascriptInterface
    public String getStorage(Object obj) throws Exception {
        // Returns the user value stored under obj's "key", with "" as the default. It returns null
        // when obj is not a JSONObject or has no "key".
        if (obj instanceof JSONObject) {
            JSONObject jObj = (JSONObject) obj;
            if (jObj.has("key")) {
                return (String) SPUtils.INSTANCE.getUserValue("", jObj.getString("key"));
            }
        }
        return null;

    }

}
