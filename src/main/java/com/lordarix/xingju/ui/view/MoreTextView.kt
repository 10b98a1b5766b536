/*
 * Switches maxLines between the value the layout gave and no limit, keeping the current state in
 * isExpanded.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A synopsis text that shows the number of lines its layout gives it and expands to its full
 * length on toggle(); a second toggle() folds it back.
 */
class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // The line count the layout set, read once the attributes are applied.
    private val foldedLines: Int = maxLines

    var isExpanded: Boolean = false
        private set

    fun toggle() {
        isExpanded = !isExpanded
        // With 3 folded lines, the first toggle sets Int.MAX_VALUE and the next one sets 3 again.
        maxLines = if (isExpanded) Int.MAX_VALUE else foldedLines
    }
}
