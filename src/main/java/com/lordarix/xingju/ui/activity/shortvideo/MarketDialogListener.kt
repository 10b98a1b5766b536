/*
 * An ActivityStack listener that, on the next activity creation or destruction, clears
 * ActivityStack.activityListener and then calls AppMarketPresenter.launchShouldShowAppMarket(2).
 */
package com.lordarix.xingju.ui.activity.shortvideo

import app.config2.ActivityStack
import com.lordarix.xingju.app.presenter.AppMarketPresenter

class MarketDialogListener : ActivityStack.ActivityListener {
    override fun onActivityCreated() {
        ActivityStack.activityListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onActivityDestroyed() {
        ActivityStack.activityListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
