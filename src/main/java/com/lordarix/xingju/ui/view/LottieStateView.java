/*
 * Ties the view's selected state to a Lottie animation and a callback. setSelected detects a real
 * change, loads the raw resource set for the new state and plays it. The listener added in the
 * constructor then reports the change when the animation ends. Without a resource for that state,
 * the listener is called straight from setSelected.
 */
package com.lordarix.xingju.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Pair;

/**
 * The follow and like buttons: a Lottie view whose selected state is the followed or liked state.
 * A change of the selected state plays the animation set for the new state (setAnimationRes) and,
 * when it ends, tells the OnSelectChangedListener; with no animation set it is told at once.
 */
public class LottieStateView extends LottieAnimationView {

    public interface OnSelectChangedListener {
        void onSelectChanged();
    }

    /**
     * Read by the end listener at call time, so a listener set after an animation starts still
     * gets its end.
     */
    @Nullable
    private OnSelectChangedListener onSelectChangedListener;
    /** The selected and the unselected image sources, as a pair of resource ids. */
    @Nullable
    private Pair<Integer, Integer> imgIsSelectSrcEntity;
    /**
     * Stays 0 until setAnimationRes is called, and setSelected treats 0 as no animation.
     */
    @RawRes
    private int selectedAnimRes;
    @RawRes
    private int unselectedAnimRes;

    public LottieStateView(Context context) {
        this(context, null);
    }

    public LottieStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Added once for the view's life, so every animation end reaches the current listener,
        // including ends of animations played by other callers.
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onSelectChangedListener != null) {
                    onSelectChangedListener.onSelectChanged();
                }
            }
        });
    }

    @Nullable
    public OnSelectChangedListener getOnSelectChangedListener() {
        return onSelectChangedListener;
    }

    public void setOnSelectChangedListener(@Nullable OnSelectChangedListener listener) {
        onSelectChangedListener = listener;
    }

    @Nullable
    public Pair<Integer, Integer> getImgIsSelectSrcEntity() {
        return imgIsSelectSrcEntity;
    }

    public void setImgIsSelectSrcEntity(@Nullable Pair<Integer, Integer> entity) {
        imgIsSelectSrcEntity = entity;
    }

    /** The raw Lottie files played on selecting and on unselecting. */
    public void setAnimationRes(@RawRes int selected, @RawRes int unselected) {
        selectedAnimRes = selected;
        unselectedAnimRes = unselected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Read before super.setSelected, which updates isSelected(); setting the same state again
        // plays nothing and calls no listener.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (!changed) {
            return;
        }
        int anim = selected ? selectedAnimRes : unselectedAnimRes;
        if (anim != 0) {
            setAnimation(anim);
            playAnimation();
        } else if (onSelectChangedListener != null) {
            // There is no animation for this state, so the change is reported at once.
            onSelectChangedListener.onSelectChanged();
        }
    }
}
