/*
 * Shows a bottom-anchored dialog that lists delivery options from the cart's checkout options and
 * records the one the user picks. onCreateView starts observing CartManager's checkout options,
 * and each emission either toggles a loading shimmer or rebuilds the RecyclerView adapter. When an
 * option is tapped, onItemAction saves it, posts its description to an activity-wide
 * MessageViewModel and dismisses. onDismiss then reports to a ToggleListener parent whether a
 * choice was made.
 */
package app.delivery

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.barcode.BaseAddressFragment
import app.cart.callback.ToggleListener
import app.ui.callback.listing.ItemActionListener
import cart.options.DeliveryOptionAdapter
import app.ui.benefits.MessageViewModel
import butterknife.ButterKnife
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class DeliveryOptionsDialog : BaseAddressFragment(), ItemActionListener {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): DeliveryOptionsDialog {
            return DeliveryOptionsDialog().apply {
                // The bundle should carry an Int under "delivery_instruction_id"; if the key is
                // missing, getInt yields 0, which then becomes the adapter's initial selection.
                arguments = bundle
            }
        }
    }

    private var listener: ToggleListener? = null
    private var wasChanged = false
    private lateinit var deliveryInstructionsAdapter: DeliveryOptionAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment implementing ToggleListener is notified; otherwise listener stays
        // null and dismissals report nothing.
        if (parentFragment is ToggleListener) {
            listener = parentFragment as ToggleListener
        }
    }

    override fun getScreenName() = "DELIVERY OPTIONS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var inflatedView = view
        // Inflation, binding and the start of observation happen only when no view exists yet, so
        // an existing view is returned without registering a second observer.
        if (inflatedView == null) {
            inflatedView = inflater.inflate(R.layout.fragment_delivery_methods, container, false)

            ButterKnife.bind(this, inflatedView)

            // Transparent background, dialog anchored to the bottom of the screen
            if (dialog?.window != null) {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }
            arguments?.let {
                val deliveryInstructionId = it.getInt("delivery_instruction_id")
                startObserving(deliveryInstructionId)
            }
        }
        return inflatedView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // wasChanged stays false unless onItemAction ran, so closing without a choice reports
        // false.
        listener?.onToggled(wasChanged)
    }

    override fun onItemAction(position: Int, description: String) {
        CartManager.saveChosenDeliveryInstruction(position)
        // wasChanged is set before dismiss(), so the onDismiss triggered by it reports true.
        wasChanged = true
        // The adapter was created in renderDeliveryOptions with this dialog as its listener.
        deliveryInstructionsAdapter.setSelectedIndex(position)
        // The view model is scoped to the activity, so other screens of the same activity
        // observing it receive this description.
        messageViewModel?.setMessage(description)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window

        // Full width, wrapped height, bottom gravity with a fixed offset
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val params = window.attributes
            params?.gravity = Gravity.BOTTOM
            params?.x = 100
            params?.y = 100
        }
    }

    private var messageViewModel: MessageViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Until this runs, messageViewModel is null and onItemAction skips posting the message.
        messageViewModel = ViewModelProviders.of(requireActivity()).get(MessageViewModel::class.java)
    }

    private fun startObserving(deliveryInstructionId: Int)  {
        observeCheckoutOptions(deliveryInstructionId)
    }

    private fun observeCheckoutOptions(deliveryInstructionId: Int) {
        // The fragment is the lifecycle owner, so emissions stop once it is destroyed.
        CartManager.getCheckoutOptions().observe(this) {
            onCheckoutOptionsResponse(deliveryInstructionId, it)
        }
    }

    private fun onCheckoutOptionsResponse(deliveryInstructionId: Int, it: DataResponse<*>) {
        when (it.status) {
            DataResponse.Status.LOADING -> {
                (requireView().findViewById<View>(R.id.chooseDeliveryText) as AppCompatTextView).visibility = View.VISIBLE
                setShimmerVisible(true)
            }

            // ERROR is handled like SUCCESS, so an error that still carries data hides the shimmer
            // and renders that data.
            DataResponse.Status.ERROR, DataResponse.Status.SUCCESS -> {
                setShimmerVisible(false)
                val checkoutOptions = it.data as CheckoutOptions?
                if (checkoutOptions != null) {
                    renderDeliveryOptions(deliveryInstructionId, checkoutOptions)
                }
            }

            // Renders without touching the shimmer, so a shimmer shown by an earlier LOADING stays
            // visible until an ERROR or SUCCESS emission hides it.
            DataResponse.Status.NETWORK_FETCH_SUCCESS -> {
                val checkoutOptions = it.data as CheckoutOptions?
                if (checkoutOptions != null) {
                    renderDeliveryOptions(deliveryInstructionId, checkoutOptions)
                }
            }

            else -> {}
        }
    }

    private fun renderDeliveryOptions(deliveryInstructionId: Int, checkoutOptions: CheckoutOptions) {
        UserExperiorConstant.startTimer("GET CHECKOUT OPTIONS SCREEN RENDERING")
        val deliveryOptions = checkoutOptions.packageDeliveryOptions

        // Options render only if shouldShow equals 1 and the list has at least one entry, e.g.
        // shouldShow 1 with 3 options renders 3 rows, while shouldShow 0 or an empty list leaves
        // the list unset.
        if (deliveryOptions.shouldShow == 1 && (deliveryOptions?.deliveryOptions?.size ?: 0) > 0) {
            // A new adapter is built on every qualifying emission, each time starting from the
            // original deliveryInstructionId.
            deliveryInstructionsAdapter = DeliveryOptionAdapter(deliveryOptions.deliveryOptions, deliveryInstructionId, this)
            view?.findViewById<RecyclerView>(R.id.ca_lv_delivery_method)?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = deliveryInstructionsAdapter
            }
        }
        UserExperiorConstant.endTimer("GET CHECKOUT OPTIONS SCREEN RENDERING")
    }

    private fun setShimmerVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden shimmer takes no layout space.
        requireView().findViewById<View>(R.id.esDeliveryShimmerLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
