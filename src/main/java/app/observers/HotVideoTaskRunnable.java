/*
 * Runnable that slides HotVideoListFragment's list along Y over 300 ms with an
 * accelerate-decelerate curve and fades the right image in step. The flag sets the direction: true
 * moves the list from 0 down to the content layout's height, and false moves it back up to 0. A
 * HotVideoAnimatorListener built from the same fragment and flag is attached for the animation's
 * lifecycle. On each frame, the update listener recomputes rightImage's alpha from the current
 * offset.
 */
package app.observers;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lordarix.xingju.databinding.FragmentHomeVideoHotBinding;
import com.lordarix.xingju.ui.fragment.HotVideoListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 slides the hot list vertically (the video-SDK case that R8 had merged into this class
 * belongs to the SDK and is gone).
 */
public final class HotVideoTaskRunnable implements Runnable {
    public final boolean flag;
    /**
     * Always 0 from the only constructor, so run always takes the slide branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast back to HotVideoListFragment inside run.
     */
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
                // The height is read when the runnable runs. With height 600, true animates 0 to
                // 600 and false animates 600 to 0. An unmeasured layout gives 0 to 0, so the list
                // does not move.
                float height = z ? 0.0f : (float) ((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).contentLayout.getHeight();
                float height2 = z ? (float) ((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).contentLayout.getHeight() : 0.0f;
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).listRecyclerView, "translationY", new float[]{height, height2});
                Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(binding.hotVideo…ranslationY\", start, end)");
                ofFloat.setDuration(300);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.addListener(new HotVideoAnimatorListener(hotVideoListFragment, z));
                // The image fades as the list moves: alpha 1 at offset 0, 0 at the content height (an
                // unmeasured content area hides it).
                ofFloat.addUpdateListener(animation -> {
                    // The height is read again on every frame rather than captured once. For
                    // example, an offset of 300 over a height of 600 gives alpha 0.5.
                    float contentHeight = (float) ((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).contentLayout.getHeight();
                    ((FragmentHomeVideoHotBinding) hotVideoListFragment.getBinding()).rightImage.setAlpha(
                            contentHeight > 0 ? 1 - ((Float) animation.getAnimatedValue() / contentHeight) : 0f);
                });
                ofFloat.start();
                return;
        }
    }
}
