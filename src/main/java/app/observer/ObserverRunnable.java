/*
 * Captures a host, a lifecycle owner and a web observer so the host's bind call can run later, on
 * whatever thread or queue executes this Runnable.
 */
package app.observer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lib.dsbridge.ui.WebActivity;

public final class ObserverRunnable implements Runnable {

    public final ObserverRegistry.ObserverHost target;
    public final LifecycleOwner owner;
    public final Observer observer;

    public ObserverRunnable(ObserverRegistry.ObserverHost target, LifecycleOwner owner, WebActivity.WebObserver observer) {
        this.target = target;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {
        target.bind(owner, observer);
    }
}
