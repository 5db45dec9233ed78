/*
 * Shows a dialog listing the items of a reorder cart, with the unavailable ones among them, and
 * lets the user either go on to checkout or, when nothing is available, leave. onCreate reads the
 * screen path argument to pick where the ReorderViewModel comes from: the activity for the order
 * listing screen, the parent fragment for the home screen. onViewCreated takes that view model's
 * reorderResponse, fills the list and counts the available products and combos, which sets
 * allProductsUnavailable. The checkout click reads that flag. It either navigates away, opens the
 * customisation sheet, or calls reorder and moves to the cart tab once the returned LiveData
 * emits.
 */
package app.reorder.unavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.reorder.adapter.ReorderProductAdapter
import app.reorder.ReorderViewModel
import app.delivery.ScreenPathFragment
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.media.DrawableUtils
import app.ui.ext.helpers.setStartDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

class ProductNotAvailableDialog : ScreenPathFragment(), View.OnClickListener {

    private lateinit var productNotAvailableAdapter: ReorderProductAdapter
    /**
     * Set only in onCreate, to "orderListingScreen" or "homeScreen". onClick uses it to decide
     * whether to start the home screen, and proceedToCheckout passes it to the customisation
     * sheet.
     */
    private var callingScreen: String? = null
    /**
     * Turns true only when updateUnavailableList counts zero available items. If reorderResponse
     * is null it stays false, so checkout goes to proceedToCheckout.
     */
    private var allProductsUnavailable = false
    /**
     * Assigned only inside onCreate's arguments block, so a fragment created with no arguments
     * reaches initViews with this still uninitialized and the read there throws.
     */
    lateinit var reorderViewModel: ReorderViewModel

