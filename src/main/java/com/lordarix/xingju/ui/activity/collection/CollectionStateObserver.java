/*
 * One Observer class serves three different streams of the collection-details activity, and the
 * mode passed at construction picks the stream. Mode 0 takes a Boolean: it shows or hides the
 * activity's leftFrame and may start the bottom-ad coroutine. Mode 1 ignores its value and clears
 * the activity's pendingData. Any other mode takes a Boolean and shows either the add-favourite
 * dialog or the follow tip. Every branch works only through the activity captured at construction.
 */
package com.lordarix.xingju.ui.activity.collection;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.ad2.NetRequestScopeHolder;
import app.service.CoroutineUtils;

import com.lib.base_module.User;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.app.util.FollowActionUtil;
import com.lordarix.xingju.databinding.ActivityVideoCollectionDetailsBinding;
import com.lordarix.xingju.ui.dialog.AddFavDialog;

import kotlinx.coroutines.CoroutineScope;

public final class CollectionStateObserver implements Observer {
    /**
     * Fixed for the life of the instance, so each registered observer always runs the same branch.
     */
    public final int mode;
    public final VideoCollectionDetailsActivity activity;

    public CollectionStateObserver(VideoCollectionDetailsActivity videoCollectionDetailsActivity, int i10) {
        this.mode = i10;
        this.activity = videoCollectionDetailsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        boolean z4;
        int i10 = this.mode;
        boolean z10 = false;
        VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
        boolean z11 = true;
        switch (i10) {
            case 0:
                Boolean it = (Boolean) o;
                int i11 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                FrameLayout frameLayout = ((ActivityVideoCollectionDetailsBinding) videoCollectionDetailsActivity.getBinding()).leftFrame;
                // The frame is visible only if the value is false, the
                // "ad_collect_bottomfeed_auth" switch is on (default false) and the user lacks the
                // bottom-ad privilege. For example, false with the switch on and no privilege sets
                // z10 to true and shows the frame. A true value always hides it.
                if (!it.booleanValue()) {
                    if (ConfigPresenter.isAdSwitchOn("ad_collect_bottomfeed_auth", false) && !User.INSTANCE.isPassTheaterSetBottomAdPrivilege()) {
                        CoroutineScope scope = NetRequestScopeHolder.scope;
                        z4 = true;
                    } else {
                        z4 = false;
                    }
                    if (z4) {
                        z10 = true;
                    }
                }
                CoroutineUtils.setVisible(frameLayout, z10);
                // Returns without scheduling when the value is true and the user has the
                // privilege. Otherwise the bottom-ad coroutine is launched only if the switch is
                // on and the privilege is absent (z11 stays true).
                if (!it.booleanValue() || !User.INSTANCE.isPassTheaterSetBottomAdPrivilege()) {
                    if (!ConfigPresenter.isAdSwitchOn("ad_collect_bottomfeed_auth", false) || User.INSTANCE.isPassTheaterSetBottomAdPrivilege()) {
                        z11 = false;
                    } else {
                        CoroutineScope scope2 = NetRequestScopeHolder.scope;
                    }
                    if (z11) {
                        // launchWhenResumed suspends the block whenever the activity is not
                        // resumed, so the ad work runs only while the screen is in front.
                        LifecycleOwnerKt.getLifecycleScope(videoCollectionDetailsActivity).launchWhenResumed(new VideoCollectionDetailsActivity$showBottomAd$1(null));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i12 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                // The observed value is never read in this mode, and any emission clears
                // pendingData.
                videoCollectionDetailsActivity.pendingData = null;
                return;
            default:
                Boolean it3 = (Boolean) o;
                int i13 = VideoCollectionDetailsActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                // A null emission fails this check before either branch runs.
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                if (it3.booleanValue()) {
                    new AddFavDialog(videoCollectionDetailsActivity).show();
                    return;
                } else {
                    FollowActionUtil.showFollowTip(true);
                    return;
                }
        }
    }
}
