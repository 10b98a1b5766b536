package com.lordarix.xingju.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.search.vm.SearchForecastVM

class SearchForecastViewModel : BaseViewModel() {

    /**
     * Resolved on first use only, after the view model exists.
     */
    private val highLightColor: Int by lazy {
        ColorUtils.getColor(2131100441)
    }

    val forecastWords = MutableLiveData<List<SearchForecastVM>>()

    /**
     * The request body is empty, so forecastWords is never posted from here.
     */
    fun forecastByWord(keyWord: String) {
        rxHttpRequest {
            onRequest {

            }
        }
    }
}
