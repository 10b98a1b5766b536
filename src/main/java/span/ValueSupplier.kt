/*
 * Extends SpannableStringBuilder, so it is itself the finished CharSequence; every method returns
 * the same instance for chaining.
 */
package span

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Styled text built in steps: starts from [text]; spans are appended ([span], [appendSpan]) or laid
 * over matching words ([highlight]).
 */
class ValueSupplier(text: CharSequence? = "") : SpannableStringBuilder(text ?: "") {

    /** A value given lazily. */
    fun interface Supplier {
        fun get(): Any?
    }

    /** The flags the spans of this text use. */
    val spanFlags: Int get() = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

    /** Appends [text] styled with [what]. */
    fun appendSpan(text: CharSequence, what: Any): ValueSupplier {
        // SPAN_EXCLUSIVE_EXCLUSIVE: text appended after this span does not take on its style.
        append(text, what, spanFlags)
        return this
    }

    /** Appends [text] styled with [what]. */
    fun span(text: CharSequence, what: Any): ValueSupplier = appendSpan(text, what)

    /** Ends the building; the text is ready to show. */
    fun finish(): ValueSupplier = this

    /** Styles every occurrence of each of [words] with a span from [spanOf]. */
    fun highlight(words: List<CharSequence?>, spanOf: () -> Any): ValueSupplier {
        // Searches one snapshot; highlight adds spans but no text, so its offsets stay valid.
        val whole = toString()
        for (word in words) {
            if (word.isNullOrEmpty()) continue
            var start = whole.indexOf(word.toString())
            while (start != -1) {
                setSpan(spanOf(), start, start + word.length, spanFlags)
                // Searching resumes after each match, so matches never overlap: in "aaaa", "aa" is
                // styled at 0 and 2; spanOf runs per match because one span object can occupy only
                // one range.
                start = whole.indexOf(word.toString(), start + word.length)
            }
        }
        return this
    }
}
