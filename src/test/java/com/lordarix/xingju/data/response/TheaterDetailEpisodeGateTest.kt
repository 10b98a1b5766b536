/*
 * Reads a theater detail parsed by Gson from literal JSON and checks which episode numbers count
 * as unlocked, the checkpoint number the bean derives, and the unlock type per episode. No server
 * or screen is involved: the bean answers from its parsed fields alone.
 */
package com.lordarix.xingju.data.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Episodes below the checkpoint are free; later ones play only once unlocked. */
@RunWith(RobolectricTestRunner::class)
class TheaterDetailEpisodeGateTest {

    /**
     * Checkpoint 5, unlock_num 5, unlocked episodes 6, 7 and 9; only the first test uses it.
     */
    private val bean = Gson().fromJson(
        """{"id":7,"checkpoint":5,"unlock_num":5,"unlock_theaters":[{"num":6},{"num":7},{"num":9}]}""",
        TheaterDetailBean::class.java,
    )

    @Test
    fun freeBelowTheCheckpointThenOnlyUnlockedEpisodes() {
        // 4 is below the checkpoint of 5.
        assertTrue(bean.isUserUnlockTheaterByNum(4))
        // 6 is listed in unlock_theaters, and 8 is not.
        assertTrue(bean.isUserUnlockTheaterByNum(6))
        assertFalse(bean.isUserUnlockTheaterByNum(8))
        // the unlocked run goes on from unlock_num while the next episode is unlocked: 6, 7, not 9
        assertEquals(7, bean.getUserCheckPointNum())
    }

    @Test
    fun onlyAnEpisodeBoughtWithCoinsByHandReadsAsNotUnlockedAutomatically() {
        // Traced for 4 to 8: only episode 6, with unlock_type 2 and is_auto_consume 0, maps to 0.
        // Episode 7 (auto-consumed), 8 (unlock_type 1) and the unlisted 4 and 5 all give 1.
        val bought = Gson().fromJson(
            """{"id":7,"checkpoint":5,"unlock_theaters":[{"num":6,"unlock_type":2,"is_auto_consume":0},""" +
                """{"num":7,"unlock_type":2,"is_auto_consume":1},{"num":8,"unlock_type":1}]}""",
            TheaterDetailBean::class.java,
        )
        // what the play report sends as is_auto_unlock
        assertEquals(listOf(1, 1, 0, 1, 1), (4..8).map { bought.isUserUnlockTypeByNum(it) })
    }
}
