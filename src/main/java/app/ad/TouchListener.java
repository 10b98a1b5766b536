/*
 * Touch handler for two screens, chosen by kind. Kind 0 forwards every event to the RecyclerView
 * in SimplePlayerActivity's binding and returns its result. Any other kind works with
 * VideoDetailAdapter's long-press state: a down event goes to the adapter's onTouchEvent callback,
 * and release or cancel closes the expanded state and fires onBuyClick.
 */
package app.ad;

import android.view.MotionEvent;
import android.view.View;

import com.lordarix.xingju.databinding.ActivitySimpleVideoBinding;
import com.lordarix.xingju.ui.activity.shortvideo.SimplePlayerActivity;
import com.lordarix.xingju.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public TouchListener(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                SimplePlayerActivity simplePlayerActivity = (SimplePlayerActivity) owner;
                int i = SimplePlayerActivity.placeholder;
                return ((ActivitySimpleVideoBinding) simplePlayerActivity.getBinding()).recyclerView.onTouchEvent(motionEvent);
            default:
                VideoDetailAdapter videoDetailAdapter = (VideoDetailAdapter) owner;
                int i2 = VideoDetailAdapter.DEFAULT_INDEX;
                int action = motionEvent.getAction();
                boolean z = false;
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; a move (2) or
                // any other action changes nothing and returns false.
                if (action != 0) {
                    // Release or cancel ends a long press started by the long-click listener
                    if (action == 1 || action == 3) {
                        if (videoDetailAdapter.isExpanded) {
                            videoDetailAdapter.isExpanded = false;
                            Function0<Unit> function0 = videoDetailAdapter.onBuyClick;
                            if (function0 != null) {
                                function0.invoke();
                            }
                        }
                    }
                } else if (!videoDetailAdapter.viewModel.isLongPressingSpeed) {
                    Function1 function1 = videoDetailAdapter.onTouchEvent;
                    if (function1 != null) {
                        z = (Boolean) function1.invoke(motionEvent);
                    }
                }
                // Returning false lets the view's own onTouchEvent run, which is where a long
                // click is detected; a true from the callback consumes the down event instead.
                return z;
        }
    }
}
