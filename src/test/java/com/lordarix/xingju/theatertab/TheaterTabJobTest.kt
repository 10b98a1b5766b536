package com.lordarix.xingju.theatertab

import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.TabsRun
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TheaterTabJobTest {

    private lateinit var run: TabsRun

    @Before
    fun start() {
        run = TabsRun().start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun theServersCategoriesShowAsTabs() {
        run.open(RouterJump.getRouteURL(RouteConstants.PATH_MAIN, mapOf(RouteConstants.TAB_TYPE to "theater")))
        val catalogue = run.server.catalogue
        run.run(5) { run.texts().containsAll(catalogue.categories.map { it.class_name }) }
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(catalogue.categories.map { it.class_name }))
    }
}
