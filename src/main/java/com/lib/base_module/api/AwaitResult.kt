package com.lib.base_module.api

import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.toAwaitResponse

/** Sends the request and returns the {code, msg, data} envelope's data as T (ResParser's rules). */
suspend inline fun <reified T> CallFactory.awaitResult(): T = toAwaitResponse<T>().await()
