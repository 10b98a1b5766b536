/*
 * Builds a SpannableString whose one color span and one size span both cover the whole text, then
 * sets it on the view.
 */
package viewutil

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Shows [text] (nothing when null) in [color] at [sizeDp] dp. */
fun TextView.setSpanSize(text: String?, color: Int, sizeDp: Int) {
    val value = text ?: ""
    val span = SpannableString(value)
    span.setSpan(ForegroundColorSpan(color), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // true marks sizeDp as dip, so the size scales with screen density.
    span.setSpan(AbsoluteSizeSpan(sizeDp, true), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = span
}
