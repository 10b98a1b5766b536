/*
 * addPlaceholderTypes must run on an adapter before it lays out placeholder rows; bindPlaceholder
 * then fills each inflated row from its item.
 */
package recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import status.EmptyItem
import status.EmptyStateItem
import status.ErrorItem
import status.PlaceholderItem
import kotlin.reflect.typeOf

/** Registers the layouts of the list-state rows (loading, empty, error) on this adapter. */
fun BindingAdapter.addPlaceholderTypes() {
    // EmptyItem's layout varies per item, so it is a lambda on the item: layoutRes -1 picks the
    // default loading layout, any other id is used as given.
    typePool[typeOf<EmptyItem>()] = {
        (this as EmptyItem).layoutRes.takeIf { it != -1 } ?: R.layout.status_layout_loading_default_item
    }
    addType<EmptyStateItem>(R.layout.status_layout_empty_common_item)
    addType<ErrorItem>(R.layout.layout_error)
}

/** Binds a list-state row: the empty row's text, picture and button, the error row's retry. */
fun BindingAdapter.BindingViewHolder.bindPlaceholder(item: PlaceholderItem) {
    when (item) {
        is EmptyItem -> {}
        is EmptyStateItem -> {
            itemView.findViewById<TextView>(R.id.tv_common)?.text = item.error
            // An iconRes of 0 keeps the layout's own picture.
            if (item.iconRes != 0) itemView.findViewById<ImageView>(R.id.iv_common)?.setImageResource(item.iconRes)
            itemView.findViewById<View>(R.id.btn_common)?.run {
                // No onRetry hides the button; the listener reads onRetry again on each tap.
                visibility = if (item.onRetry == null) View.GONE else View.VISIBLE
                setOnClickListener { item.onRetry?.invoke() }
            }
        }
        is ErrorItem -> itemView.setOnClickListener { item.action() }
    }
}
