package app.pay

import android.os.Handler
import androidx.media3.common.util.f_2
import app.payment.PayResultCallback
import com.lordarix.xingju.pay.alipay.AlipayUtil

class AlipayResultCallback(
    val handler: Handler,
    listener: PayResultCallback
) : AlipayUtil.PayResultListener {

    /**
     * The listener is stored under its AlipayUtil.ResultCallback type for the posted task to use.
     */
    val resultListener: AlipayUtil.ResultCallback = listener

    /**
     * The result map may lack "resultStatus", in which case null is passed to the task.
     */
    override fun onPayResult(result: MutableMap<String, String>) {
        // 将支付状态与结果投递到 handler 所在线程处理
        handler.post(f_2(result["resultStatus"], resultListener, 3, result))
    }
}
