/*
 * Delivers a task's exception to a failure callback on a chosen executor and ignores tasks that
 * succeeded. The outcome check runs on the completing thread; the callback runs later on the
 * executor while holding this listener's lock.
 */
package app.tasks;

import tasks.FailureCallback;
import tasks.OnCompleteListener;
import tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorOnFailureListener<TResult> implements OnCompleteListener<TResult> {

    @Override
    public final void onComplete(final Task<TResult> task) {
        // isSuccessful is false for any task that is unfinished or holds an exception, and only
        // then is delivery scheduled.
        if (!task.isSuccessful()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (lock) {
                        FailureCallback failureCallback = listener;
                        Exception exception;
                        if (failureCallback != null) {
                            // The cast requires the task to be a TaskImpl; its exception is read
                            // under the task's own lock, nested inside this listener's lock.
                            TaskImpl taskImpl = (TaskImpl) task;
                            synchronized (taskImpl.lock) {
                                exception = taskImpl.exception;
                            }
                            // The callback runs after the task lock is released but while this
                            // listener's lock is still held.
                            failureCallback.onFailure(exception);
                        }
                    }
                }
            });
        }
    }

    public ExecutorOnFailureListener(SignDialog.TaskExecutor taskExecutor, FailureCallback failureCallback) {
        listener = failureCallback;
        executor = taskExecutor;
    }

    public final Object lock = new Object();

    public FailureCallback listener;

    public Executor executor;
}
