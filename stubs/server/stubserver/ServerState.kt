// Stand-in for the app's server (its hosts *.app.example are not reachable): what the server keeps
// per user, in memory while it runs.
package stubserver

import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger

class ServerUser(val userId: Int, var deviceId: String?) {
    var token: String = ""
    var mobile: String? = null
    /** The profile the user saved (app/user/v1/save_info): nickname, avatar URL, gender (0 unknown, 1 male, 2 female), birthday in seconds. */
    var nickname: String? = null
    var avatar = ""
    var gender = 0
    var birthday: Long? = null
    var freeKb = 0
    var chargeKb = 0
    var vipExpiredAt = 0L
    /** Cash income not yet withdrawn, in cents, and the Alipay account it goes to (its nickname). */
    var cashCents = 0
    var alipayNickname: String? = null
    val follows = LinkedHashSet<Int>()
    val setFollows = LinkedHashSet<Int>()
    val likes = LinkedHashSet<Int>()
    val bookings = LinkedHashSet<Int>()
    /** drama id -> (episode number -> unlock type: 1 ad, 2 coins) */
    val unlocks = HashMap<Int, LinkedHashMap<Int, Int>>()
    /** drama id -> whether its next episodes are bought with coins automatically (set by a coin unlock with auto_consume 1). */
    val autoBuy = LinkedHashMap<Int, Boolean>()
    /** drama id -> last watched episode number and second, most recent last */
    val history = LinkedHashMap<Int, Watch>()
    var adUnlockDay: LocalDate? = null
    var adUnlocksToday = 0
    val rewardedTasks = HashSet<Int>()
    val taskProgress = HashMap<Int, Int>()
    val activeDays = HashSet<LocalDate>()
    var teenagerPromptShown = false
    /** Days signed in (v3/sign/do) and the gold coins earned so far. */
    val signDays = HashSet<LocalDate>()
    var gold = 0
    /** The drama of the delivery link this user came from (v1/ref_theater), if any. */
    var refTheater: Int? = null
    /** Whether the server offers this user the rate-app prompt, and the user's answers to it (report types). */
    var ratePromptDue = false
    val ratePromptAnswers = ArrayList<Int>()
    /** Interest settings: the category ids and channel ids chosen. */
    val interests = LinkedHashSet<String>()
    val sexChannels = LinkedHashSet<String>()
    /** Young mode: on or off, and the digest of its password (as the app sends it). */
    var youngMode = false
    var youngPassword: String? = null
    /** The messages (their mids) the user has read (user/v1/message/readed). */
    val readMessages = HashSet<Int>()
    /** The barrage switch the user last saved (barrage/v1/save_switch). */
    var barrageOn = false
    /** Coins given (amount > 0) and spent (< 0), gold coins earned, cash (cents) withdrawn: oldest first. */
    val kbRecords = ArrayList<Record>()
    val goldRecords = ArrayList<Record>()
    val cashRecords = ArrayList<Record>()

    val balance get() = freeKb + chargeKb

    /** Free coins given for [name] (the new user's coins, a task's reward), kept in the coin records. */
    fun giveFreeKb(amount: Int, name: String) {
        freeKb += amount
        kbRecords += Record(amount, name, "", System.currentTimeMillis() / 1000)
    }

    fun isVip(now: Long) = vipExpiredAt > now

    class Watch(val num: Int, val second: Int, val at: Long)

    /** One entry of a user's coin, gold or cash records (at: seconds). */
    class Record(val amount: Int, val name: String, val detail: String, val at: Long)
}

class Order(
    val orderId: String,
    val userId: Int,
    val productId: String,
    val productName: String,
    val amount: String,
    val payWay: Int,
    val autoRenew: Boolean,
    val createdAt: Long,
) {
    /** Orders are paid only by a payment that never reaches this server, so they stay unpaid. */
    var status = "unpaid"
}

class ServerState {
    private val nextUserId = AtomicInteger(10001)
    private val nextOrder = AtomicInteger(1)
    val users = LinkedHashMap<Int, ServerUser>()
    val smsCodes = HashMap<String, String>()
    val orders = LinkedHashMap<String, Order>()
    val reports = ArrayList<String>()
    /** Barrages sent per episode (theater id): offset in milliseconds and text, in the order sent. */
    val barrages = HashMap<Int, MutableList<Pair<Long, String>>>()
    /** The message center's messages, seeded from the catalogue. */
    val messages = ArrayList<Catalogue.Message>()
    /** Files uploaded to the stand-in's upload host, by key, and the upload tokens handed out (token -> the key it may write). */
    val files = HashMap<String, ByteArray>()
    val uploadTokens = HashMap<String, String>()

    fun newUser(deviceId: String?) = ServerUser(nextUserId.getAndIncrement(), deviceId).also { users[it.userId] = it }

    fun newOrderId() = "SO%08d".format(nextOrder.getAndIncrement())

    fun byToken(token: String?) = if (token.isNullOrBlank()) null else users.values.firstOrNull { it.token == token }
}
