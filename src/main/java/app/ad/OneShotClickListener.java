/*
 * Handles one click only: it removes itself as the view's click listener and then passes the view
 * to CoroutineUtils.hide.
 */
package app.ad;

import android.view.View;

import app.service.CoroutineUtils;

public final class OneShotClickListener implements View.OnClickListener {
    public OneShotClickListener() {
    }

    @Override
    public final void onClick(View view) {
        view.setOnClickListener(null);
        CoroutineUtils.hide(view);
    }
}
