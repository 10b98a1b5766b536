/*
 * Handles ARouter routes that cannot be found: instead of navigating, onLost brings the app to the
 * front, ignoring both context and postcard.
 */
package com.lib.base_module.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.lib.common.bringAppToFront

@Route(path = "/degrade/Service")
class DegradeServiceImpl : DegradeService {

    override fun onLost(context: Context?, postcard: Postcard?) {
        bringAppToFront()
    }

    override fun init(context: Context?) {
    }
}
