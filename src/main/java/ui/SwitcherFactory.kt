/*
 * ViewSwitcher calls makeView once for each of its two children, so every call must build a new
 * ImageView rather than return a shared one.
 */
package ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.lordarix.xingju.ui.dialog.ScoreSimpleDialogFragment

/**
 * Makes the two image views of the rating dialog's level switcher; each fills the switcher and
 * fits its picture.
 */
class SwitcherFactory(private val fragment: ScoreSimpleDialogFragment) : ViewSwitcher.ViewFactory {
    /**
     * requireContext throws IllegalStateException when the fragment is detached, so the factory
     * must be set while the fragment is attached.
     */
    override fun makeView(): View = ImageView(fragment.requireContext()).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
