/*
 * Reacts to a single activity creation or destruction. Each callback removes this listener from
 * ActivityStack, so later events do not reach it, and then calls
 * AppMarketPresenter.launchShouldShowAppMarket with 2.
 */
package com.lordarix.xingju.ui.fragment

import app.config2.ActivityStack
import com.lordarix.xingju.app.presenter.AppMarketPresenter

class HotVideoListFragmentResetCallback : ActivityStack.ActivityListener {
    override fun onActivityCreated() {
        ActivityStack.activityListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onActivityDestroyed() {
        ActivityStack.activityListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
