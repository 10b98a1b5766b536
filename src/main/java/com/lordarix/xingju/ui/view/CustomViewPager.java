/*
 * ViewPager whose swiping can be switched off and whose height wraps its tallest child.
 */
package com.lordarix.xingju.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * When false, touch events are neither intercepted nor handled, so the user cannot swipe
     * between pages; super is not called at all.
     */
    public boolean scanScrollEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScrollEnabled) {

        this.scanScrollEnabled = scanScrollEnabled;
    }

    @Override
    public final void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {

        return scanScrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        return scanScrollEnabled && super.onInterceptTouchEvent(ev);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;
        // Each child is measured with unspecified height to learn its natural height; children of
        // 120, 300 and 200 px give an exact height of 300, and no children give 0.
        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {

                height = h;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
