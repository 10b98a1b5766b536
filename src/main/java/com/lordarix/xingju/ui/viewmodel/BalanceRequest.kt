/*
 * HttpRequestDsl block whose onRequest runs fetchBalance; nothing else is configured.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal val balanceRequest: HttpRequestDsl.() -> Unit = {
    onRequest = { fetchBalance() }
}
