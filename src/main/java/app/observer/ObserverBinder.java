/*
 * Sends values of type T to a target and binds web observers to lifecycle owners.
 */
package app.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lib.dsbridge.ui.WebActivity;

public interface ObserverBinder<T> {
    void dispatch(T t);
    void bind(@NonNull LifecycleOwner owner, @NonNull WebActivity.WebObserver observer);
}
