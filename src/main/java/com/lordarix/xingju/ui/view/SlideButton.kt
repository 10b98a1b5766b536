/*
 * Can lock the switch against the user. toggle() is skipped and the result of a drag is undone in
 * onTouchEvent, while setChecked from code still works.
 */
package com.lordarix.xingju.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * The on/off switch of the settings rows and the auto-buy list (isChecked / setChecked).
 */
class SlideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    private var noAutoFitTouch = false

    /**
     * With true, a touch no longer flips or drags the switch to a new state: the click still
     * reaches the click listener, and the state changes only when the code sets it.
     */
    fun setNoAutoFitTouch(noAutoFitTouch: Boolean) {
        this.noAutoFitTouch = noAutoFitTouch
    }

    override fun toggle() {
        // A click reaches here just before the click listener runs, so skipping the toggle keeps
        // the state without stopping the listener.
        if (!noAutoFitTouch) super.toggle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Taken before super handles the event, so a change made during it can be undone.
        val checkedBefore = isChecked
        val handled = super.onTouchEvent(ev)
        // A drag that ends on the other side sets the state itself; it is taken back here.
        if (noAutoFitTouch && isChecked != checkedBefore) isChecked = checkedBefore
        return handled
    }
}
