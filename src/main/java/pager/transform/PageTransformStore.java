/*
 * Pairs a settings object, a holder wrapping that same object and a CompositePageTransformer; if
 * state is set to null, getState makes fresh settings that the holder does not see.
 */
package pager.transform;

import androidx.viewpager2.widget.CompositePageTransformer;

public final class PageTransformStore {
    public PageTransformSettings state = new PageTransformSettings();

    public final PageTransformHolder holder = new PageTransformHolder(state);
    public final CompositePageTransformer transformer = new CompositePageTransformer();

    public final PageTransformSettings getState() {
        if (state == null) {
            state = new PageTransformSettings();
        }
        return state;
    }
}
