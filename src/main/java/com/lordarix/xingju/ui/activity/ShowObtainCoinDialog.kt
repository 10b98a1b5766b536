/*
 * Parses a JS bridge payload into a coin dialog config and shows one of three coin dialogs, chosen
 * by the config's type. Either button on that dialog dismisses it and completes the JS callback
 * with a serialized JSBean holding code 200 or 400 and the type. The api.dialog field holds the
 * dialog currently on screen: it is cleared before a new one is built, set when one is shown, and
 * cleared again by that dialog's dismiss listener.
 */
package com.lordarix.xingju.ui.activity

import android.app.Dialog
import util.Logger2
import com.google.gson.JsonParseException
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.ext.isResumed
import com.lordarix.xingju.data.response.JSBean
import com.lordarix.xingju.data.response.JSCoinDialogConfigBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.CoinBagDialog
import com.lordarix.xingju.ui.dialog.CoinBoxDialog
import com.lordarix.xingju.ui.dialog.CoinNewUserDialog
import stat.EventLogger
import stat.PageSource

/**
 * The function returns without showing anything or completing the callback in these cases: data is
 * null, parsing fails, no BaseActivity is found, the activity is not resumed, or the type is not 0
 * to 3.
 */
internal suspend fun showObtainCoinDialog(
    data: Any?,
    callback: CompletionHandler<String?>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    Logger2.info(
        "js_bridge showObtainCoinDialog $data, $callback",
        "JSApi"
    )
    data?.let { it1 ->
        var bean: JSCoinDialogConfigBean? = null
        try {
            // The payload goes through toString before parsing, so it has to be JSON text; a
            // JsonParseException leaves bean null and ends the call.
            bean = gson.fromJson(
                it1.toString(),
                JSCoinDialogConfigBean::class.java
            )
        } catch (e: JsonParseException) {
        }
        bean?.let { bean1 ->
            api.dialog?.takeIf { it.isShowing }?.dismiss()
            api.dialog = null
            val activity = WebviewJSBindHelper.findActivity(helper) as? BaseActivity<*, *> ?: return
            if (!activity.isResumed()) return
            var dialog: Dialog? = null
            // Types 0 and 1 both build CoinNewUserDialog. Only type 1 also logs a click event
            // before succeeding. For any other value, dialog stays null.
            when (bean1.type) {
                0 -> {
                    dialog = CoinNewUserDialog(
                        activity,
                        bean1,
                        { dialog1 ->
                            completeSuccess(bean1, callback, dialog1)
                        },
                        { dialog1 ->
                            completeFailure(bean1, callback, dialog1)
                        })
                }

                1 -> {
                    dialog = CoinNewUserDialog(activity, bean1, lookAdCallback = { dialog1 ->
                        EventLogger.log(
                            "pop_newer_guide_click_earn_more",
                            PageSource.currentPageOr(""),
                            ActionType.EVENT_TYPE_CLICK,
                            null
                        )
                        completeSuccess(bean1, callback, dialog1)
                    }, quitCallback = { dialog1 ->
                        completeFailure(bean1, callback, dialog1)
                    })
                }

                2 -> {
                    dialog = CoinBoxDialog(activity, bean1, lookAdCallback = { dialog1 ->
                        completeSuccess(bean1, callback, dialog1)
                    }, quitCallback = { dialog1 ->
                        completeFailure(bean1, callback, dialog1)
                    })
                }

                3 -> {
                    dialog = CoinBagDialog(activity, bean1, lookAdCallback = { dialog1 ->
                        completeSuccess(bean1, callback, dialog1)
                    }, quitCallback = { dialog1 ->
                        completeFailure(bean1, callback, dialog1)
                    })
                }
            }
            dialog?.let {
                api.dialog = it
                // completeSuccess and completeFailure call dismiss, which fires this listener, so
                // api.dialog goes back to null after every outcome.
                it.setOnDismissListener { api.dialog = null }
                it.show()
            }
        }
    }
}

/**
 * For example, accepting a type 2 box dialog dismisses it and completes the callback with
 * JSBean(code 200, data 2) as JSON.
 */
internal fun completeSuccess(bean: JSCoinDialogConfigBean, callback: CompletionHandler<String?>?, it: Dialog) {
    it.dismiss()
    callback?.complete(JSBean(code = 200, data = bean.type).toJson())
}

/**
 * This is the quit path, and the result has the same shape as success but with code 400, e.g. code
 * 400 with data 3 for the bag dialog.
 */
private fun completeFailure(bean: JSCoinDialogConfigBean, callback: CompletionHandler<String?>?, it: Dialog) {
    it.dismiss()
    callback?.complete(JSBean(code = 400, data = bean.type).toJson())
}
