/*
 * Exercises CustomisationDbManager's store-and-read path. storeGroup builds one group, id 70,
 * whose options are numbered 1 to n. It stores the group with addProductCustomisations and reads
 * it back with getCustomisationMapperListForProduct(10, 0), sorted by id. The veg test changes the
 * veg filter before and after storing, and the offer price test toggles CustomisationManager's
 * offer price setting. Both then read the stored rows back the same way. Every call runs inside
 * onWorker, so each step finishes before the next.
 */
package com.minetra.faasos.library.productmgmt.managers.customisation

import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules applied when a product's customisation groups are stored: default options start
 * selected, a group whose defaults fill its maximum disables its other options, and options after
 * the fifth collapse behind a "more" row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class CustomisationDbManagerTest {

    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /**
     * Each option's sequence equals its id and every price is 10. The store arguments 1L, 10, 0
     * and false are the same in every test.
     */
    private fun storeGroup(options: Int, defaults: Set<Int>, maxSelection: Int): List<SelreTia> {
        val group = ProductCustomisationsGroup().apply {
            groupId = 70
            this.maxSelection = maxSelection
            productCustomisations = (1..options).map { id ->
                SelreTia().apply {
                    customisationId = id
                    sequence = id
                    price = 10f
                    defaultCustomisation = if (id in defaults) 1 else 0
                }
            }.toMutableList()
        }
        onWorker { CustomisationDbManager.addProductCustomisations(listOf(group), 1L, 10, 0, false) }
        return onWorker { CustomisationDbManager.getCustomisationMapperListForProduct(10, 0) }
                .single().groupWithCustomisation.productCustomisations.sortedBy { it.customisationId }
    }

    @Test
    fun defaultsThatFillTheMaximumDisableTheOtherOptions() {
        // Options 1 and 3 are defaults and the maximum is 2, so the defaults alone fill the group.
        // Option 2 is expected to be neither selected nor enabled, which gives 1, 0, 1 for both
        // lists.
        val stored = storeGroup(3, defaults = setOf(1, 3), maxSelection = 2)
        assertEquals(listOf(1, 0, 1), stored.map { it.selectedCustomisation })
        assertEquals(listOf(1, 0, 1), stored.map { it.enabledCustomisation })
    }

    @Test
    fun optionsAfterTheFifthCollapseBehindOneMoreRow() {
        // Seven options, no defaults and a limit of 7. Option 6 is expected to carry moreItemView
        // and option 7 moreItemEmptyView. Options 1 to 5 carry neither flag.
        val stored = storeGroup(7, defaults = emptySet(), maxSelection = 7)
        assertEquals(listOf(6), stored.filter { it.moreItemView }.map { it.customisationId })
        assertEquals(listOf(7), stored.filter { it.moreItemEmptyView }.map { it.customisationId })
    }

    @Test
    fun vegFilterKeepsAGroupWithFewVegOptionsChoosable() {
        // Two of four options are veg and the group allows two: the filter lowers the limit, but
        // never so far that no option can be chosen.
        PreferenceManager.getFilterPreference().saveVegFilter(2)
        // Options 1 and 2 have vegCustomisation 1; options 3 and 4 have 0.
        val group = ProductCustomisationsGroup().apply {
            groupId = 70
            maxSelection = 2
            productCustomisations = (1..4).map { id ->
                SelreTia().apply { customisationId = id; sequence = id; vegCustomisation = if (id <= 2) 1 else 0 }
            }.toMutableList()
        }
        onWorker { CustomisationDbManager.addProductCustomisations(listOf(group), 1L, 10, 0, false) }
        // The group is stored while the veg filter is 2, and the filter is set to 1 only before
        // the read.
        PreferenceManager.getFilterPreference().saveVegFilter(1)
        val stored = onWorker { CustomisationDbManager.getCustomisationMapperListForProduct(10, 0) }
                .single().groupWithCustomisation.productCustomisations
        // The read is expected to return two options, both enabled, so the chooseable options
        // still meet the limit of 2.
        assertEquals(listOf(1, 1), stored.map { it.enabledCustomisation })
    }

    @Test
    fun disablingTheOfferPriceStopsEveryOptionUsingIt() {
        storeGroup(2, defaults = emptySet(), maxSelection = 2)
        // Enabling and then disabling the offer price, each in its own worker call, is expected to
        // leave shouldUseOfferPrice at 0 on both stored options.
        onWorker { CustomisationManager.enableCustomisationOfferPrice() }
        onWorker { CustomisationManager.disableCustomisationOfferPrice() }
        val stored = onWorker { CustomisationDbManager.getCustomisationMapperListForProduct(10, 0) }
                .single().groupWithCustomisation.productCustomisations
        assertEquals(listOf(0, 0), stored.map { it.shouldUseOfferPrice })
    }
}
