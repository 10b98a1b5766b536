/*
 * Stores 2 under total_ad_unlock_time in global prefs before AdUnlockManager loads, then expects
 * isUnlockAllowed to refuse.
 */
package app.ad2

// The daily branch of isUnlockAllowed runs only when unlockViewRule is 1, which the first commit
// fixes at 0, so the total cap is the one in force.

import com.lib.common.util.SPUtils
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdUnlockManagerCapTest {

    @Test
    fun twoAdUnlocksUseUpTheTotal() {
        // read once, when AdUnlockManager is first touched
        SPUtils.putGlobalValue(2, "total_ad_unlock_time")
        assertFalse(AdUnlockManager.isUnlockAllowed())
    }
}
