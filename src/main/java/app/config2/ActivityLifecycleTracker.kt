/*
 * Keeps ActivityStack's list of live activities, times each activity's stretch from resume to
 * pause for PageTracker listeners, and counts started activities to detect when the whole app
 * moves between foreground and background. The pause code reads the start record that the resume
 * code wrote, and the stop code sets a flag that the next start reads. Because of that flag, a
 * recreation after a configuration change reports no false background or foreground switch. The
 * counter, listeners and maps live in the ActivityStack and PageTracker singletons.
 */
package app.config2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

/**
 * Activity生命周期跟踪器，用于监控应用内所有Activity的生命周期状态变化
 * 该类实现了Application.ActivityLifecycleCallbacks接口，
 * 用于跟踪Activity的创建、销毁、恢复、暂停、启动和停止等生命周期事件，
 * 并维护应用的前后台状态
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * 最近一次应用进入后台的时间戳
     */
    var lastBackgroundTime = 0L

    /**
     * 最近一次应用进入前台的时间戳
     */
    var lastForegroundTime = 0L

    /**
     * 最后一个Activity因配置变更（如旋转屏幕）被重建时为true，此时不算进入后台或前台
     */
    private var changingConfigurations = false

    /**
     * 当新Activity被创建时调用
     *
     * @param activity 被创建的Activity实例
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.add(activity)
        ActivityStack.activityListener?.onActivityCreated()
    }

    /**
     * 当Activity被销毁时调用
     *
     * 从Activity栈中移除被销毁的Activity，并通知相关监听器。
     * 如果Activity栈为空，则重置前后台时间记录。
     *
     * @param activity 被销毁的Activity实例
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
        ActivityStack.activityListener?.onActivityDestroyed()

        // When the last activity is destroyed, both timestamps return to zero, so the next
        // foreground event reports a background duration of 0.
        if (ActivityStack.activities.isEmpty()) {
            lastBackgroundTime = 0L
            lastForegroundTime = 0L
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // 通知Activity可见性回调
        ActivityStack.visibilityCallback?.invoke(activity, false)

        // 通知页面跟踪器页面暂停事件
        val startRecords = PageTracker.startRecords
        val pageRecord = startRecords[activity.javaClass.name]
        // A pause that has no matching resume record reports nothing, and the record is removed
        // either way so a later pause can't reuse a stale start time.
        if (pageRecord != null) {
            val currentTime = SystemClock.elapsedRealtime()
            // For example, a resume at 10_000 and a pause at 25_000 give 15_000 ms, and only
            // values strictly between 0 and 86_400_000 reach the listeners.
            val duration = currentTime - pageRecord.startTime
            val activityName = activity.javaClass.name
            val pageName = pageRecord.label

            // 验证时间有效范围（0至24小时）
            if (duration > 0 && duration < 86400000L) {
                // 直接通知全局监听器
                PageTracker.listener?.onPageFinished(activityName, duration, pageName)

                // 如果对应监听器不为空则获取对应监听器，并回调
                PageTracker.listeners[activityName]?.onPageFinished(activityName, duration, pageName)
            }
        }

        // 移除记录
        startRecords.remove(activity.javaClass.name)
    }

    override fun onActivityResumed(activity: Activity) {
        // 通知Activity可见

        ActivityStack.visibilityCallback?.invoke(activity, true)
        // The task is cleared before it runs, so it runs at most once, and a task it sets in turn
        // waits for the next resume.
        ActivityStack.pendingTask?.let {
            ActivityStack.pendingTask = null
            it()
        }

        // 检查页面名映射，不存在添加类名

        val mutableMapOf = PageTracker.pageNames
        val pageRecord = PageTracker.PageRecord()

        // On the first resume of an unnamed Activity class, its class name is stored as its page
        // name, and names registered earlier are kept.
        if (PageTracker.pageNames.containsKey(activity.javaClass.name)) {
            pageRecord.label = PageTracker.pageNames[activity.javaClass.name].orEmpty()
        } else {
            PageTracker.pageNames[activity.javaClass.name] = activity.javaClass.name
            pageRecord.label = activity.javaClass.name
        }

        // 记录页面开始时间
        pageRecord.startTime = SystemClock.elapsedRealtime()
        // Records are keyed by class name, so two live instances of one class share an entry and a
        // later resume overwrites the start time.
        PageTracker.startRecords[activity.javaClass.name] = pageRecord
        // Only the per-class listener hears resume events, while the global PageTracker.listener
        // gets only finish events.
        val activityName = activity.javaClass.name
        val pageName = pageRecord.label

        // 分发Activity、页面恢复显示事件
        PageTracker.listeners[activityName]?.onPageResumed(activityName, pageName)

    }

    /**
     * For example, on rotation the stop takes the count from 1 to 0 with the flag set, so no
     * background event fires, and the recreated activity's start then sees the flag and reports no
     * foreground event.
     */
    override fun onActivityStarted(activity: Activity) {
        // 处理应用从后台到前台的状态变化
        if (ActivityStack.startedCount == 0 && !changingConfigurations) {
            val now = SystemClock.elapsedRealtime()
            // For example, a current time of 90_000 and a lastBackgroundTime of 30_000 give 60_000
            // ms.
            val backgroundDuration = if (lastBackgroundTime == 0L) 0L else now - lastBackgroundTime
            lastForegroundTime = now
            for (listener in ActivityStack.foregroundListeners) {
                listener.onForeground(activity, backgroundDuration)
            }
            ActivityStack.foregroundState.value = true
        }
        changingConfigurations = false
        // The count is incremented after the check, so the check sees the value from before this
        // start.
        ActivityStack.startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // 处理应用从前台到后台的状态变化
        changingConfigurations = activity.isChangingConfigurations
        // The predecrement means only the stop that brings the count to 0 can report going to the
        // background, and the flag stays set until the next start.
        if (--ActivityStack.startedCount == 0 && !changingConfigurations) {
            val now = SystemClock.elapsedRealtime()
            val foregroundDuration = now - lastForegroundTime
            lastBackgroundTime = now
            for (listener in ActivityStack.foregroundListeners) {
                listener.onBackground(activity, foregroundDuration)
            }
            ActivityStack.foregroundState.value = false
        }
    }

    /**
     * Nothing is saved here.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
