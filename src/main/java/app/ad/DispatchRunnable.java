package app.ad;

import com.lordarix.xingju.databinding.ActivityShortVideoBinding;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

/**
 * Scrolls the short-video list of target to position arg (kind 0; the two video-SDK cases that R8
 * had merged into this class belong to the SDK and are gone).
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind;

    /**
     * The argument order differs from the field order: arg comes first, then kind, then target.
     */
    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ShortVideoActivity2 this$0 = (ShortVideoActivity2) target;
                int i = arg;
                int i2 = ShortVideoActivity2.DEFAULT_INDEX;
                ((ActivityShortVideoBinding) this$0.getBinding()).videoList.smoothScrollToPosition(i);
                return;
        }
    }
}
