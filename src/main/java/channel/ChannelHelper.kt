package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The install channel written into the package: the "CHANNEL" and "THEATER_ID" meta-data of the
 * application. Null when the package carries none.
 */
object ChannelHelper {

    class ChannelInfo(val value: String)

    fun getChannelInfo(context: Context): ChannelInfo? =
        metaData(context, "CHANNEL")?.let { ChannelInfo(it) }

    fun getChannelTheaterId(context: Context): String? = metaData(context, "THEATER_ID")

    private fun metaData(context: Context, key: String): String? = runCatching {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    }.getOrNull()?.takeIf { it.isNotEmpty() }
}
