/*
 * When a PopupWindow on ShortVideoActivity2 is dismissed, cancels the activity's recommendJob if
 * there is one and clears both it and recommendPopupBinding.
 */
package app.ad;

import android.widget.PopupWindow;

import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ShortVideoDismissListener implements PopupWindow.OnDismissListener {
    public final ShortVideoActivity2 activity;

    public ShortVideoDismissListener(ShortVideoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        ShortVideoActivity2 shortVideoActivity2 = this.activity;
        Job job2 = shortVideoActivity2.recommendJob;
        if (job2 != null) {
            // A null cause makes the job cancel with a default CancellationException.
            job2.cancel((CancellationException) null);
        }
        // Both fields are nulled even when no job existed, so the next popup starts from empty
        // state.
        shortVideoActivity2.recommendJob = null;
        shortVideoActivity2.recommendPopupBinding = null;
    }
}
