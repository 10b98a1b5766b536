/*
 * Callback that passes a BindingAdapter item's holder and position to the implementer during
 * binding.
 */
package app.listeners2

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

// 列表条目回调
interface OnBindItemListener {
    fun onBindItem(
        recyclerView: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
