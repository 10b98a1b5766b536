package span

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Styled text built from a plain start text (null reads as empty): callers add spans over parts
 * of it, append styled pieces, or highlight every occurrence of some words.
 */
class ValueSupplier(text: CharSequence?) : SpannableStringBuilder(text ?: "") {

    /** The flags every span here is set with. */
    val spanFlags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

    /** Appends [text] styled with [what]. */
    fun span(text: CharSequence, what: Any): ValueSupplier = appendSpan(text, what)

    /** Appends [text] styled with [what]. */
    fun appendSpan(text: CharSequence, what: Any): ValueSupplier {
        val start = length
        append(text)
        setSpan(what, start, length, spanFlags)
        return this
    }

    /** Styles every occurrence of each word with a fresh span from [makeSpan]; empty words are skipped. */
    fun highlight(words: List<CharSequence>?, makeSpan: () -> Any): ValueSupplier {
        val plain = toString()
        words?.forEach { word ->
            if (word.isEmpty()) return@forEach
            var start = plain.indexOf(word.toString())
            while (start != -1) {
                setSpan(makeSpan(), start, start + word.length, spanFlags)
                start = plain.indexOf(word.toString(), start + word.length)
            }
        }
        return this
    }

    /** Ends building; the text is used as it stands. */
    fun finish(): CharSequence = this
}
