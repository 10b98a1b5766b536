/*
 * Opens a sign-in dialog at a web page's request. The config is parsed into SingInOpenBean, the
 * host activity is found, and a SignInPresenter is built and shown. Replies to the page go through
 * completeWithPageCall, with an empty pageCall meaning failure.
 */
package com.lordarix.xingju.ui.activity

import util.Logger2
import com.lib.common.ext.gson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.data.response.SingInOpenBean
import com.lordarix.xingju.data.response.SingInOpenBeanVM
import com.lordarix.xingju.data.vm.SignInSourceType
import com.lordarix.xingju.ui.dialog.signIn.SignInFromType
import com.lordarix.xingju.ui.dialog.signIn.SignInPresenter

/**
 * A non-empty pageCall replies with success and a map holding it under "pageCall". An empty one
 * replies with fail.
 */
internal fun completeWithPageCall(callback: CompletionHandler<String?>?, pageCall: String) {
    if (pageCall.isNotEmpty()) {
        callback?.complete(JSBean.success(HashMap<String, Any>().also {
            it.put(
                "pageCall",
                pageCall
            )
        }))
    } else {
        callback?.complete(JSBean.fail())
    }
}

internal suspend fun openSignInDialog(
    config: Any?,
    callback: CompletionHandler<String?>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    Logger2.info("--==-=- js_bridge openSignInDialog $config, $callback", "JSApi")
    val info: SingInOpenBean? = config?.let {
        gson.fromJson(
            it.toString(),
            SingInOpenBean::class.java
        )
    }
    if (info == null) {
        completeWithPageCall(callback, "")
        return
    }
    val activity: BaseActivity<*, *>? = WebviewJSBindHelper.findActivity(helper) as? BaseActivity<*, *>
    if (activity == null) {
        completeWithPageCall(callback, "")
        return
    }
    val presenter = SignInPresenter(
        SingInOpenBeanVM(info.type, if (info.newuser == 0) {
            SignInSourceType.NORMAL
        } else {
            SignInSourceType.NEWUSER
        }, SignInFromType.H5),
        activity,
        {
            // This lambda is the only path that replies "close", so the page hears nothing after a
            // successful open until the presenter invokes it.
            completeWithPageCall(callback, "close")
        }
    )
    presenter.presentSignIn()
}
