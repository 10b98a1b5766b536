/*
 * Shares one CoroutineScope, created by getAutoCatchMainScope the first time the object loads.
 */
package app.ad2

import com.lordarix.xingju.http.getAutoCatchMainScope
import kotlinx.coroutines.CoroutineScope

object NetRequestScopeHolder {
    val coroutineScope: CoroutineScope = getAutoCatchMainScope()

    init {
        ArrayList<Any>()
    }


}
