/*
 * Reacts to appointment results for MineAppointmentFragment, with the kind of result fixed by
 * type. Observers of type 0 only switch to the empty state; every other type handles the result of
 * a cancellation.
 */
package app.observers

import android.view.Gravity
import androidx.lifecycle.Observer
import com.lib.common.ext.showToastWithIcons
import com.lordarix.xingju.R
import com.lordarix.xingju.ui.fragment.MineAppointmentFragment
import dimen.dpToPx

class MineAppointmentObserver(private val fragment: MineAppointmentFragment,private val type: Int): Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                fragment.showEmptyUi()
            }
            else -> {
                // The value is a pair holding the removed item's adapter position and the item
                // itself; a position of -1 means nothing was cancelled, so the list stays
                // unchanged and no toast appears.
                val result = value as Pair<Int, Any?>
                if (result.first != -1) {
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        // The item is removed by value but the adapter is notified by the pair's
                        // position, so that position must be where the item sat; removing the last
                        // item brings up the empty UI.
                        adapter.mutable.remove(result.second)
                        adapter.notifyItemRemoved(result.first)
                        if (adapter.mutable.isEmpty()) fragment.showEmptyUi()
                    }
                    // The toast 取消预约成功 (appointment cancelled) appears at the top, offset 54dp,
                    // even when the adapter is null.
                    showToastWithIcons("取消预约成功", R.mipmap.icon_toast_success, Gravity.TOP, 54.dpToPx())
                }
            }
        }
    }
}
