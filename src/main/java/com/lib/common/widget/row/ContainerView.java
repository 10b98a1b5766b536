/*
 * A LinearLayout that always stacks vertically, whichever constructor creates it.
 */
package com.lib.common.widget.row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A vertical group of rows, as the renewal detail page lays out its description lines.
 */
public class ContainerView extends LinearLayout {

    public ContainerView(Context context) {
        this(context, null);
    }

    public ContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, which has already read the XML attributes, so an android:orientation in
        // the layout is overridden.
        setOrientation(VERTICAL);
    }
}
