/*
 * Observer base whose received flag subclasses set and timeout callers read.
 */
package com.lordarix.xingju.app.ext

import androidx.lifecycle.Observer

abstract class TimeoutObserver<T> : Observer<T> {
    var received = false
}
