/*
 * Configures a request DSL so that its onRequest block calls recordWatchVideo with the stored
 * target id.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class RecordWatchVideoCallback(
    private val targetId: Int,
) : Function1<HttpRequestDsl, Unit> {

    override fun invoke(p1: HttpRequestDsl) {
        p1.apply {
            onRequest = {
                recordWatchVideo(targetId)
            }
        }
    }
}
