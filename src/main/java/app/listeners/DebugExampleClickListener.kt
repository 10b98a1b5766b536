package app.listeners

import android.view.View
import android.widget.TextView
import com.lordarix.xingju.ui.activity.DebugActivity

/**
 * A tap on one of the debug page's example web addresses (the TextViews under llExampleWeb): the
 * example's text goes into the web address input. The scheme examples do the same for the route
 * input through MultiActionClickListener kind 5.
 */
class DebugExampleClickListener(
    private val activity: DebugActivity,
    private val example: View,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.etWeb.setText((example as TextView).text)
    }
}
