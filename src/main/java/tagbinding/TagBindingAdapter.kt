/*
 * Static data-binding adapters in which bindTag and setEdgeState do the work, and the other two
 * forward to them so both XML names behave alike. With requireAll = false, an adapter also runs
 * when only one attribute is set, and the missing one arrives as null for the tag or 0 for sizeDp.
 */
package tagbinding

import androidx.databinding.BindingAdapter
import com.lordarix.xingju.ui.view.EdgeTransLayout
import com.lordarix.xingju.ui.view.TagImageView

/** The corner-tag adapters the binding classes call. */
object TagBindingAdapter {

    /** Draws the tag image at [tagUrl] (a url or a resource id) in the cover's corner, [sizeDp] dp high. */
    @BindingAdapter(value = ["bindTag", "sizeDp"], requireAll = false)
    @JvmStatic
    fun bindTag(view: TagImageView?, tagUrl: Any?, sizeDp: Int) {
        view?.bind(tagUrl, sizeDp)
    }

    /**
     * Takes the same pair of attributes as bindTag and only forwards to it.
     */
    @BindingAdapter(value = ["setTagImage", "sizeDp"], requireAll = false)
    @JvmStatic
    fun setTagImage(view: TagImageView?, tagUrl: Any?, sizeDp: Int) = bindTag(view, tagUrl, sizeDp)

    /** The tab strip's right edge fades while [state] is non-zero (the strip runs past the edge). */
    @BindingAdapter("setEdgeState")
    @JvmStatic
    fun setEdgeState(view: EdgeTransLayout?, state: Int) {
        // Any non-zero state, including a negative one, turns showRight on; only 0 turns it off.
        view?.showRight = state != 0
    }

    @BindingAdapter("setAspectRatio")
    @JvmStatic
    fun setAspectRatio(view: EdgeTransLayout?, state: Int) = setEdgeState(view, state)
}
