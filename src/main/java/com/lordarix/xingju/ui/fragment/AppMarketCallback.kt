/*
 * Listener that, on the next activity creation or destruction, first clears itself from
 * ActivityStack and then calls AppMarketPresenter.launchShouldShowAppMarket(2).
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.app.presenter.AppMarketPresenter
import app.config2.ActivityStack

class AppMarketCallback : ActivityStack.ActivityListener {
    override fun onActivityCreated() {
        ActivityStack.activityListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onActivityDestroyed() {
        ActivityStack.activityListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
