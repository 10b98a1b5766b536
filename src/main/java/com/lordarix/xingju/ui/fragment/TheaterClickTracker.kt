/*
 * Passed to EventLogger.log by the fragment's action-area click listener, it writes the theater
 * click report, taking the page name from the fragment's statPageName and the theater parent id
 * from the item.
 */
package com.lordarix.xingju.ui.fragment

import com.drake.brv.BindingAdapter
import stat.EventLogger
import app.viewmodel.MineAppointmentItemVM

/**
 * Fills the report arguments for a click on a reserved theater item.
 */
internal class TheaterClickTracker(
    private val fragment: MineAppointmentFragment,
    private val item: MineAppointmentItemVM,
    private val holder: BindingAdapter.BindingViewHolder
) : (EventLogger.DefArgsMap) -> Unit {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.putString("click", "action")
        args.putString(fragment.statPageName(), "page")
        args.putString("theater", "element_type")
        args.putString(item.theater_parent_id, "element_id")
        // One-based, so the first row is reported as "1".
        args.putString((holder.modelPosition + 1).toString(), "element_args-position")
    }
}
