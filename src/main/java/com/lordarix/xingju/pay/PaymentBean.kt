package com.lordarix.xingju.pay

/**
 * A payment SDK's result as the pay pages receive it on the event bus: the pay type (4 Alipay),
 * the WeChat order's prepayId, the SDK's raw result as JSON and the result itself.
 */
class PaymentBean {
    var payType: Int = 0
    var prepayId: String? = null
    var jsonStrCallback: String? = null
    var payMsgBean: ValueHolder? = null

    /** Holds the SDK's raw result. */
    class ValueHolder {
        @JvmField
        var value: Any? = null
    }
}
