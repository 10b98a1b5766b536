/*
 * Defines how a StateLayout shows and hides a state view: the default makes an existing child
 * visible or adds the view, and hides it by setting it to GONE.
 */
package ui.statelayout

import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

/**
 * 状态 Layout 的视图切换处理程序
 */
interface StateHandler {

    fun show(layout: StateLayout, view: View, status: Status)

    fun hide(layout: StateLayout?, view: View, status: Status?)

    object DefaultStateHandler : StateHandler {

        override fun show(layout: StateLayout, view: View, status: Status) {
            // A return of -1 means the view is not a child yet, so it is added only on its first
            // show.
            if (layout.indexOfChild(view) != -1) {
                view.visibility = View.VISIBLE
            } else {
                layout.addView(view)
            }
        }

        override fun hide(layout: StateLayout?, view: View, status: Status?) {
            view.visibility = View.GONE
        }
    }
}
