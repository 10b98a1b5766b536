/*
 * Delivers a successful task's result to a success callback on a chosen executor. Failed or
 * unfinished tasks are dropped on the completing thread; for the rest, the result is read from the
 * TaskImpl under its lock and handed to the callback while this listener's lock is held.
 */
package app.tasks;

import tasks.OnCompleteListener;
import tasks.SuccessCallback;
import tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorOnSuccessListener<TResult> implements OnCompleteListener<TResult> {

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Success requires completion with no exception, so only that outcome schedules a
        // delivery.
        if (!task.isSuccessful()) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    SuccessCallback<TResult> successCallback = listener;
                    if (successCallback != null) {
                        TaskImpl taskImpl = (TaskImpl) task;
                        Exception localException;
                        TResult result;
                        synchronized (taskImpl.lock) {
                            localException = taskImpl.exception;
                            // A stored exception is rethrown wrapped in RuntimeException on the
                            // executor thread instead of reaching the callback.
                            if (localException != null) {
                                throw new RuntimeException(localException);
                            }
                            // The unchecked cast relies on the stored result being a TResult.
                            result = (TResult) taskImpl.result;
                        }
                        // The callback runs outside the task's lock, so it can query the task
                        // freely.
                        successCallback.onSuccess(result);
                    }
                }
            }
        });
    }

    public ExecutorOnSuccessListener(SignDialog.TaskExecutor taskExecutor, SuccessCallback<TResult> successCallback) {
        this.listener = successCallback;
        this.executor = taskExecutor;
    }

    public final Object lock = new Object();

    public SuccessCallback<TResult> listener;

    public Executor executor;
}
