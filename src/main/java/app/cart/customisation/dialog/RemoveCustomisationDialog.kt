/*
 * Shows a dialog anchored to the bottom of the screen that lists the cart entries of one product
 * or one combo and lets each entry be removed. The arguments read in onCreateView choose the mode
 * and ids, start observing the view model's product or combo LiveData, and set the title. The
 * first non-empty emission creates the adapter, and later emissions only swap its list. A null or
 * empty emission dismisses the dialog, so it closes once no entries remain. Row callbacks that
 * arrive through CartCallback record a tracking event and then ask the view model to delete the
 * entry.
 */
package app.cart.customisation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.behrouzbiryani.R.id as ViewIds
import app.barcode.BaseAddressFragment
import app.cart.callback.CartCallback
import app.cart.customisation.adapter.RemoveCustomisationAdapter
import app.cart.viewmodel.CartViewModel as RemoveCustomisationViewModel

class RemoveCustomisationDialog : BaseAddressFragment(),
    CartCallback,
    View.OnClickListener {

    /**
     * Created on the first non-empty emission and reused after that. Its combo mode is fixed at
     * that moment by whichever observer fed it.
     */
    private var adapter: RemoveCustomisationAdapter? = null
    lateinit var removeCustomisationViewModel: RemoveCustomisationViewModel
    private var isComboProduct = false
    /**
     * These ids stay -1 until readArguments fills them. They are then passed to the view model
     * queries.
     */
    private var productId: Int = -1
    private var brandId: Int = -1
    private var comboId: Int = -1

    /**
     * Taken from the SOURCE argument and sent with every tracking call. It stays empty when the
     * argument is absent.
     */
    private var source: String = ""

    override fun getScreenName(): String {
        return "REMOVE CUSTOMIZATIONS"
    }

    companion object Factory {

        fun newInstance(bundle: Bundle): RemoveCustomisationDialog {
            val dialog = RemoveCustomisationDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogSlideAnim
        )
        // The view model is scoped to this fragment, not to the hosting activity.
        removeCustomisationViewModel =
            ViewModelProviders.of(this).get(RemoveCustomisationViewModel::class.java)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_remove_customisation, container, false)
        // Clears the default window background so that only the inflated layout is drawn, and
        // anchors the window to the bottom.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)
        readArguments(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to full width and content height at the bottom of the screen.
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCancelButton(view)
    }

    private fun setupRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.rvRemoveCustomisations)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
    }

    override fun onCartProductUpdated(product: CartProduct?) {
        // The removal is tracked with the screen path and source before the view model is asked to
        // remove the product.
        removeCustomisationViewModel.trackProductRemoved(product!!, getScreenPath(), source)
        removeCustomisationViewModel.removeCartProduct(product)

    }

    override fun onCartComboUpdated(combo: CartCombo?) {
        removeCustomisationViewModel.trackComboRemoved(combo!!, getScreenPath(), source)
        removeCustomisationViewModel.deleteCartCombo(combo)
    }

    private fun readArguments(view: View) {
        arguments?.let {
            // Without this key nothing is read and no observer starts, so the list stays empty and
            // the title keeps its layout value.
            if (it.containsKey("is_combo_product_key")) {
                isComboProduct = it.getBoolean("is_combo_product_key")
                val productName: String
                // Combo mode reads the combo name and combo id keys, and product mode reads the
                // product id and product name keys. Both modes read the brand id. A missing int
                // key yields 0 from Bundle.getInt, not -1.
                if (isComboProduct) {
                    productName = it.getString("combo_name_key", "")
                    comboId = it.getInt("combo_id_key")
                    brandId = it.getInt("brand_id_key")
                    setupRecyclerView(view)
                    observeCombos()
                } else {
                    productId = it.getInt("product_id_key")
                    brandId = it.getInt("brand_id_key")
                    productName = it.getString("product_name_key", "")
                    setupRecyclerView(view)
                    observeProducts(view)
                }
                source = it.getString("SOURCE", "")
                // The title falls back to an empty string when the name key is missing.
                setProductName(productName, view)
            }
        }
    }

    private fun observeCombos() {
        // A null emission dismisses the dialog at once, and handleCombos dismisses on an empty
        // list. Either way the dialog closes when no combos remain.
        removeCustomisationViewModel.getCartCombos(brandId, comboId).observe(viewLifecycleOwner) { combos ->
            combos?.let {
                handleCombos(it)
            } ?: kotlin.run {
                dismiss()
            }
        }
    }

    private fun observeProducts(view: View) {
        removeCustomisationViewModel.getCartProducts(productId, brandId).observe(viewLifecycleOwner) { cartProducts ->
            cartProducts?.let {
                handleProducts(view, it)
            } ?: kotlin.run {
                dismiss()
            }
        }
    }

    private fun handleProducts(view: View, it: List<CartProduct>) {
        // The list is already non-null here, so only emptiness matters. For example, after the
        // last product is removed the next emission is empty and the dialog closes.
        if (it.isNullOrEmpty()) {
            dismiss()
        } else {
            showProducts(it, view)
        }
    }

    private fun showProducts(it: List<CartProduct>, view: View) {
        // The first emission builds the adapter and attaches it to the view passed in from
        // onCreateView. Later emissions reuse the adapter and redraw every row with
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = RemoveCustomisationAdapter(false)
            adapter?.run {
                setListener(this@RemoveCustomisationDialog)
                setCartProducts(it)
                view.findViewById<RecyclerView>(ViewIds.rvRemoveCustomisations).adapter =
                    adapter
            }
        } else {
            adapter?.run {
                setCartProducts(it)
                notifyDataSetChanged()
            }
        }
    }

    private fun handleCombos(it: List<CartComboMapper>?) {
        if (it.isNullOrEmpty()) {
            dismiss()
        } else {
            showCombos(it)
        }
    }

    private fun showCombos(cartCombos: List<CartComboMapper>) {
        if (adapter == null) {
            adapter = RemoveCustomisationAdapter(true)
            adapter?.run {
                setListener(this@RemoveCustomisationDialog)
                setCartCombos(cartCombos)
                // This uses the fragment's current view. When that view is null, the adapter is
                // created but never attached.
                view?.findViewById<RecyclerView>(ViewIds.rvRemoveCustomisations)?.adapter = adapter
            }
        } else {
            adapter?.run {
                setCartCombos(cartCombos)
                notifyDataSetChanged()
            }
        }
    }

    override fun onClick(view: View?) {
        // Only the cancel button is registered with this listener, so any other id falls through
        // and nothing happens.
        when (view?.id) {
            R.id.ivCancel -> dismiss()
        }
    }

    private fun setupCancelButton(
        view: View
    ) {
        view.findViewById<ImageButton>(ViewIds.ivCancel).setOnClickListener(
            this
        )
    }

    private fun setProductName(
        name: String,
        view: View
    ) {
        val customisationText = view.findViewById<TextView>(ViewIds.tvProductText)
        customisationText.text = name
    }
}
