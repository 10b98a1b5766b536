/*
 * Stops the binding's viewFlipper when position 1 is reported and leaves whichever child is
 * showing in place. Other positions are ignored.
 */
package app.ui

import com.lordarix.xingju.databinding.LayoutDialogVipGoodsItemBinding
import com.lordarix.xingju.ui.view.MineViewFipper

class FlipperStopListener(
    private val binding: LayoutDialogVipGoodsItemBinding
) : MineViewFipper.ItemChangeListener {

    override fun onItemChanged(position: Int) {
        if (position == 1) {
            binding.viewFlipper.stopFlipping()
        }
    }
}
