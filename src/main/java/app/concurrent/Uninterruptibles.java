/*
 * Reads a finished future's result without letting a thread interrupt end the wait.
 */
package app.concurrent;

import app.check.Checks;
import app.common.UtilityBase;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Uninterruptibles extends UtilityBase {

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        // The future must already be done before the read, so the get() below is expected to
        // return without blocking.
        Checks.checkState("Future was expected to be done: %s", future, future.isDone());
        boolean interrupted = false;

        // Keeps waiting through interrupts and restores the interrupt flag afterwards
        try {
            while(true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // A thrown InterruptedException clears the thread's flag, so it is recorded
                    // here; an ExecutionException or cancellation still leaves the loop.
                    interrupted = true;
                    continue;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }
}
