/*
 * An exception whose message-taking constructors prefix the text with "JZCustomException:".
 */
package com.lib.common.json

class JZCustomException : Exception {
    constructor() : super()
    constructor(msg: String) : super("JZCustomException:$msg")

    constructor(msg: String, cause: Throwable) : super("JZCustomException:$msg", cause)
}
