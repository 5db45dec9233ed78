/*
 * Shows a bottom-anchored dialog listing the customisations of one cart product or one combo set
 * product. onCreate sets the style and creates the view model. onViewCreated builds the list with
 * the view model's currency settings, reads the ids and screen type from the arguments, and starts
 * observing the matching cart data. Each emission sets the product name and veg icon and replaces
 * the list with that item's customisation groups. The view model must exist before
 * setupRecyclerView runs, and the adapter must exist before any observed data arrives.
 */
package app.selretia.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.behrouzbiryani.R.id as ViewIds
import app.barcode.BaseAddressFragment
import app.customisation.adapter2.CartCustomisationAdapter
import app.ui.customisation.viewmodel.AddOnViewModel

import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup

class AddOnCustomizationDialog : BaseAddressFragment() {
    lateinit var addOnCustomisationViewModel: AddOnViewModel
    private var productId: Int = 0
    private var brandId: Int = 0
    private var cartGroupId: Int = 0
    private var comboId: Int = 0
    private var comboSetProductId: Int = 0
    lateinit var addOnCustomizationListAdapter: CartCustomisationAdapter

    /**
     * Starts empty and is handed to the adapter when it is created; later data reaches the adapter
     * through updateItems rather than through this list.
     */
    val items = arrayListOf<Any>()

    companion object Factory {
        // The bundle becomes the arguments as it is, so it must carry the keys read in
        // onViewCreated; a null bundle leaves arguments null, and then nothing is observed.
        fun newInstance(bundle: Bundle?): AddOnCustomizationDialog {
            val addOnCustomizationDialog = AddOnCustomizationDialog()
            addOnCustomizationDialog.arguments = bundle
            return addOnCustomizationDialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        // Created here, before any view exists, because setupRecyclerView reads the currency
        // symbol and precision from it.
        initViewModel()
    }

    var addOnScreenType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.add_on_customization_list, container, false)
        // Clears the window background so only the inflated layout is drawn, and anchors the
        // dialog to the bottom of the screen.
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM)
            }
        }

        dialog?.setCanceledOnTouchOutside(true);


        // A restored instance reads its keys from the saved bundle instead of the original
        // arguments when that bundle holds them; otherwise the original arguments are kept.
        savedInstanceState?.let {
            if (it.containsKey("add_on_screen_type")) arguments = it
        }


        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so the full-width, content-height layout
        // and bottom gravity set here apply to the visible window each time it starts.
        dialog?.let {
            it.window?.let { window ->
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.attributes.gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeCartItems, so the lateinit adapter is set when the first observed
        // value arrives.
        setupRecyclerView()
        // Retrieve arguments and handle different screen types
        arguments?.let {
            // Missing product and brand ids fall back to -1; the group, combo and set product ids
            // fall back to 0.
            productId = it.getInt("product_id_key", -1)
            brandId = it.getInt("brand_id_key", -1)
            cartGroupId = it.getInt("cart_group_id_key", 0)
            comboId = it.getInt("combo_id_key", 0)
            comboSetProductId = it.getInt("combo_set_product_id_key", 0)

            // A missing screen type becomes "NULL", which matches neither branch in
            // observeCartItems, so nothing is observed and the list stays empty.
            addOnScreenType = it.getString("add_on_screen_type", "NULL") ?: ""
            it.getString("SOURCE", "NULL")
            observeCartItems(productId, brandId, cartGroupId)
        }

        // Close button click listener
        requireView().findViewById<AppCompatImageView>(ViewIds.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so arguments replaced here affect only later reads, not
        // the ids already taken in onViewCreated.
        savedInstanceState?.let {
            if (it.containsKey("add_on_screen_type")) arguments = it
        }
    }

    private fun initViewModel() {
        addOnCustomisationViewModel = ViewModelProvider(this).get(AddOnViewModel::class.java)
    }

    private fun setupRecyclerView() {
        addOnCustomizationListAdapter = CartCustomisationAdapter(
            items,
            addOnCustomisationViewModel.getCurrencySymbol(), addOnCustomisationViewModel.getCurrencyPrecision()
        )
        requireView().findViewById<RecyclerView>(ViewIds.rvCustomization).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(ViewIds.rvCustomization).adapter = addOnCustomizationListAdapter
    }

    private fun observeCartItems(productId: Int, brandId: Int, cartGroupId: Int) {
        // Picks the data source by screen type. "AddOnCartProductType" observes a cart product by
        // brand, product and group ids. "AddOnCartComboType" observes a combo set product and also
        // uses the comboId and comboSetProductId fields.
        if (addOnScreenType == "AddOnCartProductType") {
            // If the product call returns null, nothing is observed. Observation is tied to the
            // view lifecycle, so it stops when the view is destroyed.
            addOnCustomisationViewModel.getCartProductLiveData(brandId, productId, cartGroupId)?.observe(viewLifecycleOwner) { cartProduct ->
                cartProduct?.let {
                    System.out.print("cartProduct" + cartProduct.productName + cartProduct.cartCustomisationGroups?.size)
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvProductName).text = cartProduct.productName
                    // Only vegCartProduct == 0 shows the non-veg icon; any other value shows the
                    // veg icon.
                    if (cartProduct.vegCartProduct == 0){
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivCustomize).setImageResource(R.drawable.ic_non_veg_icon)
                    }
                    else {
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivCustomize).setImageResource(R.drawable.ic_veg_icon)
                    }
                    // Handle cart product customisation display
                    showCustomisations(cartProduct.cartCustomisationGroups)
                }
            }
        } else if (addOnScreenType == "AddOnCartComboType") {
            addOnCustomisationViewModel.getCartComboLiveData(brandId, comboId, cartGroupId, comboSetProductId).observe(viewLifecycleOwner) { cartProduct ->
                cartProduct?.let {
                    System.out.print("cartCombo" + cartProduct.productName + cartProduct.customisationsGroups?.size)
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvProductName).text = cartProduct.productName
                    if (cartProduct.vegOrderProduct == 0){
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivCustomize).setImageResource(R.drawable.ic_non_veg_icon)
                    }
                    else {
                        requireView().findViewById<AppCompatImageView>(ViewIds.ivCustomize).setImageResource(R.drawable.ic_veg_icon)
                    }
                    // Handle combo product customisation display
                    showCustomisations(cartProduct.customisationsGroups)
                }
            }
        }
    }

    private fun showCustomisations(customisations: List<CartCustomisationGroup>?) {
        // A null group list leaves the current rows in place. Otherwise the groups are copied into
        // a new list that replaces the adapter's items, followed by a full refresh.
        customisations?.let {
            val list = arrayListOf<Any>()
            list.addAll(customisations)
            addOnCustomizationListAdapter.updateItems(list)
            addOnCustomizationListAdapter.notifyDataSetChanged()
        }
    }

    override fun getScreenName(): String {
        return "AddOnCustomizationList"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
