/*
 * Observer for HotVideoListFragment, with the branch chosen by kind. Kind 0 reacts to a Boolean:
 * it goes on only for TRUE and only when the view model's shouldLoadMore accepts the fragment's
 * videoItems. It then hands the items to pageReporter, but only while the page is visible, and
 * asks the fragment to replace expired sources when the reporter has any. Other kinds receive a
 * Unit signal. While the page is visible, they resume the player at the reporter's position if the
 * reporter says it is playing, and pause it otherwise.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.ui.fragment.HotVideoListFragment;
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel;

import app.ad.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public final class HotVideoListObserver implements Observer {
    public final int kind;
    public final HotVideoListFragment fragment;

    public HotVideoListObserver(HotVideoListFragment hotVideoListFragment, int i) {
        this.kind = i;
        this.fragment = hotVideoListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HotVideoListFragment hotVideoListFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = HotVideoListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(hotVideoListFragment, "this$0");
                // areEqual treats null and FALSE alike; both end the call without any effect.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    int i2 = AdConfig.initFlag;
                    if (((HotVideoListViewModel) hotVideoListFragment.getViewModel()).shouldLoadMore(hotVideoListFragment.videoItems)) {
                        if (hotVideoListFragment.pageVisible) {
                            hotVideoListFragment.pageReporter.setItems(hotVideoListFragment.videoItems, false);
                        }
                        // The expired-source check runs even while the page is hidden, so
                        // replacement can happen off-screen.
                        if (hotVideoListFragment.pageReporter.hasExpiredSource()) {
                            HotVideoListFragment.replaceExpiredSourceIfNeeded(hotVideoListFragment, 2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                HotVideoListFragment hotVideoListFragment2 = this.fragment;
                kotlin.Unit value = (kotlin.Unit) obj;
                int i3 = HotVideoListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(hotVideoListFragment2, "this$0");
                // A hidden page leaves the player exactly as it is.
                if (hotVideoListFragment2.pageVisible) {
                    if (hotVideoListFragment2.pageReporter.isPlaying()) {
                        // Seeking before start resumes at the position the reporter holds rather
                        // than where the player last stopped.
                        int position = hotVideoListFragment2.pageReporter.getPosition();
                        hotVideoListFragment2.player.seekTo(position);
                        hotVideoListFragment2.player.start();
                    } else {
                        hotVideoListFragment2.player.pause();
                    }
                }
                return;
        }
    }
}
