/*
 * Asks the server whether to show the app market prompt dialog, shows it, and reports the user's
 * choice. All three entry points share shouldShowRequest. The two suspend functions run the
 * request in the activity's lifecycleScope and hand the answer back to the caller through
 * suspendCancellableCoroutine. launchShouldShowAppMarket is fire-and-forget on the auto-catching
 * scope and uses whatever activity is current. Request failures are printed and treated as "not
 * shown".
 */
package com.lordarix.xingju.app.presenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.net.RxHttpRequest
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.data.response.ShouldShowAppMarketBean
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.toAwaitResponse
import com.lordarix.xingju.http.autoCatchMainScope
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.dialog.AppMarketDialog
import dialog.AppContextHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object AppMarketPresenter {

    /**
     * Returns true as soon as the dialog is shown, without waiting for it to close. The scene may
     * be null and the trigger type is fixed at 4.
     */
    suspend fun shouldShowAppMarket(activity: ComponentActivity, scene: Int?): Boolean {
        return suspendCancellableCoroutine { cont ->
            activity.lifecycleScope.launch {
                try {
                    val bean =
                        shouldShowRequest(scene, 4).await()
                    if (bean.is_pop) {
                        AppMarketDialog(activity).apply {
                            listener = AppMarketDialogListener(activity, null)
                        }.show()
                        cont.resume(true)
                    } else {
                        cont.resume(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed request or parse resumes with false, so the suspended caller does
                    // not hang on an error.
                    cont.resume(false)
                }
            }
        }
    }

    /**
     * Always sends scene 0 with the given type. If no activity is current when the answer arrives,
     * nothing is shown.
     */
    fun launchShouldShowAppMarket(type: Int) {
        autoCatchMainScope.launch {
            try {
                val bean =
                    shouldShowRequest(0, type).await()
                if (bean.is_pop) {
                    val activity = AppContextHolder.currentActivity()
                    if (activity != null) {
                        AppMarketDialog(activity).apply {
                            listener = AppMarketDialogListener(activity, null)
                        }.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike shouldShowAppMarket, true comes through the listener's close callback, so the caller
     * stays suspended while the dialog is open.
     */
    suspend fun tryShowAppMarket(activity: MainActivity, scene: Int?): Boolean {
        return suspendCancellableCoroutine { cont ->
            activity.lifecycleScope.launch {
                try {
                    val bean =
                        shouldShowRequest(scene, 4).await()
                    if (bean.is_pop) {
                        // Resumed only once the dialog is closed
                        val callback: () -> Unit = { cont.resume(true) }
                        AppMarketDialog(activity).apply {
                            listener = AppMarketDialogListener(activity, callback)
                        }.show()
                    } else {
                        cont.resume(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    cont.resume(false)
                }
            }
        }
    }

    // Asks the server whether the prompt shows for this scene and trigger type.
    private fun shouldShowRequest(scene: Int?, type: Int): AwaitImpl<ShouldShowAppMarketBean> =
        RxHttpRequest.get(NetUrl.SHOULD_SHOW_APP_MARKET)
            .add("scene", scene, scene != null)
            .add("type", type, true)
            .toAwaitResponse()

    /**
     * Posts the type as a form field to the report endpoint, and the response body is not used.
     */
    private fun reportRequest(type: Int): AwaitImpl<Any> =
        RxHttpRequest.postForm(NetUrl.REPORT_OPEN_APP_MARKET)
            .add("type", type, true)
            .toAwaitResponse()

    // type: 1 = closed, 2 = went to market, 3 = opened feedback
    suspend fun reportAppMarket(type: Int) {
        // Errors are only printed, so a failed report never propagates into the scope that
        // launched it.
        try {
            reportRequest(type).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
