/*
 * Forwards each click to the Listener given at construction, with the clicked view passed on
 * unchanged.
 */
package callback;

import android.view.View;

/** A view click handed on to the binding that created it (the data-binding click callback). */
public final class ItemClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(View view);
    }

    private final Listener listener;

    public ItemClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A null listener is never checked here, so a click would then throw NullPointerException.
        listener._internalCallbackOnClick(view);
    }
}
