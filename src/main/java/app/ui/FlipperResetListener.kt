/*
 * Reacts only to position 1 of a MineViewFipper, leaving the binding's viewFlipper parked on child
 * 0. FlipperStopListener does the same without the reset.
 */
package app.ui

import com.lordarix.xingju.databinding.LayoutDialogVipGoodsItemBinding
import com.lordarix.xingju.ui.view.MineViewFipper

class FlipperResetListener(
    private val binding: LayoutDialogVipGoodsItemBinding
) : MineViewFipper.ItemChangeListener {

    override fun onItemChanged(position: Int) {
        if (position == 1) {
            // Stop flipping and reset to first child
            binding.viewFlipper.stopFlipping()
            binding.viewFlipper.displayedChild = 0
        }
    }
}
