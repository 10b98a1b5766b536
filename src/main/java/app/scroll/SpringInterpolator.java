/*
 * Combines an animation interpolator with static helpers for refresh layouts: dp conversion,
 * hit-testing a touch point down the view tree to decide whether the content under it can still
 * scroll, and measuring a view's natural height. The interpolator maps 0 to 0 and 1 to about 1
 * through a two-piece curve that is scaled to end at 1. The hierarchy helpers follow the child
 * under the point, shifting the caller's PointF into each child's coordinates and back.
 */
package app.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import com.lordarix.xingju.R;

public final class SpringInterpolator implements Interpolator {

    private static final float SPRING_TENSION = 8f;
    /**
     * curve(1) is about 0.99942, so SCALE is about 1.00058 and stretches the curve to end at 1;
     * OFFSET then comes out at or near 0.
     */
    public static final float SCALE = (1/curve(1));
    public static final float OFFSET = (1.0F - SCALE * curve(1.0F));

    @Override
    public final float getInterpolation(final float val) {
        float y = SCALE * curve(val);

        if (y > 0) {
            y = y + OFFSET;
        }

        return y;
    }

    public static float curve(float x) {
        final float invx = x * SPRING_TENSION;

        // Below x = 0.125 this piece starts at 0. At x = 0.125 both pieces give about 0.3679, so
        // the curve has no jump, and the second piece climbs toward 1 as x grows.
        if (invx < 1F) return invx - (1F - (float) Math.exp(-invx));

        return (1.0F - (float) Math.exp(1F - invx)) * 0.63212055F + 0.36787945F;
    }

    // --------------------------------------------------------------------------------------------
    // > UTIL

    public static int dpToPx(final float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 2.625 is 26.25 + 0.5, which gives 26.
        return (int) (dp * density + 0.5F);
    }

    public static float density = Resources.getSystem().getDisplayMetrics().density;

    // --------------------------------------------------------------------------------------------
    // > VIEW HIERARCHY

    public static boolean isAtBottom(@NonNull final View view, final PointF curr, final boolean require) {
        if (view.canScrollVertically(+1) && view.getVisibility() == View.VISIBLE) return false;
        // Leaf views, or a call with no point, answer by require or by whether the view can still
        // scroll up.
        if (!(view instanceof ViewGroup) || curr == null) return require || view.canScrollVertically(-1);

        final boolean isScrollable = !(view instanceof RefreshComponent)
                && (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild);

        if (!isScrollable) {
            final ViewGroup group = (ViewGroup) view;

            final PointF temp = new PointF();

            final int count = group.getChildCount();

            // Children are tried from last to first, so the one drawn on top wins where children
            // overlap; only the first visible child holding the point is followed.
            for (int i = count; i > 0; ) {
                final View child = group.getChildAt(--i);

                if (isPointInChild(group, child, curr.x, curr.y, temp)) {
                    final Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }

                    // curr is moved into the child's coordinates for the recursive call and moved
                    // back afterwards, so the caller's point is unchanged on return.
                    curr.offset(temp.x, temp.y);
                    final boolean result = isAtBottom(child, curr, require);
                    curr.offset(-temp.x, -temp.y);
                    return result;
                }

            }
        }

        return require || view.canScrollVertically(-1);

    }

    public static boolean isAtTop(@NonNull final View view, final PointF curr) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) return false;
        if (!(view instanceof ViewGroup) || curr == null) return true;


        // Unlike isAtBottom, known scrolling types still search their children here, and a child
        // tagged fixed or fixed-bottom under the point blocks the result.
        final ViewGroup group = (ViewGroup) view;
        final PointF temp = new PointF();

        final int count = group.getChildCount();

        for (int i = count; i > 0; ) {
            final View child = group.getChildAt(--i);

            if (isPointInChild(group, child, curr.x, curr.y, temp)) {
                final Object tag = child.getTag(R.id.srl_tag);
                if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                    return false;
                }

                curr.offset(temp.x, temp.y);
                final boolean result = isAtTop(child, curr);
                curr.offset(-temp.x, -temp.y);
                return result;
            }
        }
        return true;

    }

    public static boolean isScrollContainer(final View view) {
        if (view instanceof RefreshComponent) return false;

        final boolean result =
                (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView || view instanceof WebView || view instanceof NestedScrollingChild);

        return result || (view instanceof ViewPager || view instanceof NestedScrollingParent);
    }

    public static boolean isPointInChild(@NonNull final View parent,
                                          @NonNull final View child, final float x, final float y, final PointF point) {
        if (child.getVisibility() != View.VISIBLE) return false;

        final float[] vn = new float[]{x, y};

        // Maps the parent's point into child coordinates; for example, x 100 with parent scrollX 0
        // and child left 40 gives 60, which is inside any child wider than 60 px.
        vn[0] += parent.getScrollX() - child.getLeft();
        vn[1] += parent.getScrollY() - child.getTop();

        final boolean result =
                (vn[0] >= 0F && vn[1] >= 0F && vn[0] < child.getWidth() && vn[1] < child.getHeight());

        // out the offset
        if (result) {
            // point receives only the shift, scroll minus left or top (-40 in the example), so
            // callers can apply it with offset and undo it.
            point.set(vn[0] - x, vn[1] - y);
        }

        return result;
    }

    public static int measureHeight(final View footer) {
        ViewGroup.LayoutParams lp = footer.getLayoutParams();

        if (lp == null) {
            lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A parent spec of 0 is unspecified, so a fixed width is measured exactly, while
        // match_parent or wrap_content get no width limit; only a positive height is exact below.
        final int width = ViewGroup.getChildMeasureSpec(0, 0, lp.width);

        final int height = lp.height;

        final int thisSpec =
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED);

        footer.measure(width, thisSpec);

        return footer.getMeasuredHeight();
    }

}
