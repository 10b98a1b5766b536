/*
 * Holds, per instance, whether the device runs API 33 or newer.
 */
package device.sdk

import android.os.Build

class SdkVersionCheck {
    @JvmField
    val isApi33Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
