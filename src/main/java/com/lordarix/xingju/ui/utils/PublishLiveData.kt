/*
 * A LiveData that delivers only values set after an observer registered. Each observer is wrapped
 * in a PendingObserver kept in observerMap. setValue marks every wrapper pending before dispatch,
 * and a wrapper forwards a value only while its flag is set, clearing the flag as it does.
 */
package com.lordarix.xingju.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class PublishLiveData<T> : MutableLiveData<T>() {
    private val observerMap = mutableMapOf<Observer<in T>, PendingObserver<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        observerMap[observer] = wrapper
        // A new wrapper starts not pending, so the value already held is not replayed to it on
        // registration.
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData holds the wrapper, so unregister that one when known
        val wrapper = observerMap.remove(observer)
            ?: observerMap.entries.firstOrNull { it.value === observer }?.let { observerMap.remove(it.key) }
        val target: Observer<in T> = wrapper ?: observer
        super.removeObserver(target)
    }

    override fun setValue(value: T?) {
        observerMap.values.forEach { wrapper ->
            wrapper.pending.set(true)
        }
        super.setValue(value)
    }

    private class PendingObserver<T>(private val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(false)

        override fun onChanged(t: T) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
