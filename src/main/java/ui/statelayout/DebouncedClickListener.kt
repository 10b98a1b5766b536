package ui.statelayout

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 防抖点击监听器，限制点击事件的执行频率
 *
 * 防止用户在短时间内多次触发同一操作
 *
 * @param interval 防抖间隔时间
 * @param unit 时间单位
 * @param action 点击时执行的动作，接收点击的视图参数
 */
class DebouncedClickListener(
    val interval: Long,
    val unit: TimeUnit,
    var action: (View) -> Unit
) : View.OnClickListener {

    /**
     * 上次点击时间戳
     */
    var lastClickTime = 0L

    /**
     * 点击事件处理方法
     * 判断当前点击是否在防抖时间间隔内，如果不在则执行操作
     *
     * @param v 被点击的视图
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so a click exactly one interval after the last accepted one is
        // dropped. With 500 ms, clicks at 0, 300 and 600 run only at 0 and 600.
        if (currentTime - lastClickTime > unit.toMillis(interval)) {
            // Only accepted clicks move the timestamp, so ignored clicks do not extend the window.
            lastClickTime = currentTime
            action(v)
        }
    }
}
