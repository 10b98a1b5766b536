/*
 * Future adapter whose calls pass to the object that a subclass supplies through
 * ForwardingObject's delegate(). A subclass only has to implement delegate(). get, isDone and
 * isCancelled are final, while cancel may be overridden to change how cancellation reaches the
 * delegate.
 */
package app.concurrent;

import com.google.common.collect.ForwardingObject;
import com.google.common.util.concurrent.ForwardingListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Every Future method forwards to the future returned by delegate().
 */
public abstract class DelegatingFuture<V> extends ForwardingObject implements Future<V> {

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegateFuture().cancel(mayInterruptIfRunning);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegateFuture().get();
    }

    @Override
    public final boolean isCancelled() {
        return delegateFuture().isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegateFuture().isDone();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegateFuture().get(timeout, unit);
    }

    @SuppressWarnings("unchecked")
    private Future<V> delegateFuture() {
        // The unchecked cast assumes delegate() returns a Future of V; any other object fails with
        // ClassCastException on the first forwarded call.
        return (Future<V>) delegate();
    }
}
