/*
 * Configures the theater save request: onRequest runs theaterAdSave with the stored ids and count,
 * passing this same DSL object so the result lands in its iAwaitLiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lordarix.xingju.data.response.TheaterAdUnlockBean

class TheaterAdSaveCallback(
    private val theaterParentId: Int,
    private val theaterId: Int,
    private val num: Int
) : Function1<HttpRequestCallBackDsl<TheaterAdUnlockBean>, Unit> {

    override fun invoke(p1: HttpRequestCallBackDsl<TheaterAdUnlockBean>) {
        p1.apply {
            onRequest = {
                theaterAdSave(
                    p1, theaterParentId, theaterId, num
                )
            }
            // Alongside the request block, the DSL gets loading type 2, a waiting message and a
            // requestCode equal to the endpoint path.
            loadingType = 2
            loadingMessage = "请稍后....."
            requestCode = "v1/theater/save"
        }
    }
}
