/*
 * Runs on its own thread to request a push token from HmsInstanceId for the application context.
 * It logs the token and hands any non-empty token to the platform's reportPushToken. Only
 * ApiException is caught and logged; other exceptions end the thread uncaught.
 */
package app.push.huawei

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import dialog.AppContextHolder

internal class HuaweiTokenFetcher(private val platform: HuaweiPushPlatform) : Thread() {
    override fun run() {
        try {
            Log.d("dafqwfqwfqita", "pppp2")

            val appContext: Context = AppContextHolder.getAppContext()

            val instanceId = HmsInstanceId.getInstance(appContext)

            val appId = "YOUR_HMS_APP_ID"

            // getToken is a synchronous call, so it is made here on the worker thread rather than
            // on the caller's thread.
            val pushToken = instanceId.getToken(appId, "HCM")
            Log.i(platform.tag, "get token:$pushToken")
            Log.d("dafqwfqwfqita", "pppp")
            // TextUtils.isEmpty treats both null and a zero-length token as empty, so neither is
            // reported.
            if (!TextUtils.isEmpty(pushToken)) {
                platform.reportPushToken(pushToken)
            }
        } catch (e: ApiException) {
            Log.e(platform.tag, "get token failed, $e")
        }
    }
}
