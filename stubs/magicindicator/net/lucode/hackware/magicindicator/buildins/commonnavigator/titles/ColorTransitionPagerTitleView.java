// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (served by no registry): a tab title
// whose colour blends between the normal and selected colours as the pager scrolls. Written from
// this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }

    private static int blend(float fraction, int from, int to) {
        return (Integer) EVALUATOR.evaluate(Math.max(0f, Math.min(1f, fraction)), from, to);
    }
}
