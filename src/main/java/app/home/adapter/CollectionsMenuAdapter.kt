/*
 * Shows a menu of collection entries and highlights the one whose range contains the selected
 * index. Each entry's index marks where its range starts, and the next entry's index marks where
 * it ends, so the entries are expected in ascending index order. Items, listener and selected
 * index are set from outside. None of these setters notifies the adapter, so callers must refresh
 * it after changing them.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CollectionMenuListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.viewholder.home.CollectionsMenuViewHolder

/**
 * The setter is renamed for the JVM because the explicit setSelectedIndex below would otherwise
 * clash with the property's generated setter.
 */
class CollectionsMenuAdapter(@set:JvmName("assignSelectedIndex") var selectedIndex: Int) : RecyclerView.Adapter<CollectionsMenuViewHolder>() {
    private var menuListener: CollectionMenuListener? = null
    private var menuItems: MutableList<CollectionMenuItem> = ArrayList()

   public override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): CollectionsMenuViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_collections_menu_item, parent, false)
        return CollectionsMenuViewHolder(view)
    }

   public override fun onBindViewHolder(holder: CollectionsMenuViewHolder, position: Int) {

        if(menuItems.isNotEmpty()) {
            val menuItem = menuItems[position]

            if (position < (menuItems.size - 1)) {
                val nextMenuItem = menuItems[position + 1]
                // Example: with indices 0, 4 and 9, a selectedIndex of 6 selects only the middle
                // entry, since 4 <= 6 < 9. An index below the first entry's index selects nothing.
                if (selectedIndex >= menuItem.index && selectedIndex < nextMenuItem.index) {
                    holder.bindSelectedStyle(menuItem, menuListener)
                } else {
                    holder.bindUnselectedStyle(menuItem, menuListener)
                }
            } else {
                // The last entry has no upper bound, so with the indices above, any selectedIndex
                // of 9 or more selects it.
                if (selectedIndex >= menuItem.index) {
                    holder.bindSelectedStyle(menuItem, menuListener)
                } else {
                    holder.bindUnselectedStyle(menuItem, menuListener)
                }

            }
        }

    }

   public override fun getItemCount(): Int {
        return menuItems.size
    }

    public fun setCollectionMenuListener(collectionMenuListener: CollectionMenuListener) {
        menuListener = collectionMenuListener
    }

    public fun setMenuItems(collectionMenuItems: MutableList<CollectionMenuItem>) {
        menuItems = collectionMenuItems
    }

    public fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

}
