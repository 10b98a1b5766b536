package app.observers;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lordarix.xingju.databinding.FragmentHomeVideoHotBinding;
import com.lordarix.xingju.ui.fragment.HotVideoListFragment;

import app.animators.AnimationUpdateHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 slides the hot list vertically (the video-SDK case that R8 had merged into this class
 * belongs to the SDK and is gone).
 */
public final class HotVideoTaskRunnable implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object fragment;

    public HotVideoTaskRunnable(HotVideoListFragment hotVideoListFragment, boolean z) {
        this.kind = 0;
        this.flag = z;
        this.fragment = hotVideoListFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                HotVideoListFragment hotVideoListFragment = (HotVideoListFragment) this.fragment;
                int i = HotVideoListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(hotVideoListFragment, "this$0");
                // A true flag moves the list from 0 down to the content height, and false moves it
                // back up to 0.
                float height = z ? 0.0f : (float) ((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).contentLayout.getHeight();
                float height2 = z ? (float) ((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).contentLayout.getHeight() : 0.0f;
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).listRecyclerView, "translationY", new float[]{height, height2});
                Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(binding.hotVideo…ranslationY\", start, end)");
                ofFloat.setDuration(300);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.addListener(new HotVideoAnimatorListener(hotVideoListFragment, z));
                ofFloat.addUpdateListener(new AnimationUpdateHandler(2, hotVideoListFragment));
                ofFloat.start();
                return;
        }
    }
}
