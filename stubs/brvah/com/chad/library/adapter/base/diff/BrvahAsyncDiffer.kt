// Stand-in for BRVAH 3.x's BrvahAsyncDiffer (served by no registry): replaces an adapter's data with
// a new list, the difference computed off the main thread and dispatched as item changes; a result
// older than the last submitted list is dropped. Written from this project's callers.
package com.chad.library.adapter.base.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class BrvahAsyncDiffer<T : Any>(
    @JvmField val adapter: BaseQuickAdapter<T, *>,
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
) {
    /** Generation of the last submitted list. */
    @JvmField
    var mMaxScheduledGeneration = 0

    @JvmField
    val mUpdateCallback: ListUpdateCallback = AdapterListUpdateCallback(adapter)

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = ArrayList<(previousList: List<T>, currentList: List<T>) -> Unit>()

    fun addListListener(listener: (previousList: List<T>, currentList: List<T>) -> Unit) {
        listeners.add(listener)
    }

    @JvmOverloads
    fun submitList(newList: MutableList<T>?, commitCallback: Runnable? = null) {
        val generation = ++mMaxScheduledGeneration
        val oldList = adapter.data
        if (newList === oldList) {
            commitCallback?.run()
            return
        }
        if (newList.isNullOrEmpty() || oldList.isEmpty()) {
            adapter.data = newList ?: arrayListOf()
            if (newList.isNullOrEmpty()) mUpdateCallback.onRemoved(0, oldList.size)
            else mUpdateCallback.onInserted(0, newList.size)
            onCurrentListChanged(oldList, commitCallback)
            return
        }
        val snapshot = ArrayList(oldList)
        backgroundExecutor.execute {
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = snapshot.size
                override fun getNewListSize() = newList.size
                override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(snapshot[o], newList[n])
                override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(snapshot[o], newList[n])
                override fun getChangePayload(o: Int, n: Int) = diffCallback.getChangePayload(snapshot[o], newList[n])
            })
            mainHandler.post {
                if (mMaxScheduledGeneration == generation) {
                    val previous = adapter.data
                    adapter.data = newList
                    result.dispatchUpdatesTo(mUpdateCallback)
                    onCurrentListChanged(previous, commitCallback)
                }
            }
        }
    }

    /** Tells the list listeners the data changed, then runs [commitCallback]. */
    fun onCurrentListChanged(previousList: List<T>, commitCallback: Runnable?) {
        val current = adapter.data
        for (listener in listeners) listener(previousList, current)
        commitCallback?.run()
    }
}
