/*
 * Wraps the listener in a TextWatcher that forwards the text after each change. The watcher is
 * kept so that a later call can remove it.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The code and password input; setOnTextChangeListener hands each new text to the listener.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var textChangeWatcher: TextWatcher? = null

    /** Replaces the previous listener; null removes it. */
    fun setOnTextChangeListener(listener: ((String) -> Unit)?) {
        // Removing the old watcher first keeps at most one watcher from this method, so no text is
        // reported twice.
        textChangeWatcher?.let { removeTextChangedListener(it) }
        textChangeWatcher = listener?.let {
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Called after each change, whether typed or set by code; a null Editable is
                    // passed on as "".
                    it(s?.toString() ?: "")
                }
            }
        }
        textChangeWatcher?.let { addTextChangedListener(it) }
    }
}
