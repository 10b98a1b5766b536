/*
 * Only mutable settings and no logic; a page fills one in and the status view reads it. Two fields
 * break the -1 rule: loadingImageRes starts at 0 and backgroundColor at null.
 */
package statusconfig

import android.graphics.Color
import android.view.View

/**
 * How a status view draws its loading, empty, error and no-network states. -1 means "use the
 * view's default" for the resource ids and the button visibility.
 */
class StatusConfig {
    var loadingLayoutRes: Int = -1
    var loadingImageRes: Int = 0
    var backgroundColor: Int? = null

    /** The page content, shown only in the success state. */
    var contentView: View? = null

    var emptyImageRes: Int = -1
    var emptyTextRes: Int = -1
    var emptyButtonTextRes: Int = -1
    /** Space (dp) the pages ask for above the empty state. */
    var emptyTopMargin: Int = 0
    // The retry buttons read as the no-network one does (white text, StatusView.showNoNetwork) on the
    // app's red, over a light or a dark page alike.
    var buttonTextColor: Int = Color.WHITE
    /**
     * A color resource id, unlike buttonTextColor, which holds a color value.
     */
    var buttonBackgroundRes: Int = com.lordarix.xingju.R.color.color_FF5644
    var buttonVisibility: Int = -1

    var noNetworkImageRes: Int = -1
    var noNetworkTextRes: Int = -1
    var noNetworkButtonTextRes: Int = -1

    var errorImageRes: Int = -1
    var errorTextRes: Int = -1
    var errorButtonTextRes: Int = -1
    var errorButtonTextColor: Int = Color.WHITE
    /**
     * Resource id as well; the error button's pair mirrors buttonTextColor and
     * buttonBackgroundRes.
     */
    var errorButtonBackgroundRes: Int = com.lordarix.xingju.R.color.color_FF5644

    // Set by pages (AllRankListActivity, SquareFragment): their own empty and error layouts and
    // the view's visibility before any state shows; -1 keeps the view's defaults.
    var emptyLayout: Int = -1
    var errorLayoutId: Int = -1
    var viewVisibility: Int = -1

    /**
     * Takes a non-null Int, so this call always sets a color; assigning the property can also
     * clear it to null.
     */
    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }
}
