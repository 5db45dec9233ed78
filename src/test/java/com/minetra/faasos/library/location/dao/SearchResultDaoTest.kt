/*
 * Checks the search-history and recent-place queries of an in-memory AppDatabase built fresh for
 * each test. Plain list queries are read directly. LiveData queries go through firstValue, which
 * polls the main looper until a value arrives. The cases cover newest-first order, a repeated
 * keyword, filtering by type and brand, deleting one entry, and a row limit.
 */
package com.minetra.faasos.library.location.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.location.entity.GooglePlacesEntity
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Search history and recent places of app_db on Robolectric SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultDaoTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries permits the direct DAO calls that the tests make on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /** Room computes LiveData queries on its own executor; the main looper delivers them. */
    private fun <T> firstValue(liveData: LiveData<T>): T {
        var value: T? = null
        liveData.observeForever { value = it }
        // Polls for up to 5 s, idling the main looper every 10 ms. A null emission keeps the loop
        // going, and if nothing non-null arrives, value!! throws.
        val end = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    /**
     * The defaults describe a GLOBAL search with brand 0.
     */
    private fun search(keyword: String, type: String = "GLOBAL", brandId: Int = 0) = SearchProductResult().apply {
        this.keyword = keyword
        searchType = type
        this.brandId = brandId
    }

    @Test
    fun historyIsNewestFirstAndASearchAgainMovesToTheTop() {
        val dao = db.searchResultDao()
        dao.addSearchProductResult(search("biryani"))
        dao.addSearchProductResult(search("kebab"))
        // The history ends with two rows, not three, and biryani is first: repeating a keyword
        // moves it to the top instead of adding a duplicate.
        dao.addSearchProductResult(search("biryani"))
        assertEquals(listOf("biryani", "kebab"), dao.getSearchedProductResults().map { it.keyword })
    }

    @Test
    fun brandHistoryKeepsToItsTypeAndBrandAndDeleteRemovesOneEntry() {
        val dao = db.searchResultDao()
        dao.addSearchProductResult(search("korma", "BRAND", 8))
        dao.addSearchProductResult(search("tikka", "BRAND", 9))
        dao.addSearchProductResult(search("naan"))
        // Deletes the naan entry, which was the only GLOBAL row, leaving the two BRAND rows.
        dao.deleteFirstRecentSearch(search("naan"))
        assertEquals(listOf("korma"), firstValue(dao.getSearchedProductResultsLiveData("BRAND", 8)).map { it.keyword })
        // BRAND rows do not appear among the global results, which are now empty.
        assertEquals(emptyList<String>(), firstValue(dao.getGlobalSearchResultsLiveData()).map { it.keyword })
    }

    @Test
    fun recentPlacesAreTheLatestUpToTheLimit() {
        val dao = db.googlePlacesDao()
        // Insertion order differs from time order: b (300) and c (200) are the two latest, so the
        // limit of 2 cuts a (100).
        listOf("a" to 100L, "b" to 300L, "c" to 200L).forEach { (placeId, time) ->
            dao.addGooglePlaces(GooglePlacesEntity().apply { googlePlaceId = placeId; currentDateTime = time })
        }
        assertEquals(listOf("b", "c"), firstValue(dao.getAllGooglePlacesData(2)).map { it.googlePlaceId })
    }
}
