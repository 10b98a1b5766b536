/*
 * Abstracts the creation of an OkHttp Call. It may return null, so callers must check the result
 * before executing it.
 */
package app.network

import okhttp3.Call

interface CallProvider {
    fun createCall(): Call?
}
