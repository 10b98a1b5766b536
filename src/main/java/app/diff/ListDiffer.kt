/*
 * Holds the optional executor for background list comparison and the DiffUtil.ItemCallback that
 * compares items for a RecyclerView adapter.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * [RecyclerView]适配器帮助类，简化[DiffUtil]的使用。
 */
class ListDiffer<T> {
    val backgroundExecutor: Executor?
    val mainExecutor: Executor? = null
    val diffCallback: DiffUtil.ItemCallback<T>

    /**
     * @param backgroundExecutor 新旧数据比较计算的线程
     * @param diffCallback 比较实现类
     */
    constructor(
        backgroundExecutor: Executor?,
        diffCallback: DiffUtil.ItemCallback<T>
    ) {
        this.backgroundExecutor = backgroundExecutor;
        this.diffCallback = diffCallback
    }

    /**
     * The nested builder takes a callback and carries a nullable executor; its companion keeps a
     * shared lock and a nullable default ExecutorService.
     */
    class ListDifferBuilder<T>(adapter: DiffUtil.ItemCallback<T>) {

        var executor: Executor? = null

    companion object {
        val lock = Any()
        var defaultExecutor: ExecutorService? = null
    }
    }
}
