/*
 * Holds a plain highSeekBar flag and observable vipSeekbarImmerse LiveData.
 */
package com.lordarix.xingju.app.player

import androidx.lifecycle.MutableLiveData

class PlayItemVm {
    var highSeekBar: Boolean = false
    val vipSeekbarImmerse = MutableLiveData<Boolean>()

}
