/*
 * Publishes the result of the model's share helper into data, using Unit in place of a null
 * result.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData

suspend fun share(
    model: ShortVideoViewModel,
    mode: Int,
    cdn: Int,
    data: MutableLiveData<Any?>
) {
    data.value =
        model.funcMenuHelper.share(mode, cdn) ?: Unit
}
