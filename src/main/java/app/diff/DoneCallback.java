/*
 * Callback interface with a single no-argument completion notification.
 */
package app.diff;

public interface DoneCallback<T> {

    void onDone();

}
