/*
 * Waits two seconds, then clears lastChapterJob; if the coroutine is cancelled during the delay,
 * the field is left unchanged.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShortVideoActivity2InitView21(private val activity:ShortVideoActivity2) :  suspend (CoroutineScope) -> Unit {
     override suspend fun invoke(scope: CoroutineScope) {
            delay(2000)
            activity.lastChapterJob = null
        }
}
