/*
 * On a long click, sets the VideoDetailAdapter's isExpanded flag, invokes onVipClick when it is
 * set, and returns true to consume the event.
 */
package app.ad;

import android.view.View;

import com.lordarix.xingju.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoDetailLongClickHandler implements View.OnLongClickListener {
    public final VideoDetailAdapter adapter;

    public VideoDetailLongClickHandler(VideoDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoDetailAdapter adapterInstance = this.adapter;
        int i = VideoDetailAdapter.DEFAULT_INDEX;
        // TouchListener clears this flag on release or cancel and then calls onBuyClick, so one
        // long press triggers onVipClick first and onBuyClick later.
        adapterInstance.isExpanded = true;
        Function0<Unit> function0 = adapterInstance.onVipClick;
        if (function0 != null) {
            function0.invoke();
        }
        // Returning true tells the view the long click was handled, so it does not also perform a
        // normal click when the finger lifts.
        return true;
    }
}
