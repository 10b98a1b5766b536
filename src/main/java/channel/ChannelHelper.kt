/*
 * Reads one application meta-data value by key and turns it into the channel, or into the
 * channel's drama id.
 */
package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel the app was packaged for, read from the manifest's meta-data
 * (CHANNEL, and CHANNEL_THEATER_ID for a channel that opens a drama); null when the package
 * carries none.
 */
object ChannelHelper {

    class ChannelInfo(val value: String)

    /**
     * A failed lookup, a missing bundle or key, and a blank value all give null; a value of
     * another type comes back through toString.
     */
    private fun metaData(context: Context, key: String): String? = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    }.getOrNull()?.takeIf { it.isNotBlank() }

    fun getChannelInfo(context: Context): ChannelInfo? = metaData(context, "CHANNEL")?.let { ChannelInfo(it) }

    fun getChannelTheaterId(context: Context): String? = metaData(context, "CHANNEL_THEATER_ID")
}
