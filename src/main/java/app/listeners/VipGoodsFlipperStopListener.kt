/*
 * Stops the notice flipper in a VIP goods item when it reports item index 1; other indices are
 * ignored.
 */
package app.listeners

import com.lordarix.xingju.databinding.LayoutVipGoodsItemBinding
import com.lordarix.xingju.ui.view.MineViewFipper

class VipGoodsFlipperStopListener(
    val binding: LayoutVipGoodsItemBinding
) : MineViewFipper.ItemChangeListener {
    override fun onItemChanged(index: Int) {
        if (index == 1) {
            binding.noticeFlipper.stopFlipping()
        }
    }
}
