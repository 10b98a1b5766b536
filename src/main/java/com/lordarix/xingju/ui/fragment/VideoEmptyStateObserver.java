/*
 * Reacts to two video-screen updates chosen by the type code. Type 0 shows the empty state on the
 * fragment's status view, with a retry action bound to the fragment.
 */
package com.lordarix.xingju.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lordarix.xingju.databinding.FragmentVideoBinding;
import com.lordarix.xingju.ui.view.statusview.StatusView;

import helper.StatusViewHelper;

public final class VideoEmptyStateObserver implements Observer {
    public final VideoFragment fragment;
    public final int type;

    public VideoEmptyStateObserver(VideoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                VideoFragment fragment = this.fragment;
                int defaultIndex = VideoFragment.DEFAULT_INDEX;
                StatusView statusView = ((FragmentVideoBinding) fragment.getBinding()).statusView;
                // The received value is not read, so any emission counts as the empty signal.
                statusView.showEmpty("暂无数据");
                StatusViewHelper.setOnRetry(statusView, new VideoFragment$initObserver$3$1$1(fragment));
                break;
            }
            default: {
                Fragment fragment = this.fragment;
                int defaultIndex = VideoFragment.DEFAULT_INDEX;
                fragment.isResumed();
                break;
            }
        }
    }
}
