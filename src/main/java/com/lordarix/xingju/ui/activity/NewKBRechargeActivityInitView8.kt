/*
 * Click handler that navigates to the consumption record route.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

 object NewKBRechargeActivityInitView8:Function1<View,Unit> {
    override fun invoke(it: View) {
        // Inside let, it is the URL, shadowing the clicked View.
        RouterJump.getRouteURL("/app/consumptionRecord")
            .let { routerBy(it) }
    }

}
