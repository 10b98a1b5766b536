/*
 * Builds a title bar view from its own layout and exposes the title text, its colour, the back
 * icon tint and a replaceable back action. The back handler is set once in the constructor and
 * reads clickListener at each click, so a listener set or cleared later takes effect on the next
 * tap. With none set, back finishes the activity last in ActivityStack.
 */
package com.lordarix.xingju.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lordarix.xingju.R;
import com.lordarix.xingju.databinding.ToolbarLayoutCustomBinding;

import app.config2.ActivityStack;

/**
 * The title bar of the app's own pages (toolbar_layout_custom): a back button and a centred
 * title. Back runs the click listener when one is set, otherwise it finishes the top activity.
 */
public class CustomToolBar extends FrameLayout {

    private final ImageView backView;
    private final TextView titleView;
    /**
     * Holds only the last colour passed to setBackTintColor; it is 0 until then and is never read
     * back from the view.
     */
    private int backTintColor;
    @Nullable
    private View.OnClickListener clickListener;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this makes the inflated views children of the toolbar, which is why
        // findViewById on this finds them; the binding object itself is not kept.
        ToolbarLayoutCustomBinding.inflate(LayoutInflater.from(context), this, true);
        backView = findViewById(R.id.toolbarBack);
        titleView = findViewById(R.id.toolbarTitle);
        // Back: the toolbar's own click listener when one is set, else finish the last activity.
        backView.setOnClickListener(v -> {
            // The emptiness check comes first so getLast is only asked of a non-empty list; with
            // no activity a tap does nothing.
            if (clickListener != null) {
                clickListener.onClick(v);
            } else if (!ActivityStack.INSTANCE.getActivities().isEmpty()
                    && ActivityStack.INSTANCE.getActivities().getLast() != null) {
                ActivityStack.INSTANCE.getActivities().getLast().finish();
            }
        });
    }

    public CharSequence getCenterTitle() {
        return titleView.getText();
    }

    public void setCenterTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Takes a colour value, not a resource id; an R.color id must be resolved to a colour first.
     */
    public void setCenterTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public int getBackTintColor() {
        return backTintColor;
    }

    public void setBackTintColor(int color) {
        backTintColor = color;
        backView.setImageTintList(ColorStateList.valueOf(color));
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Passing null restores the default of finishing the last activity.
     */
    public void setBackClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
    }
}
