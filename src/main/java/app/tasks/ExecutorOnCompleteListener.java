/*
 * Forwards a task's completion, whatever its outcome, to a callback on a chosen executor.
 * onComplete runs on the completing thread and only schedules work; the callback itself runs on
 * the executor while holding this listener's lock.
 */
package app.tasks;

import tasks.CompleteCallback;
import tasks.OnCompleteListener;
import tasks.Task;

import java.util.concurrent.Executor;

public final class ExecutorOnCompleteListener<TResult> implements OnCompleteListener<TResult> {

    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    // The listener is read under the lock and skipped when null, so a null
                    // listener makes the scheduled run do nothing.
                    CompleteCallback<TResult> completeCallback = listener;
                    if (completeCallback != null) {
                        completeCallback.onComplete(task);
                    }
                }
            }
        });
    }

    public ExecutorOnCompleteListener(SignDialog.TaskExecutor taskExecutor, CompleteCallback<TResult> completeCallback) {
        listener = completeCallback;
        executor = taskExecutor;
    }

    public final Object lock = new Object();

    public CompleteCallback<TResult> listener;

    public Executor executor;
}
