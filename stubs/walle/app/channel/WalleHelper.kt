// Stand-in for the channel reader of the Walle APK-signing-block library (not served by any
// registry), in the package and name its caller imports, with only the members it calls. This
// host installs no signed APK, so there is no signing block to read: it answers no channel, no
// theater id and no extra info.
package app.channel

import android.content.Context

object WalleHelper {
    /** The channel written into the APK's signing block, with the extra key/value pairs beside it. */
    class ChannelInfo(val channel: String, val extraInfo: Map<String, String>?)

    fun getChannelInfo(context: Context): ChannelInfo? = null

    fun getTheaterId(context: Context): String? = null
}
