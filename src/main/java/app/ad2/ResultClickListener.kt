/*
 * Click handler that only writes 3 into the shared IntRef. Unlike DeliveryTipClickListener, it
 * does not dismiss anything.
 */
package app.ad2

import android.view.View
import kotlin.jvm.internal.Ref

class ResultClickListener(
    private val result: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        result.element = 3
    }
}
