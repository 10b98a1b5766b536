/*
 * Page state that holds the optional top horizontal category list and a live count of selected
 * secondary categories.
 */
package com.lordarix.xingju.theatertab.model

import androidx.lifecycle.MutableLiveData

class TheaterSubListPageVM {

    var topHorScrollCatesVm: TheaterSecondaryCatesVM? = null

    val selectedSecondaryCateCount: MutableLiveData<Int> = MutableLiveData()

}
