/*
 * Opens the speed chooser anchored to a view. The popup starts from the view model's current or
 * initial speed. Its callback applies the picked speed to the player engine and logs a click
 * tagged with the theater and episode. A view event is logged after showing, and the popup is then
 * kept on the activity.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.app.player.speed.SpeedPopup
import com.lordarix.xingju.app.player.speed.toStatType
import com.lordarix.xingju.log.ActionType
import stat.EventLogger

internal class SpeedPopupAction(
    private val activity: ShortVideoActivity2,
    private val parent: ViewGroup,
) : (View) -> Unit {

    override fun invoke(anchor: View) {
        val speedPopup = SpeedPopup(
            activity,
            activity.viewModel.currentOrInitialSpeed(),
            { speed ->
                activity.viewModel.changeSpeed(
                    activity.playerHelper.engine,
                    speed,
                    parent
                )

                // Logged after the speed change, once for each selection made in the popup.
                EventLogger.log(
                    "pop_double_speed_click",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK
                ) {
            val parameter = this
                    parameter.putString("click", "action")
                    parameter.putString("page_drama_detail", "page")
                    parameter.putString("theater", "parent_element_type")
                    parameter.putString(activity.theaterId, "parent_element_id")
                    parameter.putString("speed_choose", "element_id")
                    parameter.putString(activity.theaterId, "theater_id")

                    // The episode number is sent as 0 when there is no current item.
                    parameter.putString(
                        activity.currentItem?.num ?: 0,
                        "theater_number"
                    )
                    // The chosen speed is logged in its stat form, not as the raw value.
                    parameter.putString(speed.toStatType(), "click_type")
                }
            }
        )
        speedPopup.show(anchor)

        // The view event carries the same page and theater fields as the click, but no episode
        // number or click type.
        EventLogger.log(
            "pop_double_speed_view", "page_drama_detail", ActionType.EVENT_TYPE_SHOW
        ) {
            val parameter = this
            parameter.putString("show", "action")
            parameter.putString("page_drama_detail", "page")
            parameter.putString("theater", "parent_element_type")
            parameter.putString(activity.theaterId, "parent_element_id")
            parameter.putString("speed_choose", "element_id")
            parameter.putString(activity.theaterId, "theater_id")
        }

        // Stored on the activity, replacing any earlier popup reference.
        activity.speedPopup = speedPopup
    }
}
