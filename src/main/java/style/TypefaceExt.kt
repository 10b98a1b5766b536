/*
 * Toggles a TextView between bold and normal and ignores a null view; the null typeface argument
 * drops any custom font for the default one.
 */
@file:JvmName("TypefaceExt")

package style

import android.graphics.Typeface
import android.widget.TextView

/** Sets the text bold or back to normal. */
fun setBoldTypeface(textView: TextView?, bold: Boolean) {
    textView?.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
