/*
 * One call per payment: pay runs Alipay's PayTask and hands its result map to AppApiHelper.
 */
package ext

import android.app.Activity
import app.service.AppApiHelper
import com.alipay.sdk.app.PayTask

/**
 * Pays an order's Alipay parameters through the Alipay app. The call blocks until Alipay answers,
 * so callers run it off the main thread; the answer goes back to the main thread, to AppApiHelper's
 * pay-result handling, which posts the page's pay events (1112 paid or pending, 1107 cancelled or
 * failed) and shows its toast.
 */
class AliPayHandler {
    fun pay(activity: Activity, orderInfo: String?) {
        // The second argument asks Alipay to show its loading indicator while it works.
        val result = PayTask(activity).payV2(orderInfo, true)
        activity.runOnUiThread { AppApiHelper().onPayResult(result) }
    }
}
