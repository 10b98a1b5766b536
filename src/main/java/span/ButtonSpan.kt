/*
 * Loads the font once at construction and applies it both when text is measured and when it is
 * drawn.
 */
package span

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Sets its text in the typeface of a font resource; a font that cannot be loaded leaves the text as it is. */
class ButtonSpan(context: Context, @FontRes fontRes: Int) : MetricAffectingSpan() {
    /**
     * Any failure to load, such as an unknown id, becomes null through runCatching.
     */
    private val typeface: Typeface? = runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()

    override fun updateDrawState(tp: TextPaint) {
        typeface?.let { tp.typeface = it }
    }

    /**
     * Measured widths then match the drawn glyphs.
     */
    override fun updateMeasureState(tp: TextPaint) {
        typeface?.let { tp.typeface = it }
    }
}
