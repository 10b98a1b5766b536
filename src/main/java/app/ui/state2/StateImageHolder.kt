/*
 * Shows one ImageView whose drawable follows a state code. In setState, 0 selects the idle image,
 * 1 the active image and 2 the error image, and any other code leaves the image as it is.
 * createView must run before setState, which dereferences the held view with !!, and each call to
 * createView replaces that view.
 */
package app.ui.state2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.lordarix.xingju.R


class StateImageHolder(
    private val idleImageRes: Int,
    private val activeImageRes: Int,
    private val errorImageRes: Int
) : StateHolder {

    private var view: ViewGroup? = null

    fun createView(context: Context): ViewGroup {
        view = View.inflate(context, R.layout.view_state_image, null) as ViewGroup
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view!!.layoutParams = params
        return view!!
    }

    override fun setState(state: Int) {
        val img = view!!.findViewById<ImageView>(R.id.img)!!
        when (state) {
            0 -> img.setImageResource(idleImageRes)
            1 -> img.setImageResource(activeImageRes)
            2 -> img.setImageResource(errorImageRes)
        }
    }
}
