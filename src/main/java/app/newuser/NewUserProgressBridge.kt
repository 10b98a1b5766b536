/*
 * Answers a JS bridge call and keeps its handler in callback. For number 2 it sends back, as JSON,
 * a JSBean with code 200 holding the maximum and current new-user progress. Any other number only
 * stores the handler and answers nothing.
 */
package app.newuser

import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.data.response.JSBean

class NewUserProgressBridge {
    var callback: CompletionHandler<String>? = null

    fun reportProgress(number: Int, jsCallBack: CompletionHandler<String>) {
        callback = jsCallBack
        if (number == 2) {
            // Both values use integer division after null becomes 0, so a stored 2500 is reported
            // as 2 and a null is reported as 0.
            val newUserProgress = mapOf<String, Any>(
                "maxNewUserProgress" to (FloatGoldJobPresent.newUserMaxProgress.value ?: 0) / 1000,
                "curNewUserProgress" to (FloatGoldJobPresent.newUserProgress.value ?: 0) / 1000
            )
            val data = JSBean(200, newUserProgress)
            callback?.complete(data.toJson())
        }

    }
}
