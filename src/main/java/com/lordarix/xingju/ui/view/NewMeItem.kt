/*
 * Inflates layout_new_me_item into itself, then fills its icon and title from the src and text
 * attributes of the tag that declares the item.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.LayoutNewMeItemBinding

/**
 * One shortcut (collections, likes, bookings) of the mine tab: its layout's icon and title, from the
 * item's android:src and android:text.
 */
class NewMeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val item = LayoutNewMeItemBinding.inflate(LayoutInflater.from(context), this, true).root
        // Indices 0 and 1 follow this array's order; an absent src or text leaves the icon or the
        // title empty. The TypedArray is recycled once read, since the system pools them.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text)).apply {
            item.findViewById<ImageView>(R.id.iv_icon)!!.setImageDrawable(getDrawable(0))
            item.findViewById<TextView>(R.id.tv_title)!!.text = getText(1)
        }.recycle()
    }
}
