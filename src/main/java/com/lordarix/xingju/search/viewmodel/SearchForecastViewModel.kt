/*
 * Turns typed text into suggestion rows: forecastByWord fetches matching keywords from
 * SearchRepository inside rxHttpRequest. It then colors the typed word in each title and posts the
 * results to forecastWords. The highlight color is resolved lazily once, on first use, and then
 * reused for every title.
 */
package com.lordarix.xingju.search.viewmodel

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.lordarix.xingju.data.repository.SearchRepository
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.search.vm.SearchForecastVM
import com.lordarix.xingju.R

class SearchForecastViewModel : BaseViewModel() {

    private val highLightColor: Int by lazy {
        ColorUtils.getColor(R.color.search_highlight)
    }

    val forecastWords = MutableLiveData<List<SearchForecastVM>>()

    /**
     * The suggestions for what has been typed, the typed word highlighted in each.
     */
    fun forecastByWord(keyWord: String) {
        rxHttpRequest {
            onRequest {
                // A null list becomes an empty list, so observers still receive a value and the
                // previous suggestions are cleared.
                val list = SearchRepository.getSearchKeyWordData(keyWord).list.orEmpty()
                forecastWords.value = list.map { bean ->
                    val title = bean.title ?: ""
                    val content = SpannableString(title)
                    // indexOf is case-sensitive and finds only the first match, so for title "ab
                    // ab" and keyword "ab" only characters 0 to 2 are colored; no match leaves the
                    // title uncolored.
                    val start = title.indexOf(keyWord)
                    if (start >= 0) content.setSpan(ForegroundColorSpan(highLightColor), start, start + keyWord.length, 0)
                    SearchForecastVM(content, bean.type_text)
                }
            }
        }
    }
}
