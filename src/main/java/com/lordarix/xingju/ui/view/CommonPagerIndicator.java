/*
 * Keeps a left and a right edge for the indicator and draws the drawable between them.
 * MagicIndicator hands in the titles' PositionData list through onPositionDataProvide. Each
 * onPageScrolled call maps the current and the next title to edges through left() and right(),
 * which follow mode, then blends them by the scroll fraction and invalidates. onDraw places the
 * drawable in those edges. Nothing is drawn until a scroll callback has set the edges, since both
 * start at 0.
 */
package com.lordarix.xingju.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Collections;
import java.util.List;

/**
 * The tab indicator of the MagicIndicator strips: draws the indicator drawable under the selected
 * title and slides it to the next one while the pager scrolls. mode picks the drawable's width:
 * MODE_MATCH_EDGE the whole title, MODE_WRAP_CONTENT the drawable's own width, MODE_EXACTLY
 * drawableWidth. drawableHeight (0 = the drawable's own height) and yOffset (up from the bottom)
 * place it vertically.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float drawableHeight;
    private float drawableWidth;
    private float yOffset;
    @Nullable
    private Drawable indicatorDrawable;
    /**
     * Empty until the navigator provides positions; onPageScrolled does nothing while it is empty.
     */
    private List<PositionData> positions = Collections.emptyList();
    /**
     * Horizontal edges in this view's pixels, written by onPageScrolled and read by onDraw.
     */
    private float drawLeft;
    private float drawRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public float getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    @Nullable
    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public void setIndicatorDrawable(@Nullable Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The null check also keeps halfWidth() from reading the intrinsic width of a missing
        // drawable in MODE_WRAP_CONTENT.
        if (indicatorDrawable == null || positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        // Both indices are clamped into the list, so on the last page, or at a position past it,
        // current and next are the same title and the indicator stays put.
        PositionData current = positions.get(Math.max(0, Math.min(position, last)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, last)));
        float curLeft = left(current);
        float nextLeft = left(next);
        float curRight = right(current);
        float nextRight = right(next);
        // A linear blend: with current edges 100..200, next edges 220..300 and positionOffset
        // 0.25, drawLeft = 100 + 120 × 0.25 = 130 and drawRight = 200 + 100 × 0.25 = 225.
        drawLeft = curLeft + (nextLeft - curLeft) * positionOffset;
        drawRight = curRight + (nextRight - curRight) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept as given, with no redraw; the indicator moves to the new positions on
        // the next scroll callback.
        positions = dataList;
    }

    /**
     * Half the width for the centred modes. In MODE_EXACTLY a drawableWidth of 0 gives equal
     * edges, which onDraw skips.
     */
    private float halfWidth() {
        if (mode == MODE_WRAP_CONTENT) {
            return indicatorDrawable.getIntrinsicWidth() / 2f;
        }
        return drawableWidth / 2f;
    }

    private float left(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.getLeft();
        }
        // Centred on the title: with centre 150 and drawableWidth 40, the edges are 130 and 170.
        return data.horizontalCenter() - halfWidth();
    }

    private float right(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.getRight();
        }
        return data.horizontalCenter() + halfWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Also covers the start, where both edges are 0, and a zero width.
        if (indicatorDrawable == null || drawRight <= drawLeft) {
            return;
        }
        float height = drawableHeight > 0 ? drawableHeight : indicatorDrawable.getIntrinsicHeight();
        // The bottom edge is measured up from the view's bottom: with height 40, yOffset 4 and a
        // 6px drawable, the bounds run from 30 to 36. Casting to int drops the fractions.
        float bottom = getHeight() - yOffset;
        indicatorDrawable.setBounds((int) drawLeft, (int) (bottom - height), (int) drawRight, (int) bottom);
        indicatorDrawable.draw(canvas);
    }
}
