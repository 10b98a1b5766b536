/*
 * Opens the MMKV store remote_config lazily; NONE mode means the first access must happen on a
 * single thread.
 */
package com.lordarix.xingju.app.config

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

/**
 * 存放远程配置
 */
object RemoteConfigModule {
    @JvmField
    internal val version = 0

    /**
     * 持久化，用于存储关键配置
     */
    val store by lazy(LazyThreadSafetyMode.NONE) {
        MMKV.mmkvWithID("remote_config")
    }

}
