package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

/**
 * Adds one label per category, in list order. An empty list still sends the event, with no labels.
 */
class FreeCategoriesTracker(val categories: List<FreeCategory>, val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val thresholds = arrayListOf<String>()
        categories.forEach {
            // user category type 1 is tracked as elite, 2 as new, any other by its threshold
            when (it.userCategoryType) {
                1 -> thresholds.add("ELITE")
                2 -> thresholds.add("NEW")
                else -> thresholds.add(it.minThreshold.toString())
            }
        }
        fragment.viewModel.trackFreeProductCardViewed("HOME", fragment.screenDeepLinkPath, thresholds)
    }
}
