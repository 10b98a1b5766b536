package com.lordarix.xingju.ui.view;

import app.service.AppApiHelper;

import android.content.Context;

public class KbSimplePagerTitleView extends KbPagerTitleView {

    public KbSimplePagerTitleView(Context context) {
        super(context);
    }

    /**
     * During a swipe the colour blends by the percentage, while the background switches all at
     * once rather than fading.
     */
    public final void onEnter(float enterPercent, int leavePosition, int enterPosition, boolean f) {

        setTextColor(AppApiHelper.blendColor(enterPercent, getNormalColor(), getSelectedColor()));
        setBackgroundResource(getmSelectedBackground());
    }

    public final void onLeave(float leavePercent, int leavePosition, int enterPosition, boolean f) {
        // 实现颜色渐变
        setTextColor(AppApiHelper.blendColor(leavePercent, getSelectedColor(), getNormalColor()));
        setBackgroundResource(getmNormalBackground());
    }

    /**
     * Left empty so the blended colour from onEnter or onLeave is not overwritten by the parent's
     * fixed selected and normal styling.
     */
    @Override
    public final void onDeselected(int index, int totalCount) {

    }

    @Override
    public final void onSelected(int index, int totalCount) {

    }
}
