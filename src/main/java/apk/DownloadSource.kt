package apk

import hash.UrlHasher

/** What the upgrade downloads: the APK's url, and the name its file is saved under. */
data class DownloadSource(
    val url: String,
    val name: String = UrlHasher.hash(url),
)
