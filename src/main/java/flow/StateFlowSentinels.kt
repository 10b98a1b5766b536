package flow

import app.util.Symbol

/**
 * Applies [function] to the current value and stores the result,
 * retrying until the compare-and-set succeeds.
 */
inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
    while (true) {
        val prevValue = value
        val nextValue = function(prevValue)
        // If another writer changed value between read and set, function runs again, so it must
        // have no side effects.
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}

/**
 * These sentinels are compared by identity, so never replace them with new instances.
 */
@JvmField
val NONE = Symbol("NONE")

@JvmField
val PENDING = Symbol("PENDING")
