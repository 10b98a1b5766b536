package app.coroutines.select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

// Holds a number that is updated atomically through numberUpdater
internal class SelectNumberHolder {
    companion object {
        @JvmField
        val numberUpdater: AtomicLongFieldUpdater<SelectNumberHolder> =
            AtomicLongFieldUpdater.newUpdater(SelectNumberHolder::class.java, "number")
    }

    /**
     * This must stay a volatile Long named number, or newUpdater above fails at runtime.
     */
    @Volatile
    private var number = 1L
}
