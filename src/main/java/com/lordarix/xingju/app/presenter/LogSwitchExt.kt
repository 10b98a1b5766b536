/*
 * Gates logging on a lazily computed flag, which is computed once, on the first call.
 */
package com.lordarix.xingju.app.presenter

import util.Logger2

/** Logs the message under [tag] when this LogSwitch flag is on; the message is built only then. */
inline fun Lazy<Boolean>.printLog(tag: String, msg: () -> String) {
    if (value) Logger2.log(msg(), tag)
}
