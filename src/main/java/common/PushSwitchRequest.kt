package common

import app.net.RxHttpRequest
import com.lib.base_module.api.AppHosts
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Tells the push host whether the user's notifications are on (status 1) or off (status 0), the
 * request the settings page sends when notifications are turned off.
 */
fun reportPushSwitch(enabled: Boolean): AwaitImpl<Any> =
    RxHttpRequest.post("v1/boot/userUpdate").setDomain(AppHosts.PUSH_URL)
        .add("status", if (enabled) 1 else 0)
        .toAwaitResponse()
