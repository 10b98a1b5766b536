/*
 * Fetches search suggestions for a typed keyword through SearchRepository inside rxHttpRequest and
 * publishes them in forecastWords. Every occurrence of the keyword in each title is colored with
 * the highlight color. Items without a title are dropped, and a null list becomes an empty one.
 */
package com.lordarix.xingju.search.viewmodel

import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.R
import com.lordarix.xingju.data.repository.SearchRepository
import com.lordarix.xingju.search.vm.SearchForecastVM
import span.ValueSupplier

class SimpleSearchForecastViewModel : BaseViewModel() {

    /**
     * Lazy, so the color is resolved on first use.
     */
    private val highLightColor by lazy { ColorUtils.getColor(R.color.color_ff3333) }

    val forecastWords = MutableLiveData<List<SearchForecastVM>>()

    fun forecastByWord(keyWord: String) {
        rxHttpRequest {
            onRequest {
                val keyWordList = SearchRepository.getSearchKeyWordData(keyWord)
                forecastWords.value = keyWordList.list?.mapNotNull {
                    val text = it.title?.let { text ->
                        @Suppress("NAME_SHADOWING")
                        val text = ValueSupplier(text)


                        // 关键词高亮
                        var start = if (keyWord.isEmpty()) -1 else 0
                        // Empty keyword starts at -1 and skips the loop, since a zero-length match
                        // would never advance. Example: keyword "ab" in "abcab" spans 0..2,
                        // resumes at 2, spans 3..5, then indexOf returns -1.
                        while (start != -1) {
                            start = text.indexOf(keyWord, start)
                            if (start != -1) {
                                text.setSpan(
                                    ForegroundColorSpan(highLightColor),
                                    start,
                                    start + keyWord.length,
                                    text.spanFlags
                                )
                                start += keyWord.length
                            }
                        }
                        text
                    }

                    text?.let { text ->
                        SearchForecastVM(
                            text,
                            it.type_text?.run {
                                // The type label is kept only for items whose type is "class".
                                if (it.type == "class") this else null
                            })
                    }
                } ?: listOf()
            }
        }
    }
}
