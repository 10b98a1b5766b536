/*
 * Runs a callable and settles a TaskCompletionSource with its return value, or with the exception
 * it threw.
 */
package app.tasks;

import tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            Object result = callable.call();
            completionSource.setResult(result);
        } catch (Exception e) {
            completionSource.setException(e);
        }
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource, Callable callable) {
        this.completionSource = taskCompletionSource;
        this.callable = callable;
    }

    public final TaskCompletionSource completionSource;

    public final Callable callable;
}
