package app.config2

import android.app.Activity
import com.lib.common.ContxtHelper

/**
 * 待处理任务执行器
 *
 * 实现ActivityStack.ForegroundListener接口，用于处理应用前后台状态变化时需要执行的等待任务。
 */
class PendingTaskRunner: ActivityStack.ForegroundListener  {
    /**
     * 应用进入后台时的回调方法
     *
     * 当应用从前台切换到后台时被调用
     *
     * @param activity 当前活动的Activity
     * @param duration 持续时间，表示应用前台状态的持续时间（单位：毫秒）
     */
    override fun onBackground(activity: Activity, duration: Long) {
        // 遍历所有后台等待任务并执行
        for (waiter in ContxtHelper.backgroundWaiters) {
            // Waiters run in list order, and the list is cleared afterwards, so each one runs at
            // most once per transition to the background.
            waiter() // 执行每个后台等待任务
        }
        // 执行完毕后清空后台等待任务列表
        ContxtHelper.backgroundWaiters.clear()
    }

    /**
     * 应用回到前台时的回调方法
     *
     * 当应用从后台切换到前台时被调用
     *
     * @param activity 当前活动的Activity
     * @param duration 持续时间，表示应用后台状态的持续时间（单位：毫秒）
     */
    override fun onForeground(activity: Activity, duration: Long) {
        // 设置前台恢复标志
        ContxtHelper.resumeInBackground = true
        // 遍历所有前台等待任务并执行
        for (waiter in ContxtHelper.frontWaiters) {
            // The flag is set before the waiters run, so they already see it. The list is cleared
            // afterwards, so each waiter runs once.
            waiter() // 执行每个前台等待任务
        }
        // 执行完毕后清空前台等待任务列表
        ContxtHelper.frontWaiters.clear()
    }
}
