/*
 * Observes a String theater id for one auto-buy row; when this holder's current model has that id,
 * the captured item's isAuto flag is flipped and the adapter rebinds the row.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.databinding.LayoutAutoBuyItemBinding
import app.viewmodel.AutoBuyRecordItemVM
import kotlin.jvm.internal.Ref

class AutoBuyCheckObserver(
    val item: Ref.ObjectRef<Any?>,
    val holder: BindingAdapter.BindingViewHolder,
    val binding: LayoutAutoBuyItemBinding,
    val adapter: BindingAdapter
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be a String and item.element an AutoBuyRecordItemVM; any other type
        // throws ClassCastException, and a null value also throws because the cast is to non-null
        // String.
        val theaterId = value as String
        val data = item.element as AutoBuyRecordItemVM
        val dataTheaterId = data.theaterId
        // The holder's current model is checked, so the flip happens only while this holder still
        // shows a row with the emitted theater.
        val itemData = holder.getModel<Any>() as AutoBuyRecordItemVM
        if (dataTheaterId == itemData.theaterId) {
            // Toggle the auto-buy flag and refresh this row
            val data1 = item.element as AutoBuyRecordItemVM
            val autoLogic = data1.isAuto.not()
            data1.isAuto = autoLogic
            binding.slideButton.setChecked(autoLogic.not())
            // modelPosition is the holder's position in the adapter's model list, so only this row
            // is rebound.
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }
}
