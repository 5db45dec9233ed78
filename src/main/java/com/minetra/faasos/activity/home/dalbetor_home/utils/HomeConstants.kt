/*
 * Ties each bottom-navigation tab of the home screen to its position, its menu item id and its
 * navigation graph. It also converts between position and menu id.
 */
package com.minetra.faasos.activity.home.dalbetor_home.utils

import com.behrouzbiryani.R

object HomeConstants {
    enum class HomeTabs(val position: Int, val tabId: Int, val navGraphId: Int) {
        HOME(0, R.id.menu_home, R.navigation.nav_graph_home),
        MY_PROFILE(1, R.id.menu_profile, R.navigation.nav_graph_profille),
        BESURE(2, R.id.menu_besure, R.navigation.nav_graph_besure),
        SEARCH(3, R.id.menu_search, R.navigation.nav_graph_search),
        CART(4, R.id.menu_cart, R.navigation.nav_graph_cart);

        companion object HomeTabsCompanion {
            fun positionForTabId(tabId: Int): Int {
                // Throws NullPointerException when tabId matches no tab; for example,
                // R.id.menu_search gives 3.
                return values().find { it.tabId == tabId }!!.position
            }

            fun tabIdForPosition(position: Int): Int {
                // Only positions 0 to 4 match a tab, and any other position throws.
                return values().find { it.position == position }!!.tabId
            }

            /**
             * Despite its name, this returns navigation graph ids, ordered HOME to CART to match
             * positions 0 to 4.
             */
            fun getTabIds() = listOf(
                HOME.navGraphId,
                MY_PROFILE.navGraphId,
                BESURE.navGraphId,
                SEARCH.navGraphId,
                CART.navGraphId
            )
        }
    }
}
