/*
 * Feeds the onboarding pager one OnBoardingFragment per page, and each fragment is built from its
 * page index.
 */
package app.onboarding.adapter

import androidx.fragment.app.Fragment
import app.onboarding.ui.OnBoardingFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnBoardingPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    // Brand flavors show three pages, the rest four
    override fun getCount(): Int {
       // Each comparison is between fixed strings and the last one is equal, so this always
       // returns 3. As a result, getItem only receives positions 0 to 2.
       return if("brandOneLive" == "brandTwoTest" || "brandOneLive" == "brandTwoLive" || "brandOneLive" == "brandOneTest" || "brandOneLive" == "brandOneLive")3 else 4
    }

    override fun getItem(position: Int): Fragment = OnBoardingFragment.newInstance(position)
}
