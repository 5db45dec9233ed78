/*
 * Parses a fixed JSON response into FormatDalbeTor with ParsingUtils.configureObjectMapper. It
 * stores the homeOptions with the argument 4L on a worker thread, then reads the sections back
 * through LiveData. await polls the main looper and returns the first non-null value it delivers.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import android.os.Looper
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.FormatDalbeTor
import com.minetra.faasos.library.utils.ParsingUtils
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home feed: a format response, read with the API's object mapper, is stored per home option
 * and read back as the home screen's sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class HomeFormatTest {

    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        // Gives up after 500 rounds, roughly 5 s of sleeping, so a query that never delivers fails
        // the test with "no value" instead of hanging it.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A delivered null does not count; only a non-null value ends the wait.
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * Position 0 is type 2 with two brands, one carrying a sure_points object. Position 1 is type
     * 1 with two banners listed out of sequence order. The taxes array is parsed but not asserted.
     */
    private val response = """
        {"home_screen": [
          {"position": 0, "type": 2, "title": "Restaurants", "data": {"brands": [
            {"brand_id": 5, "client_source_id": 1, "brand_name": "Wraps", "sequence": 2,
             "sure_points": {"forward_multiplier": 0.1, "reverse_multiplier": 0.5, "minimum_sure_points": 100}},
            {"brand_id": 6, "client_source_id": 2, "brand_name": "Biryani", "sequence": 1}]}},
          {"position": 1, "type": 1, "title": "Offers", "data": {"banners": [
            {"id": 31, "title": "Half price", "sequence": 2}, {"id": 30, "title": "Free drink", "sequence": 1}]}}],
         "taxes": [{"value": 5.0, "tax_category": 1}]}
    """

    @Test
    fun formatOptionsAreStoredAndReadBackAsHomeSections() {
        val format = ParsingUtils.configureObjectMapper().readValue(response, FormatDalbeTor::class.java)
        // The store call runs on a single-thread executor and the test waits on get, so the rows
        // exist before the LiveData query starts.
        Executors.newSingleThreadExecutor().submit { ProductDbManager.addHomeOptionData(format.homeOptions, 4L) }.get()

        // The test sorts the sections by position itself, so the assertions do not depend on the
        // order the query returns them in.
        val sections = ProductDbManager.getHomeOptionsForDalbeTorMapper().await().sortedBy { it.homeOptionsDalbeTor.position }
        assertEquals(listOf(2, 1), sections.map { it.homeOptionsDalbeTor.type })
        // Brands and banners are compared as sets, so their stored order is not checked.
        assertEquals(setOf("Wraps", "Biryani"), sections[0].brandList!!.map { it.brandName }.toSet())
        // Brand 5's sure_points reverse_multiplier of 0.5 is expected to come back in its
        // zalriRexData.
        assertEquals(0.5f, sections[0].brandList!!.single { it.brandId == 5 }.zalriRexData!!.reverseMultiplier)
        assertEquals(setOf(30, 31), sections[1].bannerDalbeTorList!!.map { it.id }.toSet())
    }
}
