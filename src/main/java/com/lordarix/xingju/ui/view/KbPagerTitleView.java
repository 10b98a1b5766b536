/*
 * Tab title for a MagicIndicator navigator that switches text color and background resource on
 * selection and reports where its text sits, so an indicator can size itself to it. The navigator
 * calls onSelected and onDeselected to apply the stored color and background pairs. onEnter and
 * onLeave do nothing here, which leaves gradual transitions to subclasses. The content-bound
 * methods measure the text with the view's own paint: horizontally from the longest line,
 * vertically from font metrics.
 */
package com.lordarix.xingju.ui.view;

import app.lifecycle.AgreementTextUtils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class KbPagerTitleView extends TextView implements IMeasurablePagerTitleView {

    /**
     * Text colors as ARGB ints; if left at 0 they make the text fully transparent.
     */
    public int normalColor;
    public int selectedColor;

    /**
     * Drawable resource ids; 0 removes the background.
     */
    public int selectedBackground;
    public int normalBackground;

    public KbPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10dp of left and right padding; the text is kept to one line and cut with an ellipsis at
        // the end.
        int padding = AgreementTextUtils.dpToPx(context, 10f);
        setPadding(padding, 0, padding, 0);

        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getmNormalBackground() {
        return normalBackground;
    }

    public int getmSelectedBackground() {
        return selectedBackground;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setmNormalBackground(int normalBackground) {
        this.normalBackground = normalBackground;
    }

    public void setmSelectedBackground(int selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setBackgroundResource(normalBackground);

    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setBackgroundResource(selectedBackground);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Font height from the top to the bottom metric, centered on the view: a height of 100 and
        // a font height of 40 give 70, measured from the view's own top rather than from the
        // parent.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (contentHeight / 2.0f + getHeight() / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text = "";

        // For multi-line text, the longest line by character count is measured, and the first one
        // wins a tie.
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            int lengthCount = 0;
            for (int i = 0; i < split.length; i++) {
                if (split[i].length() > lengthCount) {
                    text = split[i];
                    lengthCount = split[i].length();
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // The view's center in parent coordinates minus half the text width: left 200, width 120
        // and text 60 px wide give 230; empty text gives the center.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {

        Rect bound = new Rect();
        String text = "";

        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            int lengthCount = 0;
            for (int i = 0; i < split.length; i++) {
                if (split[i].length() > lengthCount) {
                    text = split[i];
                    lengthCount = split[i].length();
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // The same center plus half the text width; the example above gives 290.
        return (getLeft() + getWidth() / 2) + contentWidth / 2;

    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2.0f);
    }
}
