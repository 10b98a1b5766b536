/*
 * Gives every task submitted through the inherited submit methods a future that accepts completion
 * listeners. AbstractExecutorService builds each task through newTaskFor, which here yields a
 * private FutureTask subclass holding a Guava ExecutionList. When the task ends, FutureTask calls
 * done(), which runs every registered listener on its chosen executor.
 */
package app.concurrent;

import com.google.common.util.concurrent.ExecutionList;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;

/**
 * Overriding both newTaskFor methods makes every inherited submit path wrap work in a
 * ListenableFutureTask, a FutureTask that is also a ListenableFuture, so each submit hands it back as one.
 */
public abstract class AbstractListeningExecutorService extends AbstractExecutorService implements ListeningExecutorService {
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new ListenableFutureTask<>(callable);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable adapts the runnable to return the given value when it finishes, so
        // both task kinds share the one Callable-based constructor.
        return new ListenableFutureTask<>(Executors.callable(runnable, value));
    }

    @Override
    public final Future submit(Runnable runnable) {
        // The cast holds because both newTaskFor methods are final here and build
        // ListenableFutureTask, which super.submit executes and returns.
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

    private static final class ListenableFutureTask<T> extends FutureTask<T> implements ListenableFuture<T> {
        /**
         * Queues listeners until done() runs; per ExecutionList, a listener added after that runs
         * at once on its executor.
         */
        private final ExecutionList executionList = new ExecutionList();

        ListenableFutureTask(Callable<T> callable) {
            super(callable);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executionList.add(listener, executor);
        }

        @Override
        protected void done() {
            // FutureTask calls done() once, whether the task succeeded, threw or was cancelled, so
            // listeners fire for every outcome.
            executionList.execute();
        }
    }
}
