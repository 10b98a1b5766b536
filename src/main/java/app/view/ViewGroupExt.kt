/*
 * Inflates a layout with this ViewGroup as the parent for its layout params, without attaching it,
 * and returns the new root view.
 */
package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate2(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
