/*
 * Adds a suppressed exception to its cause with Throwable.addSuppressed. When the Android SDK
 * level, read by reflection, is below 19, it falls back to the base strategy instead.
 */
package util.compat

import java.lang.reflect.Field
import platform.SuppressedStrategy

open class AndroidSuppressedStrategy : SuppressedStrategy() {

    override fun recordSuppressed(cause: Throwable, exception: Throwable) {
        val sdk = SdkVersion.sdkInt
        if (sdk != null && sdk < 19) {
            super.recordSuppressed(cause, exception)
            return
        }
        cause.addSuppressed(exception)
    }

    private object SdkVersion {
        private fun readSdkInt(): Int? {
            return try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val field: Field = versionClass.getField("SDK_INT")
                val value = field.get(null)
                if (value is Int) value else null
            } catch (_: Throwable) {
                null
            }
        }

        /**
         * Read once, when SdkVersion is first used. A missing class, any failure or a value of 0
         * or less gives null, and null takes the addSuppressed path.
         */
        val sdkInt: Int? = readSdkInt()?.takeIf { it > 0 }
    }
}
