/*
 * Each vendor names its PushPlatformType and is given the token it issued, which may be null.
 */
package platform

import com.lordarix.xingju.push.model.PushPlatformType

/**
 * One vendor's push channel: which platform it is, and what to do with the token it hands out.
 */
interface IPushPlatform {
    fun getPlatform(): PushPlatformType

    fun reportPushToken(token: String?)
}
