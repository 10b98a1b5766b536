/*
 * TabLayout that reports each horizontal scroll change to an optional listener, passing the new
 * left offset after the superclass has handled the change.
 */
package com.lordarix.xingju.findtab.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class FindTabLayout :TabLayout{
    interface ScrollChangedListener {
        fun onScrolled(x: Int)
    }
    var scrollChangedListener: ScrollChangedListener? = null
    constructor(context: Context) :this(context,null)
    constructor(context: Context,attrs: AttributeSet?):super(context,attrs)




    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrolled(l)
    }
}
