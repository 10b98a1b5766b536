/*
 * The callback a bridge method receives for answering the page; it may be called from any thread,
 * because the answer is posted to the main thread.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge

/**
 * Answers a call that the page's JavaScript made to a bridge method: [complete] sends the result
 * and ends the call, [setProgressData] sends an intermediate result and keeps it open.
 */
interface CompletionHandler<T> {

    fun complete(retValue: T)

    fun setProgressData(value: T)
}
