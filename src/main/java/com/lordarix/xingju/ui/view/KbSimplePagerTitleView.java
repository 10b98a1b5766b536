/*
 * Title variant that fades the text color across a page swipe instead of switching it on
 * selection.
 */
package com.lordarix.xingju.ui.view;

import androidx.core.graphics.ColorUtils;

import android.content.Context;

public class KbSimplePagerTitleView extends KbPagerTitleView {

    public KbSimplePagerTitleView(Context context) {
        super(context);
    }

    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

        // blendARGB mixes each channel by enterPercent, so 0.5 gives the midpoint between the
        // normal and selected colors; the background jumps to the selected one at once.
        setTextColor(ColorUtils.blendARGB(getNormalColor(), getSelectedColor(), enterPercent));
        setBackgroundResource(getmSelectedBackground());
    }

    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // 实现颜色渐变
        setTextColor(ColorUtils.blendARGB(getSelectedColor(), getNormalColor(), leavePercent));
        setBackgroundResource(getmNormalBackground());
    }

    @Override
    public final void onDeselected(int index, int totalCount) {

    }

    @Override
    public final void onSelected(int index, int totalCount) {

    }
}