    companion object {
        /**
         * The bundle needs "screen_path_key" set to one of the two screens handled in onCreate, or
         * onCreate throws.
         */
        fun newInstance(bundle: Bundle): ProductNotAvailableDialog {
            val fragment = ProductNotAvailableDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            when (it.getString("screen_path_key", "")) {
                "orderListingScreen" -> {
                    callingScreen = "orderListingScreen"
                    // Each owner gives back its own instance, so the dialog reads the
                    // reorderResponse kept by the caller's activity or parent fragment.
                    reorderViewModel =
                        ViewModelProviders.of(requireActivity()).get(ReorderViewModel::class.java)
                }
                "homeScreen" -> {
                    callingScreen = "homeScreen"
                    reorderViewModel =
                        ViewModelProviders.of(requireParentFragment())
                            .get(ReorderViewModel::class.java)
                }
                else -> {
                    throw IllegalStateException("Invalid Calling Screen")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // An existing view is returned as is. A fresh inflation also creates the adapter, which
        // updateUnavailableList needs when it runs from onViewCreated.
        return view ?: LayoutInflater.from(context).inflate(
            R.layout.fragment_reorder_product_not_available,
            container,
            false
        ).also {
            productNotAvailableAdapter = ReorderProductAdapter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        var response = reorderViewModel.reorderResponse
        // With no response the list and texts stay as inflated, but the click listeners are still
        // set below.
        response?.let {
            it.flatProductsList
            updateUnavailableList(it.flatProductsList)
        }
        requireView().findViewById<ImageView>(ViewIds.ivReorderClose).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.btnCheckOut).setOnClickListener(this)
    }

    /**
     * Clicks on any view other than the close and checkout buttons throw.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.ivReorderClose -> {
                    dialog?.dismiss()
                }
                R.id.btnCheckOut -> {
                    if (allProductsUnavailable) {
                        // From the home screen, dismissing alone is enough. From anywhere else,
                        // the home screen is started first, tagged with this dialog as the source.
                        if (callingScreen != "homeScreen") {
                            val bundle = BundleFactory.sourceScreenBundle(
                                "REORDER_PRODUCT_NOT_AVAILABLE",
                                screenPath
                            )
                            ScreenNavigator.startScreen("homeScreen", requireContext(), bundle)
                        }
                        dismiss()
                    } else {
                        proceedToCheckout()
                    }
                }
                else -> throw IllegalStateException("Illegal Access")
            }
        }
    }

    override fun getScreenName(): String {
        return "productNotAvailableScreen"
    }

    private fun proceedToCheckout() {
        // Null if callingScreen was never set.
        val bundle = callingScreen?.let { BundleFactory.fromScreenOnly(it) }
        val response = reorderViewModel.reorderResponse
        // When some customisation is unavailable, the flow hands off to the customisation sheet as
        // a child dialog instead of reordering.
        if (response != null && !response.allCustomistaionAvalaible) {
            DialogFactory.showDialog(
                childFragmentManager,
                "customisation_bottom_sheet_dialog_fragment", bundle
            )
        } else {
            val response = reorderViewModel.reorderResponse
            val reorderBrandWise = response?.cart?.brands
            reorderBrandWise?.let {
                val liveData = reorderViewModel.reorder(it)
                // The observer removes itself on the first value, so navigation and dismiss run
                // once. Being tied to viewLifecycleOwner, it gets no callback after the view is
                // destroyed. If the cart or brands are null, nothing runs and the dialog stays
                // open.
                liveData.observe(viewLifecycleOwner, Observer {
                    liveData.removeObservers(viewLifecycleOwner)
                    navigateToCart()
                    dismiss()
                })
            }
        }
    }

    private fun updateUnavailableList(flatProductsList: List<Any>) {
        val rvProductNotAvailable =
            requireView().findViewById<RecyclerView>(ViewIds.rvProductNotAvailable)
        rvProductNotAvailable.layoutManager = LinearLayoutManager(context)
        productNotAvailableAdapter.setCartItems(flatProductsList)
        rvProductNotAvailable.adapter = productNotAvailableAdapter

        // Products and combos of the cart that are still available
        val countAvailableProducts =
            flatProductsList.filterIsInstance<CartProduct>().filter { it.isProductAvailable }.size
        val countAvailableCombos =
            flatProductsList.filterIsInstance<CartCombo>().filter { it.isComboAvailable }.size
        val count = countAvailableCombos + countAvailableProducts

        if (count > 0) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvProductUnavailableDesc)
                .setText(count.toString() + " " + resources.getString(R.string.tv_product_not_available_desc))
            requireView().findViewById<AppCompatTextView>(ViewIds.tvProductUnavailableDesc).setStartDrawable(
                DrawableUtils.getDrawable2(
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvProductUnavailableDesc).context,
                    R.drawable.ic_product_not_available
                )
            )
            requireView().findViewById<ImageView>(ViewIds.icCustomisationNotAvailable)
                .setImageResource(R.drawable.ic_product_not_available_dialog)
        } else {
            // With zero available items, the title, description, button label and icon switch to
            // their all-unavailable versions, and the button then leaves instead of checking out.
            allProductsUnavailable = true
            requireView().findViewById<AppCompatTextView>(ViewIds.tvProductUnAvailableTitle)
                .setText(resources.getString(R.string.all_products_unavailable_title))
            requireView().findViewById<AppCompatTextView>(ViewIds.tvProductUnavailableDesc)
                .setText(resources.getString(R.string.all_products_unavailable))
            requireView().findViewById<AppCompatTextView>(ViewIds.btnCheckOut)
                .setText(resources.getString(R.string.empty_cart_button))
            requireView().findViewById<ImageView>(ViewIds.icCustomisationNotAvailable)
                .setImageResource(R.drawable.ic_reorder_customisation_not_available_dialog)
        }
    }

    private fun navigateToCart() {
        // Opens the home screen at the cart tab's position, with "VIEW_CART" and this screen path
        // as the source.
        val bundle = BundleFactory.homeTabPosition(
            "VIEW_CART", screenPath,
            Constants.HomeTabs.CART.position
        )
        ScreenNavigator.openScreen("homeScreen", requireContext(), bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
