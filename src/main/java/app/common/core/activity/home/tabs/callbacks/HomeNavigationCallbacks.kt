package app.common.core.activity.home.tabs.callbacks

import android.view.MenuItem

/**
 * Implemented by the home screen that hosts the bottom tabs: the tab fragments and the tab
 * navigation call it when a tab is picked.
 */
interface HomeNavigationCallbacks {
    fun selectHomeTab(tabPosition: Int)

    fun onBackStackChanged(backStackPosition: Int)

    fun onNavigationItemSelected(menuItem: MenuItem): Boolean
}
