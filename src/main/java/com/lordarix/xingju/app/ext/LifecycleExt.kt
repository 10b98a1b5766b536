/*
 * Runs delayed work on a lifecycle scope and watches LiveData for a matching value within 2000 ms,
 * reporting when none arrives.
 */
package com.lordarix.xingju.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.countDownTimer(
    delayTimeMillis: Number, block: suspend CoroutineScope.() -> Unit,
) = lifecycleScope.launch {
    delay(delayTimeMillis.toLong())
    block()
}

fun <T> Pair<TimeoutObserver<T>, Job>.doOnTimeoutException(onTimeout: () -> Unit) {
    val (observer, job) = this
    // A null cause means the 2000 ms delay finished; cancellation, as when the owner is destroyed,
    // passes a non-null cause and skips onTimeout.
    job.invokeOnCompletion { t ->
        // the timeout ran out normally and no matching value was received
        if (t == null && !observer.received) {
            onTimeout()
        }
    }
}

fun <T> MutableLiveData<T>.observeWithTimeout(
    owner: LifecycleOwner,
    checkItem: (T) -> Boolean,
): Pair<TimeoutObserver<T>, Job> {
    val observer = object : TimeoutObserver<T>() {
        override fun onChanged(value: T) {
            // Once a value passes checkItem the flag stays true for later values.
            received = checkItem(value) || received
        }
    }
    observe(owner, observer)
    val timeoutJob = owner.lifecycleScope.launch {
        delay(2000L)
        removeObserver(observer)
    }
    return Pair(observer, timeoutJob)
}
