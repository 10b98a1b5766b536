package app.pay

import android.os.Handler
import com.lordarix.xingju.pay.alipay.AlipayUtil

class AlipayResultCallback(
    val handler: Handler,
    listener: AlipayUtil.Callback
) : AlipayUtil.PayResultListener {

    /**
     * The listener is stored under its AlipayUtil.Callback type for the posted task to use.
     */
    val resultListener: AlipayUtil.Callback = listener

    /**
     * The result map may lack "resultStatus", in which case null is passed to the task.
     */
    override fun onPayResult(result: MutableMap<String, String>) {
        // 将支付状态与结果投递到 handler 所在线程处理
        val resultStatus = result["resultStatus"]
        handler.post {
            // 9000 paid, 8000 being confirmed, 6001 cancelled by the user; anything else failed.
            when (resultStatus) {
                "9000" -> resultListener.onSuccess()
                "8000" -> resultListener.onPending()
                "6001" -> resultListener.onCancel()
                else -> resultListener.onError(resultStatus ?: "", result["memo"] ?: "")
            }
        }
    }
}
