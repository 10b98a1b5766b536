// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the ad loader behind
// TTAdSdk.getAdManager().createAdNative(...). Every load answers on the main looper with "no ad"
// (code 20001) unless a test set TTAdSdk.setTestFill(true); then it hands out plain ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;

final class AdNativeStandIn implements TTAdNative {
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad";
    /** How long a shown splash counts down, and how long a shown rewarded video plays. */
    static final long SPLASH_COUNTDOWN_MS = 5_000L;
    static final long REWARD_VIDEO_MS = 5_000L;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    AdNativeStandIn(Context context) {
        this.context = context;
    }

    /**
     * The slot and the timeout are ignored, and the answer comes on the next main-looper turn
     * whatever timeout is given. The SDK itself requests a splash ad from its network and reports
     * a failure once the timeout passes.
     */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> {
            if (!TTAdSdk.isTestFill()) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG));
                return;
            }
            SplashAd ad = new SplashAd();
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        main.post(() -> {
            if (TTAdSdk.isTestFill()) {
                listener.onDrawFeedAdLoad(Collections.singletonList(new PlainAd()));
            } else {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        });
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        main.post(() -> {
            if (TTAdSdk.isTestFill()) {
                listener.onFeedAdLoad(Collections.singletonList(new PlainAd()));
            } else {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> {
            if (TTAdSdk.isTestFill()) {
                listener.onNativeExpressAdLoad(Collections.singletonList(new PlainAd()));
            } else {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        main.post(() -> {
            if (!TTAdSdk.isTestFill()) {
                listener.onError(NO_AD, NO_AD_MSG);
                return;
            }
            RewardAd ad = new RewardAd(slot.getRewardName());
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    private View plainView() {
        return new FrameLayout(context);
    }

    /** A filled splash ad: a plain view that, once on screen, shows and closes when its countdown ends. */
    private final class SplashAd implements CSJSplashAd {
        private final View view = plainView();
        private SplashAdListener listener;

        SplashAd() {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    view.removeOnAttachStateChangeListener(this);
                    SplashAdListener l = listener;
                    if (l != null) {
                        l.onSplashAdShow(SplashAd.this);
                    }
                    main.postDelayed(() -> {
                        SplashAdListener closing = listener;
                        if (closing != null) {
                            closing.onSplashAdClose(SplashAd.this, 2);
                        }
                    }, SPLASH_COUNTDOWN_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }
    }

    /** A filled feed, draw or banner ad: an express ad whose view is plain. */
    private final class PlainAd implements TTDrawFeedAd, TTNativeExpressAd, MediationNativeManager {
        private final View view = plainView();
        private MediationExpressRenderListener renderListener;
        private boolean destroyed;

        @Override
        public View getAdView() {
            return view;
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return this;
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            this.renderListener = listener;
        }

        /**
         * Rendering only reports success with the plain view's current width and height, which
         * stay 0 until that view is laid out. The SDK itself renders the ad's content before it
         * reports.
         */
        @Override
        public void render() {
            main.post(() -> {
                MediationExpressRenderListener l = renderListener;
                if (!destroyed && l != null) {
                    l.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
                    l.onAdShow();
                }
            });
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    /** A filled rewarded ad: shown, it plays for REWARD_VIDEO_MS on the clock, then reports its reward and closes. */
    private final class RewardAd implements TTRewardVideoAd {
        private final String rewardName;
        private RewardAdInteractionListener listener;
        private boolean shown;

        RewardAd(String rewardName) {
            this.rewardName = rewardName;
        }

        @Override
        public int getRewardVideoAdType() {
            return 0;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The activity is ignored and nothing is put on screen. The reward and the close come from
         * the main looper after REWARD_VIDEO_MS with no user action, whereas the SDK itself plays
         * the video in a full-screen page of its own.
         */
        @Override
        public void showRewardVideoAd(Activity activity) {
            if (shown) {
                return;
            }
            shown = true;
            main.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
            main.postDelayed(() -> {
                RewardAdInteractionListener l = listener;
                if (l == null) {
                    return;
                }
                l.onVideoComplete();
                l.onRewardVerify(true, 1, rewardName, 0, "");
                Bundle extra = new Bundle();
                extra.putInt("reward_extra_key_error_code", 0);
                extra.putString("reward_extra_key_error_msg", "");
                extra.putString("reward_extra_key_reward_name", rewardName);
                extra.putInt("reward_extra_key_reward_amount", 1);
                extra.putFloat("reward_extra_key_reward_propose", 1f);
                l.onRewardArrived(true, 0, extra);
                l.onAdClose();
            }, REWARD_VIDEO_MS);
        }
    }
}
