/*
 * OkHttp calls saveFromResponse after responses and loadForRequest before requests; both load the
 * file once, then change the in-memory list and rewrite the whole file.
 */
package cookie

import java.io.File
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies servers set and sends them back, kept in a file (one Set-Cookie line per
 * cookie with its host) so they outlive the process; expired cookies are dropped.
 */
class PersistentCookieJar(private val file: File) : CookieJar {

    private val cookies = ArrayList<Pair<String, Cookie>>()
    private var loaded = false

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        load()
        for (cookie in cookies) {
            // A cookie replaces any held one with the same name, domain and path.
            this.cookies.removeAll { (_, c) -> c.name == cookie.name && c.domain == cookie.domain && c.path == cookie.path }
            this.cookies += url.host to cookie
        }
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        load()
        val now = System.currentTimeMillis()
        // Expired cookies are dropped at read time; the file is rewritten only if one was removed.
        if (cookies.removeAll { (_, c) -> c.expiresAt < now }) save()
        return cookies.map { it.second }.filter { it.matches(url) }
    }

    private fun load() {
        if (loaded) return
        loaded = true
        if (!file.exists()) return
        file.readLines().forEach { line ->
            val host = line.substringBefore('\t')
            val url = HttpUrl.Builder().scheme("https").host(host).build()
            // Cookie.parse needs a URL, so each line is parsed against https on its stored host;
            // unparsable lines are skipped.
            Cookie.parse(url, line.substringAfter('\t'))?.let { cookies += host to it }
        }
    }

    private fun save() {
        runCatching {
            file.parentFile?.mkdirs()
            file.writeText(cookies.joinToString("") { (host, c) -> "$host\t$c\n" })
        }
    }
}
