/*
 * Configures a request DSL so that its onRequest block posts a report with the stored kMoney and
 * coinBalance values.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class PostReportCallback(
    private val kMoney: Int,
    private val coinBalance: Int
) : Function1<HttpRequestDsl, Unit> {

    override fun invoke(p1: HttpRequestDsl) {
        p1.apply {
            onRequest = {
                postReport(kMoney, coinBalance)
            }
        }
    }
}
