/*
 * Each of MD5's 16 bytes becomes two hex digits: a 32-character name.
 */
package hash

import java.security.MessageDigest

/** Names a download by its url: the url's MD5 as lower-case hex. */
object UrlHasher {
    fun hash(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
