package app.config2

import android.app.Activity
import app.service.CoroutineUtils
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

object ActivityStack {
    /**
     * Activities are kept in creation order. Entries are added on create and removed on destroy.
     */
    val activities = LinkedList<Activity?>()

    /**
     * 应用是否处于活动状态（是否有Activity可见）
     */
    val isForeground: Boolean
        get() = startedCount > 0

    // ---- Per-activity callbacks ----
    /**
     * Activity生命周期监听器接口
     *
     * 定义Activity创建和销毁的回调方法，用于跟踪应用的Activity生命周期
     */
    interface ActivityListener {
        /**
         * Activity创建时的回调方法
         * 当新的Activity被创建时调用
         */
        fun onActivityCreated()

        /**
         * Activity销毁时的回调方法
         * 当Activity被销毁时调用
         */
        fun onActivityDestroyed()
    }

    /**
     * This single listener is replaced, not chained, when it is assigned again.
     */
    var activityListener: ActivityListener? = null

    /**
     * Activity可见性变化回调
     *
     * 当Activity的可见性状态变化时调用，参数为Activity和是否可见
     */
    var visibilityCallback: ((Activity?, Boolean) -> Unit)? = null

    /** A task queued for the next activity that comes to the top; run once, then cleared. */
    var pendingTask: (() -> Unit)? = null

    // ---- App-level foreground/background ----
    /**
     * 应用前台/后台状态监听器接口
     *
     * 用于监听应用从前台切换到后台或从后台切换到前台的事件
     */
    interface ForegroundListener {
        /**
         * 应用从后台切换到前台时的回调
         *
         * @param activity 触发前台切换的Activity
         * @param backgroundDuration 应用处于后台的时长（毫秒）
         */
        fun onForeground(activity: Activity, backgroundDuration: Long)

        /**
         * 应用从前台切换到后台时的回调
         *
         * @param activity 最后一个触发后台切换的Activity
         * @param foregroundDuration 应用处于前台的时长（毫秒）
         */
        fun onBackground(activity: Activity, foregroundDuration: Long)
    }

    /**
     * The copy-on-write list lets listeners be iterated during a lifecycle callback while another
     * one registers.
     */
    val foregroundListeners: CopyOnWriteArrayList<ForegroundListener> =
        CopyOnWriteArrayList<ForegroundListener>()

    /**
     * 应用前后台状态的可观察信号，可用于协程挂起等待
     */
    val foregroundState = CoroutineUtils.createFlow()

    /**
     * 注册前台/后台状态监听器
     */
    fun addForegroundListener(listener: ForegroundListener) {
        // Duplicates are not filtered, so adding the same listener twice calls it twice.
        foregroundListeners.add(listener)
    }

    /**
     * This counts activities that have started but not yet stopped. Zero means the app is in the
     * background.
     */
    var startedCount: Int = 0
}
