/*
 * Equality and hashCode cover only the four constructor values; thumbData and theater are body
 * properties, so two infos differing only there are equal.
 */
package share

import app.share.ShareOtherData

/**
 * What a share sends: the link, its title and description, and the cover shown as the thumbnail.
 * thumbData, when set, is sent as an image instead of the link (the web bridge's image share);
 * theater names the drama a report from the share dialog is about.
 */
data class ShareInfo(
    val url: String?,
    val title: String?,
    val description: String?,
    val thumbUrl: String?,
) {
    var thumbData: ByteArray? = null
    var theater: ShareOtherData? = null
}
