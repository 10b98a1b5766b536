package app.concurrent;

import com.google.common.util.concurrent.TrustedListenableFutureTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

/**
 * Overriding both newTaskFor methods makes every inherited submit path wrap work in a
 * TrustedListenableFutureTask.
 */
public abstract class AbstractListeningExecutorService extends AbstractExecutorService implements ListeningExecutorService {
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new TrustedListenableFutureTask<>(callable);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new TrustedListenableFutureTask<>(Executors.callable(runnable, value));
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return (ListenableFuture) super.submit(runnable, result);
    }

    @Override
    public final <T> ListenableFuture<T> submit(Callable<T> callable) {
        return (ListenableFuture) super.submit(callable);
    }
}
