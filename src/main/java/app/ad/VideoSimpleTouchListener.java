/*
 * Touch listener for VideoSimpleDetailAdapter rows that reads the event's action but acts on
 * nothing. It always returns false, so every event continues to the view's own handling.
 */
package app.ad;

import android.view.MotionEvent;
import android.view.View;

import com.lordarix.xingju.ui.activity.shortvideo.VideoSimpleDetailAdapter;

public final class VideoSimpleTouchListener implements View.OnTouchListener {
    public final VideoSimpleDetailAdapter adapter;

    public VideoSimpleTouchListener(VideoSimpleDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoSimpleDetailAdapter videoSimpleDetailAdapter = this.adapter;
        int i = VideoSimpleDetailAdapter.defaultViewType;
        motionEvent.getAction();
        return false;
    }
}
