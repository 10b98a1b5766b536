/*
 * Records into shared content state whether the app bar is fully expanded or fully collapsed; the
 * state must be a ScrollContentState.
 */
package app.scroll;

import com.google.android.material.appbar.AppBarLayout;

import app.content.ScrollContentState;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OffsetState state;

    public AppBarOffsetListener(OffsetState state) {
        this.state = state;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        ScrollContentState content = (ScrollContentState) this.state;
        content.appBarExpanded = verticalOffset >= 0;
        // The offset is 0 when expanded and falls toward minus the scroll range; for example,
        // range 300 and offset -300 sum to 0, which counts as collapsed.
        content.appBarCollapsed = layout.getTotalScrollRange() + verticalOffset <= 0;
    }
}
