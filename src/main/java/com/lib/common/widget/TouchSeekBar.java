/*
 * A seek bar that sets itself up each time it is attached to a window. On attach it applies the
 * gold progress drawable, caps progress at 100, and installs a new SignDialog built around itself
 * as its change listener, replacing any listener set earlier. Detaching only calls the superclass.
 */
package com.lib.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lib.common.R;

import com.lordarix.xingju.ui.view.SignDialog;

public class TouchSeekBar extends AppCompatSeekBar {

    public TouchSeekBar(Context context) {
        super(context);
    }

    public TouchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Drawable drawable = getResources().getDrawable(R.drawable.gold_progress_shape);
        this.setProgressDrawable(drawable);
        // With max 100, progress values read directly as a percentage, from 0 to 100.
        this.setMax(100);
        // Each attach creates a fresh SignDialog listener, so a listener set by callers before
        // attaching is overwritten.
        this.setOnSeekBarChangeListener(new SignDialog(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
