/*
 * Suspends until VipUtils.reportTask, called with the given type and value, completes.
 */
package com.lordarix.xingju.ui.viewmodel

import app.vip.VipUtils

internal suspend fun postReport(reportType: Int, reportValue: Int) {
    VipUtils.reportTask(reportType, reportValue).await()
}
