/*
 * Dispatches LiveData payloads by the type given at construction and casts each one to the bean
 * that type expects. Type 0 reopens playback from a last-play record, and type 1 logs that ad
 * configuration arrived, along with the Defaults texts. Type 2 copies VIP status into the stored
 * user without the toast or Logger2 call made by ConfigObserver's type 1. Any other type is
 * ignored.
 */
package app.listeners

import app.lifecycle.Defaults
import android.util.Log
import androidx.lifecycle.Observer
import com.lib.base_module.User
import com.lordarix.xingju.app.player.lastplay.LastPlayInfo
import com.lordarix.xingju.data.response.AdInfoDataBean
import com.lordarix.xingju.data.response.SourceBean
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2

class EventObserver(private val type: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (type) {
            0 -> {
                // Expects a Pair of a String source and a LastPlayInfo; either cast throws on
                // other types. Only the "jump" source opens the player, reusing the stored theater
                // id, theater number and duration with forceSwitch off.
                val pair = t as Pair<*, *>
                val from = pair.first as String
                val lastPlayInfo = pair.second as LastPlayInfo
                if (from == "jump") {
                    ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                        lastPlayInfo.theaterId,
                        17,
                        theaterNum = lastPlayInfo.theaterNum,
                        duration = lastPlayInfo.duration,
                        forceSwitch = false
                    )

                }
            }
            1 -> {
                val config = t as AdInfoDataBean
                Log.i("lordaRixLog", "addata observe")
                // Entries with a null source are skipped. For the rest, a missing csj or ylh key
                // gives null, but a value that is not a SourceBean throws.
                config.list.forEach {
                    val source = it.source
                    if (source != null) {
                        // Slot ids and scene are only read, not stored
                        val csj = source.get("csj") as SourceBean?
                        csj?.slot_id

                        val ylh = source.get("ylh") as SourceBean?
                        ylh?.slot_id
                        it.scene
                    }
                }

                Log.i("lordaRixLog", "bottom ${Defaults.defaultText}" +
                        " draw ${Defaults.placeholderText}" +
                        " pause ${Defaults.labelText}" +
                        " playReward ${Defaults.emptyText}" +
                        " welfare_reward ${Defaults.emptyLabel}")
            }
            2 -> {
                val vipStatusBean = t as VipStatusBean
                // With no stored user, the safe calls skip every assignment and User.set receives
                // null.
                User.get()?.vip_status = vipStatusBean.status
                User.get()?.current_timestamp = vipStatusBean.current_timestamp
                User.get()?.vip_expired_timestamp = vipStatusBean.expired_timestamp
                User.get()?.free_kb = vipStatusBean.free_kb
                User.get()?.charge_kb = vipStatusBean.charge_kb
                User.set(User.get())
            }
            else -> {
            }
        }
    }

}
