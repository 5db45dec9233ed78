/*
 * Picks which search screen to show from an A/B test result. setupViews asks the view model for
 * the experiment details as LiveData, shows a progress bar and observes that LiveData with the
 * fragment as lifecycle owner. handleAbTestDetails takes the first value delivered: it hides the
 * bar, stops observing and places a child in search_container through the child fragment manager.
 * A matching variant or a missing result opens SearchFragment with the caller's arguments plus a
 * key_variant entry, and any other variant opens SearchFragment2 with the arguments unchanged.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.search

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.base.BaseViewModelFragment
import app.search.fragment.SearchExperimentViewModel
import app.search.fragment.SearchFragment
import app.search.fragment.SearchFragment2

class SearchParentFragment: BaseViewModelFragment<SearchExperimentViewModel>() {
    /**
     * Assigned in setupViews; handleAbTestDetails reads it to remove observers, so the handler
     * depends on setupViews having run first.
     */
    private lateinit var abTestDetails:LiveData<ABTestDetails>
    override fun setupViews() {
        abTestDetails = viewModel.getSearchAbTestDetails()
        rootView.findViewById<ProgressBar>(ViewIds.progressAbData).visibility = View.VISIBLE
        abTestDetails.observe(this) { abTestDetails -> handleAbTestDetails(this,abTestDetails) }
    }

    companion object {
        /**
         * Arguments set here are later forwarded to whichever search fragment gets chosen.
         */
        fun newInstance(bundle: Bundle?): SearchParentFragment {
            val fragmemt = SearchParentFragment()
            fragmemt.arguments = bundle
            return fragmemt
        }
        private fun handleAbTestDetails(this1: SearchParentFragment,  abTestDetails: ABTestDetails?) {
            abTestDetails?.let {
                this1.rootView.findViewById<ProgressBar>(ViewIds.progressAbData).visibility = View.GONE
                // Removing the observers after the first value stops a later emission from
                // replacing the child fragment a second time.
                this1.abTestDetails.removeObservers(this1)
                // When experimentMetaData is null the right side is null, so this branch is taken
                // only if variantName is null as well.
                if (it.variantName == it.experimentMetaData?.searchAlgoliaVariant){

                    val bundle = Bundle()
                    // Copying into a new Bundle adds key_variant without changing the fragment's
                    // own arguments; with null arguments the bundle holds only that key.
                    if(this1.arguments != null) {
                        bundle.putAll(this1.arguments)
                    }
                    bundle.putString("key_variant", abTestDetails.variantName)
                    val fragment = SearchFragment.newInstance(bundle)
                    val fm = this1.childFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.replace(R.id.search_container, fragment)
                    ft.commit()
                }else{
                    val fragment = SearchFragment2.newInstance(this1.arguments)
                    val fm = this1.childFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.replace(R.id.search_container, fragment)
                    ft.commit()
                }
            } ?: kotlin.run {
                // No A/B test details: fall back to variant "B"
                this1.rootView.findViewById<ProgressBar>(ViewIds.progressAbData).visibility = View.GONE
                this1.abTestDetails.removeObservers(this1)

                val bundle = Bundle()
                if(this1.arguments != null) {
                    bundle.putAll(this1.arguments)
                }
                bundle.putString("key_variant", "B")
                val fragment = SearchFragment.newInstance(bundle)
                val fm = this1.childFragmentManager
                val ft: FragmentTransaction = fm.beginTransaction()
                ft.replace(R.id.search_container, fragment)
                ft.commit()
            }
        }
    }

    override fun getViewModelClass() = SearchExperimentViewModel::class.java

    override fun getScreenName() = "searchActivity"

    override fun getLayoutId() = R.layout.fragment_search_parent

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }
}
