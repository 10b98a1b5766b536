/*
 * Turns client progress callbacks into progress statuses on a RequestImpl's flow; when complete it
 * reports total as current, so 4000 of 5000 becomes 5000 of 5000.
 */
package com.lordarix.xingju.app.upgrade.process

import com.lordarix.xingju.app.upgrade.model.DownloadStatus

class ProgressCallback(
    private val requestImpl: RequestImpl,
) : Function3<Long, Long, Boolean, Unit> {
    override fun invoke(current: Long, total: Long, complete: Boolean) {
        if (complete) {
            requestImpl.statusFlow.tryEmit(DownloadStatus.onProgress(total, total))
        } else {
            requestImpl.statusFlow.tryEmit(DownloadStatus.onProgress(current, total))
        }
    }
}
