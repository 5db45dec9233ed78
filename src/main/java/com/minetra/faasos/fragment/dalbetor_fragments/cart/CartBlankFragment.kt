/*
 * Acts as a placeholder in the home tab: it shows a shimmer layout and immediately opens the cart
 * screen. When it resumes, it switches the host back to the home tab. Both steps cast the activity
 * to HomeActivity, so the fragment must be hosted there.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.os.Bundle
import android.view.View
import app.delivery.base.BaseViewModelFragment
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.ui.benefits.CartViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity

class CartBlankFragment : BaseViewModelFragment<CartViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_blank_shimmer
    }

    override fun getViewModelClass(): Class<CartViewModel> {
        return CartViewModel::class.java
    }

    override fun getContainerId(): Int {
        return R.id.flSurePointLoginContainer
    }

    override fun getScreenName(): String = "CART"

    override fun setupViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle carries this fragment's deep link path and its "CART" screen name over to the
        // cart screen.
        val bundle = BundleFactory.fromScreenBundle(screenDeepLinkPath, screenName)
        (activity as HomeActivity).run {  ScreenNavigator.openScreen("CartActivity", this, bundle) }
    }

    /**
     * Runs when the user comes back from the cart screen, and puts the home tab in front instead
     * of leaving this placeholder showing.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).showHomeTab()
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
