/*
 * Configures the dialog's theater-list adapter so every VipTheaterItemBean model uses the
 * dialog_vip_theater_item layout and is bound by VipTheaterItemBinder. VipTheaterDialog passes it
 * to setup for its horizontal list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.VipTheaterItemBean

object VipTheaterItemSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<VipTheaterItemBean>(R.layout.dialog_vip_theater_item)
        adapter.onBind(VipTheaterItemBinder)
    }
}
