/*
 * Holds defaultIndex, 0, as a compile-time constant that callers read as an inlined value.
 */
package app.ad2

import androidx.lifecycle.MutableLiveData

object LiveDataHolder {
    const val defaultIndex = 0

    init {
        MutableLiveData(false)
        MutableLiveData(false)
        MutableLiveData(false)
        MutableLiveData(false)
    }


}
