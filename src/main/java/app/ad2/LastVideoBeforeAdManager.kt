/*
 * Records which play-list entry was showing before an ad and hands that record back for the
 * matching video and position. markLastVideoBeforeAd stores a candidate in tempLvbaInfo. Once a
 * caller sets tempPending, getLvbaInfo promotes that candidate to lastLvbaInfo if its index is one
 * below lastPlayIndex, then returns lastLvbaInfo only when both vid and cachedIndex match. Callers
 * own tempPending and lastPlayIndex, and nothing here changes lastPlayIndex.
 */
package app.ad2

import util.Logger2
import app.ad.LastVideoBeforeAdInfo
import app.ad.PlayItem
import com.lib.base_module.User
import com.lordarix.xingju.app.presenter.MODEL

class LastVideoBeforeAdManager(
    private val mode: MODEL
) {
    /**
     * Set by callers. It lets the next getLvbaInfo call consider promoting tempLvbaInfo.
     */
    var tempPending = false
    var lastLvbaInfo: LastVideoBeforeAdInfo? = null
    var tempLvbaInfo: LastVideoBeforeAdInfo? = null
    var lastPlayIndex = -1

    fun markLastVideoBeforeAd(
        vid: Int,
        dramaId: Int,
        dramaNum: Int,
        duration: Int,
        isCompleted: Boolean,
        mPlayItemList: ArrayList<PlayItem>
    ) {
        val lastVBAInfo = LastVideoBeforeAdInfo(
            vid,
            dramaId,
            duration,
            dramaNum,
            isCompleted
        )

        // VIP users get no record, and the info object built above is discarded.
        if (User.isVip_2()) return

        if (mPlayItemList.size == 0) return

        // 寻找目标
        var foundIndex = -1

        // The scan always runs to the end, so when several entries match, the last matching index
        // wins.
        mPlayItemList.forEachIndexed { index, palyItem ->
            if (mode == MODEL.PLAYER_DETAIL) {
                // Detail mode needs both the parent id and the episode number to match.
                if (palyItem.detailItem?.parent_id == vid && palyItem.detailItem?.num == dramaNum) {
                    foundIndex = index
                }
            } else {
                // Other modes accept a match on either the parent id or the theater id. An entry
                // whose recommendVideo is null never matches.
                if (palyItem.recommendVideo?.parent_id == vid || palyItem.recommendVideo?.theater_id == dramaId) {
                    foundIndex = index
                }
            }
        }

        // 检查下一集是否有效
        if (mPlayItemList.size > foundIndex + 1
            && foundIndex >= 0
            && mPlayItemList[foundIndex + 1].source != null
        ) {
            // Example: a match at index 3 in a list of 5, where item 4 has a source, stores
            // cachedIndex 3. A match at the last index, or no match at all, leaves tempLvbaInfo as
            // it was.
            lastVBAInfo.cachedIndex = foundIndex
            tempLvbaInfo = lastVBAInfo

            Logger2.info(
                "vid:$vid ,dramaId:$dramaId,dramaNum:$dramaNum,duration:$duration,isComplete:$isCompleted ",
                "LastVideoBeforeADManager"
            )
            Logger2.info(
                "the value set to progress",
                "LastVideoBeforeADManager"
            )
        }
    }

    fun getLvbaInfo(vid: Int, position: Int): LastVideoBeforeAdInfo? {
        // Example: a temp cachedIndex of 3 with lastPlayIndex 4 promotes the temp record. Any
        // other pair keeps the old lastLvbaInfo.
        if (tempPending) {
            // 如果有挂起的 Temp 任务，且 Temp 指向的索引是上一集 (Previous Index)
            if (tempLvbaInfo?.cachedIndex == lastPlayIndex - 1) {
                Logger2.info(
                    "lastTempLVBAInfo target",
                    "LastVideoBeforeADManager"
                )
                // 提升 Temp 为 Main Info
                lastLvbaInfo = tempLvbaInfo
            }
            // The pending flag is used up on the first call, whether or not the promotion
            // happened.
            tempPending = false
        }

        // Example: with cachedIndex 3 stored, getLvbaInfo(sameVid, 3) returns the record and
        // position 4 returns null. The record is not cleared, so repeated matching calls keep
        // returning it.
        if (
            lastLvbaInfo != null
            && lastLvbaInfo?.cachedIndex == position
            && lastLvbaInfo?.vid == vid
        ) {
            Logger2.info(
                "getLVBAInfo vid:$vid,position:$position duration:${lastLvbaInfo?.duration}",
                "LastVideoBeforeADManager"
            )
            return lastLvbaInfo
        }

        return null
    }
}
