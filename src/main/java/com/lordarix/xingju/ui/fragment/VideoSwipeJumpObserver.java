/*
 * Handles two recommend-video LiveData streams for a VideoFragment, chosen by the type code. Type
 * 0 receives a pair of flags at the end of a load, resets the fragment's playback tracking state
 * and finishes the refresh layout. Any other type receives a swipe-left flag. When the flag is
 * set, it looks up the model at the current position. If that model is a PlayItem of type 0 with a
 * video, it logs a slide-left event, sets the config entrance and opens that video's play detail
 * screen.
 */
package com.lordarix.xingju.ui.fragment;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.data.response.RecommendVideoBean;
import com.lordarix.xingju.databinding.FragmentVideoBinding;
import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Pair;

import app.ad.PlayItem;
import stat.EventLogger;
import stat.LogInfo;

public final class VideoSwipeJumpObserver implements Observer {
    public final VideoFragment fragment;
    public final int type;

    public VideoSwipeJumpObserver(VideoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                VideoFragment fragment = this.fragment;
                Pair pair = (Pair) value;
                int defaultIndex = VideoFragment.DEFAULT_INDEX;
                // Resets the tracking fields before the layout is finished: currentPosition to -1,
                // needsInitialPlay to true, and both pending counters to 0.
                fragment.currentPosition = -1;
                fragment.needsInitialPlay = true;
                fragment.pendingCountA = 0;
                fragment.pendingCountB = 0;
                // A true first flag passes the second flag to finish(true, ...). A false first
                // flag finishes only the refresh, as successful.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentVideoBinding) fragment.getBinding()).refreshLayout.finish(true, (Boolean) pair.getSecond());
                } else {
                    ((FragmentVideoBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                }
                break;
            }
            default: {
                VideoFragment fragment = this.fragment;
                Boolean shouldJump = (Boolean) value;
                int defaultIndex = VideoFragment.DEFAULT_INDEX;
                if (shouldJump) {
                    BindingAdapter adapter = fragment.adapter;
                    Object current = null;
                    List<Object> models = adapter == null ? null : adapter.getModels();
                    // With no adapter or no models, current stays null and nothing is launched.
                    if (models != null) {
                        current = kotlin.collections.b_2.W0(fragment.currentPosition, models);
                    }
                    Object candidate = current;
                    PlayItem matched = null;
                    if (candidate instanceof PlayItem) {
                        matched = (PlayItem) candidate;
                    }
                    if (matched != null) {
                        PlayItem item = matched;
                        matched = null;
                        // Only items of type 0 that carry a non-null video open the player. Any
                        // other model at that position is ignored.
                        if (item.type == 0) {
                            matched = item;
                        }
                        if (matched != null) {
                            final PlayItem playItem = item;
                            RecommendVideoBean bean = playItem.video;
                            if (bean != null) {
                                final RecommendVideoBean video = bean;
                                VideoFragment$triggerLeftSwipeJump$1$1 block = new VideoFragment$triggerLeftSwipeJump$1$1(video, fragment);
                                LinkedBlockingQueue<LogInfo> queue = EventLogger.INSTANCE.getQueue();
                                EventLogger.INSTANCE.log("page_preferred_theater-theater-slide_left", "", ActionType.EVENT_TYPE_ACTION, block);
                                ConfigPresenter.INSTANCE.setEntrance("recommend_enter_player");
                                Log.i("lordaRixLog", "videoFragment 跳转");
                                // Opens the detail screen with the video's parent id and title and
                                // the material id converted to a string; the remaining arguments
                                // are literals passed as they stand.
                                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(video.getParent_id(), 25, video.getTitle(), String.valueOf(video.getMaterial_id()), 0, 0, false, null, null, 496);
                            }
                        }
                    }
                }
                // This line is logged on every emission of this stream, whether or not a jump
                // happened.
                Log.i("lordaRixLog", "videoFragment triggerLeftSwipeJump");
                break;
            }
        }
    }
}
