/*
 * Holds a result payload, an optional method name, and a code that starts at "200".
 */
package com.lib.dsbridge.model

data class JsApiRes<T>(var data: T, var method: String = "")
{
    var code: String = "200"
}
