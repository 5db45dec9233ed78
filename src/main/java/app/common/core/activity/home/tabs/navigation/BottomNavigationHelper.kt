/*
 * Puts badges on items of the home tab bar and removes them. The cart badge and the elite badge
 * use the same Material badge of an item, so showing one on an item that already has a badge
 * recolours that badge. Hiding either one removes the badge, whatever it shows.
 */
package app.common.core.activity.home.tabs.navigation

import android.content.Context
import androidx.core.content.ContextCompat
import com.behrouzbiryani.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Badges on the home tabs: the number of items in the cart, and a mark on the profile tab of an
 * elite user.
 */
object BottomNavigationHelper {

    fun showCartBadge(context: Context, bottomNav: BottomNavigationView, menuItemId: Int, count: String) {
        bottomNav.getOrCreateBadge(menuItemId).apply {
            backgroundColor = ContextCompat.getColor(context, R.color.color_red)
            // The count arrives as text: "3" shows 3, while "" or "3+" fall back to 0.
            number = count.toIntOrNull() ?: 0
            isVisible = true
        }
    }

    fun hideCartBadge(bottomNav: BottomNavigationView, menuItemId: Int) {
        bottomNav.removeBadge(menuItemId)
    }

    fun showEliteBadge(context: Context, bottomNav: BottomNavigationView, menuItemId: Int) {
        bottomNav.getOrCreateBadge(menuItemId).apply {
            backgroundColor = ContextCompat.getColor(context, R.color.elite_gradient_start)
            // Clearing the number makes the badge a plain dot, even if a count was set on this
            // item before.
            clearNumber()
            isVisible = true
        }
    }

    fun hideEliteBadge(bottomNav: BottomNavigationView, menuItemId: Int) {
        bottomNav.removeBadge(menuItemId)
    }
}
