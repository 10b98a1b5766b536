/*
 * Re-evaluates the helper's exposure, passing null, every time the view tree finishes a global
 * layout pass.
 */
package ixvono

import android.view.ViewTreeObserver
import com.lordarix.xingju.log.expose.ExposeEventHelper

class ExposeLayoutListener(private val helper: ExposeEventHelper) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        helper.updateExposure(null)
    }
}
