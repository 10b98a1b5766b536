/*
 * Opens the interest setting page through the router and waits until every server category name is
 * shown. It taps the second category and confirms, then checks the server stored exactly that
 * category's id as a string. Opening the page again must load the choice back into the view
 * model's selection.
 */
package com.lordarix.xingju.setting.interest

import com.lib.base_module.router.RouteConstants
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.TabsRun
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class InterestSettingJobTest {

    private lateinit var run: TabsRun

    @Before
    fun start() {
        run = TabsRun().start()
    }

    @After
    fun stop() = run.stop()

    @Test
    fun theChosenInterestsAreSavedAndShownCheckedOnTheNextVisit() {
        val url = RouterJump.getRouteURL(RouteConstants.PATH_SETTING_INTEREST)
        var page = run.open(url) as MineInterestSettingActivity
        val catalogue = run.server.catalogue
        // Waits until all category names are on screen; the assertion after it lists what was
        // shown if they never were.
        run.run(3) { catalogue.categories.all { it.class_name in run.texts() } }
        assertTrue(run.texts().toString(), run.texts().containsAll(catalogue.categories.map { it.class_name }))

        // Index 1 requires the catalogue to hold at least two categories.
        val chosen = catalogue.categories[1]
        run.tapRow(run.text(chosen.class_name))
        run.run(1)
        com.lordarix.xingju.Seen.tap(page.binding.confirmText)
        run.run(2)
        // Stored as the id's string form, and the set must hold it alone.
        assertEquals(setOf("${chosen.id}"), run.user().interests)

        // A fresh activity; its selection can only come from what was saved.
        page = run.open(url) as MineInterestSettingActivity
        val vm = page.viewModel
        assertEquals(listOf("${chosen.id}"), vm.selectedInterests)
    }
}
