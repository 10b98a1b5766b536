/*
 * Holds an ad response: nullable code, message and AdInfoDataBean payload.
 */
package com.lordarix.xingju.data.response

data class AdResponseBean(val code: String?, val data: AdInfoDataBean?, val msg: String?)
