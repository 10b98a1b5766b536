/*
 * When the dialog is dismissed, resumes a suspended coroutine with the code held in the shared
 * IntRef, for example 1 or 3 from the click listeners. A second resume of the same continuation
 * throws.
 */
package app.ad2

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class DismissResumeListener(
    private val continuation: CancellableContinuation<Int>,
    private val result: Ref.IntRef
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resume(result.element)
    }
}
