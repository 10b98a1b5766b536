/*
 * Bridge handler that hides the loading indicator through Logger2.
 */
package com.lordarix.xingju.ui.activity

import util.Logger2

suspend fun jsApiHiddenLoading() {
    Logger2.hideLoading()
}
