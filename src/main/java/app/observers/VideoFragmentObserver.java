/*
 * Observer for VideoFragment with three modes chosen by type. Type 0 merges new recommended items
 * and may start playback. Type 1 ends a refresh or load-more from a Pair. Other types reset the
 * pending counters and restart the list from the top.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.databinding.FragmentVideoBinding;
import com.lordarix.xingju.ui.fragment.VideoFragment;
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel;

import kotlin.Pair;

import app.ad.AdConfig;

public final class VideoFragmentObserver implements Observer {
    public final int type;
    public final VideoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                VideoFragment videoFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = VideoFragment.DEFAULT_INDEX;
                // Boolean.TRUE.equals treats null as false, so a null value does nothing.
                if (Boolean.TRUE.equals(bool)) {
                    int i2 = AdConfig.mode;
                    // Work continues only when mergeItems reports true for the fragment's items
                    // list. The player's items are replaced only while the fragment is resumed,
                    // but the auto-play check runs either way.
                    if (((RecommendVideoListViewModel) videoFragment.getViewModel()).mergeItems(videoFragment.items)) {
                        if (videoFragment.isResumed) {
                            videoFragment.playerController.setItems(videoFragment.items, false);
                        }

                        if (videoFragment.playerController.shouldAutoPlay()) {
                            VideoFragment.playWithDefaults(videoFragment, 2);
                        }

                    }

                }

                return;

            case 1:
                VideoFragment videoFragment2 = this.fragment;
                Pair pair = (Pair) obj;
                int i3 = VideoFragment.DEFAULT_INDEX;
                // A true first value finishes with the second value passed on; false ends only the
                // load-more.
                if ((Boolean) pair.getFirst()) {
                    ((FragmentVideoBinding) videoFragment2.getBinding()).refreshLayout.finish(true, (Boolean) pair.getSecond());
                } else {
                    ((FragmentVideoBinding) videoFragment2.getBinding()).refreshLayout.finishLoadMore(true);
                }

                return;

            default:
                VideoFragment videoFragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i4 = VideoFragment.DEFAULT_INDEX;
                // Unlike type 0, a null value here throws on unboxing. True clears both pending
                // counts, scrolls to position 0 and then starts an automatic refresh.
                if (bool2) {
                    videoFragment3.pendingCountA = 0;
                    videoFragment3.pendingCountB = 0;
                    ((FragmentVideoBinding) videoFragment3.getBinding()).recyclerView.scrollToPosition(0);
                    ((FragmentVideoBinding) videoFragment3.getBinding()).refreshLayout.autoRefresh();
                }

                return;

        }

    }

    public VideoFragmentObserver(VideoFragment videoFragment, int i) {
        this.type = i;
        this.fragment = videoFragment;
    }

}
