/*
 * Shows a dialog, anchored to the bottom of the window, where the user picks customisations for
 * one product inside a combo set, shows a running total and confirms or cancels. onCreateView
 * reads the arguments and starts a chain of one-shot observers: combo details, then the set
 * product, then its customisation groups (filtered by cart group in edit mode). handleDataResponse
 * hands those groups to bindCustomisationData, which flattens them into customisationRows and
 * groupRows for the two adapters, while observeCustomisationData recomputes the price and wires
 * the confirm button. A confirm tap checks each group's minimum selection. It then either saves
 * and reports the chosen names to the listeners, or flags the failing groups and scrolls to the
 * first one. onDismiss reports a cancel unless a confirm succeeded.
 */
package app.combo.customisation

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

import app.barcode.BaseAddressFragment
import app.ui.customisation.callback.ActionCallback
import app.ui.customisation.callback.ErrorCallback
import app.cart.callback.CustomisationListener
import app.catalog.viewmodel.SetSelreTiaViewModel
import app.customisation.adapter.CustomisationAdapter
import app.customisation.adapter.CustomisationAdapter2
import com.behrouzbiryani.R.id as ViewIds
import app.drawable.util.getDrawable
import app.media.AppUtils
import app.search.animation.AnimationEndCallback
import app.search.animation.BounceAnimator
import app.search.CustomisationItemDecoration
import app.ui.ext.helpers.setBottomDrawable

import com.behrouzbiryani.R
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller

import kotlin.math.roundToInt

/**
 * Both adapters are given this fragment as their selection listener, so row taps, changes,
 * removals and page scrolls all come back through the CustomisationListener overrides below.
 */
class ComboSetCustomisationDialog : BaseAddressFragment(), CustomisationListener {
    lateinit var groupAdapter: CustomisationAdapter2
    private lateinit var customizationAdapter: CustomisationAdapter
    /**
     * Receives onAction after a confirm that passes validation, right after the selected text is
     * sent to selectionListener.
     */
    private var completionListener: ActionCallback? = null
    /**
     * Receives the selected names on confirm, or onSelectionCancelled when the dialog is dismissed
     * without a successful confirm.
     */
    private var selectionListener: ErrorCallback? = null

    /**
     * onAttach overwrites this if the host context itself implements ActionCallback, so a call
     * made before attach can be replaced; a call after attach wins.
     */
    fun setCompletionListener(listener: ActionCallback) {
        completionListener = listener
    }

    fun setSelectionListener(listener: ErrorCallback) {
        selectionListener = listener
    }
    /**
     * Starting value of the displayed total; each selected customisation's price is added to it in
     * observeCustomisationData.
     */
    private var productPrice: Float = 0f
    /**
     * Only passed to the filtered customisation query used in edit mode.
     */
    private var cartGroupId = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Row index in customisationRows of the first group below the viewport that still lacks its
     * minimum selection, set by updateRequiredGroupState and used when the required banner is
     * tapped.
     */
    private var requiredGroupPosition: Int = 0
    var productQuantity: Int = 0
    /**
     * Read by onDismiss: true only after a confirm tap whose validation passed, because a failing
     * validation sets it back to false.
     */
    private var isCustomised = false
    /**
     * True while at least one required group is short of selections; decides whether the confirm
     * tap saves or scrolls to the error.
     */
    private var minSelectionError = false
    /**
     * Turned on by a failed confirm, after which bindCustomisationData also re-evaluates each
     * group's error flag whenever the data is rebound.
     */
    private var validateSelections = false

    /**
     * The -1 defaults match the argument defaults read in onCreateView and mean the value was not
     * supplied.
     */
    private var productId = -1
    var setId = -1
    private var brandId = -1
    private var storeId = -1
    private var comboId = -1
    var setPosition = -1
    private var brandName = ""
    private var comboName = ""
    var setName = ""
    lateinit var currentSetProduct: SetProduct
    var isEditMode: Boolean = false

