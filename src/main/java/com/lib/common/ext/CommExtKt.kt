@file:JvmName("CommExtKt")

package com.lib.common.ext

import android.content.ContextWrapper
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.json.GsonFactory
import com.google.gson.Gson
import com.lib.common.util.Toaster
import dialog.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val gson: Gson = GsonFactory.gson()

/**
 * One shared scope: SupervisorJob keeps a failing child from cancelling the others, and nothing
 * here ever cancels the scope itself.
 */
private val mainScopeLazy by lazy {
    CoroutineScope(SupervisorJob() + Dispatchers.Main)
}


fun getAppColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(AppContextHolder.appContext(), colorResId)
}

// mainScope使用缓存实例
fun mainScope(): CoroutineScope = mainScopeLazy


/**
 * Silently ignores layout managers that are not LinearLayoutManager, including GridLayoutManager
 * subclasses only if they extend it.
 */
fun RecyclerView.scrollToOffset(position: Int, offset: Int) {
    layoutManager ?: return
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}

fun RecyclerView.smoothScrollToTop(position: Int, top: Int) {
    // 检查是否有 LayoutManager
    layoutManager ?: return

    // 只处理线性布局（LinearLayoutManager 支持顶部对齐）
    if (layoutManager !is LinearLayoutManager) return

    // 创建平滑滚动器并设置目标位置
    val scroller = LinearTopSmoothScroller(
        context = context,
        topOffset = top
    )

    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}


/**
 * Null is serialized by gson as the JSON text null.
 */
fun Any?.toJson(): String = gson.toJson(this)


/**
 * Without a current activity the application context is used, which requires
 * FLAG_ACTIVITY_NEW_TASK to start an activity.
 */
fun startActivityOf(c: Class<*>) {
    val intent = Intent(AppContextHolder.appContext(), c)
    var context: ContextWrapper? = AppContextHolder.currentActivity()
    //新任务站上运行
    if (context == null) {
        context = AppContextHolder.appContext()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}


/**
 * 显示一个 Toast，支持可选左侧和右侧图标。
 *
 * @param message       Toast 的文本内容，支持 CharSequence 类型，为 null 时不显示。
 * @param leftIconRes   可选左侧图标的 drawable 资源 ID，为 null 表示不显示左侧图标。
 * @param rightIconRes  可选右侧图标的 drawable 资源 ID，为 null 表示不显示右侧图标。
 * @param iconSize      可选图标尺寸（像素），为 null 表示使用默认尺寸。
 */
fun showToastWithIcons(
    message: CharSequence?,
    @DrawableRes leftIconRes: Int?,
    rightIconRes: Int?,
    iconSize: Int?
) {
    // A null message shows nothing, so callers may pass nullable text directly.
    message ?: return
    Toaster.show(message, false, leftIconRes, rightIconRes, iconSize)
}


/**
 * 显示一个 Toast，支持可选左侧和右侧图标。
 *
 * @param message       Toast 的文本内容，支持 CharSequence 类型，为 null 时不显示。
 * @param leftIconRes   可选左侧图标的 drawable 资源 ID，为 null 表示不显示左侧图标。
 * @param rightIconRes  可选右侧图标的 drawable 资源 ID，为 null 表示不显示右侧图标。
 */
fun showToast(
    message: CharSequence?,
    @DrawableRes leftIconRes: Int? = null,
    rightIconRes: Int? = null
) {
    showToastWithIcons(message, leftIconRes, rightIconRes, null)
}


/** The extension form of [showToast]: `"已复制".showToast()`. */
fun CharSequence?.showToast() = showToast(this)

fun showLongToast(msg: String) = Toaster.show(msg, true, null, null, null)
