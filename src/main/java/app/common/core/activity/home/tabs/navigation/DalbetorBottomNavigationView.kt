package app.common.core.activity.home.tabs.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The home screen's bottom tab bar (`dalbetorBottomNav` of activity_home). It remembers the
 * position of the selected tab, where the selection wave stands.
 */
class DalbetorBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    var selectedPosition: Int = 0

    /**
     * Puts the selection wave back on the tab at [position].
     */
    fun setWaveReInt(position: Int) {
        selectedPosition = position
    }

    fun setSelectedMenuItem(menuItem: MenuItem) {
        menuItem.isChecked = true
    }
}