    /**
     * Scoped to this fragment, so the same view model serves every observer in the chain for the
     * dialog's lifetime.
     */
    private val viewModel: SetSelreTiaViewModel by lazy {
        ViewModelProviders.of(this).get(SetSelreTiaViewModel::class.java)
    }
    private lateinit var collectionCombo: CollectionCombo
    private lateinit var frameLayout: FrameLayout
    private lateinit var buttonCustomise : RelativeLayout
    private lateinit var textItemTotal: TextView
    lateinit var customizeImage : ImageView
    private lateinit var tvCount : TextView
    private lateinit var cvInt: CardView
    /**
     * Re-read from the view model on each access instead of being cached.
     */
    private val currencyPrefix: String
        get() = viewModel.getCurrencySymbol()
    /**
     * Same value as the literal 1 compared against selectedCustomisation elsewhere; a row counts
     * as selected only when it holds this value.
     */
    private val selectedState = 1

    private var source: String = ""
    private lateinit var rvSelreTia: CustomRecycleView
    private lateinit var rvVerticalCustomizationGroup: RecyclerView

    /**
     * Only the initial backing lists given to the adapter constructors; real content is pushed
     * later from customisationRows and groupRows.
     */
    private val adapterData = ArrayList<Any>()
    private val groupData = ArrayList<Any>()

    /**
     * Rebuilt in bindCustomisationData with each group followed by its items, so positions here
     * match adapter positions used for scrolling and validation.
     */
    private val customisationRows = ArrayList<Any>()
    private val groupRows = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the no-title style and
        // slide animation to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.product_customization, container, false)
        // A transparent window background lets the layout's own shape show, and bottom gravity
        // makes the sheet rise from the bottom.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)

        // Adapters must exist before bindViews, because bindViews calls setupRecyclerViews, which
        // attaches them.
        customizationAdapter = CustomisationAdapter(adapterData)
        groupAdapter = CustomisationAdapter2(groupData)
        bindViews(view)

