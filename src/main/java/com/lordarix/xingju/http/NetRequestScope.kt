/*
 * Lazily builds one shared main-thread scope whose supervisor job keeps a failed child from
 * cancelling the others, with an error handler attached.
 */
package com.lordarix.xingju.http

import app.net.CoroutineErrorHandler
import app.service.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@get:JvmName("autoCatchMainScope")
val autoCatchMainScope: CoroutineScope by lazy {
  CoroutineUtils.newCoroutineScope(
    Dispatchers.Main + SupervisorJob() + CoroutineErrorHandler()
  )
}

fun getAutoCatchMainScope(): CoroutineScope {
  return autoCatchMainScope
}
