/*
 * Builds the view for the coin-arrived toast, inflated from the application context rather than an
 * activity.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import android.view.LayoutInflater
import android.view.View
import com.lordarix.xingju.data.response.TodayTaskResult
import com.lordarix.xingju.data.response.TodayTaskWatchAdResult
import com.lordarix.xingju.databinding.ToastTodayTaskAdCompleteBinding
import dialog.AppContextHolder

// 金币到账提示视图
private class CoinRewardToastView(
    private val result: TodayTaskResult,
    private val watchAdResult: TodayTaskWatchAdResult
) : () -> View {
    override fun invoke(): View {
        return ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(AppContextHolder.get()))
            .apply {
                // Shows the sum of the task coin value and the watch-ad coin value; for example,
                // 30 and 20 give "+50".
                firstTextView.text = "+${result.coin_value + watchAdResult.coin_val}"
            }.root
    }
}
