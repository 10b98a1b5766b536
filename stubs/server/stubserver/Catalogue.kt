// Stand-in for the app's server (its hosts *.app.example are not reachable): the seed catalogue
// read from src/main/resources/stubserver/catalogue.json.
package stubserver

import com.google.gson.Gson

class Catalogue(
    val config: Config,
    val categories: List<Category>,
    /** The find (recommend) tab's sub-tabs, by type (the app's FindFragment.FindTab) and title. */
    val find_tabs: List<FindTab>,
    val dramas: List<Drama>,
    val rankings: List<Ranking>,
    val vip_goods: List<VipGoods>,
    /** The rights the VIP page lists. */
    val vip_rights: List<VipRight>,
    val coin_goods: List<CoinGoods>,
    val tasks: List<Task>,
    val popups: List<Popup>,
    val banners: List<Banner>,
    val sets: List<DramaSet>,
    /** The dramas young (teen) mode offers. */
    val young_drama_ids: List<Int>,
    /** The app's releases, oldest first: the last is the latest (a run may add a newer one). */
    val app_versions: MutableList<AppVersion>,
    /** The messages of the message center (type 1 a VIP message, else a system one; mtime in seconds). */
    val messages: List<Message>,
) {
    class Config(
        val new_user_free_kb: Int,
        val ad_unlock_daily_cap: Int,
        val vip_days_per_month: Int,
        val vip_recharge: Boolean,
        val vip_coin_recharge: Boolean,
        /** The A/B id the recommend service hands out. */
        val ab_id: String,
    )

    class Category(val id: Int, val class_name: String)

    class FindTab(val id: Int, val tab: String, val title: String)

    class Drama(
        val id: Int,
        val title: String,
        val class_ids: List<Int>,
        val introduction: String,
        /** Episodes numbered below checkpoint are free. */
        val checkpoint: Int,
        val kb_unlock_cost: Int,
        /** 0: the whole drama is free. */
        val pay_type: Int,
        val is_vip_theater: Boolean,
        val is_over: Int,
        val hot: Int,
        val score: String,
        val episodes: List<Int>,
    ) {
        /** An episode's id: the drama id times 1000 plus its number. */
        fun episodeId(num: Int) = id * 1000 + num

        fun episodeNum(episodeId: Int): Int? = (episodeId - id * 1000).takeIf { episodeId / 1000 == id && it in episodes }

        fun isFree(num: Int) = pay_type == 0 || num < checkpoint
    }

    class Ranking(val id: Int, val name: String, val sort: String)

    class VipGoods(val product_id: String, val product_name: String, val price: String, val market_price: String, val days: Int)

    class VipRight(val title: String, val desc: String)

    class CoinGoods(val product_id: String, val product_name: String, val price: String, val virtual_num: Int, val virtual_free_num: Int)

    /** An operation popup for one position of the app (effective times in seconds; no picture: the popup shows its own art). */
    class Popup(
        val id: Int,
        val position: Int,
        val type: Int,
        val title: String,
        val picture: String?,
        val jump_url: String,
        val effective_start_time: Long,
        val effective_end_time: Long,
    )

    /** A banner of one position of the app (2: the Me tab). */
    class Banner(val id: Int, val position: Int, val title: String, val image: String, val jump_links: String)

    /** A collection (set) of dramas, played one after another. */
    class DramaSet(val id: Int, val title: String, val drama_ids: List<Int>)

    class AppVersion(val id: Int, val version: String, val title: String, val desc: String, val force: Boolean, val download: String)

    class Message(val mid: Int, val type: Int, val content: String, val mtime: Long, val link_url: String)

    class Task(val id: Int, val title: String, val category: Int, val coin: Int, val complete_condition: Int, val target: Int)

    fun drama(id: Int?): Drama? = dramas.firstOrNull { it.id == id }

    /** The drama an episode id belongs to. */
    fun dramaOfEpisode(episodeId: Int?): Drama? = dramas.firstOrNull { episodeId != null && it.episodeNum(episodeId) != null }

    companion object {
        fun load(resource: String): Catalogue {
            val stream = Catalogue::class.java.getResourceAsStream(resource) ?: error("No catalogue at $resource")
            return stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, Catalogue::class.java) }
        }
    }
}
