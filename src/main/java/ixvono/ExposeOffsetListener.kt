/*
 * Attach with addOnOffsetChangedListener; it runs for every offset change while the bar scrolls.
 */
package ixvono

import com.google.android.material.appbar.AppBarLayout
import com.lordarix.xingju.log.expose.ExposeEventHelper

/** AppBarLayout offsets move the view without a scroll-changed event on it, so each offset re-checks the exposure. */
class ExposeOffsetListener(private val helper: ExposeEventHelper) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Only the fact of a move matters; the offset value is not used.
        helper.updateExposure(null)
    }
}
