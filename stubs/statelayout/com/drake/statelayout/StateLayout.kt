// Stand-in for StateLayout's StateLayout (served by no registry): a FrameLayout whose children are
// the views of its states; the project's StateHandler adds and hides them. Written from this
// project's callers.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state last shown. */
    var status: Status = Status.CONTENT
}
