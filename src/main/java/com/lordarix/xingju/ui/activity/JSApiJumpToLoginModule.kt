/*
 * Handles the jumpToLoginModule bridge call. When the helper finds an activity, it opens a login
 * screen, and it always completes a non-null callback with the user's login state.
 */
package com.lordarix.xingju.ui.activity

import util.Logger2
import com.lib.base_module.User
import com.lib.common.ext.startActivityOf
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.data.response.JSBean
import org.json.JSONObject

/**
 * js_bridge jumpToLoginModule
 */
suspend fun jsApiJumpToLoginModule(data: Any?, callback: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper) {
    Logger2.log("js_bridge jumpToLoginModule $data, $callback", "JSApi")
    
    // The login state is read before any screen opens, so the callback reports the state at call
    // time.
    val jsbridgeUser = JSBean(200, User.get()?.isLogin)

    if (helper.findActivity() != null) {
        // An action of "phone" opens LoginActivity instead of the one-key page and returns early,
        // so the callback completes only once.
        if (data != null && JSONObject(data.toString()).optString("action") == "phone") {
            startActivityOf(LoginActivity::class.java)
            callback?.complete(jsbridgeUser.toJson())
            return
        }

        LoginOneKeyActivity.openLoginPageWithDefault(11)
    }
    
    callback?.complete(jsbridgeUser.toJson())
}
