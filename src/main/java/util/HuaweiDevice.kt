package util

import android.os.Build

/** Whether the phone is a Huawei (or Honor, its former brand) device, by its manufacturer. */
fun isHuaweiDevice(): Boolean =
    Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
