/*
 * Long-click handler for VideoDetailAdapter rows that marks the adapter expanded, fires onVipClick
 * when one is set, and consumes the event.
 */
package app.ad;

import android.view.View;

import com.lordarix.xingju.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoDetailLongClickListener implements View.OnLongClickListener {
    public final VideoDetailAdapter adapter;

    public VideoDetailLongClickListener(VideoDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoDetailAdapter videoDetailAdapter = this.adapter;
        int i = VideoDetailAdapter.DEFAULT_INDEX;
        // isExpanded is what TouchListener checks on release or cancel before it clears the flag
        // and calls onBuyClick.
        videoDetailAdapter.isExpanded = true;
        Function0<Unit> function0 = videoDetailAdapter.onVipClick;
        if (function0 != null) {
            function0.invoke();
        }
        // Returning true tells the view the long click was handled, so it does not also perform a
        // normal click when the finger lifts.
        return true;
    }
}
