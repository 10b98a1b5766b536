/*
 * A single UnPeekLiveData of Boolean shared by everything that refers to this object.
 */
package app.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object LiveEventHolder {
    val events = UnPeekLiveData<Boolean>()
}
