/*
 * A single instance, reached through Holder.INSTANCE, copies an order's WxVipPayBean fields
 * one-to-one into a PayReq and hands it to WeChat's open SDK.
 */
package pay

import com.lordarix.xingju.data.response.member.WxVipPayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dialog.AppContextHolder

/**
 * WeChat Pay: hands the pay parameters of a server order to the WeChat app through its open SDK.
 * The caller learns the outcome by polling the order's status, not from this call.
 */
class PayManager private constructor() {

    /**
     * A nested object is initialised on first access, so the instance is created lazily and only
     * once.
     */
    object Holder {
        @JvmField
        val INSTANCE = PayManager()
    }

    /** Whether WeChat is installed, so that a payment request can reach it. */
    fun isAvailable(): Boolean =
        WXAPIFactory.createWXAPI(AppContextHolder.getContext(), null).isWXAppInstalled

    /** Sends the order's pay request to WeChat; nothing is sent without parameters. */
    fun pay(param: WxVipPayBean?) {
        // A null order returns silently; the caller gets no error.
        if (param == null) return
        // A fresh API object is created per payment with the order's own appid.
        val api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), param.appid)
        api.registerApp(param.appid)
        val req = PayReq()
        req.appId = param.appid
        req.partnerId = param.partnerid
        req.prepayId = param.prepayid
        req.nonceStr = param.noncestr
        req.timeStamp = param.timestamp
        req.packageValue = param.package_value
        req.sign = param.sign
        api.sendReq(req)
    }
}
