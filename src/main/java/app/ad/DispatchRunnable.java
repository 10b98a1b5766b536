package app.ad;

import com.lordarix.xingju.databinding.ActivityShortVideoBinding;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.strategy.StrategyManager;

/**
 * Runnable shared by three targets; kind decides how target is cast and what arg means.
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
            case 1:
                TTVideoEngineImpl.i((TTVideoEngineImpl) this.target, this.arg);
                return;
            // Any kind besides 0 and 1 assumes a StrategyManager target.
            default:
                StrategyManager.k((StrategyManager) this.target, this.arg);
                return;
        }
    }
}
