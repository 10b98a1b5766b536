/*
 * Shows a CoinRewardDialog for a JS request, wired to actions that dismiss it and answer with code
 * 200 or 400.
 */
package com.lordarix.xingju.ui.activity

import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.ext.isResumed
import com.lordarix.xingju.data.response.JSRewardBean
import com.lordarix.xingju.ui.dialog.CoinRewardDialog

internal fun WebviewJSBindHelper.JSApi.showCoinDialog(
    helper: WebviewJSBindHelper,
    bean: JSRewardBean,
    callback: CompletionHandler<String>?
) {
    var activity = helper.findActivity()
    // A host that is not a BaseActivity, or an activity that is not resumed, returns without
    // completing the callback.
    if (activity !is BaseActivity<*, *>) {
        return
    }

    if (activity.isResumed) {
        CoinRewardDialog(activity, bean.data, CoinDialogSuccessAction(callback), CoinDialogFailureAction(callback)).show()
    }
}
