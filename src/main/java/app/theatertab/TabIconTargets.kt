/*
 * Two Glide targets that load a tab's icon URL as a Bitmap and write it into the same iconView of
 * the tab's item binding. Which bitmap lands is decided when each load finishes, by the icon
 * view's visibility at that moment rather than when the load started.
 */
package app.theatertab

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lordarix.xingju.databinding.TheaterTabbarTabItemBinding
import com.lordarix.xingju.theatertab.widget.TheaterTabLayout

/** Loads a tab's selected icon; it shows while the tab's icon view is shown (the tab is selected). */
class SelectedTabIconTarget(
    val tabData: TabData,
    val tabLayout: TheaterTabLayout,
    val index: Int,
    val binding: TheaterTabbarTabItemBinding
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A selected icon that arrives after the view was hidden is dropped, so it cannot
        // overwrite the unselected one.
        if (binding.iconView.visibility == View.VISIBLE) binding.iconView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/** Loads a tab's unselected icon; it is set while the tab is not selected. */
class UnselectedTabIconTarget(
    val tabData: TabData,
    val tabLayout: TheaterTabLayout,
    val index: Int,
    val binding: TheaterTabbarTabItemBinding
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The mirror check: GONE and INVISIBLE both count as unselected, so only a visible view is
        // left alone here.
        if (binding.iconView.visibility != View.VISIBLE) binding.iconView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
