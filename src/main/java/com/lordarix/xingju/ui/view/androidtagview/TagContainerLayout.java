/*
 * Holds one child view per tag, built by the builder whenever the builder or the tags are set.
 * onMeasure and onLayout walk the children with the same wrapping rule, so they agree on where
 * rows break. A tag starts a new row when it would pass the right padding, and the first tag that
 * would open a third row ends the walk. onLayout records how far it got and tells the builder
 * whether every tag was placed.
 */
package com.lordarix.xingju.ui.view.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the search words out as tags, row after row, up to MAX_LINES rows. Each tag view comes from
 * the CustomTagViewBuilder; after each layout the builder learns whether every tag fitted, and
 * getLastShowPosition() gives the index of the last tag shown (-1 when none).
 */
public class TagContainerLayout<T> extends ViewGroup {

    public interface CustomTagViewBuilder<T> {
        void onLayoutShowAllCallback(TagContainerLayout<T> tagLayout, boolean isShowingAll);

        View onBuildCustomTagView(TagContainerLayout<T> tagLayout, int position, T item);
    }

    private static final int MAX_LINES = 2;

    /**
     * 8dp in pixels, rounded (22 at a density of 2.75); used both between tags and between rows.
     */
    private final int gap;
    /**
     * The layout's own list, so later changes to the list passed to setTags do not reach it.
     */
    private final List<T> tags = new ArrayList<>();
    private CustomTagViewBuilder<T> builder;
    /**
     * Index of the last placed child; -1 before any layout or when there are no tags.
     */
    private int lastShowPosition = -1;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setCustomTagViewBuilder(CustomTagViewBuilder<T> builder) {
        this.builder = builder;
        rebuild();
    }

    public void setTags(List<T> tags) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        rebuild();
    }

    public int getLastShowPosition() {
        return lastShowPosition;
    }

    private void rebuild() {
        removeAllViews();
        // Without a builder no views exist, so tags set earlier appear only once a builder is set.
        if (builder == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            addView(builder.onBuildCustomTagView(this, i, tags.get(i)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The first tag always opens row 1, even when it is wider than the room.
            if (lines == 0 || lineWidth + gap + w > available) {
                if (lines == MAX_LINES) {
                    break;
                }
                // Adds the finished row and the gap above it. With room 300, gap 20 and three
                // 120×40 tags, the first two share row 1 (120 + 20 + 120 = 260) and the third
                // opens row 2. Height goes from 0 to 60 here, then to 100 after the last row, plus
                // padding.
                height += (lines > 0 ? gap : 0) + lineHeight;
                lines++;
                lineWidth = w;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth += gap + w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
        // Adds the last row, which the loop never closes.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 0;
        int lineHeight = 0;
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same test as in onMeasure: x already holds the padding, the row so far and a
            // trailing gap.
            if (lines == 0 || x + w > right) {
                if (lines == MAX_LINES) {
                    // Tags past the last row are kept but laid out with no size.
                    for (int j = i; j < getChildCount(); j++) {
                        getChildAt(j).layout(0, 0, 0, 0);
                    }
                    break;
                }
                if (lines > 0) {
                    y += lineHeight + gap;
                }
                lines++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
            last = i;
        }
        lastShowPosition = last;
        if (builder != null) {
            // With no children last is -1, which equals 0 - 1, so an empty layout reports that
            // everything is shown.
            builder.onLayoutShowAllCallback(this, last == getChildCount() - 1);
        }
    }
}
