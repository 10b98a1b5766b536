/*
 * Drops clicks that come within intervalMillis of the last accepted click; with 500 ms, clicks at
 * 1000 and 1300 fire once.
 */
package app.listeners2

import android.view.View

class DebouncedClickListener(
    val intervalMillis: Long,
    var clickAction: (View) -> Unit
) : View.OnClickListener {
    // 记录最后一次点击时间
    var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime // 更新最后一次点击时间
            clickAction(v) // 执行点击操作
        }
    }
}
