package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future that also accepts listeners to run on a given executor.
 */
public interface ListenableFuture<V> extends Future<V> {

    void addListener(Runnable listener, Executor executor);
}
