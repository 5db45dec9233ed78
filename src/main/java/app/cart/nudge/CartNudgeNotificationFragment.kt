/*
 * Shows the cart's information-bar notifications as a horizontal list that snaps to one item at a
 * time. onViewCreated calls setupObservers, which reads the notification list and then the
 * unlocked free products, and builds a CartInfoBarAdapter only after both have arrived. The
 * fragment is the adapter's listener, so taps come back here and go to the shared view model. The
 * view model tracks or removes notifications, opens the home screen, or drops the tax message and
 * stores that it was closed.
 */
package app.cart.nudge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.cart.adapter.CartInfoBarAdapter
import app.cart.adapter.CartInfoBarAdapter.CartInfoBarListener
import app.delivery.BaseNavigationFragment
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.PageIndicatorDecoration
import app.notifications.viewholders.CartNotificationViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.utils.observeOnce
import kotlinx.android.synthetic.main.fragment_cart_nudge_notification.view.rvCartNotificationList

class CartNudgeNotificationFragment : BaseNavigationFragment(), CartInfoBarListener {

    companion object Factory {
        /**
         * The bundle may be null; it becomes the fragment's arguments before the fragment is
         * attached.
         */
        fun newInstance(bundle: Bundle?): CartNudgeNotificationFragment =
            CartNudgeNotificationFragment().apply { arguments = bundle }

    }

    /**
     * Scoped to this fragment, so removals and the closed flag persist across view re-creation
     * while the fragment lives.
     */
    private val viewModel by viewModels<CartNotificationViewModel>()

    override fun onNotificationSelected(notificationId: Int) {
        // The close is tracked before the notifications with that id are removed.
        viewModel.trackNudgeClosed("INFORMATION BAR", notificationId)
        viewModel.removeInfoBarNotifications(notificationId)
    }

    override fun onCloseClicked() {
        val args =
            BundleFactory.homeTabPosition("HOME", screenDeepLinkPath, Constants.HomeTabs.HOME.position)
        ScreenNavigator.openScreen("homeScreen", requireContext(), args)
    }

    override fun onCountChanged(notificationType: Int?) {
        // 1 is the cart inclusive tax message
        if(notificationType == 1) {
            notificationType.let { viewModel.deleteInfoBarNotification(notificationType) }
            // Storing the flag lets setupObservers delete the same message whenever the view is
            // built again.
            viewModel.setCartInclusiveTaxMessageClosed(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart_nudge_notification,container,false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers(view)
        //attach snap helper to recyclerview
        if (view.rvCartNotificationList.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(view.rvCartNotificationList)
        }
    }

    private fun setupObservers(view: View) {
        // Update the UI if the cart inclusive tax message had been closed
        if(viewModel.isCartInclusiveTaxMessageClosed()) {
            // This runs before the list is observed, so a message closed earlier is never shown
            // again.
            viewModel.deleteInfoBarNotification(1)
        }

        //observe cart info bar notifications
        if (isAdded && !isDetached) {
            // The outer observer is bound to the fragment, the inner one to the view's lifecycle;
            // the adapter is built inside the inner callback.
            viewModel.getCartInfoBarNotifications().observeOnce(this) { cartInfoBarNotificationList ->
                val carNotificationListView = view.rvCartNotificationList
                // Stays false for a null or empty free-product list; one or more eligible items
                // sets it to true.
                var freeProductApplied = false

                viewModel.getEligibleUnlockedFreeProducts()
                    .observeOnce(viewLifecycleOwner) { eligibleUnlockedFreeProducts ->
                        // Don't display free product message in case it doesn't meet the criteria
                        if (eligibleUnlockedFreeProducts != null
                            && eligibleUnlockedFreeProducts.isNotEmpty()) {
                            freeProductApplied = true
                        }
                        carNotificationListView.layoutManager =
                            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                        carNotificationListView.adapter =
                            CartInfoBarAdapter(
                                this,
                                cartInfoBarNotificationList,
                                freeProductApplied
                            )
                        carNotificationListView.addItemDecoration(PageIndicatorDecoration())
                        // With no animator, items change without animation.
                        carNotificationListView.itemAnimator = null
                    }
            }
        }
    }

    override fun getContainerId(): Int = 0

    override fun getScreenName(): String = "NUDGE CART NOTIFICATION"
}
