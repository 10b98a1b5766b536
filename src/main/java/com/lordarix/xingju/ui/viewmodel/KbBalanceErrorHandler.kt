package com.lordarix.xingju.ui.viewmodel

/** KB 余额查询失败时的回调，忽略异常 */
val kbBalanceErrorHandler: (Throwable) -> Unit = {}
