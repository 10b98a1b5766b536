/*
 * Mutable page-transform options with a PageAnimator made per instance; the constructor starts
 * count at zero and reversed off.
 */
package pager.transform;

import anim.PageAnimator;

import util.Logger2;

public final class PageTransformSettings {
    public int offset;
    public boolean enabled;
    public int count;
    public int scale;
    public boolean reversed;
    public final PageAnimator animator;

    public PageTransformSettings() {
        reversed = false;
        count = 0;
        this.animator = new PageAnimator();
        Logger2.dpToPx(20.0f);
    }
}
