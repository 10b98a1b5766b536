// Stand-in for the app's server (its hosts *.app.example are not reachable): a small working
// replacement on the JDK's com.sun.net.httpserver, bound to loopback on a free port. It answers in
// the app's envelope {code, msg, data} (code "ok" on success, "Unauthorized" with HTTP 401 when the
// token is missing or stale), holds its state in memory and its seed catalogue in
// stubserver/catalogue.json. The drama detail, theater lists and recommend feed go out as
// encrypted {data, nonce} payloads (AES/GCM, Base64), and request bodies the app encrypts
// (AES/ECB, Base64) are read with the same key. It is the qiniu stand-in's upload host too: it keeps
// the files uploaded to it and serves them back.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class StubServer(
    /** The app's payload key (what ConfigPresenter and NetworkLogInterceptor build); null: no encryption. */
    private val payloadKey: ByteArray? = null,
    catalogueResource: String = "/stubserver/catalogue.json",
) {
    val catalogue: Catalogue = Catalogue.load(catalogueResource)
    val state = ServerState().also { it.messages += catalogue.messages }

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null
    /** The base URL it answers on (what start returns). */
    private var base = ""

    /** Starts on 127.0.0.1 and a free port; returns the base URL, ending with "/". */
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        executor = Executors.newCachedThreadPool().also { server.executor = it }
        server.start()
        http = server
        base = "http://127.0.0.1:${server.address.port}/"
        return base
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
    }

    /** The SMS code last sent to the number (the stand-in for the text message). */
    fun smsCode(mobile: String): String? = synchronized(state) { state.smsCodes[mobile] }

    /** The event reports received, as the content texts the app sent. */
    fun reports(): List<String> = synchronized(state) { state.reports.toList() }

    // ---- plumbing ----

    class Request(val path: String, val method: String, val params: JsonObject, val token: String?, val appVersion: String? = null) {
        fun str(key: String): String? = params.get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        fun int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()
        fun bool(key: String): Boolean = str(key).let { it == "true" || it == "1" }
        /** A list parameter: a JSON array, or comma-separated text. */
        fun ints(key: String): List<Int> {
            val e = params.get(key) ?: return emptyList()
            if (e.isJsonArray) return e.asJsonArray.mapNotNull { it.asString.toIntOrNull() }
            return e.asString.trim('[', ']').split(',').mapNotNull { it.trim().toIntOrNull() }
        }
        /** A list of texts: a JSON array, or comma-separated text. */
        fun strs(key: String): List<String> {
            val e = params.get(key)?.takeUnless { it.isJsonNull } ?: return emptyList()
            if (e.isJsonArray) return e.asJsonArray.map { it.asString }
            return e.asString.trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }
        }
    }

    class Reply(val status: Int, val body: Any?)

    private class Fail(val code: String, message: String, val status: Int = 200) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        if (files(exchange)) return
        val reply = try {
            val request = readRequest(exchange)
            val user = synchronized(state) { state.byToken(request.token) }
            synchronized(state) { route(request, user) }
        } catch (f: Fail) {
            Reply(f.status, envelope(f.code, f.message, null))
        } catch (e: Exception) {
            Reply(500, envelope("server_error", e.toString(), null))
        }
        val bytes = gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The upload host's part: an upload (POST qiniu/upload?key=..., "Authorization: UpToken <token>", the
     * file as the body) stores the file under its key when the token was handed out for that key; a GET
     * of a stored key serves the file.
     */
    private fun files(exchange: HttpExchange): Boolean {
        val path = exchange.requestURI.path.trim('/')
        val (status, bytes) = when {
            path == "qiniu/upload" -> {
                val key = JsonObject().also { parseForm(exchange.requestURI.rawQuery ?: "", it) }.get("key")?.asString
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("UpToken ")
                val body = exchange.requestBody.readBytes()
                synchronized(state) {
                    // Qiniu checks an upload token as a signed upload policy, but here the token
                    // only has to match one this server handed out for the key. Qiniu's upload
                    // host answers with the file's hash and key by default, but here the answer
                    // holds the key alone.
                    if (key == null || state.uploadTokens[token] != key) 401 to gson.toJson(mapOf("error" to "bad token")).toByteArray()
                    else 200 to gson.toJson(mapOf("key" to key)).toByteArray().also { state.files[key] = body }
                }
            }
            exchange.requestMethod == "GET" -> 200 to (synchronized(state) { state.files[path] } ?: return false)
            else -> return false
        }
        exchange.responseHeaders.add("Content-Type", if (path == "qiniu/upload") "application/json" else "image/jpeg")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        return true
    }

    private fun readRequest(exchange: HttpExchange): Request {
        val params = JsonObject()
        exchange.requestURI.rawQuery?.let { parseForm(it, params) }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (body.isNotEmpty()) {
            when {
                type.contains("x-www-form-urlencoded") -> parseForm(body, params)
                body.startsWith("{") -> JsonParser.parseString(body).asJsonObject.entrySet().forEach { params.add(it.key, it.value) }
                else -> decryptBody(body).entrySet().forEach { params.add(it.key, it.value) }
            }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.isNotBlank() }
            ?: params.get("authorization")?.asString
        return Request(exchange.requestURI.path.trim('/'), exchange.requestMethod, params, token, exchange.requestHeaders.getFirst("app_version"))
    }

    private fun parseForm(text: String, into: JsonObject) {
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            // A key given more than once (a list, one entry per element) becomes an array.
            val earlier = into.get(key)
            if (earlier == null) into.addProperty(key, value)
            else into.add(key, if (earlier.isJsonArray) earlier.also { it.asJsonArray.add(value) } else JsonArray().apply { add(earlier); add(value) })
        }
    }

    /** An encrypted request body: Base64 text of the JSON under AES/ECB with PKCS#7 padding. */
    private fun decryptBody(body: String): JsonObject {
        val key = payloadKey ?: throw Fail("bad_request", "encrypted body, but the server has no key", 400)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        val json = cipher.doFinal(Base64.getMimeDecoder().decode(body)).toString(Charsets.UTF_8)
        return JsonParser.parseString(json).asJsonObject
    }

    /** data: the JSON text under AES/GCM (12-byte nonce, 128-bit tag), both Base64. */
    private fun encrypted(value: Any?): Map<String, String> {
        val key = payloadKey ?: throw Fail("server_error", "no payload key", 500)
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        val data = cipher.doFinal(gson.toJson(value).toByteArray(Charsets.UTF_8))
        return mapOf("data" to Base64.getEncoder().encodeToString(data), "nonce" to Base64.getEncoder().encodeToString(nonce))
    }

    private fun envelope(code: String, msg: String?, data: Any?) = linkedMapOf("code" to code, "msg" to msg, "data" to data)

    private fun ok(data: Any? = null, msg: String = "success") = Reply(200, envelope("ok", msg, data))

    private fun route(request: Request, user: ServerUser?): Reply {
        val path = request.path
        return when {
            path.startsWith("user/") || path.startsWith("app/user/") -> account(request, user)
            path == "report/report_event_xingju" || path.startsWith("v1/report/") || path == "v1/user/action/mode" -> reports(request)
            path.startsWith("v1/basic_mode/") -> catalogue(request, null)
            // Search answers guests too: basic mode searches without an account.
            path == "v3/search" || path == "v3/search/suggest" -> catalogue(request, user)
            path == "pop/v1/get_pop_win" -> ok(catalogue.popups.firstOrNull { it.position == request.int("position") })
            // The catalogue's latest release, offered when it is newer than the version the app sends.
            path == "v2/app/version" || path == "v1/app/check_version" -> catalogue.app_versions.last().let { v ->
                ok(linkedMapOf("id" to v.id, "title" to v.title, "desc" to v.desc, "force" to v.force,
                    "show" to newer(v.version, request.appVersion), "download" to v.download, "version" to v.version, "theater_rank_position" to null))
            }
            // The A/B id the recommend service hands a device.
            path == "get_ab_id" -> ok(linkedMapOf("ab_id" to catalogue.config.ab_id))
            // The app's config answers come with no token (the login's follow-up asks them on the login client).
            path == "v1/find_tab/list" -> catalogue(request, user)
            path == "lordarix-activity/configs/v1" -> ok(linkedMapOf(
                "vip_recharge" to catalogue.config.vip_recharge,
                "vip_coin_recharge" to catalogue.config.vip_coin_recharge,
            ))
            else -> {
                val u = user ?: throw Fail("Unauthorized", "登录已失效，请重新登录", 401)
                when {
                    path.startsWith("lordarix-activity/kb/") || path == "v1/theater/save" -> unlocks(request, u)
                    // Auto-buy records (the settings page's 自动购买记录): the dramas set to buy on with coins, and the switch of each.
                    path == "cloud/v1/kb/records" -> ok(linkedMapOf("records" to page(u.autoBuy.entries.toList(), request).map {
                        linkedMapOf("theater_parent_id" to it.key, "theater_parent" to linkedMapOf("title" to catalogue.drama(it.key)?.title), "status" to if (it.value) 1 else 0)
                    }, "total_num" to u.autoBuy.size))
                    path == "cloud/v1/kb/record" -> { u.autoBuy[drama(request.int("theater_parent_id")).id] = request.int("auto_consume") == 1; ok() }
                    path.startsWith("v1/vip/") -> vip(request, u)
                    path.startsWith("lordarix-activity/task/") -> tasks(request, u)
                    path.startsWith("lordarix-activity/sign_in/") -> signInWeek(request, u)
                    // No ad network stands behind the stand-in: no ad units are issued, and of the slots only the
                    // welfare page's rewarded one (the ad SDK stand-in still answers "no ad" unless a test fills it).
                    path == "v1/ad/issued_ad" -> ok(linkedMapOf("list" to emptyList<Any>()))
                    path == "lordarix-activity/advert/slot/config" -> ok(linkedMapOf("list" to listOf(linkedMapOf("id" to 1, "status" to 1,
                        "title" to "福利中心激励视频", "os" to 1, "scene" to "WelfareCenterRewardedType",
                        "source" to linkedMapOf("csj" to linkedMapOf("slot_id" to WELFARE_REWARD_SLOT, "status" to 1))))))
                    // Barrages: what users send to an episode is what its list gives back, by offset.
                    path == "barrage/v2/report_audit" -> ok(linkedMapOf("code" to "ok", "msg" to "")).also {
                        val theaterId = request.int("theater_id") ?: throw Fail("bad_request", "theater_id", 400)
                        state.barrages.getOrPut(theaterId) { ArrayList() }.add((request.str("offset_milli_seconds")?.toLongOrNull() ?: 0L) to (request.str("content") ?: ""))
                    }
                    path == "barrage/v1/get_info" -> ok(linkedMapOf("list" to (state.barrages[request.int("theater_id")] ?: emptyList<Pair<Long, String>>())
                        .sortedBy { it.first }.map { linkedMapOf("content" to it.second, "offset_mill_seconds" to it.first) }))
                    path == "barrage/v1/save_switch" -> { u.barrageOn = request.bool("status"); ok() }
                    path == "lordarix-activity/active/status_update" -> { u.activeDays.add(java.time.LocalDate.now()); ok() }
                    // The teenager-mode prompt: shown to a user once.
                    path == "v1/user/teenager_mode" -> ok(linkedMapOf("is_show" to if (u.teenagerPromptShown) 0 else 1)).also { u.teenagerPromptShown = true }
                    path == "v1/theater/banner" -> ok(linkedMapOf("list" to catalogue.banners.filter { it.position == request.int("position") }
                        .map { linkedMapOf("id" to it.id, "title" to it.title, "image" to it.image, "jump_links" to it.jump_links) }))
                    path == "v2/sign/daily/detail" || path == "v3/sign/do" -> signIn(request, u)
                    // The red-packet rain's round: its timings (ms) and packet count; no pictures (the page's own art).
                    path == "v1/task/red_rain" -> ok(linkedMapOf("downDuration" to 2000, "clickDuration" to 600, "redPacketTotal" to 10,
                        "playDuration" to 10000, "countDown" to 3000))
                    // The rate-app prompt: offered while the user is due one and has not answered it yet;
                    // the answer (1 closed, 2 went to the market, 3 feedback) is kept.
                    path == "cloud/v1/user/app_scoring_pop_win" -> ok(linkedMapOf("is_pop" to (u.ratePromptDue && u.ratePromptAnswers.isEmpty()),
                        "is_first_pop" to u.ratePromptAnswers.isEmpty()))
                    path == "cloud/v1/user/report_app_scoring_pop_win" -> { u.ratePromptAnswers += request.int("type") ?: 0; ok() }
                    // Customer service: a fresh chat token for the user, on the service's one form (the chat page is not served).
                    path == "v1/bot/token" -> ok(linkedMapOf("form_id" to "xingju", "token" to newToken()))
                    // The drama a delivery link opened for this user (none: no data).
                    path == "v1/ref_theater" -> ok(u.refTheater?.let { linkedMapOf("theater_parentId" to it, "set_id" to 0, "schema" to null) })
                    path.startsWith("v1/cash/") || path == "v2/cash/config/info" || path == "v3/cash/withdrawal" || path == "v1/red_dot" || path == "v1/spec/records" -> cash(request, u)
                    path in LIBRARY_PATHS -> library(request, u)
                    path.startsWith("v1/user_perference/") -> interests(request, u)
                    // Young mode: status 1 sets the password and turns it on; 2 (turn off) and 3 (go on) take the password set.
                    path == "v1/teenager_mode/status" && request.method == "POST" -> {
                        val password = request.str("password")?.takeIf { it.isNotEmpty() } ?: throw Fail("param_error", "请输入密码")
                        val status = request.int("status")
                        if (status == 1) u.youngPassword = password
                        else if (password != u.youngPassword) throw Fail("password_error", "密码错误")
                        u.youngMode = status != 2
                        ok()
                    }
                    path == "v1/teenager_mode/status" -> ok(linkedMapOf("status" to if (u.youngMode) 1 else 0))
                    path == "v1/teenager_mode/theater/parent/list" -> {
                        val young = catalogue.young_drama_ids.mapNotNull { catalogue.drama(it) }
                        ok(linkedMapOf("list" to page(young, request).map {
                            linkedMapOf("theater_parent_id" to it.id, "cover_url" to cover(it), "title" to it.title,
                                "introduction" to it.introduction, "is_over" to it.is_over, "total" to it.episodes.size)
                        }, "total" to young.size))
                    }
                    // Collections: a set's dramas (each from its first episode) and following the set.
                    path == "v1/theater_parent_set/detail" -> {
                        val set = catalogue.sets.firstOrNull { it.id == request.int("id") } ?: throw Fail("not_found", "合集不存在")
                        val list = set.drama_ids.mapNotNull { catalogue.drama(it) }.map { feedItem(it, u) }
                        ok(linkedMapOf("id" to set.id, "title" to set.title, "total" to list.size, "list" to list,
                            "is_set_collect" to if (set.id in u.setFollows) 1 else 0, "next_id" to 0, "is_end" to true))
                    }
                    // The find tab's collection square: the sets' dramas, named as its page bean (TabFindCollectionPageBean) names them.
                    path == "v1/theater_parent_set/list" -> {
                        val items = catalogue.sets.flatMap { set -> set.drama_ids.mapNotNull { catalogue.drama(it) }.map { d ->
                            linkedMapOf("collectionId" to set.id, "id" to d.id, "imgUrl" to cover(d), "title" to d.title, "numLabel" to "全${d.episodes.size}集")
                        } }
                        ok(linkedMapOf("list" to page(items, request), "is_end" to isEnd(items, request)))
                    }
                    // A set as the collected-sets page reads it (CollectionListBean).
                    path == "v1/theater_parent_set/user_detail" -> {
                        val set = catalogue.sets.firstOrNull { it.id == request.int("id") } ?: throw Fail("not_found", "合集不存在")
                        ok(linkedMapOf("id" to set.id, "title" to set.title, "is_set_collect" to if (set.id in u.setFollows) 1 else 0,
                            "list" to set.drama_ids.mapNotNull { catalogue.drama(it) }.map { d ->
                                linkedMapOf("id" to d.id, "title" to d.title, "total" to d.episodes.size, "is_over" to d.is_over, "cover_url" to cover(d),
                                    "num" to (u.history[d.id]?.num ?: 0), "current_num" to d.episodes.size, "introduction" to d.introduction, "class_two" to null)
                            }))
                    }
                    path == "v1/theater_parent_set/doing_look" -> {
                        val set = catalogue.sets.firstOrNull { it.id == request.int("target_id") } ?: throw Fail("not_found", "合集不存在")
                        if (request.int("category") == 2) u.setFollows.remove(set.id) else u.setFollows.add(set.id)
                        ok()
                    }
                    else -> catalogue(request, u)
                }
            }
        }
    }

    // ---- accounts: device login, SMS login, detail, logout, removal ----

    private fun account(request: Request, current: ServerUser?): Reply {
        val now = System.currentTimeMillis() / 1000
        return when (request.path) {
            "user/v3/account/login" -> {
                val device = request.str("device")?.takeIf { it.isNotBlank() } ?: throw Fail("param_error", "缺少设备号")
                val user = state.users.values.firstOrNull { it.deviceId == device }
                    ?: state.newUser(device).also { it.giveFreeKb(catalogue.config.new_user_free_kb, NEW_USER_KB) }
                user.token = newToken()
                ok(userJson(user, now))
            }
            "user/v1/sms/code" -> {
                val mobile = request.str("mobile")?.takeIf { it.length == 11 } ?: throw Fail("param_error", "手机号格式不正确")
                state.smsCodes[mobile] = "%06d".format(random.nextInt(1_000_000))
                ok(null, "验证码已发送")
            }
            "user/v1/account/sms/login" -> {
                val mobile = request.str("mobile") ?: throw Fail("param_error", "手机号格式不正确")
                val code = state.smsCodes[mobile]
                if (code == null || code != request.str("code")) throw Fail("sms_code_error", "验证码错误")
                state.smsCodes.remove(mobile)
                val user = state.users.values.firstOrNull { it.mobile == mobile }
                    ?: (current ?: state.newUser(null).also { it.giveFreeKb(catalogue.config.new_user_free_kb, NEW_USER_KB) }).also { it.mobile = mobile }
                user.token = newToken()
                ok(userJson(user, now))
            }
            "user/v1/account/umeng/login" -> throw Fail("unsupported", "一键登录不可用，请使用验证码登录")
            else -> {
                val user = current ?: throw Fail("Unauthorized", "登录已失效，请重新登录", 401)
                when (request.path) {
                    "user/v1/account/detail", "app/user/v1/get_info" -> ok(userJson(user, now))
                    "app/user/v1/save_info" -> {
                        request.str("nickname")?.let { user.nickname = it }
                        // An uploaded avatar comes named by an https address on the upload host (as a CDN's); the
                        // stand-in serves its files over plain HTTP, so it keeps its own address of the file.
                        request.str("avatar")?.let { url ->
                            val key = url.substringAfter("://").substringAfter('/')
                            user.avatar = if (key in state.files) base + key else url
                        }
                        user.gender = request.int("gender") ?: user.gender
                        request.str("birthday")?.toLongOrNull()?.let { user.birthday = it }
                        ok()
                    }
                    // Signing out leaves the device with its guest account (a new one when the device's own account
                    // took the phone number); the app goes on as that user.
                    "user/v1/account/login_out" -> {
                        user.token = ""
                        val device = request.str("device")?.takeIf { it.isNotBlank() }
                        if (user.mobile != null && user.deviceId == device) user.deviceId = null
                        val guest = state.users.values.firstOrNull { it.deviceId == device && it.mobile == null }
                            ?: state.newUser(device).also { it.giveFreeKb(catalogue.config.new_user_free_kb, NEW_USER_KB) }
                        guest.token = newToken()
                        ok(userJson(guest, now))
                    }
                    "user/v1/account/remove" -> { state.users.remove(user.userId); ok() }
                    // An avatar upload: a token for one key under the user's folder, on the stand-in's own address
                    // (the upload host the qiniu stand-in hands the file to); the app names the key "uri/file_name.jpg".
                    "app/user/v1/get_upload_token" -> {
                        val token = newToken()
                        val name = newToken()
                        state.uploadTokens[token] = "avatar/${user.userId}/$name.jpg"
                        ok(linkedMapOf("token" to token, "file_name" to name, "uri" to "avatar/${user.userId}", "host" to base.substringAfter("://").trimEnd('/')))
                    }
                    // The messages, newest first, each read or not for this user; one is new while any is unread.
                    "user/v1/message/isnew" -> ok(linkedMapOf("isnew" to if (state.messages.any { it.mid !in user.readMessages }) 1 else 0))
                    "user/v1/message/get" -> state.messages.sortedByDescending { it.mtime }.let { list ->
                        ok(linkedMapOf("msg_list" to page(list, request).map {
                            linkedMapOf("mid" to it.mid.toString(), "content" to it.content, "mtime" to it.mtime,
                                "readed" to if (it.mid in user.readMessages) 1 else 0, "type" to it.type, "link_url" to it.link_url)
                        }, "is_end" to isEnd(list, request)))
                    }
                    "user/v1/message/readed" -> { user.readMessages += request.ints("mids"); ok() }
                    "user/v1/message/reddot/click" -> ok()
                    else -> throw Fail("not_found", "no such path ${request.path}", 404)
                }
            }
        }
    }

    /** Whether version [a] (dotted numbers) is newer than [b]. */
    private fun newer(a: String, b: String?): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) if (x.getOrElse(i) { 0 } != y.getOrElse(i) { 0 }) return x.getOrElse(i) { 0 } > y.getOrElse(i) { 0 }
        return false
    }

    private fun newToken(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun userJson(user: ServerUser, now: Long) = linkedMapOf(
        "user_id" to user.userId.toString(),
        "token" to user.token,
        // The stand-in knows no delivery links: no link id.
        "link_id" to null,
        "nickname" to (user.nickname ?: "用户${user.userId}"),
        "avatar" to user.avatar,
        "gender" to user.gender,
        "birthday" to user.birthday,
        "mobile" to (user.mobile ?: ""),
        "vip_status" to vipStatus(user, now),
        "vip_expired_timestamp" to user.vipExpiredAt,
        "current_timestamp" to now,
        "free_kb" to user.freeKb,
        "charge_kb" to user.chargeKb,
        "cash_remain" to "%.2f".format(user.cashCents / 100.0),
        "species" to user.gold.toString(),
        "person_index" to linkedMapOf("week_income" to user.cashCents),
    )

    private fun vipStatus(user: ServerUser, now: Long) = when {
        user.isVip(now) -> 2
        user.vipExpiredAt > 0 -> 3
        else -> 1
    }

    // ---- catalogue: categories, lists, detail, recommend feed, rankings, search ----

    private fun catalogue(request: Request, user: ServerUser?): Reply {
        val dramas = catalogue.dramas
        return when (request.path) {
            "cloud/v2/theater/classes" -> ok(linkedMapOf(
                // Each category's page is the plain three-column list with descriptions.
                "list" to catalogue.categories.map { linkedMapOf("id" to it.id, "class_name" to it.class_name, "show_type" to "NormalFeeds3ColWithDes") },
                "type" to 1,
                "default_selectid" to catalogue.categories.first().id,
            ))
            // The find tab's sub-tabs, the first selected.
            "v1/find_tab/list" -> ok(linkedMapOf("list" to catalogue.find_tabs, "default_selectid" to catalogue.find_tabs.first().id))
            "lordarix-theater/v2/theater_parent/cloud/v2/theater/home_page" -> {
                val classId = request.int("theater_class_id") ?: 0
                val matching = dramas.filter { classId == 0 || classId in it.class_ids }
                val page = page(matching, request)
                ok(encrypted(linkedMapOf(
                    "items" to page.map { linkedMapOf("type" to "Theater", "theater" to listItem(it)) },
                    "is_end" to isEnd(matching, request),
                    "list2" to page.map { listItem(it) },
                )))
            }
            // 猜你喜欢 on the detail page: the other dramas, hottest first
            "v1/theater/detail/recommend" -> ok(linkedMapOf("list" to dramas.filter { it.id != request.int("theater_parent_id") }
                .sortedByDescending { it.hot }.map { listItem(it) + ("theater_parent_id" to it.id) }))
            "v1/theater/classes/recommend" -> {
                val classIds = request.str("class_id")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
                val matching = dramas.filter { classIds.isEmpty() || it.class_ids.any { c -> c in classIds } }.sortedByDescending { it.hot }
                ok(linkedMapOf("list" to page(matching, request).map { listItem(it) }))
            }
            "lordarix-theater/v2/theater_parent/detail" -> ok(encrypted(detail(drama(request.int("theater_parent_id")), user)))
            "v1/basic_mode/theater_parent/detail" -> ok(detail(drama(request.int("theater_parent_id")), user))
            "v1/basic_mode/theater_parent/list" -> ok(linkedMapOf(
                "list" to page(dramas, request).map {
                    linkedMapOf("theater_parent_id" to it.id, "cover_url" to cover(it), "title" to it.title,
                        "introduction" to it.introduction, "is_over" to it.is_over, "total" to it.episodes.size)
                },
                "total" to dramas.size,
            ))
            "lordarix-theater/v2/theater_parent/v2/theater/recommend" -> {
                val sorted = dramas.sortedByDescending { it.hot }
                ok(encrypted(linkedMapOf("list" to page(sorted, request).map { feedItem(it, user) }, "total" to sorted.size, "is_end" to isEnd(sorted, request))))
            }
            "v1/theater/real_time_hot_list" -> ok(linkedMapOf(
                "u_time" to "",
                "list" to dramas.sortedByDescending { it.hot }.map { feedItem(it, user) },
            ))
            "cloud/v1/first_level_ranking/list" -> ok(linkedMapOf(
                // Drama rankings (kind_type 1); the one by heat is the hot one (kind 1), the first is selected.
                "list" to catalogue.rankings.mapIndexed { i, it -> linkedMapOf("id" to it.id, "name" to it.name, "kind_type" to 1,
                    "kind" to if (it.sort == "hot") 1 else 2, "is_default_selection" to (i == 0)) },
                "rank_rule_desc" to "按播放热度和评分每日更新",
            ))
            "cloud/v1/first_level_ranking/detail" -> {
                val ranking = catalogue.rankings.firstOrNull { it.id == request.int("id") } ?: throw Fail("not_found", "榜单不存在")
                val sorted = if (ranking.sort == "score") dramas.sortedByDescending { it.score.toDouble() } else dramas.sortedByDescending { it.hot }
                ok(linkedMapOf("list" to sorted.mapIndexed { i, d -> listItem(d) + ("rank_sort" to (i + 1)) }))
            }
            "v3/search" -> {
                val text = request.str("text")?.trim().orEmpty()
                val found = if (text.isEmpty()) emptyList() else dramas.filter { d ->
                    d.title.contains(text) || d.introduction.contains(text) ||
                        d.class_ids.any { id -> catalogue.categories.firstOrNull { it.id == id }?.class_name?.contains(text) == true }
                }
                ok(linkedMapOf<String, Any?>("book" to null, "theater" to linkedMapOf(
                    "search_data" to found.map { searchItem(it, text, user) },
                    "similar_data" to emptyList<Any>(),
                    "recommend_data" to if (found.isEmpty()) dramas.sortedByDescending { it.hot }.take(3).map { searchItem(it, "", user) } else emptyList(),
                )))
            }
            // Suggestions while typing: the titles holding the text.
            "v3/search/suggest" -> {
                val text = request.str("text")?.trim().orEmpty()
                ok(linkedMapOf("list" to (if (text.isEmpty()) emptyList() else dramas.filter { it.title.contains(text) }).map {
                    linkedMapOf("id" to it.id, "type" to "theater", "type_text" to className(it), "title" to it.title)
                }))
            }
            // Hot search words: the hottest titles.
            "v1/theater/hot_words" -> ok(dramas.sortedByDescending { it.hot }.take(6).map {
                linkedMapOf("title" to it.title, "image" to null, "font_color" to "#333333", "bg_color" to "#F5F5F5")
            })
            "lordarix-activity/theater/hot" -> ok(linkedMapOf("hot_rank" to dramas.sortedByDescending { it.hot }.map { d ->
                linkedMapOf("id" to d.id, "title" to d.title, "cover_url" to cover(d), "introduction" to d.introduction, "hot" to d.hot,
                    "labels" to d.class_ids.map { id -> linkedMapOf("theater_parent_id" to d.id, "label_id" to id,
                        "label_title" to catalogue.categories.firstOrNull { it.id == id }?.class_name) })
            }))
            else -> throw Fail("not_found", "no such path ${request.path}", 404)
        }
    }

    // ---- interest settings: the categories and the channel (by gender) the user likes ----

    private fun interests(request: Request, user: ServerUser): Reply = when (request.path) {
        "v1/user_perference/list" -> ok(linkedMapOf(
            "list" to catalogue.categories.map { linkedMapOf("id" to "${it.id}", "name" to it.class_name, "checked" to ("${it.id}" in user.interests)) },
            "sex_channel_setting" to linkedMapOf("channel_title" to "频道", "sex_channel_list" to SEX_CHANNELS.map { (id, name, sex) ->
                linkedMapOf("id" to id, "name" to name, "sex" to sex, "checked" to (id in user.sexChannels))
            }),
        ))
        "v1/user_perference/save" -> {
            val known = catalogue.categories.map { "${it.id}" }
            user.interests.clear(); user.interests.addAll(request.strs("choose_ids").filter { it in known })
            user.sexChannels.clear(); user.sexChannels.addAll(request.strs("sex_channel_ids").filter { id -> SEX_CHANNELS.any { it.first == id } })
            ok()
        }
        else -> throw Fail("not_found", "no such path ${request.path}", 404)
    }

    private fun drama(id: Int?) = catalogue.drama(id) ?: throw Fail("not_found", "短剧不存在")

    private fun <T> page(list: List<T>, request: Request): List<T> {
        val size = request.int("page_size") ?: list.size.coerceAtLeast(1)
        val num = (request.int("page_num") ?: 1).coerceAtLeast(1)
        return list.drop((num - 1) * size).take(size)
    }

    private fun isEnd(list: List<*>, request: Request): Boolean {
        val size = request.int("page_size") ?: return true
        return (request.int("page_num") ?: 1) * size >= list.size
    }

    /** A time (seconds) as the records pages show it: "yyyy-MM-dd HH:mm" (UTC). */
    private fun minuteText(seconds: Long) = java.time.Instant.ofEpochSecond(seconds).toString().take(16).replace('T', ' ')

    private fun cover(d: Catalogue.Drama) = "https://img.app.example/cover/${d.id}.jpg"

    private fun videoUrl(d: Catalogue.Drama, num: Int) = "https://video.app.example/${d.id}/$num.mp4"

    private fun className(d: Catalogue.Drama) = catalogue.categories.firstOrNull { it.id == d.class_ids.first() }?.class_name ?: ""

    private fun listItem(d: Catalogue.Drama) = linkedMapOf<String, Any?>(
        "id" to d.id, "parent_id" to d.id, "title" to d.title, "descrip" to d.introduction, "introduction" to d.introduction,
        "cover_url" to cover(d), "total" to d.episodes.size, "current_num" to d.episodes.size, "pay_type" to d.pay_type,
        "hot" to d.hot, "score_str" to d.score, "heat_value_str" to "${d.hot}", "rank_sort" to catalogue.dramas.sortedByDescending { it.hot }.indexOf(d) + 1, "tags" to emptyList<Any>(),
        "labels" to d.class_ids.map { id -> linkedMapOf("id" to id, "class_name" to catalogue.categories.firstOrNull { it.id == id }?.class_name) },
    )

    private fun feedItem(d: Catalogue.Drama, user: ServerUser?) = linkedMapOf<String, Any?>(
        "id" to d.id, "parent_id" to d.id, "theater_id" to d.episodeId(1), "num" to 1, "title" to d.title,
        "video_url" to videoUrl(d, 1), "cover_url" to cover(d), "theater_parent_total" to d.episodes.size, "is_over" to d.is_over,
        "is_collect" to if (user?.follows?.contains(d.id) == true) 1 else 0, "like_num" to 0, "share_num" to 0,
        "is_like" to (user?.likes?.contains(d.episodeId(1)) == true), "introduction" to d.introduction, "class_name" to className(d),
    )

    private fun searchItem(d: Catalogue.Drama, text: String, user: ServerUser?) = linkedMapOf<String, Any?>(
        "id" to d.id.toString(), "title" to d.title, "classes" to listOf(className(d)), "introduction" to d.introduction,
        "cover_url" to cover(d), "total" to d.episodes.size, "score_str" to d.score, "is_collect" to (user?.follows?.contains(d.id) == true),
        "is_full_match_search" to (d.title == text), "pv_str" to "${d.hot}", "is_over" to (d.is_over == 2), "current_num" to d.episodes.size,
        "tags" to emptyList<Any>(), "high_light" to if (text.isEmpty()) emptyList() else listOf(text),
    )

    private fun detail(d: Catalogue.Drama, user: ServerUser?): Map<String, Any?> {
        val unlocked = user?.unlocks?.get(d.id).orEmpty()
        val watch = user?.history?.get(d.id)
        return linkedMapOf(
            "id" to d.id, "theater_parent_id" to d.id, "title" to d.title, "cover_url" to cover(d), "introduction" to d.introduction,
            "status" to 1, "is_over" to d.is_over, "total" to d.episodes.size, "current_num" to d.episodes.size,
            "checkpoint" to d.checkpoint, "pay_type" to d.pay_type, "is_vip_theater" to d.is_vip_theater, "score" to d.score,
            // 0: finished (is_over 2), 1: still updating; the drama's categories as its tags
            "theater_parent_update_daily_status" to if (d.is_over == 2) 0 else 1,
            "desc_tags" to d.class_ids.mapNotNull { id -> catalogue.categories.firstOrNull { it.id == id }?.class_name },
            "is_collect" to if (user?.follows?.contains(d.id) == true) 1 else 0,
            "kb" to user?.balance, "kb_data" to linkedMapOf("kb_unlock_cost" to d.kb_unlock_cost, "autoConsume" to 0),
            "ad_unlock_number" to 1, "unlock_num" to unlocked.size,
            "latest_watch_theater_id" to (watch?.let { d.episodeId(it.num) } ?: 0), "latest_watch_second" to (watch?.second ?: 0),
            "theaters" to d.episodes.map { num ->
                linkedMapOf("id" to d.episodeId(num), "num" to num, "parent_id" to d.id, "son_title" to "${d.title} 第${num}集",
                    "son_cover_url" to cover(d), "son_video_url" to videoUrl(d, num), "is_like" to (user?.likes?.contains(d.episodeId(num)) == true),
                    // no first-frame images are made
                    "vframe0_image_url" to "",
                    "like_num" to 0, "tx_id" to "", "created_at" to "", "updated_at" to "")
            },
            "unlock_theaters" to unlocked.map { (num, type) -> unlockInfo(d, num, type) },
        )
    }

    private fun unlockInfo(d: Catalogue.Drama, num: Int, type: Int) =
        linkedMapOf("theater_id" to d.episodeId(num), "num" to num, "unlock_type" to type, "is_auto_consume" to 0)

    // ---- follows, likes, history, bookings ----

    private fun library(request: Request, user: ServerUser): Reply {
        val now = System.currentTimeMillis() / 1000
        return when (request.path) {
            "v1/theater/doing_look_v2" -> {
                val d = drama(request.int("target_id"))
                if (request.int("category") == 2) user.follows.remove(d.id) else user.follows.add(d.id)
                ok(null, if (request.int("category") == 2) "已取消追剧" else "追剧成功")
            }
            "v2/theater/collect/record_pre" -> {
                if (request.method == "POST") return ok()
                // The followed sets (type 2) first, then the followed dramas.
                val sets = user.setFollows.reversed().mapNotNull { id -> catalogue.sets.firstOrNull { it.id == id } }.map { set ->
                    linkedMapOf("theater_parent_set_id" to set.id, "title" to set.title, "theater_parent_num" to set.drama_ids.size,
                        "image" to catalogue.drama(set.drama_ids.first())?.let { cover(it) }, "type" to 2, "record_id" to "set-${set.id}")
                }
                val list = sets + user.follows.reversed().mapNotNull { catalogue.drama(it) }.map { d ->
                    linkedMapOf("theater_parent_id" to d.id, "title" to d.title, "total" to d.episodes.size, "is_over" to d.is_over,
                        "image" to cover(d), "num" to (user.history[d.id]?.num ?: 0), "current_num" to d.episodes.size,
                        "descrip" to d.introduction, "type" to 1, "record_id" to d.id.toString())
                }
                ok(linkedMapOf("list" to page(list, request)))
            }
            // id_list: the record ids of the follow list (a follow's record id is its drama id, a set's "set-" and its id)
            "v2/theater/collect/cancel" -> {
                if (request.bool("is_all")) user.setFollows.clear() else user.setFollows.removeAll(request.strs("id_list").filter { it.startsWith("set-") }.map { it.removePrefix("set-").toInt() }.toSet())
                if (request.bool("is_all")) user.follows.clear() else user.follows.removeAll(request.ints("id_list").toSet())
                ok()
            }
            "v1/theater/like" -> {
                val episodeId = request.int("target_id") ?: throw Fail("param_error", "缺少剧集")
                catalogue.dramaOfEpisode(episodeId) ?: throw Fail("not_found", "剧集不存在")
                if (!user.likes.add(episodeId)) user.likes.remove(episodeId)
                ok(null, if (episodeId in user.likes) "已点赞" else "已取消点赞")
            }
            // a liked episode: its number, and its drama's episode count and state (the row says 第N集, 更新至/N集全)
            "v2/like/record" -> ok(linkedMapOf("list" to page(user.likes.reversed(), request).mapNotNull { id ->
                catalogue.dramaOfEpisode(id)?.let { d -> linkedMapOf("theater_parent_id" to d.id, "theater_id" to id, "title" to d.title, "image" to cover(d),
                    "num" to d.episodeNum(id), "total" to d.episodes.size, "current_num" to d.episodes.size, "is_over" to d.is_over) }
            }))
            "v1/theater/recent_look", "v1/theater/watch/save" -> {
                val episodeId = request.int("theater_id") ?: request.int("target_id") ?: throw Fail("param_error", "缺少剧集")
                val d = catalogue.dramaOfEpisode(episodeId) ?: throw Fail("not_found", "剧集不存在")
                user.history.remove(d.id)
                user.history[d.id] = ServerUser.Watch(d.episodeNum(episodeId)!!, request.int("second") ?: 0, now)
                ok()
            }
            "v2/like/recent_look_list" -> ok(linkedMapOf("list" to page(user.history.entries.reversed(), request).map { (id, watch) ->
                val d = catalogue.drama(id)!!
                linkedMapOf("theater_parent_id" to d.id, "title" to d.title, "total" to d.episodes.size, "is_over" to d.is_over,
                    "image" to cover(d), "num" to watch.num, "current_num" to d.episodes.size, "descrip" to d.introduction,
                    "last_three_day" to (now - watch.at < 3 * 86400))
            }))
            "v2/theater/look/record/delete" -> {
                if (request.bool("is_all")) user.history.clear() else request.ints("id_list").forEach { user.history.remove(it) }
                // an empty object, not null: the history page reloads its list on a non-null answer
                ok(linkedMapOf<String, Any>())
            }
            // appointment: the drama's booking state (the detail page reads it); appoint: books the drama's new episodes,
            // or cancels the booking of a booked drama (the bookings list cancels through it)
            "v1/theater/appointment", "v1/theater/appoint" -> {
                val d = drama(request.int("theater_parent_id"))
                if (request.path == "v1/theater/appoint" && !user.bookings.add(d.id)) user.bookings.remove(d.id)
                ok(linkedMapOf("theater_parent_id" to d.id, "is_appointment" to if (d.id in user.bookings) 1 else 0,
                    "total_appointment" to state.users.values.count { d.id in it.bookings }))
            }
            "v1/appoint/record" -> ok(linkedMapOf("list" to user.bookings.reversed().mapNotNull { catalogue.drama(it) }.map { listItem(it) + ("is_over" to it.is_over) }))
            else -> throw Fail("not_found", "no such path ${request.path}", 404)
        }
    }

    // ---- daily sign-in: a 7-day ladder of gold coins; a missed day starts it again ----

    private fun signIn(request: Request, user: ServerUser): Reply {
        val today = java.time.LocalDate.now()
        val signedToday = today in user.signDays
        val (streak, current) = signInCycle(user, today)
        val signedInCycle = if (streak == 0) 0 else (streak - 1) % 7 + 1
        if (request.path == "v3/sign/do") {
            if (signedToday) throw Fail("already_signed", "今日已签到")
            user.signDays.add(today)
            user.gold += SIGN_IN_GOLD[current]
            user.goldRecords += ServerUser.Record(SIGN_IN_GOLD[current], "每日签到", "", System.currentTimeMillis() / 1000)
            return ok(linkedMapOf("prize_type" to 1, "prize_val" to SIGN_IN_GOLD[current]))
        }
        val done = if (!signedToday && current == 0) 0 else signedInCycle
        return ok(linkedMapOf("is_show" to true, "top_title" to "每日签到", "top_desc" to "已连续签到${streak}天", "bottom_desc" to "",
            "is_signed" to signedToday, "ad_config" to null,
            "list" to SIGN_IN_GOLD.mapIndexed { i, gold ->
                linkedMapOf("is_sign" to (i < done), "is_currentday" to (i == current), "prize_type" to 1, "prize_val" to gold, "privilege_cash_val" to 0)
            }))
    }

    /** The days signed in a row up to today (or yesterday, today unsigned), and today's place in its 7-day cycle. */
    private fun signInCycle(user: ServerUser, today: java.time.LocalDate): Pair<Int, Int> {
        val signedToday = today in user.signDays
        var day = if (signedToday) today else today.minusDays(1)
        var streak = 0
        while (day in user.signDays) { streak++; day = day.minusDays(1) }
        val signedInCycle = if (streak == 0) 0 else (streak - 1) % 7 + 1
        return streak to if (signedToday) signedInCycle - 1 else signedInCycle % 7
    }

    /**
     * The welfare tab's sign-in week (lordarix-activity/sign_in): the same signed days, the cycle's seven days from its
     * first, the ladder's amounts paid in coins; update type 1 signs today in, type 2 (after an ad) makes up yesterday.
     */
    private fun signInWeek(request: Request, user: ServerUser): Reply {
        val today = java.time.LocalDate.now()
        if (request.path == "lordarix-activity/sign_in/update") {
            val day = if (request.int("type") == 2) today.minusDays(1) else today
            if (day in user.signDays) throw Fail("already_signed", "已签到")
            user.giveFreeKb(SIGN_IN_GOLD[signInCycle(user, today).second], "每日签到")
            user.signDays.add(day)
        }
        val (streak, current) = signInCycle(user, today)
        val first = today.minusDays(current.toLong())
        return ok(linkedMapOf("user_id" to user.userId, "mod_value" to 7, "now_date" to today.toString(), "total_days" to user.signDays.size,
            "sign_in_list" to SIGN_IN_GOLD.mapIndexed { i, coins ->
                val date = first.plusDays(i.toLong())
                linkedMapOf("day" to i + 1, "sign_in_date" to date.toString(), "status" to if (date in user.signDays) 1 else 0,
                    "reward" to coins, "ad_reward" to 0, "ad_reward_status" to 0)
            }, "consecutive_days" to streak, "deadline" to null, "login_flag" to null, "status" to 1))
    }

    // ---- coin balance, coin unlocks and ad unlocks ----

    private fun unlocks(request: Request, user: ServerUser): Reply = when (request.path) {
        "lordarix-activity/kb/v1/account_kb/balance" -> ok(linkedMapOf("balance" to user.balance))
        // The coin records, newest first: type 1 the coins given, 2 the coins spent.
        "lordarix-activity/kb/v1/kb_record/list" -> {
            val records = user.kbRecords.filter { if (request.int("type") == 2) it.amount < 0 else it.amount > 0 }.reversed()
            val size = request.int("page_size") ?: 10
            ok(linkedMapOf("page" to (request.int("page_num") ?: 1), "page_size" to size, "total" to records.size,
                "total_pages" to (records.size + size - 1) / size, "items" to page(records, request).map {
                    linkedMapOf("record_type" to 1, "amount" to Math.abs(it.amount), "created_at" to it.at, "task_name" to it.name, "episode_name" to it.detail)
                }))
        }
        "lordarix-activity/kb/v1/theater/save" -> {
            val d = drama(request.int("theater_parent_id"))
            val num = request.int("theater_id")?.let { d.episodeNum(it) } ?: throw Fail("not_found", "剧集不存在")
            val unlocked = user.unlocks.getOrPut(d.id) { LinkedHashMap() }
            if (!d.isFree(num) && num !in unlocked) {
                val cost = d.kb_unlock_cost
                if (user.balance < cost) throw Fail("kb_not_enough", "剧币不足，请充值")
                val fromFree = minOf(user.freeKb, cost)
                user.freeKb -= fromFree
                user.chargeKb -= cost - fromFree
                user.kbRecords += ServerUser.Record(-cost, "解锁剧集", "${d.title} 第${num}集", System.currentTimeMillis() / 1000)
                unlocked[num] = 2
            }
            if (request.int("auto_consume") == 1) user.autoBuy[d.id] = true
            ok(unlockResult(d, user, listOf(num)))
        }
        "v1/theater/save" -> {
            val d = drama(request.int("theater_parent_id"))
            val first = request.int("theater_id")?.let { d.episodeNum(it) } ?: throw Fail("not_found", "剧集不存在")
            val today = java.time.LocalDate.now()
            if (user.adUnlockDay != today) { user.adUnlockDay = today; user.adUnlocksToday = 0 }
            if (user.adUnlocksToday >= catalogue.config.ad_unlock_daily_cap) throw Fail("ad_unlock_limit", "今日广告解锁次数已用完")
            user.adUnlocksToday++
            val count = (request.int("num") ?: 1).coerceAtLeast(1)
            val nums = d.episodes.filter { it >= first }.take(count)
            val unlocked = user.unlocks.getOrPut(d.id) { LinkedHashMap() }
            nums.forEach { unlocked.putIfAbsent(it, 1) }
            ok(unlockResult(d, user, nums))
        }
        else -> throw Fail("not_found", "no such path ${request.path}", 404)
    }

    private fun vipGoodsJson(g: Catalogue.VipGoods) = linkedMapOf<String, Any?>("product_id" to g.product_id, "product_name" to g.product_name,
        "price" to g.price, "market_price" to g.market_price, "recharge_type" to 0, "desc" to "${g.days}天会员")

    private fun unlockResult(d: Catalogue.Drama, user: ServerUser, nums: List<Int>) = linkedMapOf(
        "theater_parent_id" to d.id,
        "unlock_theaters" to nums.map { unlockInfo(d, it, user.unlocks[d.id]?.get(it) ?: 0) },
        "account_info" to linkedMapOf("charge_kb" to user.chargeKb, "free_kb" to user.freeKb, "user_id" to user.userId, "balance" to user.balance),
    )

    // ---- VIP and coin goods, orders (they stay unpaid), VIP status ----

    private fun vip(request: Request, user: ServerUser): Reply {
        val now = System.currentTimeMillis() / 1000
        return when (request.path) {
            // The drama's episode price (when the page names one) comes with the goods: the coin page and dialog read it.
            "v1/vip/goods/list" -> ok(linkedMapOf("theater_parents_info" to linkedMapOf("max_kb" to (catalogue.drama(request.int("theater_parent_id"))?.kb_unlock_cost ?: 0)), "items" to
                catalogue.vip_goods.mapIndexed { i, g -> vipGoodsJson(g).apply { put("default_select", i == 0) } } + catalogue.coin_goods.map { g ->
                    linkedMapOf("product_id" to g.product_id, "product_name" to g.product_name, "price" to g.price, "market_price" to g.price,
                        "recharge_type" to 1, "virtual_num" to g.virtual_num, "virtual_free_num" to g.virtual_free_num,
                        "desc" to "${g.virtual_num}剧币+${g.virtual_free_num}赠币")
                }))
            "v1/vip/benefits" -> ok(linkedMapOf("info" to catalogue.vip_rights.map { linkedMapOf("image" to "", "title" to it.title, "desc" to it.desc) },
                "detail_info" to emptyList<Any>()))
            "v1/vip/goods/recommend" -> catalogue.vip_goods.firstOrNull().let { g ->
                ok(linkedMapOf("item" to g?.let(::vipGoodsJson), "promotion_desc" to g?.let { "${it.product_name} ${it.price}元" }))
            }
            "v1/vip/pay", "v1/vip/sign_pay" -> {
                val productId = request.str("product_id")
                val vipGoods = catalogue.vip_goods.firstOrNull { it.product_id == productId }
                val coinGoods = catalogue.coin_goods.firstOrNull { it.product_id == productId }
                val name = vipGoods?.product_name ?: coinGoods?.product_name ?: throw Fail("goods_not_found", "商品不存在")
                val payWay = request.int("pay_way") ?: 1
                val order = Order(state.newOrderId(), user.userId, productId!!, name, vipGoods?.price ?: coinGoods!!.price,
                    payWay, request.path == "v1/vip/sign_pay", now)
                state.orders[order.orderId] = order
                // The Alipay parameter is an unsigned string with just the order number and
                // amount, and the WeChat one holds just a prepay id. Alipay's app SDK takes a
                // signed order string. WeChat Pay's app call also needs the app id, merchant id,
                // nonce, timestamp and sign. So neither value can start a real payment.
                ok(linkedMapOf("pay_way" to payWay, "order_id" to order.orderId,
                    "ali_pay_param" to if (payWay == 2) "out_trade_no=${order.orderId}&total_amount=${order.amount}" else "",
                    "wx_pay_param" to if (payWay == 1) linkedMapOf("prepayid" to "wx_${order.orderId}") else null))
            }
            "v1/vip/order/buy_status" -> {
                val order = state.orders[request.str("order_id")]?.takeIf { it.userId == user.userId } ?: throw Fail("order_not_found", "订单不存在")
                ok(linkedMapOf("is_success" to (order.status == "paid"), "product_name" to order.productName, "amount" to order.amount,
                    "is_agreement_order" to order.autoRenew))
            }
            "v1/vip/order/wait_pay" -> {
                val orders = state.orders.values.filter { it.userId == user.userId && it.status == "unpaid" }
                ok(linkedMapOf("list" to orders.reversed().map {
                    linkedMapOf("order_id" to it.orderId, "product_name" to it.productName, "amount" to it.amount, "status" to it.status,
                        "pay_way" to it.payWay, "order_time" to it.createdAt)
                }))
            }
            // The VIP records: the user's paid VIP orders, newest first, with the days each one bought.
            "v1/vip/order/buylist" -> {
                val paid = state.orders.values.filter { o -> o.userId == user.userId && o.status == "paid" }
                    .mapNotNull { o -> catalogue.vip_goods.firstOrNull { it.product_id == o.productId }?.let { o to it } }.reversed()
                ok(linkedMapOf("last_id" to 0, "page" to 1, "list" to paid.map { (o, g) ->
                    linkedMapOf("order_id" to o.orderId, "product_name" to o.productName, "amount" to o.amount, "pay_way" to o.payWay.toString(),
                        "pay_time" to o.createdAt, "valid_start_time" to o.createdAt, "valid_end_time" to o.createdAt + g.days * 86400L)
                }))
            }
            // Coin recharge records: the user's paid coin orders, newest first; type 3: the free coins given.
            "v1/vip/tickets" -> if (request.int("type") == 3) {
                val given = user.kbRecords.filter { it.amount > 0 }.reversed()
                ok(linkedMapOf("total" to given.size, "data" to given.mapIndexed { i, r ->
                    linkedMapOf("id" to i + 1, "title" to r.name, "tickets" to "+${r.amount}", "tickets_info" to "${r.amount}赠币", "expiration_date" to "",
                        "date" to minuteText(r.at))
                }))
            } else {
                val paid = state.orders.values.filter { o -> o.userId == user.userId && o.status == "paid" }
                    .mapNotNull { o -> catalogue.coin_goods.firstOrNull { it.product_id == o.productId }?.let { o to it } }.reversed()
                ok(linkedMapOf("total" to paid.size, "data" to paid.mapIndexed { i, (o, g) ->
                    linkedMapOf("id" to i + 1, "title" to o.productName, "tickets" to "+${g.virtual_num + g.virtual_free_num}",
                        "tickets_info" to "${g.virtual_num}剧币+${g.virtual_free_num}赠币", "expiration_date" to "",
                        "date" to minuteText(o.createdAt))
                }))
            }
            // Without an order id (the pay pages send none) the user's latest unpaid order is cancelled.
            "v1/vip/order/cancel" -> {
                val order = (request.str("order_id")?.let { state.orders[it] } ?: state.orders.values.lastOrNull { it.userId == user.userId && it.status == "unpaid" })
                    ?.takeIf { it.userId == user.userId } ?: throw Fail("order_not_found", "订单不存在")
                if (order.status == "unpaid") order.status = "cancelled"
                ok()
            }
            "v1/vip/info" -> ok(linkedMapOf("status" to vipStatus(user, now), "current_timestamp" to now,
                "expired_timestamp" to user.vipExpiredAt, "is_show_renew" to false, "vip_privilege" to null,
                "charge_kb" to user.chargeKb, "free_kb" to user.freeKb))
            else -> throw Fail("not_found", "no such path ${request.path}", 404)
        }
    }

    // ---- cash income and withdrawal (to a bound Alipay account only) ----

    private fun cash(request: Request, user: ServerUser): Reply = when (request.path) {
        "v1/cash/bindInfo" -> ok(linkedMapOf("info" to listOfNotNull(user.alipayNickname?.let {
            linkedMapOf("type" to 2, "nickname" to it, "change_bind" to true)
        })))
        // The tiers (cash_amount in yuan, as the page shows it); those the cash covers can be chosen, the first of them starts checked.
        "v2/cash/config/info" -> {
            val first = CASH_TIERS.firstOrNull { it <= user.cashCents }
            ok(linkedMapOf("weixin" to emptyList<Any>(), "rules" to listOf("提现到已绑定的支付宝账号"), "alipay" to CASH_TIERS.mapIndexed { i, cents ->
                linkedMapOf("cash_amount" to cents / 100.0, "stage" to i + 1, "can_select" to (cents <= user.cashCents),
                    "checked" to (cents == first), "is_show_ad" to false, "selected_text" to "%.2f元".format(cents / 100.0))
            }))
        }
        // The tier is named by its stage (the page sends the yuan amount cut to a whole number).
        "v3/cash/withdrawal" -> {
            val cents = request.int("stage")?.let { CASH_TIERS.getOrNull(it - 1) } ?: throw Fail("param_error", "缺少提现金额")
            if (user.alipayNickname == null) throw Fail("cash_unbound", "请先绑定支付宝账号")
            if (cents !in CASH_TIERS || cents > user.cashCents) throw Fail("cash_not_enough", "可提现余额不足")
            user.cashCents -= cents
            user.cashRecords += ServerUser.Record(-cents, "提现", "", System.currentTimeMillis() / 1000)
            ok(linkedMapOf("order_id" to state.newOrderId()))
        }
        "v1/red_dot" -> ok()
        // The income records, newest first: gold coins earned (page p of n), cash flow (before the id last_id).
        "v1/spec/records" -> {
            val records = user.goldRecords.reversed()
            val size = request.int("n") ?: 10
            ok(linkedMapOf("total" to records.size, "list" to records.drop(((request.int("p") ?: 1) - 1) * size).take(size).map {
                linkedMapOf("account_id" to user.userId.toString(), "name" to it.name, "created_time" to minuteText(it.at),
                    "use_type" to if (it.amount > 0) 1 else 2, "species" to Math.abs(it.amount))
            }))
        }
        "v1/cash/flow" -> {
            val before = request.int("last_id")?.takeIf { it > 0 } ?: Int.MAX_VALUE
            val list = user.cashRecords.mapIndexed { i, r -> i + 1 to r }.filter { it.first < before }.reversed().take(request.int("limit") ?: 10)
            ok(linkedMapOf("last_id" to (list.lastOrNull()?.first ?: 0), "list" to list.map { (id, r) ->
                linkedMapOf("id" to id.toString(), "type" to if (r.amount > 0) 1 else 2, "source_type" to r.name, "time" to r.at,
                    "amount" to Math.abs(r.amount) / 100.0, "withdrawal_fail_reasons" to null)
            }))
        }
        else -> throw Fail("not_found", "no such path ${request.path}", 404)
    }

    // ---- welfare tasks ----

    // A task is done once a day (complete_limit 1): progress counts its completions (its condition reached the target, or
    // its reward claimed after an ad), receive_count its claims; the row reads progress/complete_limit.
    private fun tasks(request: Request, user: ServerUser): Reply = when (request.path) {
        "lordarix-activity/task/list" -> ok(linkedMapOf("title" to "每日任务", "category" to 1, "items" to catalogue.tasks.map { t ->
            linkedMapOf("id" to t.id, "title" to t.title, "type" to 1, "category" to t.category, "reward" to t.coin, "ad_extra_award" to 0,
                "sort" to t.id, "is_valid" to 1, "complete_limit" to 1, "description" to t.title, "complete_condition" to t.complete_condition,
                "complete_rule" to "${t.target}", "receive_count" to if (t.id in user.rewardedTasks) 1 else 0,
                "progress" to if (t.id in user.rewardedTasks || (user.taskProgress[t.complete_condition] ?: 0) >= t.target) 1 else 0,
                "is_receive" to (t.id in user.rewardedTasks))
        }))
        "lordarix-activity/task/report" -> {
            val condition = request.int("complete_condition") ?: throw Fail("param_error", "缺少任务条件")
            user.taskProgress[condition] = maxOf(user.taskProgress[condition] ?: 0, request.int("progress") ?: 0)
            ok()
        }
        "lordarix-activity/task/receive_reward", "lordarix-activity/task/receive_ad_reward" -> {
            val task = catalogue.tasks.firstOrNull { it.id == request.int("id") } ?: throw Fail("not_found", "任务不存在")
            if (task.id in user.rewardedTasks) throw Fail("task_received", "奖励已领取")
            // An ad task (condition 2: an ad watched) is done by the ad its reward is claimed after.
            val adWatched = request.path == "lordarix-activity/task/receive_ad_reward" && task.complete_condition == 2
            if ((user.taskProgress[task.complete_condition] ?: 0) < task.target && !adWatched) throw Fail("task_unfinished", "任务未完成")
            user.rewardedTasks += task.id
            user.giveFreeKb(task.coin, task.title)
            ok(linkedMapOf("reward" to task.coin, "recv_count" to 1, "ad_extra_reward" to 0))
        }
        else -> throw Fail("not_found", "no such path ${request.path}", 404)
    }

    // ---- event reports ----

    private fun reports(request: Request): Reply {
        if (request.path == "report/report_event_xingju") {
            val timestamp = request.str("timestamp") ?: throw Fail("param_error", "缺少时间戳")
            val sign = MessageDigest.getInstance("MD5").digest("app$timestamp".toByteArray()).joinToString("") { "%02x".format(it) }
            if (sign != request.str("sign")) throw Fail("sign_error", "签名错误")
            state.reports += request.str("content") ?: ""
        } else {
            state.reports += request.params.toString()
        }
        return ok()
    }

    companion object {
        /** The welfare page's rewarded-ad slot. */
        const val WELFARE_REWARD_SLOT = "welfare_reward_1"
        private val SIGN_IN_GOLD = listOf(10, 20, 30, 40, 50, 60, 100)
        private val CASH_TIERS = listOf(30, 100, 1000)
        /** The name of the new user's free coins in the coin records. */
        private const val NEW_USER_KB = "新人奖励"
        /** The channels of the interest settings: id, name, sex. */
        private val SEX_CHANNELS = listOf(Triple("male", "男生频道", 1), Triple("female", "女生频道", 2))
        private val LIBRARY_PATHS = setOf(
            "v1/theater/doing_look_v2", "v2/theater/collect/record_pre", "v2/theater/collect/cancel", "v1/theater/like",
            "v2/like/record", "v1/theater/recent_look", "v1/theater/watch/save", "v2/like/recent_look_list",
            "v1/theater/appointment", "v1/theater/appoint", "v1/appoint/record", "v2/theater/look/record/delete",
        )
    }
}

/** Starts the server and keeps it running: the base URL goes to standard output. Key: -Dxingju.server.key (its UTF-8 bytes). */
fun main() {
    val key = System.getProperty("xingju.server.key")?.toByteArray(Charsets.UTF_8)
    val url = StubServer(key).start()
    println("stub server: $url")
    Thread.currentThread().join()
}
