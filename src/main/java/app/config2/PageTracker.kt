package app.config2

/**
 * 页面追踪器，用于监控应用内页面的访问情况
 *
 * 这个单例对象负责记录页面显示、隐藏等生命周期事件，
 * 计算页面停留时长，并通知所有注册的监听器。
 */
object PageTracker {

    /** The current page's name as [stat.PageSource] keeps it, or [default]. */
    fun currentPageOr(default: String): String = stat.PageSource.currentPageOr(default)
    fun currentPage(default: String): String = currentPageOr(default)
    fun getPage(default: String): String = currentPageOr(default)

    /**
     * 页面事件监听器接口
     *
     * 定义页面生命周期事件的回调方法，用于接收页面显示和隐藏的通知
     */
    interface PageListener {
        /**
         * 页面恢复显示时的回调
         *
         * @param activityName 界面名称（通常是Activity类名）
         * @param pageName 页面名称（可能是自定义页面标识）
         */
        fun onPageResumed(activityName: String, pageName: String)

        /**
         * 页面停止显示时的回调
         *
         * @param activityName 界面名称（通常是Activity类名）
         * @param duration 页面停留时长（毫秒）
         * @param pageName 页面名称（可能是自定义页面标识）
         */
        fun onPageFinished(activityName: String, duration: Long, pageName: String)
    }

    /**
     * 页面显示记录类，用于存储单个页面的显示状态和相关信息
     */
    class PageRecord {
        /**
         * 页面开始显示的时间戳
         */
        var startTime: Long = 0L

        /**
         * 页面名称
         */
        var label: String = ""
    }

    /**
     * 核心监听器
     *
     * 作为全局监听器接收所有页面的停止显示事件
     */
    var listener: PageListener? = null

    /**
     * 单页面监听器
     *
     * 允许为特定Activity注册独立的监听器
     * 键为Activity类名，值为对应的监听器实例
     */
    val listeners = mutableMapOf<String, PageListener?>()

    /**
     * 存储已知页面的名称映射
     *
     * 键为Activity类名，值为页面名称
     */
    val pageNames = mutableMapOf<String, String>()

    /**
     * 当前显示的页面记录映射
     *
     * 键为Activity类名，值为对应的PageRecord对象
     * 用于跟踪页面显示时长
     */
    val startRecords = mutableMapOf<String, PageRecord>()
}
