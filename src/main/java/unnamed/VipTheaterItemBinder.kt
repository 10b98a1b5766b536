/*
 * Binds one theater row by reading the row's VipTheaterItemBean, setting its title and loading
 * cover_url into the poster with corner radius 6. VipTheaterItemSetup registers it as the
 * adapter's onBind callback.
 */
package unnamed

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.VipTheaterItemBean
import com.lordarix.xingju.databinding.DialogVipTheaterItemBinding
import ext.loadImage

object VipTheaterItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<VipTheaterItemBean>()
        val binding = holder.getBinding<DialogVipTheaterItemBinding>()
        binding.titleText.text = item.title
        binding.posterImage.loadImage(item.cover_url, radius = 6)
    }
}
