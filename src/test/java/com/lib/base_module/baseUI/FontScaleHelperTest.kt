/*
 * Runs FontScaleHelper.resetNewFontScale on a 750dp-wide screen and checks that the
 * configuration's font scale becomes 2 while rawFontScale stays 1; reading app_name first shows
 * that the app's own resources are loaded.
 */
package com.lib.base_module.baseUI

import com.lordarix.xingju.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FontScaleHelperTest {

    @Test
    @Config(qualifiers = "w750dp-h1334dp")
    fun scalesFontsToTheDesignWidthWithTheAppResourcesLoaded() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("星剧", app.getString(R.string.app_name))

        FontScaleHelper.resetNewFontScale(app.resources)

        // the design draft is 375dp wide: a 750dp screen doubles the font scale
        assertEquals(2f, app.resources.configuration.fontScale, 0.001f)
        assertEquals(1f, FontScaleHelper.rawFontScale, 0.001f)
    }
}
