/*
 * Replaces the view's click listener with a DebouncedClickListener built from 500L and action.
 */
package app.vip

import android.view.View
import app.listeners2.DebouncedClickListener

/**
 * 防重复点击，间隔500毫秒 (the extension form of [VipUtils.setDebouncedClickListener]).
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(500L, action))
}
