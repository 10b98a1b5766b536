/*
 * Holds an activity listener whose creation and destruction callbacks act the same: each removes
 * the listener from ActivityListenerRegistry, then calls
 * AppMarketPresenter.launchShouldShowAppMarket with 2.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.app.presenter.AppMarketPresenter
import app.config2.ActivityListenerRegistry

    internal val activityCallback = object :ActivityListenerRegistry.ActivityListener{
        override fun onActivityCreated() {
            ActivityListenerRegistry.activityListener = null
            AppMarketPresenter.launchShouldShowAppMarket(2)
        }
        override fun onActivityDestroyed() {
            ActivityListenerRegistry.activityListener = null
            AppMarketPresenter.launchShouldShowAppMarket(2)
        }

    }
