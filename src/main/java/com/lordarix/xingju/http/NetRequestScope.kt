package com.lordarix.xingju.http

import app.net.CoroutineErrorHandler
import app.service.AppApiHelper
import app.service.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Built on first use and then shared by every caller. It runs on the main dispatcher and carries
 * CoroutineErrorHandler in its context.
 */
private val autoCatchMainScope: CoroutineScope by lazy {
  CoroutineUtils.newCoroutineScope(
    Dispatchers.Main + AppApiHelper.createEmptyState() + CoroutineErrorHandler()
  )
}

fun getAutoCatchMainScope(): CoroutineScope {
  return autoCatchMainScope
}
