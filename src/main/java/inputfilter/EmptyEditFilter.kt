/*
 * Runs on every edit, pasted text included.
 */
package inputfilter

import android.text.InputFilter
import android.text.Spanned

/** Keeps blanks (spaces, tabs, line breaks) out of the text typed into the field. */
class EmptyEditFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        // Returning null keeps the input as it is; otherwise the blanks are stripped, e.g. "a b"
        // becomes "ab".
        if (typed.none { it.isWhitespace() }) return null
        return typed.filterNot { it.isWhitespace() }
    }
}
