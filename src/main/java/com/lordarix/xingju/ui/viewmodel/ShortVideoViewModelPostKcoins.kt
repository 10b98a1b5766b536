/*
 * Reports the earn_kcoins event (id 23) for K-coins gained. It sends the amount, the coin source,
 * the task fields, the tab name and the resulting balance as Gson JSON to logSender.verify.
 */
package com.lordarix.xingju.ui.viewmodel

import com.google.gson.Gson
import com.lordarix.xingju.config.ReportUtils
import dialog.AppContextHolder

internal suspend fun ShortVideoViewModel.postKcoins(
    num: String,
    source: String,
    taskId: String,
    taskType: String,
    tabName: String,
    balance: String
) {
    // rank and entrance are always sent as empty strings. Both keys are present in every payload
    // but never carry a value.
    val json = ReportUtils.buildContent(
        AppContextHolder.getApplication(), mapOf(
            "event_id" to "23",
            "event_name" to "earn_kcoins",
            "num" to num,                  // k币数量
            "source" to source,          // k币来源
            "task_id" to taskId,        // 任务id
            "task_type" to taskType,      // 任务类型
            "tab_name" to tabName, // 任务页tab标签
            "balance" to balance,   // 余额
            "rank" to "",
            "entrance" to "",   // 入口ID

        )
    )
    logSender.verify(Gson().toJson(json))
}
