/*
 * Chooses the Random implementation from the Android SDK level, read reflectively so a missing
 * Build class still yields a result.
 */
package app.random

import app.random.platform.PlatformRandom
import app.random2.ThreadLocalRandomDelegate
import kotlin.random.Random
import util.compat.AndroidSuppressedStrategy

open class RandomSource : AndroidSuppressedStrategy() {

    object SdkVersion {
        /**
         * Any reflection failure, a non-Int value, or a value of 0 or less becomes null.
         */
        val sdkInt: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildVersionClass.getField("SDK_INT")
            sdkIntField.get(null) as? Int
        } catch (e: Throwable) {
            null
        }.let { sdkInt ->
            // 如果 sdkInt <= 0，则将其视为无效值
            if (sdkInt != null && sdkInt > 0) sdkInt else null
        }
    }


    override fun newRandom(): Random {
        return when (val sdkInt = SdkVersion.sdkInt) {
            null -> {
                // 如果 sdkInt 为 null（即 SDK_INT 值无效或未定义），
                // 它将执行与 sdkInt >= 34 相同的代码。
                PlatformRandom()
            }
            else -> {
                // For example, SDK 33 gives ThreadLocalRandomDelegate, while 34 or an unknown
                // level gives PlatformRandom.
                if (sdkInt < 34) {
                    ThreadLocalRandomDelegate()
                } else {
                    PlatformRandom()
                }
            }
        }
    }
}
