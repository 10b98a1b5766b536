package com.lordarix.xingju.data.response

// Prepared for issue 10 (the episode gate); not compiled: src/test/pending is no test source folder.
// Move it to src/test/java once TheaterDetailBean compiles.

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

    private val bean = Gson().fromJson(
        """{"id":7,"checkpoint":5,"unlock_num":5,"unlock_theaters":[{"num":6},{"num":7},{"num":9}]}""",
        TheaterDetailBean::class.java,
    )

    @Test
    fun freeBelowTheCheckpointThenOnlyUnlockedEpisodes() {
        assertTrue(bean.isUserUnlockTheaterByNum(4))
        assertTrue(bean.isUserUnlockTheaterByNum(6))
        assertFalse(bean.isUserUnlockTheaterByNum(8))
        // the unlocked run goes on from unlock_num while the next episode is unlocked: 6, 7, not 9
        assertEquals(7, bean.getUserCheckPointNum())
    }
}
