/*
 * Supplies the search screen's pager with one fragment per tab model, titled by searchTabName and
 * chosen by tabPosition. Each page is built with the deep link path, the current keyword and the
 * source.
 */
package app.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.dialogs.BundleFactory
import com.minetra.faasos.fragment.SearchCategoryFragment
import com.minetra.faasos.fragment.SearchProductFragment
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel

class SearchTabsAdapter(fm: FragmentManager, private var tabs: List<SearchProductTabModel>, private var screenDeepLinkPath: String, private var source: String = "GLOBAL"): FragmentPagerAdapter(fm) {
    /**
     * Read only when getItem builds a page; FragmentPagerAdapter keeps the fragments it has
     * created, so the keyword must be set before those pages exist.
     */
    private var searchKeyword: String = ""

    override fun getPageTitle(position: Int): CharSequence {
        // Throws if a tab has no name.
        return tabs[position].searchTabName!!
    }

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        // tab position 1 shows categories, 2 shows products
        return when(tabs[position].tabPosition) {
            1 -> SearchCategoryFragment.newInstance(
                BundleFactory.searchKeywordBundle(screenDeepLinkPath, searchKeyword, source))
            2 -> SearchProductFragment.newInstance(BundleFactory.searchKeywordBundle(screenDeepLinkPath, searchKeyword, source))
            else -> SearchCategoryFragment.newInstance(null)
        }
    }

    fun setSearchKeyword(searchKeyword: String) {
        this.searchKeyword = searchKeyword
    }
}