        // On recreation the saved bundle holds a copy of the arguments (see onSaveInstanceState),
        // so it replaces them and every key below is read again.
        savedInstanceState?.let {
            arguments = it
        }
        arguments?.let {
            productPrice = it.getFloat("product_price_key", -1f)
            productId = it.getInt("product_id_key", -1)
            setId = it.getInt("set_id_key", -1)
            productQuantity = it.getInt("product_quantity_key", 0)
            brandId = it.getInt("brand_id_key", -1)
            brandName = it.getString("brand_name_key", "")
            cartGroupId = it.getInt("cart_group_id_key", 0)
            isEditMode = it.getBoolean("is_edit_product_customisation", false)
            it.getInt("is_featured_product", 0)
            storeId = it.getInt("store_id_key", -1)
            // No default is given, so a missing combo id or set position reads as 0 rather than
            // -1.
            comboId = it.getInt("combo_id_key")
            comboName = it.getString("combo_name_key", "")
            setPosition = it.getInt("set_position")
            setName = it.getString("set_name", "")
            source = it.getString("SOURCE", "")

            // Loading starts only when arguments exist; without them the dialog stays empty.
            observeCollectionCombo()
        }
        return view
    }

    // Observes collection combo data and proceeds upon retrieval
    private fun observeCollectionCombo() {
        // One-shot read: the observer removes itself on the first emission, so later changes to
        // the combo are ignored. A null combo ends the chain there.
        val liveData = viewModel.getComboDetailsLive(brandId, comboId)
        liveData.observe(viewLifecycleOwner) { combo ->
            liveData.removeObservers(viewLifecycleOwner)
            combo?.let {
                collectionCombo = it
                observeSetProduct()
            }
        }
    }

    // Observes the set product and loads its customisations
    private fun observeSetProduct() {
        // Also one-shot. Once the set product arrives it is tracked and shown in the header, the
        // price observer is registered, and then the customisation list is requested.
        val liveData = viewModel.getComboSetProductLive(productId, setId)
        liveData.observe(viewLifecycleOwner) { setProduct ->
            liveData.removeObservers(viewLifecycleOwner)
            setProduct?.let {
                currentSetProduct = it
                viewModel.trackCustomisationScreenViewed(it, brandId, brandName, screenDeepLinkPath, isEditMode, source)
                bindProductHeader(it)
                observeCustomisationData()
                // Edit mode asks for the filtered list keyed by cartGroupId so the existing cart
                // selection comes back; otherwise the plain list for the product and quantity is
                // loaded.
                if (isEditMode) {
                    viewModel.getSetProductCustomisationsFiltered(storeId, brandId, setId, productId, cartGroupId, productQuantity)
                        .observe(viewLifecycleOwner) { dataResponse -> handleDataResponse(dataResponse) }
                } else {
                    viewModel.getSetProductCustomisations(storeId, brandId, setId, productId, productQuantity)
                        .observe(viewLifecycleOwner) { dataResponse -> handleDataResponse(dataResponse) }
                }
            }
        }
    }

    // Observes and updates the total price of customisations
    private fun observeCustomisationData() {
        // Runs on every emission of the saved selection mappers, so the total and the confirm
        // handler are rebuilt whenever a selection is saved.
        viewModel.getSetCustomisationMappers(setId, productId).observe(this) { list ->
            val chosenCustomisationMapper = ArrayList<SetSelreTiaGroupMapper>()
            list?.let {
                // Example: base price 200 with two selected items priced 30 and 20 gives a total
                // of 250, shown with the currency prefix.
                var totalProductPrice = productPrice
                var isAllGroupValidated = true

                for (mapperItem in it) {
                    val customisationGroup = mapperItem.groupWithCustomisation
                    val childCustomisations = customisationGroup.setProductCustomisations
                    val minSelection = customisationGroup.minSelection
                    var selectedCount = 0
                    for (customisation in childCustomisations) {
                        if (customisation.selectedCustomisation == 1) {
                            if (chosenCustomisationMapper.firstOrNull { mapper ->
                                    mapper.productCustomisationsGroup?.groupId == customisation.parentCustomisationGroupId
                                } == null) {
                                chosenCustomisationMapper.add(mapperItem)
                            }
                            val price = BusinessUtils.getCustomisationPriceForTotal(customisation)
                            totalProductPrice += price
                            selectedCount++
                        }
                    }
                    if (minSelection > selectedCount && isAllGroupValidated)
                        isAllGroupValidated = false
                }
                val priceStr = currencyPrefix+BusinessUtils.getFloatWithPrecision(totalProductPrice, -1)
                frameLayout.visibility = View.VISIBLE
                textItemTotal.text = priceStr
                // The listener is replaced on each emission, so a tap always uses the latest total
                // and chosen mappers captured here.
                buttonCustomise.setOnClickListener {
                    // This is set on every tap and cleared again if validation then fails, so only
                    // a dismissal after a successful confirm skips the onSelectionCancelled call in onDismiss.
                    isCustomised = true
                    // Validation and saving run only when the bounce animation ends, not on the
                    // tap itself.
                    BounceAnimator(buttonCustomise).apply {
                        scaleX = 0.85f
                        scaleY = 0.85f
                        duration = 200
                        endCallback = object : AnimationEndCallback {
                            override fun onAnimationEnd() {
                                // Stays -1 when every required group is satisfied; otherwise it
                                // holds the row of the first failing group, used for the highlight
                                // and the scroll.
                                var firstInvalidGroupIndex = -1

                                for (index in customisationRows.indices) {
                                    val customItem = customisationRows[index]
                                    if (customItem is SetSelreTiaGroup) {
                                        // Only groups with a minimum above zero are checked. A
                                        // passing group clears minSelectionError only if no
                                        // failure was found earlier in this pass. Example: if
                                        // group A fails and group B passes, the error stays true
                                        // and the index stays at A.
                                        if (customItem.minSelection > 0) {
                                            val selectedCount =
                                                customItem.setProductCustomisations.filter { value ->
                                                    value.selectedCustomisation == 1
                                                }.size

                                            if (selectedCount >= customItem.minSelection) {
                                                customItem.errorStateOccurred = false
                                                if (firstInvalidGroupIndex == -1) {
                                                    minSelectionError=false
                                                }
                                                validateSelections=false
                                            } else {
                                                minSelectionError=true
                                                validateSelections=true
                                                if (firstInvalidGroupIndex == -1) {
                                                    firstInvalidGroupIndex = index
                                                }
                                                customItem.errorStateOccurred = true
                                            }
                                        }
                                    }
                                }

                                // When validation passes, the analytics event is sent first, then
                                // the selection is saved and the listeners are notified.
                                if (!minSelectionError) {
                                    viewModel.trackCustomisationsAdded(
                                        togetherWith = chosenCustomisationMapper,
                                        totalProductPrice = totalProductPrice,
                                        productId = productId,
                                        productName = comboName,
                                        categoryId = collectionCombo.parentCategoryId,
                                        collectionId = collectionCombo.parentCollectionId,
                                        collectionName = collectionCombo.parentCollectionName,
                                        brandId = brandId,
                                        brandName = brandName,
                                        source = source,
                                        screenPath = screenDeepLinkPath
                                    )
                                    saveCustomisationsAndDismiss()
                                    dismiss()
                                } else {
                                    // On failure, both adapters are refreshed so the
                                    // errorStateOccurred flags are redrawn, and the main list
                                    // jumps to the first failing group.
                                    isCustomised = false
                                    customizationAdapter.notifyDataSetChanged()
                                    groupAdapter.setSelectedPosition(firstInvalidGroupIndex)
                                    groupAdapter.notifyDataSetChanged()
                                    rvSelreTia.beginProgrammaticScroll()
                                    rvSelreTia.scrollToPosition(firstInvalidGroupIndex)
                                }
                            }
                        }
                        start()
                    }
                }
            } ?: run {
                // A null mapper list hides the bottom total card.
                frameLayout.visibility = View.GONE
            }
        }
    }

    // Sets up RecyclerView with adapters and item decorations
    private fun setupRecyclerViews() {
        // Runs once from bindViews, before any data arrives; the rows are filled later through
        // replaceItems and updateItems.
        layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        rvSelreTia.layoutManager = layoutManager
        rvSelreTia.addItemDecoration(
            CustomisationItemDecoration(
                rvSelreTia,
                customizationAdapter
            )
        )
        rvSelreTia.setHasFixedSize(false)
        customizationAdapter.setSelectionListener(this)
        rvSelreTia.adapter = customizationAdapter

        // Vertical RecyclerView
        rvVerticalCustomizationGroup.layoutManager = LinearLayoutManager(activity)
        groupAdapter.setSelectionListener(this)
        rvVerticalCustomizationGroup.adapter = groupAdapter
    }

    // Handles data response for setting up UI
    private fun handleDataResponse(response: DataResponse<List<SetSelreTiaGroupMapper>>) {
        // LOADING shows the loader; ERROR and SUCCESS both dismiss it. SUCCESS binds data only
        // when it is not null.
        when (response.status) {
            // Errors are handled only when an error body is present and the fragment is still
            // attached. The loader is dismissed on every error.
            DataResponse.Status.LOADING -> AppUtils.showLoading(context, false)
            DataResponse.Status.ERROR -> {
                response.errorResponse?.let {
                    if (activity != null) {
                        handleError(it)
                    }
                }
                AppUtils.dismissLoading()
            }
            DataResponse.Status.SUCCESS -> {
                AppUtils.dismissLoading()
                response.data?.let {
                    bindCustomisationData(it, isEditMode)
                }
            }
            else->{}
        }
    }

    // Binds product header information
    private fun bindProductHeader(it: SetProduct) {
        // A vegProduct value of 0 picks the non-veg icon; any other value picks the veg icon.
        if(it.vegProduct==0)
            customizeImage.setImageResource(R.drawable.ic_non_veg_icon)
        else customizeImage.setImageResource(R.drawable.ic_veg_icon)
        // Safe to call requireView here only because this runs from an observer tied to the view
        // lifecycle.
        requireView().findViewById<TextView>(ViewIds.tvProductName).text = it.productName
    }

    // Binds customisation data to UI
    private fun bindCustomisationData(
        productCustomisationsMappers: List<SetSelreTiaGroupMapper>,
        isEditProduct: Boolean
    ) {
        // Both row lists are cleared first, so each bind replaces earlier content instead of
        // appending to it.
        customisationRows.clear()
        groupRows.clear()
        for (i in productCustomisationsMappers.indices) {
            val mapperItem = productCustomisationsMappers[i]
            val customisationGroup = mapperItem.groupWithCustomisation
            val childCustomisations = customisationGroup.setProductCustomisations

            // Groups with no child items are left out of both lists and reported through
            // trackCustomisationNotAvailable.
            if (!childCustomisations.isNullOrEmpty()) {
                // Error flags are recomputed here only after a confirm has failed once, so a fresh
                // dialog opens without error styling.
                if (validateSelections) {
                    if (customisationGroup.minSelection > 0) {
                        val selectedCount = customisationGroup.setProductCustomisations.filter { customisation ->
                            customisation.selectedCustomisation == 1
                        }.size
                        if (selectedCount >= customisationGroup.minSelection) {
                            customisationGroup.errorStateOccurred = false
                            minSelectionError = false
                        } else {
                            minSelectionError = true
                            customisationGroup.errorStateOccurred = true
                        }
                    }
                }

                groupRows.add(customisationGroup)
                customisationRows.add(customisationGroup)
                for (customizationItem in mapperItem.groupWithCustomisation.setProductCustomisations) {
                    val group = mapperItem.groupWithCustomisation
                    // Example: min 1 and max 1 (exactly one choice) gives type 2; min 0 and max 3
                    // gives type 3.
                    customizationItem.selectionType =
                        if (group.minSelection == 1 && group.maxSelection == 1) 2 else 3

                    customisationRows.add(customizationItem)
                    groupRows.add(customizationItem)
                }
            } else {
                viewModel.trackCustomisationNotAvailable(
                    storeId = storeId,
                    brandId = brandId,
                    productId = productId,
                    groupId = customisationGroup.groupId,
                    groupName = customisationGroup.name ?: ""
                )
            }
        }

        // Edit mode switches the item adapter to multi-select and selected counting, and marks the
        // group adapter as loading; a new selection only refreshes and counts with false.
        if (isEditProduct) {
            customizationAdapter.replaceItems(customisationRows)
            groupAdapter.isLoading = true
            customizationAdapter.setMultiSelect(true)
            customizationAdapter.countSelected(true)
            customizationAdapter.notifyDataSetChanged()
        } else {
            customizationAdapter.replaceItems(customisationRows)
            customizationAdapter.notifyDataSetChanged()
            customizationAdapter.countSelected(false)
        }

        groupAdapter.updateItems(groupRows)
        groupAdapter.notifyDataSetChanged()

        // The summary is rebuilt from the new rows, and the page-change callback is registered
        // again on each bind.
        setDescriptionExpanded(false)
        setupScrollListener()

        // With no groups at all, the list area shrinks to a quarter of the screen height (for
        // example 2000 px gives 500) and the description shows the not-available message.
        if (productCustomisationsMappers.isEmpty()) {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            val params = requireView().findViewById<ConstraintLayout>(ViewIds.clCustomisationItemList).layoutParams as ConstraintLayout.LayoutParams
            val heightInPixels = displayMetrics.heightPixels
            val percentageHeight = (heightInPixels * 0.25).roundToInt()

            params.height = percentageHeight

            requireView().findViewById<ConstraintLayout>(ViewIds.clCustomisationItemList).layoutParams = params
            view?.findViewById<TextView>(ViewIds.tvSelectedDescription)?.text = getString(R.string.customisation_data_not_available)
        }
    }


    /**
     * Shows or hides the banner that points to an unmet required group.
     */
    private fun setRequiredLayoutVisible(isVisible: Boolean) {
        requireView().findViewById<ConstraintLayout>(ViewIds.layout_required)
            .visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies every argument into the saved state, which onCreateView and onViewStateRestored
        // read back as arguments.
        outState.putAll(arguments)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists and is shown by then; the window fills
        // the screen while content sits at the bottom.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog?.setCanceledOnTouchOutside(true)
            attributes.gravity = Gravity.BOTTOM
        }
    }

    /**
     * A dismissal without a confirm tap reports onSelectionCancelled to the host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isCustomised) selectionListener?.onSelectionCancelled()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the arguments from the saved bundle, matching what onSaveInstanceState stored.
        savedInstanceState?.let {
            arguments = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements either callback becomes the listener for it, replacing
        // any listener set earlier through the setters.
        if (context is ActionCallback)
            completionListener = context
        if (context is ErrorCallback)
            selectionListener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

// Example: a 2400 px tall screen gives a list height of 2208 px.
val displayMetrics = DisplayMetrics()
activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
// Get the layout parameters of your ConstraintLayout from your XML layout
val params = view.findViewById<ConstraintLayout>(ViewIds.clCustomisationItemList).layoutParams as ConstraintLayout.LayoutParams
// Calculate the height as a percentage of the screen height
val heightInPixels = displayMetrics.heightPixels
// 92% of the screen height
val percentageHeight = heightInPixels * 0.92
// Convert the percentage to pixels and set the height
params.height = percentageHeight.roundToInt()
// Apply the updated layout parameters back to your ConstraintLayout
             view.findViewById<ConstraintLayout>(ViewIds.clCustomisationItemList).layoutParams = params
        // Called before any rows exist, so the summary starts with the no-extras text.
        setDescriptionExpanded(false)
        // When the transition ends with the overlay hidden (collapsed summary), the list gets
        // bottom padding equal to the card's height. This is posted so the card has been measured
        // first.
        val tweenTransition = AutoTransition().apply {
            duration = 300
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    if (view.findViewById<View>(ViewIds.vOverlay).visibility == View.GONE) {
                        cvInt.post {
                            view.findViewById<ConstraintLayout>(ViewIds.clCustomisationItemList)
                                ?.setPadding(0, 0, 0, cvInt.measuredHeight)
                        }
                    }
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        }

        // Tapping the overlay collapses the summary with notify false, so the padding update comes
        // from the transition listener instead of a direct post.
        view.findViewById<View>(ViewIds.vOverlay).setOnClickListener {
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(ViewIds.clProductCustomization),tweenTransition)
            setDescriptionExpanded(false, notify = false)
        }
        view.findViewById<AppCompatTextView>(ViewIds.tvProductCount).setOnClickListener {
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(ViewIds.clProductCustomization),tweenTransition)
            // A maxLines of 2 means the summary is collapsed, so the tap expands it; any other
            // value collapses it.
            setDescriptionExpanded(view.findViewById<TextView>(ViewIds.tvSelectedDescription).maxLines == 2, notify = false)
        }
        // Jumps to the row recorded by updateRequiredGroupState and highlights the same row in the
        // group adapter.
        view.findViewById<ConstraintLayout>(ViewIds.layout_required).setOnClickListener {
            rvSelreTia.beginProgrammaticScroll()
            rvSelreTia.scrollToPosition(requiredGroupPosition)
            groupAdapter.setSelectedPosition(requiredGroupPosition)
            groupAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Keeps the last rows from being hidden behind the bottom card.
     */
    private fun updateListPadding() {
        view?.findViewById<ConstraintLayout>(ViewIds.clCustomisationItemList)
            ?.setPadding(0, 0, 0, cvInt.measuredHeight)
    }

    /**
     * Collapsed with more than three selections shows the first three names plus a count of the
     * rest; for example, 5 selected shows 3 names and a count of 2. Otherwise all names are joined
     * with "," or, with none selected, the no-extras text is shown.
     */
    private fun setDescriptionExpanded(expand: Boolean, notify: Boolean = true) {
        if (expand) {
            view?.findViewById<TextView>(ViewIds.tvSelectedDescription)?.maxLines = Integer.MAX_VALUE
            view?.findViewById<AppCompatTextView>(ViewIds.tvProductCount)?.setBottomDrawable(view?.context?.let { it.getDrawable(R.drawable.ic_add_one_down) })
        } else {
            view?.findViewById<TextView>(ViewIds.tvSelectedDescription)?.maxLines = 2
            view?.findViewById<AppCompatTextView>(ViewIds.tvProductCount)?.setBottomDrawable(view?.context?.let { it.getDrawable(R.drawable.ic_add_one_up) })
        }

        view?.findViewById<View>(ViewIds.vOverlay)?.visibility = if (expand) View.VISIBLE else View.GONE

        // Padding is posted so it reads the card height after layout; callers that run a
        // transition pass false and let the transition end update it.
        if (notify) {
            cvInt.post(this::updateListPadding)
        }
        val selectedCustomisation = ArrayList<String>()
        customisationRows.forEach { value ->
            if (value is SetSelreTia && value.selectedCustomisation == selectedState) {
                value.name?.let { selectedCustomisation.add(it) }
            }
        }
        if (selectedCustomisation.size > 3 && !expand) {
            view?.findViewById<TextView>(ViewIds.tvSelectedDescription)?.text = selectedCustomisation.subList(0, 3).joinToString(", ")
            val selectedCount = selectedCustomisation.size - 3
            tvCount.visibility = View.VISIBLE
            tvCount.text = getString(R.string.addontext, selectedCount)
        } else {
            if (selectedCustomisation.size > 0) {
                view?.findViewById<TextView>(ViewIds.tvSelectedDescription)?.text = selectedCustomisation.joinToString(",")
            } else {
                view?.findViewById<TextView>(ViewIds.tvSelectedDescription)?.text = getString(R.string.no_extras_selected)
            }
            tvCount.visibility = View.GONE
        }
    }

    private fun setupScrollListener() {
        // Each page change calls onCustomisationToggled with scrolled false, so the group
        // highlight follows the main list only when it lands on a group header row.
        rvSelreTia.setPageChangeCallback(object :
            CustomRecycleView.PageChangeCallback {
            override fun onPageSelected(position: Int) {
                onCustomisationToggled(position, false)
                println("customisation Movement :: $position")
            }

        })
    }

    override fun onCustomisationSelected(
        productCustomization: SelreTia?,
        product: SetSelreTia?,
        quantity: Int
    ) {
        // A null product is ignored; otherwise the view model refreshes the item view for it.
        product?.apply {
            viewModel.updateCustomisationMoreItemView(selreTia = this)
        }
    }

    override fun onCustomisationChanged(productCustomization: SelreTia?, product: SetSelreTia?, oldQuantity: Int) {
        // The change is saved, and the summary is rebuilt in its collapsed form.
        product?.let {
            viewModel.saveCustomisationSelection(it)
            setDescriptionExpanded(false)
        }
    }

    override fun onCustomisationRemoved(position: Int) {
        // After a removal, the banner is checked again because a required group may now be short
        // of selections.
        updateRequiredGroupState()
    }

    override fun getScreenName(): String {
        return "COMBO SET SELECTION"
    }

    /**
     * scrolled true scrolls the main list to the tapped row and refreshes the group list. scrolled
     * false comes from paging and only moves the highlight when the row at that position is a
     * group.
     */
    override fun onCustomisationToggled(position: Int, scrolled: Boolean) {
        if (scrolled) {
            rvSelreTia.beginProgrammaticScroll()
            rvSelreTia.scrollToPosition(position)
            groupAdapter.notifyDataSetChanged()
        } else {
            if (customisationRows[position] is SetSelreTiaGroup) {
                groupAdapter.setSelectedPosition(position)
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun saveCustomisationsAndDismiss() {
        // Only new selections are tracked and mark the product as chosen in the set; edit mode
        // only reports the text.
        if (!isEditMode) {
            viewModel.trackSetProductAddedWithCustomisation(
                product = currentSetProduct,
                comboName = comboName,
                comboId = comboId,
                hasCustomisations = true,
                setPosition = setPosition,
                setName = setName,
                storeId = StoreManager.getCurrentStoreId()
            )
            viewModel.selectComboSetProduct(setId, productId)
        }
        val stringBuilder = StringBuilder()
        // Builds the text from selected names in row order, each followed by ", ", so two picks A
        // and B give "A, B, ".
        for (item in customisationRows) {
            if (item is SetSelreTia && item.selectedCustomisation == selectedState) {
                val price = item.price
                item.name?.let { stringBuilder.append("$it, ") }
            }
        }
        val selectedText = stringBuilder.toString()
        // The selected text is delivered through onSelectionConfirmed, then onAction signals completion.
        selectionListener?.onSelectionConfirmed(selectedText)
        completionListener?.onAction()
        dismiss()
    }

    private fun updateRequiredGroupState() {
        // Does nothing before the layout manager exists. With no visible rows the banner is
        // hidden, and while the first row is visible (position 0) the banner is left as it is.
        layoutManager?.let {
            val firstVisible = it.findFirstVisibleItemPosition()
            if (firstVisible == RecyclerView.NO_POSITION) {
                setRequiredLayoutVisible(false)
                return
            }
            if (firstVisible > 0) {
                val itemCount = customisationRows.size
                // Needs at least two rows from the first visible one. The scan stops at the first
                // group with an unmet minimum; for example, first visible row 3 of 10 rows with a
                // group at row 5 needing 1 and having 0 records row 5 and shows the banner.
                if (itemCount > firstVisible + 1) {
                    for (position in firstVisible until itemCount) {
                        val item = customisationRows[position]
                        if (item is ProductCustomisationsGroup) {
                            if (item.minSelection > 0) {
                                val selectedCount = item.productCustomisations.filter { customisation -> customisation.selectedCustomisation == 1 }.size
                                if (selectedCount >= item.minSelection) {
                                    setRequiredLayoutVisible(false)
                                } else {
                                    requiredGroupPosition = position
                                    setRequiredLayoutVisible(true)
                                    return
                                }
                            } else setRequiredLayoutVisible(false)
                        }
                    }
                } else {
                    setRequiredLayoutVisible(false)
                }
            }
        }
    }
    private fun bindViews(view: View) {
        with(view) {
            // frameLayout and cvInt point to the same card view: one is shown or hidden with the
            // total, the other is measured for list padding.
            frameLayout = view.findViewById<CardView>(ViewIds.cvItem)
            buttonCustomise = view.findViewById(ViewIds.buttonCustomise)
            textItemTotal = view.findViewById(ViewIds.tvItemTotalText)
            val buttonUpdateAdd = view.findViewById<TextView>(ViewIds.buttonAddItem)
            customizeImage = view.findViewById<AppCompatImageView>(ViewIds.ivCustomize)
            tvCount= view.findViewById<AppCompatTextView>(ViewIds.tvProductCount)

            cvInt = view.findViewById(ViewIds.cvItem)
            cvInt.setBackgroundResource(R.drawable.rounded_corner)
            rvSelreTia = view.findViewById(ViewIds.rvProductCustomization)
            rvVerticalCustomizationGroup = view.findViewById(ViewIds.rvVerticalCustomizationGroup)

            // Called last, so both RecyclerView fields are assigned before their layout managers
            // and adapters are set.
            setupRecyclerViews()
        }
    }
}
