package com.lordarix.xingju.pay.alipay

import androidx.annotation.Keep

/**
 * Auth建立请求信息
 */
@Keep
data class AlipayAuthInfo(val param:String)
