/*
 * Screen listing the user's saved addresses. onCreate builds the view model, wires the back button
 * and observes the address list. A non-empty list fills the RecyclerView and logs per-store
 * counts. An empty list opens the empty-address error screen and closes this one. Selecting an
 * item asks for confirmation before deleting it, and the delete call's status drives the loader,
 * the tracking and the toast. onLocationRemoved opens the edit screen for the item.
 */
package com.minetra.faasos.activity.address.manageaddress.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.LocationListener
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.address.manage.adapter.AddressListAdapter
import app.address.manage.decoration.DividerItemDecoration
import app.address.manage.viewmodel.ManageAddressViewModel
import app.media.AppUtils
import app.media.EdgeToEdgeHelper
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

class ManageAddressActivity : BaseActivity(), LocationListener,View.OnClickListener {

    /**
     * Set in setupViewModel. It must be assigned before observeAddresses, logAddressCounts or
     * deleteAddress run.
     */
    lateinit var manageAddressViewModel: ManageAddressViewModel
    /**
     * Replaced with a new adapter on every non-empty list emission.
     */
    lateinit var manageAddressAdapter: AddressListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_address)
        // Runs after setContentView because setupBackButton looks up a view in the layout.
        setupViewModel()

        EdgeToEdgeHelper.setupEdgeToEdge(this)
        setupWindowInsets()
    }

    override fun getScreenName(): String = "manageAddressScreen"

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {  }

    fun setupViewModel() {
        manageAddressViewModel = ViewModelProviders.of(this).get(ManageAddressViewModel::class.java)

        setupBackButton()
        observeAddresses()
    }

    fun setupWindowInsets() {

        // Pads the toolbar by the top system inset. It returns consumed insets, so the container's
        // children receive no system window insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.manage_address_container)) { view, insets ->
            EdgeToEdgeHelper.applyInset(findViewById<ConstraintLayout>(R.id.toolbar), insets.getSystemWindowInsetTop())
            insets.consumeSystemWindowInsets()
        }
    }

    fun setupBackButton() {
        findViewById<ImageButton>(ViewIds.ib_go_back)?.setOnClickListener(this)
    }

    fun observeAddresses() {
        // Observed with the activity as owner. A null emission is ignored and shows neither the
        // list nor the empty state.
        manageAddressViewModel.getLocations().observe(this) { addressList ->
            if (addressList != null) {
                if (addressList.isNotEmpty()) {
                    showAddressList(addressList)
                } else {
                    showEmptyState()
                }
            }
        }
    }

    fun showAddressList(addressList: List<UserLocation>) {

        manageAddressAdapter = AddressListAdapter(addressList, this)

        // Each call builds a new adapter and layout manager; the DividerItemDecoration is added
        // only once.
        findViewById<RecyclerView>(ViewIds.rv_manage_address)?.let { rvAddress ->
            rvAddress.layoutManager = LinearLayoutManager(this)
            if (rvAddress.itemDecorationCount == 0) {
                rvAddress.addItemDecoration(DividerItemDecoration(rvAddress.context))
            }
            rvAddress.adapter = manageAddressAdapter
        }

        val businessId = manageAddressViewModel.getStoreId()
        // Each storeId is widened to Long and compared with the view model's store id, so the two
        // filters split the list. Example: storeIds 5, 5, 7 with store 5 give the counts 3, 2 and
        // 1. Only the sizes of these lists are used.
        val addressToStoreCount = addressList.filter { it.storeId.toLong() == businessId }
        val addressToOtherStoreCount = addressList.filter { it.storeId.toLong() != businessId }

        logAddressCounts(addressList.size, addressToStoreCount.size, addressToOtherStoreCount.size)
    }

    fun showEmptyState() {
        // The activity finishes after opening the error screen, so going back does not return to
        // an empty list.
        ScreenNavigator.openErrorScreen(
            this,
            BundleFactory.errorScreenBundle(
                ErrorScreenConstants.EMPTY_ADDRESS,
                screenDeepLinkPath
            )
        )
        finish()
    }

    fun logAddressCounts(totalAddresses: Int, addressForStore: Int, addressForOtherStore: Int) {
        // The last argument is passed as the fixed value "DEFAULT".
        manageAddressViewModel.trackAddressListScreen(
            totalAddresses,
            addressForStore,
            addressForOtherStore,
            screenDeepLinkPath,
            "DEFAULT"
        )
    }

    /**
     * Builds a cancelable confirmation dialog that names the address. Yes calls deleteAddress with
     * the item, and No cancels the dialog.
     */
    override fun onLocationSelected(item: UserLocation?) {

        val builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.delete_address_dialog))
        builder.setMessage(
            getString(R.string.delete_address_sub_text) + "\n" +
                    item?.nickName
        )

        builder.setCancelable(true)

        builder.setPositiveButton(R.string.yes_text) { dialog, which ->
            deleteAddress(item)
        }

        builder.setNegativeButton(R.string.no_text) { dialog, which ->
            dialog.cancel()
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun onLocationAdded(item: UserLocation?) {

    }

    /**
     * Opens the edit-address screen with the item's id rather than deleting anything. A null item
     * is ignored.
     */
    override fun onLocationRemoved(item: UserLocation?) {

        item?.let {
            val locationId = item.id
            ScreenNavigator.openScreen("editAddressScreen",this,BundleFactory.userLocationIdBundle(locationId,screenDeepLinkPath))
        }
    }

    fun deleteAddress(item: UserLocation?) {

        // Precondition: item must be non-null, because !! throws otherwise. A new LiveData is
        // observed on each call.
        manageAddressViewModel.deleteAddress(item!!).observe(this, Observer { dataResponse ->
            if (dataResponse != null) {
                // LOADING shows the loader and NETWORK_FETCH_SUCCESS hides it. SUCCESS tracks the
                // removal and shows a toast only when data is present. ERROR tracks a failed
                // removal and passes the error on only when errorResponse is set. Any other status
                // is ignored.
                when (dataResponse.status) {
                    DataResponse.Status.LOADING -> {
                        AppUtils.showLoading(this, false)
                    }
                    DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                        AppUtils.dismissLoading()
                    }
                    DataResponse.Status.SUCCESS -> {
                        // The named timer brackets the handling of a finished delete, for SUCCESS
                        // and ERROR alike.
                        UserExperiorConstant.startTimer("DELETE USER ADDRESS SCREEN RENDERING")
                        AppUtils.dismissLoading()
                        if (dataResponse.data != null) {
                            manageAddressViewModel.trackAddressRemoved(true, item, screenDeepLinkPath, "MANAGE ADDRESS")
                            AppUtils.showCustomToast(this, getString(R.string.address_deleted_successfully_text))
                        }
                        UserExperiorConstant.endTimer("DELETE USER ADDRESS SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("DELETE USER ADDRESS SCREEN RENDERING")
                        AppUtils.dismissLoading()
                        dataResponse.errorResponse?.let {
                            manageAddressViewModel.trackAddressRemoved(false, item, screenDeepLinkPath, "MANAGE ADDRESS")
                            handleErrorResponse(dataResponse.errorResponse)
                        }
                        UserExperiorConstant.endTimer("DELETE USER ADDRESS SCREEN RENDERING")
                    }
                    else -> { }
                }
            }
        })
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ManageAddressActivity::class.java)
    }

    override fun onClick(view: View?) {
        // Only the back button is handled, and every other view id is ignored.
        when (view?.id) {
            R.id.ib_go_back -> finish()

        }
    }
}
