/*
 * Checks SpeedController's stored speed. A stored rate that appears in getSpeedArr() comes back
 * from getInitialSpeed() as that menu entry. A rate that is not on the menu, such as 1.1, gives
 * the menu's first entry.
 */
package com.lordarix.xingju.app.player.speed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The speed setting: the rate a user picks is the one the next video starts at. */
@RunWith(RobolectricTestRunner::class)
class SpeedSettingTest {

    @Test
    fun aChosenSpeedIsWhereTheNextVideoStarts() {
        SpeedController.storeLocalSpeed(1.5f)
        assertEquals(SpeedController.getSpeedArr().first { it.rate == 1.5f }, SpeedController.getInitialSpeed())
    }

    @Test
    fun aSpeedOffTheMenuFallsBackToItsFirstEntry() {
        SpeedController.storeLocalSpeed(1.1f)
        assertEquals(SpeedController.getSpeedArr().first(), SpeedController.getInitialSpeed())
    }
}
