/*
 * Fetches configs through CoroutineUtils and assigns them to the view model's configs.
 */
package com.lordarix.xingju.ui.viewmodel

import app.service.CoroutineUtils

internal suspend fun ShortVideoViewModel.loadShowKb() {
    configs.value = CoroutineUtils.getConfigs().await()
}
