/*
 * An Activity that passes itself to the GeTui GTServiceManager on creation; OnlinePushManager
 * registers it as the push activity.
 */
package com.lordarix.xingju.app.push

import android.app.Activity
import android.os.Bundle
import com.igexin.sdk.GTServiceManager

class LinkAdjustmentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GTServiceManager.getInstance().onActivityCreate(this)
    }
}
