/*
 * Passed to EventLogger.log by the fragment's row click listener, it fills the cancel-reservation
 * click report with the theater parent id and the row's position.
 */
package com.lordarix.xingju.ui.fragment

import com.drake.brv.BindingAdapter
import stat.EventLogger
import app.viewmodel.MineAppointmentItemVM

/**
 * Fills the report arguments for a click on an item's cancel-reservation button.
 */
internal class CancelReserveClickTracker(
    private val item: MineAppointmentItemVM,
    private val holder: BindingAdapter.BindingViewHolder
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("click", "action")
        args.putString("cancel_reserve", "element_type")
        args.putString("theater", "parent_element_type")
        args.putString(item.theater_parent_id, "parent_element_id")
        // Position is reported one-based: the model at adapter index 0 is sent as "1".
        args.putString((holder.modelPosition + 1).toString(), "element_args-parent_position")
    }
}
