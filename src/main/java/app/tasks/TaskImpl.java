/*
 * Holds a task's completion flag, result or exception, and its pending completion listeners, all
 * guarded by one lock object. Listeners added before completion are queued and called once by
 * notifyListeners; listeners added after completion run at once on the adding thread. A task
 * counts as successful only when complete with no exception.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import tasks.OnCompleteListener;
import tasks.Task;

public final class TaskImpl<TResult> extends Task<TResult> {

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            if (!complete || exception != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final void addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        Object obj = lock;
        boolean done = false;
        synchronized (obj) {
            synchronized (obj) {
                done = complete;
            }
            // Checking and queuing under one hold of the lock means a listener is either queued
            // for notifyListeners or run directly below, never both.
            if (!done) {
                listeners.add(onCompleteListener);
            }
        }
        if (done) {
            // Runs outside the lock, on the calling thread.
            onCompleteListener.onComplete(this);
        }
    }

    /**
     * Listeners run on the notifying thread while the lock is held; the first exception stops the
     * loop, with checked ones wrapped in RuntimeException.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            ArrayList arrayList = listeners;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                OnCompleteListener onCompleteListener = (OnCompleteListener) it.next();
                try {
                    onCompleteListener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // After this the list is gone, so complete must already be true here; otherwise a
            // later addOnCompleteListener would try to add to null.
            listeners = null;
        }
    }

    public final Object lock = new Object();

    public ArrayList<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public boolean complete;

    public TResult result;

    public Exception exception;
}
