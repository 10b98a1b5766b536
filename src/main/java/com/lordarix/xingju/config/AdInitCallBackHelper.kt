/*
 * Holds at most one init callback and runs it on the main scope once initialization is flagged
 * done; a callback set before initDone is true waits for a later consumeCallBack.
 */
package com.lordarix.xingju.config

import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch

object AdInitCallBackHelper {

    var initDone = false

    private var pendingCallback: InitCallback? = null

    fun consumeCallBack() {
        mainScope().launch {
            pendingCallback?.let {
                it.onInitialized()
                pendingCallback = null
            }
        }
    }

    fun setInitCallback(callback: InitCallback) {
        mainScope().launch {
            pendingCallback = callback
            if (initDone) {
                consumeCallBack()
            }
        }
    }

    interface InitCallback {
        fun onInitialized()
    }
}
