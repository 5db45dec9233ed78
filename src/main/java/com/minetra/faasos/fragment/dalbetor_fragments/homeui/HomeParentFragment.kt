/*
 * Holds the home tab and fills it with one child fragment chosen by build flavor. The overstory
 * and behrouz test and live flavors get BrandHomeFragment, and every other flavor gets
 * HomeFragment. Either one goes into frame_home_tab_container through childFragmentManager.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import app.catalog.viewmodel.HomeViewModel2
import app.delivery.base.BaseViewModelFragment
import app.reorder.view.BrandHomeFragment
import com.behrouzbiryani.BuildConfig
import com.behrouzbiryani.R

class HomeParentFragment : BaseViewModelFragment<HomeViewModel2>() {
    override fun getLayoutId(): Int = R.layout.fragment_parent_home

    override fun getViewModelClass(): Class<HomeViewModel2> = HomeViewModel2::class.java

    override fun getContainerId(): Int = R.id.frame_home_tab_container

    override fun getScreenName(): String = "HOME"

    override fun setupViews() {
        // these flavors show the reorder screen in the home tab
        if (BuildConfig.FLAVOR == "overstoryTest" ||
            BuildConfig.FLAVOR == "overstoryLive" ||
            BuildConfig.FLAVOR == "behrouzTest" ||
            BuildConfig.FLAVOR == "behrouzLive"
            ) {
            BrandHomeFragment.newInstance().let {
                // replace removes any fragment already in the container, so calling setupViews
                // again swaps the child instead of stacking a second one. commit is asynchronous,
                // so the child is not attached yet when this method returns.
                childFragmentManager.beginTransaction().replace(R.id.frame_home_tab_container, it)
                    .commit()
            }
        } else {
            HomeFragment.newInstance().let {
                childFragmentManager.beginTransaction().replace(R.id.frame_home_tab_container, it)
                    .commit()
            }
        }
    }
}
