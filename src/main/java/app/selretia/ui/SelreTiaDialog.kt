/*
 * Shows a bottom-anchored dialog where the user picks customisations for one product, then adds it
 * to the cart or updates an existing cart entry. onCreateView reads the arguments and loads the
 * product details. When they arrive, one load fetches the customisation groups to compute the
 * price and arm the confirm button, and another fetches the selectable list that
 * renderCustomisations flattens into the shared displayItems list. displayItems and
 * selectableItems hold the same sequence of group headers and their customisations, so an index
 * found in one is valid in the other adapter. Selection callbacks from the adapters go to the view
 * model and refresh the collapsed summary of selected names.
 */
package app.selretia.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.barcode.BaseAddressFragment
import app.cart.callback.CustomisationListener
import app.catalog.viewmodel.CustomisationViewModel
import app.customisation.adapter2.GroupCustomisationAdapter
import app.customisation.adapter2.SelreTiaAdapter
import app.dialogs.BundleFactory
import app.media.getDrawable
import app.media.AppUtils
import app.ui.customisation.callback.ActionCallback
import app.search.CustomisationItemDecoration
import app.ui.ext.helpers.setBottomDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller
import kotlin.math.roundToInt
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

/**
 * Acts as the adapters' CustomisationListener, so selection, removal and group-tap events from
 * both lists come back here. Observers are bound to viewLifecycleOwner, so they stop when the
 * dialog's view is destroyed.
 */
class SelreTiaDialog : BaseAddressFragment(),CustomisationListener {

    // --- State Variables ---
    private val selectedFlag = 1
    /**
     * Set on the first successful details response, so the screen-viewed event is tracked once
     * even if the details LiveData emits SUCCESS again.
     */
    private var hasLoadedDetails = false

    private lateinit var collectionProduct: CollectionProduct
    /**
     * Last list delivered to handleCustomisationsResponse. It is kept only so it can be passed to
     * renderCustomisations.
     */
    private var groupMappers: List<CustomisationGroupMapper>? = null
    /**
     * Initial backing list for customizationAdapter. renderCustomisations later hands the adapter
     * displayItems through setItems.
     */
    private var customisationItems = arrayListOf<Any>()
    /**
     * Same sequence as displayItems (each group header followed by its customisations), given to
     * groupAdapter so both adapters share positions.
     */
    private var selectableItems = arrayListOf<Any>()
    private lateinit var counter: TextView
    private var selected_name: String? = null
    private var groupItems = arrayListOf<Any>()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Index in displayItems of the first unsatisfied required group, found by
     * updateRequiredVisibility. Tapping the required banner scrolls there.
     */
    private var scrollPosition: Int = 0
    /**
     * Becomes true once a confirm tap fails validation. renderCustomisations then re-checks every
     * required group on each new render, so error marks follow the user's changes.
     */
    private var hasClickedCustomise = false
    /**
     * Result of the last validation. The confirm tap proceeds only when this is false after its
     * scan.
     */
    private var hasErrors = false
    private var featuredProductId: Int = -1
    private var vegFlag: Int = -1
    /**
     * Kept so the previous customisation-groups observer can be removed before a new one is
     * attached on a repeated details SUCCESS.
     */
    private var customisationGroupsData: LiveData<List<CustomisationGroupMapper>>? = null
    /**
     * Same role as customisationGroupsData, for the selectable-list load started in
     * setupProductView.
     */
    private var selreTiaData: LiveData<DataResponse<List<CustomisationGroupMapper>>>? = null

    lateinit var groupAdapter: GroupCustomisationAdapter
    lateinit var customizationAdapter: SelreTiaAdapter
    lateinit var productViewModel: CustomisationViewModel

    // --- Arguments & Params ---
    private var productId: Int = 0
    private var quantity: Int = 0
    private var brandId: Int = 0
    private var storeId: Int = -1
    private var cartGroupId: Int = 0
    private var isEditMode: Boolean = false
    private var position: Int = 0
    private var categoryName: String? = null
    private var categoryId: Int? = null
    private var source: String? = null
    private var productName: String? = null

