package model

/**
 * An unlock by rewarded ad waiting for the ad to close (UnlockViewHandler records it, the play
 * page's onRewardClose sends it): the theater, the episode's id and number, and how many episodes
 * the ad unlocks.
 */
class PendingAdUnlock(
    val theaterParentId: Int,
    val dramaId: Int,
    val theaterNum: Int,
    val unlockNum: Int
)
