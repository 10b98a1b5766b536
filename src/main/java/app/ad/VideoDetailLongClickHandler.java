package app.ad;

import android.view.View;

import com.lordarix.xingju.ui.activity.shortvideo.VideoDetailAdapter;

import ba.d_2;
import app.function.a_2;

/**
 * Behaves the same as VideoDetailLongClickListener.
 */
public final class VideoDetailLongClickHandler implements View.OnLongClickListener {
    public final VideoDetailAdapter adapter;

    public VideoDetailLongClickHandler(VideoDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoDetailAdapter adapterInstance = this.adapter;
        int i = VideoDetailAdapter.DEFAULT_INDEX;
        // The touch listener clears this on release or cancel and then fires onBuyClick.
        adapterInstance.isExpanded = true;
        a_2<d_2> function0 = adapterInstance.onVipClick;
        if (function0 != null) {
            function0.invoke();
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
