package app.concurrent;

import com.google.common.collect.ForwardingObject;
import com.google.common.util.concurrent.ForwardingListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Every Future method forwards to the delegate of SimpleForwardingListenableFuture.
 */
public abstract class DelegatingFuture<V> extends ForwardingObject implements Future<V> {

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return ((ForwardingListenableFuture.SimpleForwardingListenableFuture)this).delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return (V) ((ForwardingListenableFuture.SimpleForwardingListenableFuture)this).delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return ((ForwardingListenableFuture.SimpleForwardingListenableFuture)this).delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((ForwardingListenableFuture.SimpleForwardingListenableFuture)this).delegate.isDone();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((ForwardingListenableFuture.SimpleForwardingListenableFuture)this).delegate.get(timeout, unit);
    }
}
