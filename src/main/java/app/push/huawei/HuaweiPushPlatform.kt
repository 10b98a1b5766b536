/*
 * Identifies this push platform as PUSH_HUAWEI. It also provides a reflective reader for Android
 * system properties, whose class is not in the public SDK.
 */
package app.push.huawei

import com.lordarix.xingju.push.AbstractPushPlatform
import com.lordarix.xingju.push.model.PushPlatformType

class HuaweiPushPlatform : AbstractPushPlatform() {
    val tag = "Push_HuaWeiPushPlatform"

    override fun getPlatform(): PushPlatformType {
        return PushPlatformType.PUSH_HUAWEI
    }

    object SystemProperties {
        @JvmStatic
        fun getSystemProperty(key: String?): String {
            // Any failure falls back to this initial value, including a missing class or method,
            // an access error or a non-String result.
            var value = ""
            try {
                val c = Class.forName("android.os.SystemProperties")
                val getMethod = c.getDeclaredMethod("get", String::class.java)
                // The static get is invoked with a null receiver, and the key is passed through
                // unchanged even when it is null.
                value = getMethod.invoke(null, key) as String
            } catch (ignore: Throwable) {
            }
            return value
        }
    }
}
