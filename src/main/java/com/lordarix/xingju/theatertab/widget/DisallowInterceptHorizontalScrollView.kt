/*
 * A HorizontalScrollView that, before dispatching each touch event, asks its ViewGroup parent not
 * to intercept, so ancestors do not take over horizontal drags started inside it.
 */
package com.lordarix.xingju.theatertab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * 触摸时请求父视图不要拦截触摸事件的横向滚动视图
 */
class DisallowInterceptHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 阻止父视图拦截触摸事件
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
