/*
 * Click handler that stores 1 in the shared IntRef before dismissing the dialog, so a dismiss
 * listener that reads the same holder sees that 1.
 */
package app.ad2

import android.view.View
import com.lordarix.xingju.ui.dialog.DeliveryUserTipDialog
import kotlin.jvm.internal.Ref

class DeliveryTipClickListener(
    private val result: Ref.IntRef,
    private val dialog: DeliveryUserTipDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        result.element = 1
        dialog.dismiss()
    }
}
