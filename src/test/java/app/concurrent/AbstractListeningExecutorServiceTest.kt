/*
 * Checks that a service built on AbstractListeningExecutorService returns listenable futures from
 * both forms of submit. The test service runs each task at once on the calling thread, so every
 * future is already done when submit returns.
 */
package app.concurrent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class AbstractListeningExecutorServiceTest {

    // runs each task on the calling thread
    private class DirectService : AbstractListeningExecutorService() {
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() {}
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    @Test
    fun submitHandsBackListenableFuturesWhoseListenersRunOnceDone() {
        val service = DirectService()
        val future = service.submit<String> { "done" }
        assertEquals("done", future.get())
        var heard = 0
        // The future is done before the listener is added, and the executor runs the listener in
        // place, so heard is 1 right after this line with no waiting.
        future.addListener({ heard++ }, { it.run() })
        assertEquals(1, heard)

        val plain = service.submit(Runnable {})
        assertTrue(plain is ListenableFuture<*>)
    }
}
