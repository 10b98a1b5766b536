/*
 * Holds observable rank-page state; the app bar starts expanded and the nav alpha starts at 0f.
 */
package com.lordarix.xingju.theatertab.model

import androidx.lifecycle.MutableLiveData

class AllRankListPageVM {
    val currRankListName = MutableLiveData<String>()
    val topBgImgUrl = MutableLiveData<String>()

    val appBarCollapsed = MutableLiveData<Boolean>(false)
    val navAlpha = MutableLiveData<Float>(0f)
}
