/*
 * Tracks whether one bound View is exposed and fires callback once it has stayed exposed for
 * exposeDurationMs. A view counts as exposed when it is attached and shown, its lifecycle (if
 * given) is at least RESUMED, and at least exposeRatio of its area is visible. bind registers an
 * attach listener, which while attached hooks layout, scroll and lifecycle changes, plus
 * AppBarLayout offsets when enabled. Each hook calls updateExposure, which asks ExposureChecker
 * and passes the result to setExposed. setExposed acts only on transitions: entering starts the
 * delayed callback and leaving cancels it. The view tag R.id.tag_expose_util points at the owning
 * helper, so a new helper takes the view over from an old one.
 */
package com.lordarix.xingju.log.expose

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.lib.common.ext.mainScope
import com.lordarix.xingju.R
import ixvono.ExposeOffsetListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Android View 曝光监听工具类
 *
 * 支持配合AppBarLayout的视图上报
 */

class ExposeEventHelper(
    val exposeRatio: Float = 0.5f, val exposeDurationMs: Long = 500L,
    // 如果是在AppBarLayout的子容器中，需要开启此功能，以支持复杂嵌套的场景
    val useAppBarOffset: Boolean = false,
    var callback: (() -> Unit)? = null
) {
    /**
     * Null when unbound, which makes ExposureChecker report not exposed.
     */
    var view: View? = null
    var lifecycle: Lifecycle? = null
    /**
     * Time of the last scroll that ran an immediate check; zero until the first scroll, and reset
     * by unbind.
     */
    var lastScrollTime = 0L
    var scrollJob: Job? = null

    val visibleRect = Rect()
    var exposeJob: Job? = null
    /**
     * Renaming the generated setter keeps its JVM signature from clashing with the setExposed
     * method.
     */
    @set:JvmName("updateExposed")
    var exposed = false
    val scrollDebounceMs = 100

    var appBarLayout: AppBarLayout? = null

    fun bind(v: View, lifecycleOwner: LifecycleOwner?, callback: (() -> Unit)?) {
        val l = lifecycleOwner?.lifecycle
        // Rebinding the same view does nothing; a different view first drops the current one.
        if (view == v) return
        if (view != null) {
            unbind()
        }
        // Another helper may still own this view through the tag; unbinding it stops two helpers
        // reporting the same view.
        val old = v.getTag(R.id.tag_expose_util) as? ExposeEventHelper
        old?.unbind()
        view = v
        lifecycle = l
        this.callback = callback
        v.setTag(R.id.tag_expose_util, this)
        setExposed(false)
        view?.addOnAttachStateChangeListener(attachStateListener)
        // The listener only fires on later attaches, so an already attached view is hooked up
        // directly.
        if (view?.isAttachedToWindow == true) {
            attachStateListener.onViewAttachedToWindow(view!!)
        }
        updateExposure(null)
    }

    val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            view?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
            if (useAppBarOffset) {
                findAppBarLayout(v)?.addOnOffsetChangedListener(appbarOffsetListener)
            }
            lifecycle?.addObserver(lifecycleObserver)
        }

        override fun onViewDetachedFromWindow(v: View) {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            view?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
            lifecycle?.removeObserver(lifecycleObserver)
            if (useAppBarOffset) {
                val layout = findAppBarLayout(v)
                layout?.removeOnOffsetChangedListener(appbarOffsetListener)
            }
            // Cleared so a later attach searches again, since the view may then sit under a
            // different parent.
            appBarLayout = null
        }
    }

    /**
     * useRect false forces not exposed; null or true let the full check run.
     */
    fun updateExposure(useRect: Boolean?) {
        val isExposed = ExposureChecker.isExposed(
            view = view,
            exposeRatio = exposeRatio,
            lifecycle = lifecycle,
            visibleRect = visibleRect,
            useRect = useRect
        )
        setExposed(isExposed)

    }

    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            updateExposure(null)
        }

        override fun onPause(owner: LifecycleOwner) {
            updateExposure(null)
        }
    }

    /**
     * Walks up the parents to the nearest CoordinatorLayout and returns its first direct child
     * that is an AppBarLayout, caching a hit. If either is missing it returns null and caches
     * nothing.
     */
    fun findAppBarLayout(view: View): AppBarLayout? {
        if (appBarLayout != null) return appBarLayout

        var v: View? = null
        val coordinatorLayout = run {
            var parentView = view.parent as? ViewGroup
            while (parentView != null) {
                if (parentView is CoordinatorLayout) {
                    v = parentView
                    break
                }
                parentView = parentView.parent as? ViewGroup
            }
            // 没有找到CoordinatorLayout时v为null
            v as? CoordinatorLayout
        } ?: return null
        return coordinatorLayout.children.firstNotNullOfOrNull { v ->
            v as? AppBarLayout
        }?.also {
            appBarLayout = it
        }
    }

    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateExposure(null)
    }

    /**
     * Throttles scroll checks to about one per scrollDebounceMs. The first scroll, or one more
     * than 100 ms after the last immediate check, runs now. A closer scroll schedules one trailing
     * check for the rest of the window; for example, a scroll 30 ms later waits 70 ms. Further
     * scrolls while that job is pending are dropped.
     */
    val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastScroll = currentTime - lastScrollTime
        if (scrollJob?.isActive == true) {
            return@OnScrollChangedListener
        }

        if (lastScrollTime == 0L || timeSinceLastScroll > scrollDebounceMs) {
            // 第一次滚动或距上次统计已超过防抖时间，立即统计
            lastScrollTime = currentTime
            updateExposure(null)
            return@OnScrollChangedListener
        }

        // 防抖时间内的滚动，等防抖时间结束后再统计
        scrollJob = mainScope().launch {
            val delayTime = scrollDebounceMs - timeSinceLastScroll
            delay(delayTime)
            scrollJob = null
            updateExposure(null)
        }
    }
    val appbarOffsetListener: ExposeOffsetListener by lazy {
        ExposeOffsetListener(this)
    }

    /**
     * setExposed(false) runs first so a pending delayed callback is cancelled. The AppBarLayout
     * lookup runs before view and the cached layout are cleared, because it needs both.
     */
    fun unbind() {
        setExposed(false)
        view?.removeOnAttachStateChangeListener(attachStateListener)
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        view?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        view?.setTag(R.id.tag_expose_util, null)
        lifecycle?.removeObserver(lifecycleObserver)
        if (useAppBarOffset) {
            view?.let { e ->
                val layout = findAppBarLayout(e)
                layout?.removeOnOffsetChangedListener(appbarOffsetListener)
            }
        }
        view = null
        lifecycle = null
        lastScrollTime = 0L
        scrollJob?.cancel()
        scrollJob = null
        appBarLayout = null
    }

    /**
     * Acts only on a change. Entering with exposeDurationMs 500 launches a job that calls callback
     * after 500 ms, unless leaving exposure first cancels it. With 0 or less, the callback runs at
     * once. Leaving never calls the callback.
     */
    fun setExposed(newExposed: Boolean) {
        if (exposed == newExposed) {
            return
        }

        if (!exposed && newExposed) {
            // 进入曝光状态
            if (exposeDurationMs > 0) {
                // 需要延迟触发
                exposeJob = mainScope().launch {
                    delay(exposeDurationMs)
                    exposeJob = null
                    callback?.invoke()
                }
            } else {
                // 立即触发
                callback?.invoke()
            }
        } else if (exposed && !newExposed) {
            // 退出曝光状态，取消未完成的延迟任务
            if (exposeJob?.isActive == true) {
                exposeJob?.cancel()
                exposeJob = null
            }
        }

        exposed = newExposed
    }

    /**
     * 曝光检查器
     */
    object ExposureChecker {
        /**
         * 检查视图是否满足曝光条件
         */
        fun isExposed(
            view: View?,
            exposeRatio: Float, lifecycle: Lifecycle?,
            visibleRect: Rect?,
            useRect: Boolean?
        ): Boolean {
            // 空安全检查
            if (view == null) return false

            // 基础可见性检查
            if (!view.isAttachedToWindow || (useRect != null && !useRect)) return false
            // isShown is false if this view or any ancestor is not visible.
            if (!view.isShown) return false

            // 生命周期检查
            if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == false) return false

            // 可视区域检查
            val visibleArea = (visibleRect ?: Rect()).let {
                // Fills the rect with the visible part in the view's own coordinates and returns
                // false when nothing is visible.
                val v = view.getLocalVisibleRect(it)
                if (v) (it.right - it.left) * (it.bottom - it.top) else return false
            }
            // For example, a 100x200 view showing 100x120 gives 0.6, which passes the default 0.5.
            val visibleRatio = visibleArea / (view.width * view.height).toFloat()
            return visibleRatio >= exposeRatio
        }
    }
}
