/*
 * Lets a thread wait for a task to end: success and failure both release a latch with a count of
 * one that a waiting thread can await.
 */
package app.tasks;

import tasks.FailureCallback;
import tasks.SuccessCallback;

import java.util.concurrent.CountDownLatch;

public final class BlockingCompletionListener<TResult> implements FailureCallback, SuccessCallback<TResult> {

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(TResult result) {
        latch.countDown();
    }

    /**
     * With a count of one, the first outcome opens the latch and any later call changes nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
}