    // --- UI Components ---
    private var productNameView: TextView? = null
    private var recyclerView: com.minetra.faasos.widget.CustomRecycleView? = null
    /**
     * Flattened rows shown by customizationAdapter. It stays null until the first render, and
     * setDescriptionExpanded leaves the summary text alone while it is null.
     */
    private var displayItems: ArrayList<Any>? = null
    private lateinit var customiseButton: RelativeLayout
    private lateinit var itemTotalText: TextView
    private lateinit var customizeImage: ImageView
    lateinit var cardView: CardView
    /**
     * Called in applySelectionAndDismiss just before dismissal, whether or not a cart call was
     * made.
     */
    private var listener: ActionCallback? = null

    // --- Lifecycle Methods ---
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements ActionCallback becomes the listener.
        // setSelreTiaListener can replace it later.
        if (context is ActionCallback) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style with no title and slide animation. The view model is created here, before
        // onCreateView observes it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogSlideAnim)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // bindViews must run before anything touches customiseButton, itemTotalText,
        // customizeImage, counter or cardView, because those are lateinit.
        val view = inflater.inflate(R.layout.product_customization, container, false)
        bindViews(view)

        // A transparent window background lets the rounded card and the layout's own overlay show
        // instead of the default dialog frame.
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)

        productNameView = view.findViewById(R.id.tvProductName)
        recyclerView = view.findViewById(R.id.rvProductCustomization)
        // The adapters are created empty here. They must exist before loadProductDetails, because
        // setupProductView attaches them to the lists.
        customizationAdapter = SelreTiaAdapter(customisationItems)
        groupAdapter = GroupCustomisationAdapter(groupItems)

        if (savedInstanceState != null && arguments == null) {
            // On recreation without arguments the saved bundle takes their place, so the keys
            // below are read from saved state.
            arguments = savedInstanceState
        }

        if (arguments != null) {
            // Each "?: default" applies only when arguments is null. A missing key gives the
            // getter default instead, so productPrice is -1f and productId is -1 when their keys
            // are absent.
            val productPrice = arguments?.getFloat("product_price_key", -1f) ?: 0f
            productId = arguments?.getInt("product_id_key", -1) ?: 0
            arguments?.getInt("product_quantity_key", 0)
            brandId = arguments?.getInt("brand_id_key", -1) ?: 0
            cartGroupId = arguments?.getInt("cart_group_id_key", 0) ?: 0
            categoryName = arguments?.getString("category_name_key", "NULL") ?: ""
            categoryId = arguments?.getInt("category_id_key", 0) ?: 0
            source = arguments?.getString("SOURCE", "NULL") ?: ""
            // The non-null assertions are safe inside this branch only because arguments was just
            // checked.
            isEditMode = arguments?.getBoolean("is_edit_product_customisation", false)!!
            val isBanner = arguments?.getBoolean("is_banner_product_key", false)!!
            position = arguments?.getInt("position", 0) ?: 0
            // Any value other than 0, including the missing-key default -1, later selects the veg
            // icon in setupProductView.
            vegFlag = arguments?.getInt("isVeg",-1) ?: 0
            productName = arguments?.getString("product_name_key", "") ?: ""

            // Everything else on the screen chains from this load. If no arguments and no saved
            // state exist, nothing is fetched.
            loadProductDetails(productId, brandId, productPrice, isBanner)
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen, and the inflated layout positions the bottom card itself.
        // Outside taps still cancel because the touch-outside flag is set again here.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog?.setCanceledOnTouchOutside(true)
            window.attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The display metrics are read only for their height. For example, a 2000 px screen gives
        // the list 1700 px, and the 0.25 case in renderCustomisations gives 500 px.
        val screenHeight = DisplayMetrics().apply {
            activity?.windowManager?.defaultDisplay?.getMetrics(this)
        }.heightPixels

        // Size the customisation list to 85% of the screen height
        val params = requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams as ConstraintLayout.LayoutParams
        // The cast above requires the list's parent to be a ConstraintLayout. Otherwise it throws.
        params.height = (screenHeight * 0.85).roundToInt()
        requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams = params

        // This one 300 ms transition is shared by the overlay and count-tap handlers. Its listener
        // re-pads the list after a collapse because those handlers pass animate = false.
        val transition = AutoTransition().apply { setDuration(300L) }
        transition.addListener(CustomisationTransitionListener(view, this))
        // Starts collapsed with the overlay hidden. displayItems is still null here, so the
        // summary text is not touched yet.
        setDescriptionExpanded(false)

        // Tapping the dimmed overlay always collapses the description.
        requireView().findViewById<View>(R.id.vOverlay).setOnClickListener {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.clProductCustomization), transition)
            setDescriptionExpanded(false, false)
        }

        view.findViewById<AppCompatTextView>(R.id.tvProductCount).setOnClickListener {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.clProductCustomization), transition)
            // A two-line limit is how setDescriptionExpanded marks the collapsed state, so this
            // tap toggles between the two states.
            val isCollapsed = view.findViewById<TextView>(R.id.tvSelectedDescription).maxLines == 2
            setDescriptionExpanded(isCollapsed, false)
        }

        // The required banner jumps to scrollPosition and highlights the same index in the group
        // list. This works because both adapters use identical positions.
        requireView().findViewById<ConstraintLayout>(R.id.layout_required).setOnClickListener {
            recyclerView?.beginProgrammaticScroll()
            recyclerView?.smoothScrollToPosition(scrollPosition)
            groupAdapter.setSelectedPosition(scrollPosition)
            groupAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Mirrors the fallback in onCreateView, so arguments read later still find the saved keys.
        if (savedInstanceState != null && arguments == null) {
            arguments = savedInstanceState
        }
    }

    /**
     * Replaces any listener taken from the host in onAttach.
     */
    fun setSelreTiaListener(selreTiaListener: ActionCallback) {
        listener = selreTiaListener
    }

    // --- ViewModel Initialization ---
    private fun initViewModel() {
        productViewModel = ViewModelProvider(this).get(CustomisationViewModel::class.java)
    }

    // --- View Binding ---
    private fun bindViews(view: View) {
        customiseButton = view.findViewById(R.id.buttonCustomise)
        itemTotalText = view.findViewById(R.id.tvItemTotalText)
        val addItemButton: TextView = view.findViewById(R.id.buttonAddItem)
        customizeImage = view.findViewById(R.id.ivCustomize)
        counter = view.findViewById(R.id.tvProductCount)
        cardView = view.findViewById(R.id.cvItem)
        cardView.setBackgroundResource(R.drawable.rounded_corner)
    }

    // --- Core UI Methods ---
    private fun setupProductView(productName: String) {
        // Only an explicit 0 shows the non-veg icon.
        if (vegFlag==0) {
            customizeImage.setImageResource(R.drawable.ic_non_veg_icon)
        } else {
            customizeImage.setImageResource(R.drawable.ic_veg_icon)
        }
        productNameView?.text = productName
        layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        recyclerView!!.layoutManager = layoutManager

        recyclerView?.let {
            // setupProductView can run again on each details SUCCESS, so the decoration is added
            // only the first time to avoid stacking duplicates.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(CustomisationItemDecoration(it, customizationAdapter))
            }
        }

        customizationAdapter.setSelectionListener(this)
        recyclerView?.adapter = customizationAdapter

        val rvVertical = requireView().findViewById<RecyclerView>(R.id.rvVerticalCustomizationGroup)
        rvVertical.layoutManager = LinearLayoutManager(activity)

        groupAdapter.setSelectionListener(this)
        rvVertical.adapter = groupAdapter

        // Edit mode passes cartGroupId so the load refers to the cart entry being edited. A load
        // observed for an earlier SUCCESS of the details is dropped first.
        selreTiaData?.removeObservers(viewLifecycleOwner)
        if (isEditMode) {
            productViewModel.loadFreshSelreTia(
                storeId,
                brandId,
                productId,
                cartGroupId
            ).also { selreTiaData = it }.observe(viewLifecycleOwner) { response ->
                handleCustomisationsResponse(response, featuredProductId)
            }
            recyclerView!!.isNestedScrollingEnabled = true
            recyclerView!!.setHasFixedSize(false)
        } else {
            productViewModel.loadSelreTia(
                storeId,
                brandId,
                productId
            ).also { selreTiaData = it }.observe(viewLifecycleOwner) { response ->
                handleCustomisationsResponse(response, featuredProductId)
            }
        }
    }

    private fun loadProductDetails(productId: Int, brandId: Int, productPrice: Float,isBanner:Boolean) {
        // Observing the details drives the whole screen. The view model's LiveData may emit
        // LOADING, ERROR and SUCCESS in turn.
        productViewModel.loadProductDetails(productId, brandId).observe(viewLifecycleOwner) { response ->
            response?.let {
                when (it.status) {
                    // The loader shown here is dismissed by the ERROR branch, or by
                    // handleCustomisationsResponse once the customisation list arrives.
                    DataResponse.Status.LOADING -> AppUtils.showLoading(context, false)
                    DataResponse.Status.ERROR -> {
                        AppUtils.dismissLoading()
                        UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                        // Without an error body only the loader is dismissed, and no error screen
                        // is shown.
                        if (it.errorResponse != null) {
                            handleErrorWithBundle(
                                it.errorResponse,
                                BundleFactory.errorScreenBrand(
                                    it.errorResponse?.errorScreenType ?: ErrorScreenConstants.GENERIC,
                                    screenDeepLinkPath,
                                    brandId
                                )
                            )
                        }
                        UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    }
                    DataResponse.Status.SUCCESS -> {
                        // When collectionProduct is null the field stays unset, while the code
                        // below still runs. Later reads of collectionProduct in the confirm
                        // handler need an earlier assignment.
                        UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                        val productDetails = it.data as ProductDetailsMapper?
                        productDetails?.let {
                            if (it.collectionProduct != null) {
                                collectionProduct = it.collectionProduct!!

                                // The screen-viewed event is tracked once per dialog, even if the
                                // details emit SUCCESS again.
                                if (!hasLoadedDetails) {
                                    hasLoadedDetails = true
                                    productViewModel
                                        .trackCustomisationScreenViewed(
                                            collectionProduct,
                                            screenDeepLinkPath,
                                            isEditMode,
                                            source?:""
                                        )
                                }
                            }
                            // productWithDetails is asserted non-null, so a details response
                            // without it throws here.
                            quantity = it.productWithDetails!!.quantity
                            observeProductCustomisations(it, productPrice,isBanner)
                            featuredProductId = it.productWithDetails!!.featuredProduct
                        }
                        // productName comes from the arguments and is asserted non-null. This call
                        // starts the selectable-list load, so the list is only fetched after
                        // details succeed.
                        setupProductView(productName!!)
                        UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }

    private fun observeProductCustomisations(productDetailsMapper: ProductDetailsMapper, price: Float,isBanner: Boolean) {
        // Each SUCCESS of the details replaces the observer of the previous one.
        customisationGroupsData?.removeObservers(viewLifecycleOwner)
        productViewModel.loadCustomisationGroups(productId).also { customisationGroupsData = it }
            .observe(viewLifecycleOwner) { groupMappers ->
                val addonGroupMappers: MutableList<CustomisationGroupMapper> = ArrayList()
                // The price starts from the argument price and adds each selected customisation.
                // For example, 120 plus two selected add-ons priced 20 and 15 gives a total of
                // 155.
                var totalItemPrice = price
                var allGroupsValid = true
                groupMappers?.let {
                    for (mapperIndex in it.indices) {
                        val mapper = it[mapperIndex]
                        val groupWithCustomisation = it[mapperIndex].groupWithCustomisation
                        // Groups with no customisation list add nothing to the price or the add-on
                        // groups.
                        val customisations = groupWithCustomisation.productCustomisations ?: continue
                        val minSelection = groupWithCustomisation.minSelection
                        var selectedCount = 0

                        for (customisationIndex in customisations.indices) {
                            val customisation = customisations[customisationIndex]
                            if (customisation.selectedCustomisation == 1) {
                                // A group mapper is added once, at the first selected item whose
                                // parentCustomisationGroupId is not yet in the list. This keeps
                                // addonGroupMappers free of duplicate groups.
                                val matchingGroup = addonGroupMappers.firstOrNull {
                                    it.productCustomisationsGroup?.groupId == customisation.parentCustomisationGroupId
                                }
                                if (matchingGroup == null) {
                                    addonGroupMappers.add(mapper)
                                }
                                // BusinessUtils decides how much each selected customisation adds
                                // to the total.
                                totalItemPrice += BusinessUtils.getCustomisationPriceForTotal(customisation)
                                selectedCount++
                                selected_name = customisation.name
                            }
                        }
                        if (minSelection > selectedCount && allGroupsValid) {
                            allGroupsValid = false
                        }
                    }
                    // The total shown is the value at this emission. The click handler below
                    // captures the same totalItemPrice and addonGroupMappers for tracking.
                    val displayString = "${getCurrencyPrefix()}${BusinessUtils.getFloatWithPrecision(totalItemPrice, -1)}"
                    cardView.visibility = View.VISIBLE
                    if (isEditMode) {
                        itemTotalText.text = displayString

                    } else {
                        itemTotalText.text = displayString

                    }

                    // The listener is replaced on every emission, so a confirm tap always uses the
                    // newest totals. It validates against displayItems, the rendered rows, rather
                    // than groupMappers.
                    customiseButton.setOnClickListener { _ ->
                        // Validate selections
                        var firstInvalidGroupIndex: Int = -1
                        displayItems?.let { arrayItems ->
                            for (itemIndex in arrayItems.indices) {
                                val item = arrayItems[itemIndex]
                                if (item is ProductCustomisationsGroup) {
                                    val minSel = item.minSelection
                                    if (minSel > 0) {
                                        val selectedItems = item.productCustomisations.filter { customisationItem ->
                                            customisationItem.selectedCustomisation == 1
                                        }
                                        // A group passes when at least minSelection of its
                                        // customisations are selected. For example, minSelection 2
                                        // with one selected fails.
                                        if (selectedItems.toMutableList().size >= item.minSelection) {
                                            item.errorStateOccurred = false
                                            // hasErrors is cleared only while no failing group has
                                            // been seen in this scan. A passing group after a
                                            // failing one cannot undo the failure.
                                            if (firstInvalidGroupIndex == -1) {
                                                hasErrors = false
                                                hasClickedCustomise = false
                                            }
                                        } else {
                                            // The first failing index is kept. With failing groups
                                            // at rows 0 and 6, the lists highlight and scroll to
                                            // row 0.
                                            hasErrors = true
                                            hasClickedCustomise = true
                                            if (firstInvalidGroupIndex == -1) {
                                                firstInvalidGroupIndex = itemIndex
                                            }
                                            item.errorStateOccurred = true
                                        }
                                    }
                                }
                            }
                        }

                        // Continue only if no errors
                        if (!hasErrors) {
                            // Both tracking calls run before applySelectionAndDismiss, while the
                            // fragment is still attached.
                            productViewModel.trackCustomisationAdded(
                                addonGroupMappers,
                                totalItemPrice,
                                productId,
                                collectionProduct.productName,
                                collectionProduct.parentCategoryId,
                                categoryName ?: "",
                                collectionProduct.parentCollectionId,
                                collectionProduct.parentCollectionName,
                                brandId,
                                collectionProduct.brandName,
                                source ?: "",
                                screenDeepLinkPath
                            )
                            productViewModel.trackProductAdded(
                                adapterPosition = position,
                                collectionProduct = productDetailsMapper.collectionProduct,
                                screenDeepLinkPath = screenDeepLinkPath,
                                categoryName = categoryName ?: "",
                                categoryId = categoryId ?: 0,
                                source = source ?: ""
                            )
                            applySelectionAndDismiss()
                        } else {
                            // Redrawing the adapters shows the errorStateOccurred marks set during
                            // the scan above.
                            customizationAdapter.notifyDataSetChanged()
                            groupAdapter.setSelectedPosition(firstInvalidGroupIndex)
                            groupAdapter.notifyDataSetChanged()
                            recyclerView?.beginProgrammaticScroll()
                            recyclerView?.smoothScrollToPosition(firstInvalidGroupIndex)
                        }
                    }
                } ?: run {
                    // A null emission hides the bottom card, which holds the total and the confirm
                    // button.
                    cardView.visibility = View.GONE
                }
            }
    }

    private fun getCurrencyPrefix(): String {
        return productViewModel.getCurrencySymbol()
    }

    private fun renderCustomisations(groupMappers: List<CustomisationGroupMapper>?, isEditMode: Boolean) {
        // The same list object is reused and refilled, so adapters already holding it through
        // setItems see the new rows.
        if (displayItems == null) {
            displayItems = ArrayList()
        } else {
            displayItems!!.clear()
        }
        selectableItems.clear()

        groupMappers?.let { list ->
            for (index in list.indices) {
                val groupMapper = list[index]
                val group = groupMapper.groupWithCustomisation
                val customisations = group.productCustomisations

                // A group with no customisations is reported to tracking and left out of both
                // lists entirely.
                if (customisations.isNullOrEmpty()) {
                    productViewModel.trackProductCustomizationNotAvailable(
                        storeId,
                        brandId,
                        productId,
                        group.groupId,
                        group.name ?: ""
                    )
                } else {
                    // This runs only after a failed confirm. hasErrors ends up with the result of
                    // the last required group checked, not of all groups.
                    if (hasClickedCustomise && group.minSelection > 0) {
                        val selectedCustomisations = group.productCustomisations.filter { c ->
                            c.selectedCustomisation == 1
                        }
                        if (selectedCustomisations.toMutableList().size >= group.minSelection) {
                            group.errorStateOccurred = false
                            hasErrors = false
                        } else {
                            hasErrors = true
                            group.errorStateOccurred = true
                        }
                    }
                    // The group header goes first, followed by its customisations, in both lists.
                    // Positions found by scrolling therefore match in the group adapter.
                    selectableItems.add(group)
                    displayItems!!.add(group)
                    for (custom in groupMapper.groupWithCustomisation.productCustomisations) {
                        val grp = groupMapper.groupWithCustomisation
                        // 2 for single-choice groups, 3 otherwise
                        val type = if (grp.minSelection == 1 && grp.maxSelection == 1)
                            2
                        else
                            3
                        custom.selectionType = type
                        displayItems!!.add(custom)
                        selectableItems.add(custom)
                    }
                }
            }
        }

        // In edit mode the adapter becomes editable and recounts selections as editing before the
        // redraw. Otherwise the recount runs after the redraw, with the flag false.
        if (isEditMode) {
            customizationAdapter.setItems(displayItems!!)
            groupAdapter.setHeaderVisible(true)
            customizationAdapter.setEditable(true)
            customizationAdapter.recalculateSelectedCount(true)
            customizationAdapter.notifyDataSetChanged()
        } else {
            customizationAdapter.setItems(displayItems!!)
            customizationAdapter.notifyDataSetChanged()
            customizationAdapter.recalculateSelectedCount(false)
        }

        // selectableItems holds the same rows as displayItems, so group positions agree between
        // the two adapters.
        groupAdapter.setItems(selectableItems)
        groupAdapter.notifyDataSetChanged()
        setDescriptionExpanded(false)
        setupMovementListener()

        // This applies only when no groups were delivered at all. If every group has an empty
        // list, the result is an empty list at full height.
        if (groupMappers == null || groupMappers.isEmpty()) {
            val screenHeight = DisplayMetrics().apply {
                activity?.windowManager?.defaultDisplay?.getMetrics(this)
            }.heightPixels

            val params = requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams as ConstraintLayout.LayoutParams
            // Shrinks the list to a quarter of the screen height to fit the not-available message.
            params.height = (screenHeight * 0.25).roundToInt()
            requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams = params

            val message = getString(R.string.customisation_data_not_available)
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text = message
        }
    }

    private fun setupMovementListener() {
        recyclerView?.setPageChangeCallback(object : CustomRecycleView.PageChangeCallback {
            override fun onPageSelected(position: Int) {
                // Scrolling to a new page is handled like a row tap without a group click. If that
                // row is a group header, it becomes selected in the group list.
                onCustomisationToggled(position, false)
                println("customisation Movement :: $position")
            }
        })
    }

    override fun onCustomisationSelected(
        customisation: SelreTia?,
        selreTia: SetSelreTia?,
        groupIndex: Int
    ) {
        customisation?.let {
            // Both selection callbacks only forward to the view model. The rows change through
            // later emissions of the observed LiveData.
            productViewModel.setCustomisationMoreItemSelection(it)
        }
    }

    override fun onCustomisationChanged(
        customisation: SelreTia?,
        selreTia: SetSelreTia?,
        groupIndex: Int
    ) {
        customisation?.let {
            // The summary is rebuilt collapsed, so the list of selected names reflects the change
            // right away.
            productViewModel.setCustomisationSelection(it)
            setDescriptionExpanded(false)
        }
    }

    override fun onCustomisationRemoved(groupIndex: Int) {
        // When a customisation is removed, the required banner is re-checked, because that group
        // may now be below its minimum.
        updateRequiredVisibility()
    }

    override fun onCustomisationToggled(position: Int, isGroupClicked: Boolean) {
        // A tap in the group list scrolls the customisation list to that index.
        // beginProgrammaticScroll is called first, before the scroll starts.
        if (isGroupClicked) {
            recyclerView?.beginProgrammaticScroll()
            recyclerView?.smoothScrollToPosition(position)
            groupAdapter.notifyDataSetChanged()
        } else {
            // get throws if position is outside displayItems. Only header rows update the group
            // selection.
            if (displayItems?.get(position) is ProductCustomisationsGroup) {
                groupAdapter.setSelectedPosition(position)
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateRequiredVisibility() {
        layoutManager?.let { lm ->
            val firstVisiblePosition = lm.findFirstVisibleItemPosition()
            // -1 means no row is laid out, so the banner is hidden.
            if (firstVisiblePosition == -1) {
                setRequiredLayoutVisible(false)
                return
            }
            // When the first visible row is 0, the banner keeps its current state.
            if (firstVisiblePosition > 0) {
                displayItems?.let { list ->
                    if (list.size > firstVisiblePosition + 1) {
                        // The scan covers header rows from the first visible row onward. Satisfied
                        // or optional groups hide the banner and the scan continues. The first
                        // unsatisfied required group shows it and stops the scan. For example,
                        // with the first visible row at 3, a satisfied group at 5 and a group at 9
                        // with one of two required, scrollPosition becomes 9.
                        for (candidateIndex in firstVisiblePosition until list.size) {
                            val candidateItem = list[candidateIndex]
                            if (candidateItem is ProductCustomisationsGroup) {
                                val group = candidateItem as ProductCustomisationsGroup
                                if (group.minSelection > 0) {
                                    val selectedCustomisations = group.productCustomisations.filter { selreTia ->
                                        selreTia.selectedCustomisation == 1
                                    }
                                    if (selectedCustomisations.toMutableList().size >= group.minSelection) {
                                        setRequiredLayoutVisible(false)
                                    } else {
                                        scrollPosition = candidateIndex
                                        setRequiredLayoutVisible(true)
                                        break
                                    }
                                } else {
                                    setRequiredLayoutVisible(false)
                                }
                            }
                        }
                    } else {
                        setRequiredLayoutVisible(false)
                    }
                }
            }
        }
    }

    private fun setDescriptionExpanded(expanded: Boolean, animate: Boolean = true) {
        if (expanded) {
            // An unlimited line count marks the expanded state. The tap handler in onViewCreated
            // tests for the two-line limit to toggle.
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.maxLines = Integer.MAX_VALUE
            view?.findViewById<AppCompatTextView>(R.id.tvProductCount)?.setBottomDrawable(
                view?.context?.let { getDrawable(it, R.drawable.ic_add_one_down) }
            )
        } else {
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.maxLines = 2
            view?.findViewById<AppCompatTextView>(R.id.tvProductCount)?.setBottomDrawable(
                view?.context?.let { getDrawable(it, R.drawable.ic_add_one_up) }
            )
        }

        if (animate) {
            // Posted so it runs after layout, when the card's measured height is known. The list's
            // bottom padding equals that height, so the last rows are not hidden behind the card.
            cardView.post {
                val height = cardView.measuredHeight
                val list = view?.findViewById<ConstraintLayout>(R.id.clCustomisationItemList)
                list?.setPadding(0, 0, 0, height)
            }
        }

        // The overlay appears only while expanded. Tapping it collapses the description again.
        view?.findViewById<View>(R.id.vOverlay)?.visibility = if (expanded) View.VISIBLE else View.GONE

        if (displayItems != null) {
            val selectedNames = arrayListOf<String>()
            for (index in displayItems!!.indices) {
                val item = displayItems!![index]
                if (item is SelreTia) {
                    val prod = item as SelreTia
                    // selectedFlag is the value of selectedCustomisation that marks a chosen
                    // customisation.
                    if (prod.selectedCustomisation == selectedFlag) {
                        prod.name?.let { selectedNames.add(it) }
                    }
                }
            }
            // In the collapsed state at most three names are listed. For example, five selected
            // names show the first three joined by ", ", and the counter gets addontext with 2.
            if (selectedNames.size > 3 && !expanded) {
                val sublist = selectedNames.subList(0, 3)
                view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text = sublist.joinToString(", ")

                val remainingItems = selectedNames.size - 3
                counter.visibility = View.VISIBLE
                counter.text = getString(R.string.addontext, remainingItems)
            } else if (selectedNames.size > 0) {
                view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text = selectedNames.joinToString(",")
                counter.visibility = View.GONE
            } else {
                // With nothing selected, a fixed no-extras text is shown.
                view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text = getString(R.string.no_extras_selected)
                counter.visibility = View.GONE
            }
        }
    }

    private fun setRequiredLayoutVisible(visible: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.layout_required).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun applySelectionAndDismiss() {
        // -1 is the missing-key default for productId. In that case no cart call is made, but the
        // listener still fires and the dialog still closes.
        if (productId != -1) {
            if (isEditMode) {
                productViewModel.updateCartSelreTia(productId, cartGroupId, brandId)
            } else {
                productViewModel.addProductWithCustomisation(productId, brandId)
            }
        }
        // The listener is notified before dismiss, while the fragment is still attached.
        listener?.onAction()
        dismiss()
    }

    private fun handleCustomisationsResponse(
        response: DataResponse<List<CustomisationGroupMapper>>?,
        featuredProductId: Int
    ) {
        response?.let {
            when (it.status) {
                DataResponse.Status.ERROR -> {
                    // Loading is always dismissed. Errors are handled only while attached to an
                    // activity and only when an error body is present.
                    AppUtils.dismissLoading()
                    if (activity != null && it.errorResponse != null) {
                        UserExperiorConstant.startTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
                        handleError(it.errorResponse)
                        UserExperiorConstant.endTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
                    }
                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
                    // The loader from loadProductDetails is dismissed here only while a view
                    // exists. The rows are rendered either way.
                    if (view != null) {
                        view?.visibility = View.VISIBLE
                        AppUtils.dismissLoading()
                    }
                    // LOADING and other statuses fall to the no-op branch. Only SUCCESS updates
                    // the rows.
                    groupMappers = it.data
                    renderCustomisations(groupMappers, isEditMode)
                    UserExperiorConstant.endTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
                }
                else -> { /* no-op */ }
            }
        }
    }

    // --- Utility/Track Methods ---

    override fun getScreenName(): String = "Customization"

    // --- Helper Classes ---
    inner class CustomisationTransitionListener(
        private val view: View,
        private val dialog: SelreTiaDialog
    ) : Transition.TransitionListener {

        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}

        // Once the overlay is hidden, pad the list so the bottom card does not cover it
        override fun onTransitionEnd(transition: Transition) {
            val overlay = view.findViewById<View>(R.id.vOverlay)
            // The transitions started in onViewCreated pass animate = false, so the list's bottom
            // padding is restored here, once the collapse has hidden the overlay.
            if (overlay.visibility == View.GONE) {
                dialog.cardView.post {
                    val height = dialog.cardView.measuredHeight
                    val list = view.findViewById<ConstraintLayout>(R.id.clCustomisationItemList)
                    list?.setPadding(0, 0, 0, height)
                }
            }
        }
    }

    companion object Factory {
        /**
         * A null bundle gives no arguments. onCreateView then loads nothing unless a saved state
         * stands in.
         */
        fun newInstance(bundle: Bundle?): SelreTiaDialog {
            val fragment = SelreTiaDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
