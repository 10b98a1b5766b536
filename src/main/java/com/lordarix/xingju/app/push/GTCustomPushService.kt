package com.lordarix.xingju.app.push

import com.igexin.sdk.PushService

/**
 * 自定义PushService
 */
class GTCustomPushService : PushService()
