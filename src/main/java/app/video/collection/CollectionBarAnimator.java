/*
 * Runnable that slides the activity's rightList vertically over 300 ms with an ease-in-ease-out
 * curve. To hide it, the list moves down by the footerLayout's height; to show it, the list moves
 * back to 0. The hide flag is also passed to CollectionBarListener, and both listeners receive the
 * activity.
 */
package app.video.collection;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.airbnb.lottie.s_2;
import com.lordarix.xingju.databinding.ActivityVideoCollectionDetailsBinding;
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity;

public final class CollectionBarAnimator implements Runnable {
    public final boolean hide;
    public final VideoCollectionDetailsActivity activity;

    @Override
    public final void run() {
        float start;
        float end;
        boolean hide = this.hide;
        VideoCollectionDetailsActivity activity = this.activity;
        // The height is read when run() executes, not at construction, so running this before
        // layout gives a height of 0 and no visible movement.
        float height = ((ActivityVideoCollectionDetailsBinding) activity.getBinding()).footerLayout.getHeight();
        // Example with a 120 px footer: hide animates translationY from 0 to 120, and show
        // animates from 120 to 0.
        if (hide) {
            start = 0.0f;
        } else {
            start = height;
        }
        if (hide) {
            end = height;
        } else {
            end = 0.0f;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityVideoCollectionDetailsBinding) activity.getBinding()).rightList, "translationY", start, end);
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new CollectionBarListener(activity, hide));
        animator.addUpdateListener(new s_2(2, activity));
        animator.start();
    }

    public CollectionBarAnimator(VideoCollectionDetailsActivity videoCollectionDetailsActivity, boolean hide) {
        this.hide = hide;
        this.activity = videoCollectionDetailsActivity;
    }
}
