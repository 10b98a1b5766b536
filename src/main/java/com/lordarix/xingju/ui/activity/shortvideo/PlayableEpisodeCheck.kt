/*
 * Returns true only when the id matches the loaded theater detail and the episode is watchable;
 * with no detail it is false.
 */
package com.lordarix.xingju.ui.activity.shortvideo

internal class PlayableEpisodeCheck(private val activity: ShortVideoActivity2) :
    Function2<Int, Int, Boolean> {

    override fun invoke(theaterId: Int, episodeNum: Int): Boolean =
        (activity.theaterDetail?.id == theaterId) && activity.isEpisodeWatchable(episodeNum)
}
