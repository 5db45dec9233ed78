package app.common.core.activity.home.tabs.navigation

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.common.core.activity.home.tabs.callbacks.HomeNavigationCallbacks
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of [bottomNav] its own navigation host in [containerId], one per graph of
 * [navGraphIds] (a graph's id is the id of its menu item; graphs whose item is not in the menu are
 * left out). Only the selected tab's host is attached (and primary); the others wait detached.
 * Each pick is told to [callbacks]. The returned
 * value follows the selected tab's controller.
 */
fun setupNavigation(
    bottomNav: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    callbacks: HomeNavigationCallbacks
): LiveData<NavController> {
    val selectedController = MutableLiveData<NavController>()
    val hosts = SparseArray<NavHostFragment>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val tabId = host.navController.graph.id
        if (bottomNav.menu.findItem(tabId) != null) hosts.put(tabId, host)
        else fragmentManager.beginTransaction().remove(host).commitNow()
    }

    fun showTab(tabId: Int) {
        val transaction = fragmentManager.beginTransaction()
        for (i in 0 until hosts.size()) {
            val host = hosts.valueAt(i)
            if (hosts.keyAt(i) == tabId) transaction.attach(host).setPrimaryNavigationFragment(host) else transaction.detach(host)
        }
        transaction.commitNow()
        selectedController.value = hosts[tabId].navController
    }

    showTab(bottomNav.selectedItemId)
    selectedController.value?.handleDeepLink(intent)

    bottomNav.setOnNavigationItemSelectedListener { item ->
        if (hosts[item.itemId] == null) return@setOnNavigationItemSelectedListener false
        showTab(item.itemId)
        callbacks.onBackStackChanged(item.itemId)
        callbacks.onNavigationItemSelected(item)
    }
    return selectedController
}
