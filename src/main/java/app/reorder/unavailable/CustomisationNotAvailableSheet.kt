/*
 * A bottom-sheet dialog that takes the user through reordered cart products one at a time, so each
 * product's required customisation groups can be filled before checkout. The top horizontal list
 * holds the products (ReorderSetAdapter). Below it, a vertical list of customisation items
 * (customizationAdapter) sits beside a list of group entries (groupAdapter). ReorderViewModel
 * supplies the reorder response, the customisation groups and the final reorder call. onCreate
 * must assign viewModel before onViewCreated runs setupViews, because loadReorderData reads it to
 * build cartProductList and load the first product. Next and card clicks share one validation of
 * the shown customisationList: on success the chosen groups are written into the current product
 * and its brand entry, then the sheet moves to another product, or on the last one it saves the
 * reorder and opens the cart.
 */
package app.reorder.unavailable

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.behrouzbiryani.R
import com.minetra.faasos.activity.ComboSetLayoutManager
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller
import com.minetra.faasos.widget.ProportionateCardView

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.SnapHelper

import app.location.SnapTargetFinder
import app.customisation.adapter2.SelreTiaAdapter
import app.customisation.adapter2.GroupCustomisationAdapter
import app.reorder.view.CartItemBuilder
import app.reorder.ReorderViewModel
import app.reorder.adapter.ReorderSetAdapter
import app.barcode.BaseAddressFragment
import app.cart.callback.CustomisationListener
import app.ui.callback.listing.CartProductPositionListener
import app.media.AppUtils
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.search.CustomisationItemDecoration

import kotlinx.android.synthetic.main.fragment_customisation_not_available_bottom_sheet.*

import java.util.ArrayList

class CustomisationNotAvailableSheet : BaseAddressFragment(),  CustomisationListener, View.OnClickListener,
    CartProductPositionListener {

    /**
     * Stays -1 until setupReorderList sets it: 1 for more than two products (horizontal snapping
     * list), 2 for the two-column grid. The scroll listener in scrollHorizontalTo compares it with
     * 1.
     */
    private var layoutType : Int = -1
    private var brandId: Int = -1
    /**
     * Product count taken when the data loads. setupReorderList uses it to choose the layout, so
     * later removals do not change the layout.
     */
    private var reorderCount: Int = 0
    /**
     * Index in customisationList of the first unfilled required group that scrollToNextGroup
     * found. The layout_required click scrolls to this index.
     */
    private var scrollPosition: Int = 0;
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Flat list of group headers and customisation items for the product being shown. It is
     * rebuilt by every showCustomisations call and read by all validation passes. It is null until
     * the first build, so those passes are then skipped.
     */
    private var customisationList: ArrayList<Any>? = null
    /**
     * One id is appended for each onCustomisationChanged call, so repeats are kept. The list is
     * joined for tracking and cleared on each Next press.
     */
    var selectedCustomisationIds = ArrayList<String>()
    /**
     * Set to true by a validation pass that finds a required group short of selections. While it
     * is true, onCustomisationChanged re-checks the groups after every change.
     */
    var hasErrors = false
    lateinit var reorderSetAdapter: ReorderSetAdapter
    lateinit var customizationAdapter: SelreTiaAdapter
    lateinit var groupAdapter :GroupCustomisationAdapter
    /**
     * Index into cartProductList of the product whose customisations are on screen. showProduct
     * sets it, and removeCurrentProduct steps it back by one when told to.
     */
    var currentPosition = 0
    private var cartProductList: ArrayList<CartProduct> = ArrayList()
    lateinit var viewModel : ReorderViewModel

    /**
     * groupList and placeholderList only seed the adapters at construction. The real items arrive
     * later through setItems in showCustomisations.
     */
    private var groupList : ArrayList<Any> = arrayListOf()
    private var placeholderList : ArrayList<Any> = arrayListOf()

    /**
     * Product index last chosen by a card click or selectAndScroll, and -1 before that. A click on
     * this same index is ignored, and highlightCard dims the card at this index.
     */
    private var selectedPosition = -1
    /**
     * Maps a productId to the last mapper list that gave at least one applicable group. It serves
     * as the fallback when a later fetch gives none, and as the source when showProduct reopens a
     * product already marked customised.
     */
    var customisationGroupCache = hashMapOf<Int, List<CustomisationGroupMapper>>()
    /**
     * Brands of the reorder cart. applyCustomisationGroups writes the chosen groups into them, and
     * the last Next press passes them to viewModel.reorder.
     */
    var brands: List<CartBrand> = ArrayList()

    companion object Factory {
        // The bundle must be non-null and carry "screen_path_key" with one of the paths accepted
        // in onCreate. viewModel is assigned only in that case, and any other path makes onCreate
        // throw.
        fun newInstance(bundle: Bundle?): CustomisationNotAvailableSheet {
            val frag = CustomisationNotAvailableSheet()
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogSlideAnim)
        val arg = this.arguments
        arg?.let {
            // A missing key reads as the empty string, which falls to the else branch and throws.
            val screenPath = arg.getString("screen_path_key", "")
            // The ReorderViewModel comes from the activity for the order listing and the reorder
            // screen and from the parent fragment for the home screen, so the sheet works on its
            // caller's reorder data. Any other path throws IllegalStateException.
            viewModel = when(screenPath){
                "orderListingScreen", "reorderScreen"->{
                    ViewModelProviders.of(requireActivity()).get(ReorderViewModel::class.java)
                }
                "homeScreen" ->{
                    ViewModelProviders.of(requireParentFragment()).get(ReorderViewModel::class.java)
                }
                else->{
                    error("Invalid Calling Screen")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the root view if the fragment already has one. Otherwise it inflates without
        // attaching, and the dialog attaches the view itself.
        return view ?: inflater.inflate(R.layout.fragment_customisation_not_available_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. It gets full width, wraps its content height, has a
        // transparent background so the layout's own background shows, and is pinned to the bottom
        // edge. A touch outside the window cancels it.
        val window = dialog?.window
        window?.let {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            it.setLayout(params.width, params.height)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    private fun attachMovementListener() {
        // Each page change in the vertical list is passed to onCustomisationToggled with
        // isPlaceholder false. That call only selects the index in the group list when the item at
        // that page is a group header. showCustomisations runs this again after every rebuild.
        rvVerticalUnAvailableProducts?.setPageChangeCallback(object : CustomRecycleView.PageChangeCallback {
            override fun onPageSelected(page : Int) {
                onCustomisationToggled(page, false)
                println("customisation Movement :: $page")
            }
        })
    }

    private fun setupViews() {
        // One scroller instance is created here and reused by every card click to move the
        // horizontal list; only its target position changes between uses.
        smoothScroller = LinearSmoothScroller(context)
        customizationAdapter =SelreTiaAdapter(placeholderList)
        layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        rvVerticalUnAvailableProducts.layoutManager = layoutManager
        rvVerticalUnAvailableProducts?.addItemDecoration(CustomisationItemDecoration(rvVerticalUnAvailableProducts,customizationAdapter))
        // This sheet receives the selection callbacks from both adapters, so all item and group
        // changes come back through the CustomisationListener methods below.
        customizationAdapter.setSelectionListener(this)
        rvVerticalUnAvailableProducts?.adapter = customizationAdapter

        groupAdapter =GroupCustomisationAdapter(groupList)
        rvVerticalCustomizationGroup.layoutManager = LinearLayoutManager(activity)
        groupAdapter.setSelectionListener(this)
        rvVerticalCustomizationGroup.adapter = groupAdapter

        // Runs only after both adapters and the vertical layout manager are in place, because the
        // product list setup and the first customisation load feed results into them.
        loadReorderData()

        // Jumps the vertical list to the unfilled required group recorded by scrollToNextGroup,
        // and marks the same index in the group list.
        layout_required.setOnClickListener {
            rvVerticalUnAvailableProducts?.beginProgrammaticScroll()
            rvVerticalUnAvailableProducts?.smoothScrollToPosition(scrollPosition)
            groupAdapter.setSelectedPosition(scrollPosition)
            groupAdapter.notifyDataSetChanged()
        }
    }

    lateinit var smoothScroller: LinearSmoothScroller
    /* Loads the reorder cart, sets up the product list and wires the buttons */
    private fun loadReorderData() {
        // If reorderResponse is null, nothing is set up and the three buttons get no click
        // listeners.
        val data = viewModel.reorderResponse
        data?.let { res ->
            val cart = res.cart

            // Throws a NullPointerException when the response has no cart or the cart has no
            // brands.
            brands = cart?.brands!!

           // flatProductsList can hold other item types, and only CartProduct entries are kept.
           // toMutableList makes a new ArrayList, so removing from cartProductList later leaves
           // flatProductsList as it was.
           val products = res.flatProductsList.filterIsInstance<CartProduct>()
            this@CustomisationNotAvailableSheet.cartProductList = products.toMutableList() as ArrayList<CartProduct>
            this@CustomisationNotAvailableSheet.reorderCount = products.size
            // With a single product, Next already reads as checkout and the remove button is made
            // visible here.
            if(cartProductList.size==1){
                btnNext.text = this@CustomisationNotAvailableSheet.resources.getString(R.string.checkout)
                btnRemove.visibility = View.VISIBLE
            }
            setupReorderList()
            // The first product's customisations are loaded straight away. An empty product list
            // throws IndexOutOfBoundsException here.
            loadCustomisationsFor(products[0])
            // This attaches a scroll listener that compares against the last product index; it
            // does not move the list itself.
            scrollHorizontalTo(cartProductList.size - 1)


             rl_header.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(),R.color.very_light_grey));
             icCustomisationNotAvailable.setImageResource(R.drawable.ic_reorder_customisation_not_available_dialog)
             btnRemove.setOnClickListener(this)
             btnNext.setOnClickListener(this)
             ivReorderClose .setOnClickListener(this)
        }
    }

    /**
     * Dims the card at the previous selectedPosition to alpha 0.5, shows the card at
     * validatedIndex at full alpha and dims the card after it. All three keep the same background
     * colour. Cards that are not laid out have no view holder and are skipped. The index is then
     * posted to the shared live data.
     */
    private fun highlightCard(validatedIndex: Int) {
        if (selectedPosition != -1) {
            val selectedViewHolder = rvHorizontalUnAvailableProducts.findViewHolderForAdapterPosition(selectedPosition)
            val selectedItemView = selectedViewHolder?.itemView
            val cvReorder = selectedItemView?.findViewById<ProportionateCardView>(R.id.cvReorder)
            cvReorder?.apply {
                this.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_four_1));
                this.setAlpha(0.5f);
            }
        }

        val validatedViewHolder = rvHorizontalUnAvailableProducts.findViewHolderForAdapterPosition(validatedIndex)
        val validatedItemView = validatedViewHolder?.itemView
        val cvReorder2 = validatedItemView?.findViewById<ProportionateCardView>(R.id.cvReorder)
        cvReorder2?.apply {
            this.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_four_1));
            this.setAlpha(1f);
        }
        val nextViewHolder = rvHorizontalUnAvailableProducts.findViewHolderForAdapterPosition(validatedIndex+1)
        val nextItemView = nextViewHolder?.itemView
        val cvReorder3 = nextItemView?.findViewById<ProportionateCardView>(R.id.cvReorder)
        cvReorder3?.apply {
            this.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_four_1));
            this.setAlpha(0.5f);
        }
        SureWaveAnimator.sureWaveLiveData.postValue(validatedIndex)
    }

    /**
     * A single instance shared by every sheet. Its live data keeps the last posted index, so an
     * observer that attaches later receives that index at once. postValue hands the value over on
     * the main thread, and only the latest of several quick posts is delivered.
     */
    object SureWaveAnimator {
        val sureWaveLiveData = MutableLiveData<Int>()
        /**
         * Slides the wave to -270 px over 200 ms, the same place the first product position uses.
         */
        fun resetSureWave(sureWave: ImageView) {
            val moveSureWave0 = ObjectAnimator.ofFloat(sureWave, "translationX", -270f)
            moveSureWave0.duration = 200
            moveSureWave0.start()
        }

        /**
         * Picks the wave offset from the product's place in the list. For example, with lastIndex
         * 2: position 0 goes to -270 px, position 1 to 0, and position 2 to +270 px. With a single
         * product (lastIndex 0), position 0 takes the first branch.
         */
        fun animateSureWave(adapterPosition: Int, sureWave: ImageView, lastIndex: Int) {
            if (adapterPosition == 0) {
                val moveSureWave0 = ObjectAnimator.ofFloat(sureWave, "translationX", -270f)
                moveSureWave0.duration = 200
                moveSureWave0.start()
            } else if (adapterPosition == lastIndex) {
                val moveSureWave300dp = ObjectAnimator.ofFloat(sureWave, "translationX", 270f)
                moveSureWave300dp.duration = 200
                moveSureWave300dp.start()
            } else {
                val moveSureWave0 = ObjectAnimator.ofFloat(sureWave, "translationX", 0f)
                moveSureWave0.duration = 200
                moveSureWave0.start()
            }
        }

    }

    fun onSelectionChanged(position: Int) {

    }

    /**
     * A click on a different card only goes through when the shown product's required groups are
     * satisfied. The chosen groups are then stored on the product being left before the clicked
     * one is shown. On failure the vertical list jumps to the first unfilled group instead.
     */
    override fun onCartProductClick(cartProduct: CartProduct, position: Int) {

        // Validation pass: validatedIndex ends at the first required group that is short of
        // selections. hasErrors is reset to false only while no failure has been seen, so it ends
        // true if any required group fails. If there is no required group at all, hasErrors stays
        // false.
        if (selectedPosition != position) {
            // Flag required groups that still lack enough selections
            var validatedIndex = -1
            this.hasErrors = false
            // Example: group headers at index 0 (minSelection 1, one selected) and index 3
            // (minSelection 2, one selected) give validatedIndex 3 and hasErrors true. Other item
            // types and groups with minSelection 0 are skipped.
            customisationList?.forEachIndexed { Apos, item ->
                if (item is ProductCustomisationsGroup) {
                    if (item.minSelection > 0) {
                        val selectedList = item.productCustomisations
                            .filter { it.selectedCustomisation == 1 }.toMutableList()
                        if (selectedList.size >= item.minSelection) {
                            item.errorStateOccurred = false
                            if (validatedIndex == -1) {
                                this.hasErrors = false
                            }
                        } else {
                            this.hasErrors = true
                            if (validatedIndex == -1) {
                                validatedIndex = Apos
                            }
                            item.errorStateOccurred = true
                        }
                    }
                }
            }
            if (!hasErrors) {
                val products = this.cartProductList
                // The wave is moved for the clicked index, using the current product count to find
                // the last position.
                SureWaveAnimator.animateSureWave(position, sureWave, products.size - 1)

                if (position == 0) {
                    // Each branch aims the shared scroller at the clicked card and starts it on
                    // the horizontal list's layout manager.
                    smoothScroller?.setTargetPosition(position)
                    rvHorizontalUnAvailableProducts.layoutManager?.startSmoothScroll(smoothScroller)
                } else if(position == products.size-1){
                    smoothScroller?.setTargetPosition(position)
                    rvHorizontalUnAvailableProducts.layoutManager?.startSmoothScroll(smoothScroller)
                } else{
                    smoothScroller?.setTargetPosition(position)
                    rvHorizontalUnAvailableProducts.layoutManager?.startSmoothScroll(smoothScroller)
                }
                highlightCard(position)


                // currentPosition still points at the product being left, not the clicked one. Its
                // groups are fetched and saved first, and showProduct(position) only switches once
                // that data arrives.
                val selectedProduct = products[currentPosition]
                val customisationGroupLiveData = viewModel.getCustomisationMapperList(selectedProduct.productId)
                // The observer removes itself on its first value, so this callback runs once for
                // each click.
                customisationGroupLiveData.observe(this, Observer {
                    customisationGroupLiveData.removeObservers(this)

                    val applicableGroups = filterCustomisationGroups(it)
                    if (applicableGroups.isNotEmpty()) {
                        // The cache is updated only when the fresh list gives applicable groups.
                        // Otherwise the earlier cached list is used, and with nothing cached
                        // filterCustomisationGroups returns an empty list, which clears the
                        // product's groups.
                        customisationGroupCache[selectedProduct.productId] = it
                        applyCustomisationGroups(applicableGroups, selectedProduct, currentPosition)
                    } else {
                        applyCustomisationGroups(filterCustomisationGroups(customisationGroupCache[selectedProduct.productId]), selectedProduct, currentPosition)
                    }
                    showProduct(position)
                })
                // Set at once, before the callback above has run, so a second click on the same
                // card while loading is ignored.
                selectedPosition = position

            }else{
                // The adapters are refreshed so the errorStateOccurred flags set above show, and
                // both lists move to the first failing group.
                customizationAdapter?.notifyDataSetChanged()
                groupAdapter?.setSelectedPosition(validatedIndex)
                groupAdapter?.notifyDataSetChanged()
                rvVerticalUnAvailableProducts?.beginProgrammaticScroll()
                rvVerticalUnAvailableProducts?.smoothScrollToPosition(validatedIndex)
            }
        }
    }

    /**
     * Converts each mapper's group through the view model and keeps only groups with at least one
     * cart customisation product, in their original order. A null input gives an empty list.
     */
    private fun filterCustomisationGroups(customisationGroupMapper: List<CustomisationGroupMapper>?): List<CartCustomisationGroup> {
        val transformedGroups = mutableListOf<CartCustomisationGroup>()
        customisationGroupMapper?.forEach { it ->
            val transformed = viewModel.getCartCustomisationGroup(it.groupWithCustomisation)
            if (!transformed.cartCustomisationProducts.isNullOrEmpty()) {
                transformedGroups.add(transformed)
            }
        }
        return transformedGroups
    }

    /**
     * Stores the groups on the product and sets productCustomised. That flag makes showProduct
     * read customisationGroupCache instead of fetching again. The same groups are then copied to
     * every product with the same productId inside the first brand whose brandId matches the
     * product's parentBrandId.
     */
    private fun applyCustomisationGroups(
        customisationGroups: List<CartCustomisationGroup>,
        viewProduct: CartProduct, position: Int
    ) {


        viewProduct.apply {
            this.cartCustomisationGroups = customisationGroups
            this.productCustomised = true
        }


        val brandId = viewProduct.parentBrandId

        // Only the first brand with a matching id is updated
        brands.firstOrNull { it.brandId == brandId }?.let { brand ->
            brand.cartProducts?.filter { it.productId == viewProduct.productId }
                ?.forEach { product ->
                    product.cartCustomisationGroups = viewProduct.cartCustomisationGroups
                }
        }
    }

    /**
     * Passes the selection to the view model, records its id for tracking, enforces single choice
     * for selectionType 2, re-validates while errors are shown, and finally refreshes the item
     * list.
     */
    override fun onCustomisationChanged(
        customisation: SelreTia?,
        setSelreTia: SetSelreTia?,
        position: Int
    ) {
        if (customisation != null) {
            viewModel.selectCustomisation(customisation)
            selectedCustomisationIds.add(customisation.customisationId.toString())
            if (customisation.selectionType == 2) {
                // Single selection: keep only this customisation selected within its group
                customisationList?.let { list ->
                    for (index in 0 until list.size) {
                        val item = list[index]
                        if (item is ProductCustomisationsGroup && item.groupId == customisation.parentCustomisationGroupId) {
                            val productIdsList = item.productCustomisations.filter {
                                it.parentCustomisationGroupId == customisation.parentCustomisationGroupId
                            }.toMutableList()

                            productIdsList.forEach { sameProducts ->
                                if (sameProducts.customisationId == customisation.customisationId) {
                                    sameProducts.selectedCustomisation = customisation.selectedCustomisation
                                } else {
                                    sameProducts.selectedCustomisation = 0
                                }
                            }
                            break
                        }
                    }
                }
            }

            /* Re-validate required groups once an error has been shown */
            if (hasErrors) {
                // The loop stops at the first failing required group, so groups after it keep
                // their earlier errorStateOccurred. Each passing group clears its flag and resets
                // hasErrors, so hasErrors ends false only when every required group scanned
                // passes.
                customisationList?.let { list ->
                    for (index in 0 until list.size) {
                        val item = list[index]
                        if (item is ProductCustomisationsGroup) {
                            if (item.minSelection > 0) {
                                val selectedList = item.productCustomisations
                                    .filter { it.selectedCustomisation == 1 }.toMutableList()
                                if (selectedList.size < item.minSelection) {
                                    hasErrors = true
                                    item.errorStateOccurred = true
                                    break
                                } else {
                                    item.errorStateOccurred = false
                                    hasErrors = false
                                }
                            }
                        }
                    }
                }
                // The group list is refreshed only after this re-check, so its error marks follow
                // the flags just set.
                groupAdapter?.notifyDataSetChanged()
            }
            customizationAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A position of -1 is ignored. A placeholder scrolls the vertical list to the position. Any
     * other position selects that index in the group list when the item there is a group header.
     */
    override fun onCustomisationToggled(position: Int, isPlaceholder: Boolean) {
        if (position != -1) {
            if (isPlaceholder) {
                rvVerticalUnAvailableProducts?.beginProgrammaticScroll()
                rvVerticalUnAvailableProducts?.smoothScrollToPosition(position)
                groupAdapter?.notifyDataSetChanged()
            } else if (customisationList != null && customisationList!!.size > 0 && customisationList!![position] is ProductCustomisationsGroup) {
                groupAdapter?.setSelectedPosition(position)
                groupAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Starting at position, this sets the expand flags on each following SelreTia of the same
     * parent group. The walk ends at the first SelreTia of another group; items of other types are
     * passed over without ending it. The whole list is then handed back to the adapter.
     */
    override fun onCustomisationSelected(
        customisation: SelreTia?,
        setSelreTia: SetSelreTia?,
        position: Int
    ) {

        if (customisation != null) {
            customisationList?.let { list ->
                // Expand the remaining items of the same group, stopping at the next group
                for (i in position until list.size) {
                    val dl = list[i]
                    if (dl is SelreTia) {
                        if (dl.parentCustomisationGroupId != customisation.parentCustomisationGroupId) {
                            break
                        }
                        dl.moreItemViewClick = true
                        dl.moreItemView = false
                        dl.moreItemEmptyView = false
                    }
                }

                customizationAdapter.setItems(list)
                customizationAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun onScreenWidth(screenWidth: Int) {

    }

    /**
     * Makes position the current product and sets the Next label. For example, with three
     * products, indices 0 and 1 read "next" and index 2 reads "checkout"; with one product, index
     * 0 reads "checkout". A product already customised is rebuilt from the cache in editable mode,
     * and any other product is fetched.
     */
    private fun showProduct(position: Int) {


        val toAddProduct = cartProductList[position]
        currentPosition = position

        if (position != -1 && position == cartProductList.size - 1) {
            btnNext.text =  resources.getString(R.string.checkout)
        } else if (currentPosition == 0) {
            if (cartProductList.size == 1) {
                btnNext.text = resources.getString(R.string.checkout)
            } else {
                btnNext.text = resources.getString(R.string.next)
            }
        } else {
            btnNext.text =  resources.getString(R.string.next)
        }

        if (toAddProduct.productCustomised) {
            // The cache entry can be null when the product was marked customised through the
            // fallback path without being cached; showCustomisations then receives null.
            showCustomisations(customisationGroupCache[toAddProduct.productId], true)
        } else {
            // handleResponse runs for every emission, including loading states. The observer is
            // removed only on SUCCESS or ERROR, so it stays attached while loading.
            val customisationGroupLiveData =viewModel.fetchSelreTia(brandId,toAddProduct.parentBrandId,toAddProduct.productId, toAddProduct.productCustomised)

            customisationGroupLiveData.observe(viewLifecycleOwner, Observer {
                handleResponse(it)
                when (it.status) {
                    DataResponse.Status.SUCCESS -> {
                        customisationGroupLiveData.removeObservers(viewLifecycleOwner)
                    }

                    DataResponse.Status.ERROR -> {
                        customisationGroupLiveData.removeObservers(viewLifecycleOwner)
                    }

                    else -> {
                    }
                }
            })
        }
    }

    /**
     * LOADING shows the loading indicator, SUCCESS and ERROR dismiss it, and only SUCCESS passes
     * the data on for display in non-editable mode. A null response does nothing.
     */
    private fun handleResponse(response: DataResponse<List<CustomisationGroupMapper>>?) {
        when (response?.status) {
            DataResponse.Status.ERROR -> {
                AppUtils.dismissLoading()
            }

            DataResponse.Status.SUCCESS -> {
                AppUtils.dismissLoading()
                showCustomisations(response?.data, false)
            }

            DataResponse.Status.LOADING -> {
                AppUtils.showLoading(requireContext(), false)
            }

            else -> {
            }
        }
    }

    /* Load and Display Customization */
    private fun loadCustomisationsFor(product: CartProduct) {
        // The wave goes back to the first position before the first product's groups are
        // requested.
        SureWaveAnimator.resetSureWave(sureWave)

        val customisationGroupLiveData =viewModel.getCustomisationGroupsForCartProduct(brandId,product)

        // Null values still reach showCustomisations. The observer is removed only after the first
        // non-null value.
        customisationGroupLiveData.observe(this, Observer {
            showCustomisations(it, false)
            if (it != null) {
                customisationGroupLiveData.removeObservers(this)
            }
        })
    }

    private fun showCustomisations(
        customisationGroupMappers: List<CustomisationGroupMapper>?,
        openDialog: Boolean
    ) {
        // The builder is called three times, so the item adapter, the group adapter and
        // customisationList each receive the result of a separate call. When the build is empty,
        // both adapters keep their previous items, but customisationList is still replaced.
        val groupModifiedList = CartItemBuilder.buildCustomisationItems(customisationGroupMappers)
         val customizationGroupList = CartItemBuilder.buildCustomisationItems(customisationGroupMappers)
         customisationList = CartItemBuilder.buildCustomisationItems(customisationGroupMappers)
        // With openDialog true (a product reopened from the cache), the item list becomes editable
        // and the group header is shown.
        if (openDialog) {
            if (groupModifiedList.size > 0) {
                customizationAdapter.setItems(groupModifiedList)
                customizationAdapter.setEditable(true)
                groupAdapter.setHeaderVisible(true)
                customizationAdapter.recalculateSelectedCount(true)
                customizationAdapter.notifyDataSetChanged()
            }
        } else {
            if (groupModifiedList.size > 0) {
                customizationAdapter.setItems(groupModifiedList)
                customizationAdapter.notifyDataSetChanged()
                customizationAdapter.recalculateSelectedCount(false)
            }
        }

        if(customizationGroupList.size > 0){
            groupAdapter.setItems(customizationGroupList)
            groupAdapter.notifyDataSetChanged()
        }

        // Re-attached after each rebuild so page changes map onto the new customisationList.
        attachMovementListener()
    }


    /**
     * Removes every equal entry from each brand's product list but only the first match from
     * cartProductList. With selectAnother, currentPosition then steps back one. Throws if the
     * response, cart, brands or any brand's product list is null.
     */
    private fun removeCurrentProduct(
        selectAnother: Boolean
    ) {

        // This is the same list object as cartProductList, not a copy. After the removal below it
        // holds one product fewer, and applyReorderChanges receives it with that size.
        val customisationGroupLiveData = cartProductList
        val removedItem = customisationGroupLiveData[currentPosition]
        val removedItemData=  viewModel.reorderResponse
        val brands = removedItemData?.cart?.brands!!
        brands.forEach { brand ->
            val iterator = brand.cartProducts?.iterator()
            while (iterator!!.hasNext()) {
                if (iterator.next() == removedItem) {
                    iterator.remove()
                }
            }
        }

        cartProductList.remove(removedItem)
        // Example: with three products and index 2 removed, two products remain and
        // currentPosition becomes 1. selectAndScroll(1, 1) then treats 1 as the last index and
        // moves the wave to +270 px.
        if (selectAnother) currentPosition -= 1
        applyReorderChanges(brands, customisationGroupLiveData, selectAnother)
    }




    /**
     * Sends the trimmed brands to the view model. If products remain, it refreshes the card
     * adapter and shows currentPosition; with selectNextProduct, selectAndScroll then highlights
     * and shows the same index again. When index 0 is removed without stepping back,
     * currentPosition stays 0, which now points at what was the second product.
     */
    private fun applyReorderChanges(
        brands: List<CartBrand>,
        products: List<CartProduct>,
        selectNextProduct: Boolean
    ) {
        viewModel.setCartBrands(brands)
        if (!products.isEmpty()) {
            reorderSetAdapter.setCartProducts(cartProductList)
            showProduct(currentPosition)
        }

        if (selectNextProduct) {
            selectAndScroll(currentPosition, products.size - 1)
        }
    }

    private fun setupReorderList() {
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener, so the listener is cleared first.
        rvHorizontalUnAvailableProducts.onFlingListener = null
        reorderSetAdapter = ReorderSetAdapter(cartProductList, this)
        val comboSetLayoutManager = ComboSetLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        when {
            // More than two products use the custom horizontal layout manager with snapping. Two
            // or fewer use a two-column grid with 16 px side padding, because setPadding takes
            // pixels.
            reorderCount > 2 -> {
                layoutType = 1
                val snapHelper: SnapHelper = SnapTargetFinder()
                rvHorizontalUnAvailableProducts.apply {
                    this.layoutManager = comboSetLayoutManager
                    this.adapter = reorderSetAdapter
                }
                snapHelper.attachToRecyclerView(rvHorizontalUnAvailableProducts)
            }

            else -> {
                layoutType = 2
                rvHorizontalUnAvailableProducts.setPadding(16,0,16,0)
                rvHorizontalUnAvailableProducts.apply {
                    // GridLayoutManager extends LinearLayoutManager, so the cast in
                    // scrollHorizontalTo holds for this branch.
                    this.layoutManager = GridLayoutManager(this.context,2)
                    this.adapter = reorderSetAdapter
                }
                val displayMetrics = DisplayMetrics()
                // Fills the metrics from the activity's default display to get the screen width in
                // pixels; with no activity the width stays at its default.
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                val screenWidth = displayMetrics?.widthPixels
                onScreenWidth(screenWidth!!)
            }
        }

    }

    override fun getScreenName(): String {
        return "Customization"
    }

    /**
     * Opens the home screen with a bundle that selects the cart tab.
     */
    private fun openCart() {
        val bundle = BundleFactory.homeTabPosition(
            "VIEW_CART",
            "",
            Constants.HomeTabs.CART.position
        )
        ScreenNavigator.openScreen(
            "homeScreen",
            requireContext()!!,
            bundle
        )
    }


    /**
     * A position of -1 is ignored. Otherwise it moves the wave, highlights the card and shows the
     * product, and only then records the position as selected. lastIndex decides which end of the
     * track the wave treats as last.
     */
    private fun selectAndScroll(position: Int, lastIndex: Int) {
        if (position != -1) {
            SureWaveAnimator.animateSureWave(position, sureWave, lastIndex)
            highlightCard(position)
            showProduct(position)
            selectedPosition = position
        }
    }

    /* Shows the required hint for the next visible group that still needs a selection */
    private fun scrollToNextGroup() {
        // Walks customisationList forward from the last visible index. The first required group
        // with no selected item stores its index in scrollPosition and shows the hint. Note the
        // check is a count above zero, not at least minSelection. Example: last visible 4 in a
        // 10-item list, with the group at 6 having minSelection 1 and nothing chosen, gives
        // scrollPosition 6. An index of 0 changes nothing, and a list no longer than index + 1
        // hides the hint.
        layoutManager?.findLastVisibleItemPosition()?.let { pos ->
            var index = pos
            if (index == -1) {
                setRequiredVisible(false)
            } else {
                if (index > 0) {
                    customisationList?.let { list ->
                        if (list.size > index + 1) {
                            while (index < list.size) {
                                val customisationGroupItem = list[index]

                                if (customisationGroupItem is ProductCustomisationsGroup) {
                                    if (customisationGroupItem.minSelection > 0) {
                                        val selectedListCount = customisationGroupItem.productCustomisations
                                            .filter { it.selectedCustomisation == 1 }.toMutableList().size
                                        if (selectedListCount > 0) {
                                            setRequiredVisible(false)
                                        } else {
                                            scrollPosition = index
                                            setRequiredVisible(true)
                                            return
                                        }
                                    } else {
                                        setRequiredVisible(false)
                                    }
                                }
                                index++
                            }
                        } else {
                            setRequiredVisible(false)
                        }
                    }
                }
            }
        }
    }

    private fun setRequiredVisible(visible: Boolean) {
        layout_required.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCustomisationRemoved(position: Int) {
        // Removing a customisation can leave a required group empty again, so the hint is
        // re-evaluated.
        scrollToNextGroup()
    }



    /**
     * Next validates the shown product, then either applies its groups and moves one product on,
     * or, for the last product, applies them, saves the reorder and opens the cart. Remove drops
     * the current product, and close dismisses the dialog.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btnNext -> {
                if (currentPosition !=-1 &&this@CustomisationNotAvailableSheet.cartProductList.isNotEmpty()) {
                    if (currentPosition < this@CustomisationNotAvailableSheet.cartProductList.size
                        && currentPosition != this.cartProductList.size - 1
                    ) {
                        // Same required-group scan as in onCartProductClick. validatedIndex ends
                        // at the first short group, and hasErrors ends true if any group is short.
                        var validatedIndex = -1
                        this.hasErrors = false
                        customisationList?.forEachIndexed { Apos, item ->
                            if (item is ProductCustomisationsGroup) {
                                if (item.minSelection > 0) {
                                    val selectedList = item.productCustomisations
                                        .filter { it.selectedCustomisation == 1 }
                                        .toMutableList()
                                    if (selectedList.size >= item.minSelection) {
                                        item.errorStateOccurred = false
                                        if (validatedIndex == -1) {
                                            this.hasErrors = false
                                        }
                                    } else {
                                        this.hasErrors = true
                                        if (validatedIndex == -1) {
                                            validatedIndex = Apos
                                        }
                                        item.errorStateOccurred = true
                                    }
                                }
                            }
                        }

                        if (!hasErrors) {
                            val products = cartProductList
                            // The product being left: its groups are applied before moving on.
                            val product = products[currentPosition]
                            val data =
                                viewModel.getCustomisationMapperList(product.productId)
                            data.observe(this, Observer {
                                data.removeObservers(this)
                                val customisationGroupMapper = it
                                val applicableGroups =
                                    filterCustomisationGroups(customisationGroupMapper)

                                if (applicableGroups.isNotEmpty()) {
                                    customisationGroupCache[product.productId] = customisationGroupMapper
                                    applyCustomisationGroups(
                                        customisationGroups = applicableGroups,
                                        viewProduct = product,
                                        currentPosition
                                    )
                                } else {
                                    applyCustomisationGroups(
                                        customisationGroups = filterCustomisationGroups(
                                            customisationGroupCache[product.productId]
                                        ),
                                        viewProduct = product,
                                        currentPosition
                                    )
                                }
                                // Moves to the next index once the groups are applied. For
                                // example, at index 0 of three products this calls
                                // selectAndScroll(1, 2), which puts the wave at the middle offset
                                // 0.
                                selectAndScroll(currentPosition + 1, products.size - 1)
                            })
                        } else {
                                    customizationAdapter?.notifyDataSetChanged()
                                    groupAdapter?.setSelectedPosition(validatedIndex)
                                    groupAdapter?.notifyDataSetChanged()
                                    rvVerticalUnAvailableProducts?.beginProgrammaticScroll()
                                    rvVerticalUnAvailableProducts?.smoothScrollToPosition(validatedIndex)
                        }
                    } else if (this.currentPosition == this.cartProductList.size - 1) {
                        var validatedIndex = -1
                        this.hasErrors = false
                        customisationList?.forEachIndexed { Apos, item ->
                            if (item is ProductCustomisationsGroup) {
                                if (item.minSelection > 0) {
                                    val selectedList = item.productCustomisations
                                        .filter { it.selectedCustomisation == 1 }.toMutableList()
                                    if (selectedList.size >= item.minSelection) {
                                        item.errorStateOccurred = false
                                        if (validatedIndex == -1) {
                                            this.hasErrors = false
                                        }
                                    } else {
                                        this.hasErrors = true
                                        if (validatedIndex == -1) {
                                            validatedIndex = Apos
                                        }
                                        item.errorStateOccurred = true
                                    }
                                }
                            }
                        }

                        if (!hasErrors) {
                            val currentProduct = cartProductList[currentPosition]
                            val data = viewModel.getCustomisationMapperList(currentProduct.productId)
                            data.observe(this, Observer {
                                data.removeObservers(this)
                                val customisationGroupMapper = it
                                val applicableGroups =
                                    filterCustomisationGroups(customisationGroupMapper)

                                if (applicableGroups.isNotEmpty()) {
                                    customisationGroupCache[currentProduct.productId] = customisationGroupMapper
                                    applyCustomisationGroups(
                                        customisationGroups = applicableGroups,
                                        viewProduct = currentProduct,
                                        currentPosition
                                    )
                                } else {
                                    applyCustomisationGroups(
                                        customisationGroups = filterCustomisationGroups(
                                            customisationGroupCache[currentProduct.productId]
                                        ),
                                        viewProduct = currentProduct,
                                        currentPosition
                                    )
                                }
                                // Last product: save the reorder cart, then open the cart screen
                                val cartLiveData = viewModel.reorder(brands)
                                // The first emission of the reorder call, whatever it holds, opens
                                // the cart and closes the sheet.
                                cartLiveData.observe(viewLifecycleOwner, Observer {
                                    cartLiveData.removeObservers(viewLifecycleOwner)
                                    openCart()
                                    dismiss()
                                })
                            })
                        } else {

                            customizationAdapter?.notifyDataSetChanged()
                            groupAdapter?.setSelectedPosition(validatedIndex)
                            groupAdapter?.notifyDataSetChanged()
                            rvVerticalUnAvailableProducts?.beginProgrammaticScroll()
                            rvVerticalUnAvailableProducts?.smoothScrollToPosition(validatedIndex)
                        }
                    }
                    // This runs right after the click, before the data callbacks above have run,
                    // and whether or not validation passed. The added ids are joined with ", " and
                    // the unavailable ids with ",".
                    if (selectedCustomisationIds.isNotEmpty()) {
                        val addOnCustomisationIdString = TextUtils.join(", ", selectedCustomisationIds)
                        val baseCustomisationIdString = TextUtils.join(",",  viewModel.getUnavailableCustomisationIds())
                        viewModel.trackCustomisationChanged(baseCustomisationIdString, addOnCustomisationIdString)
                    }
                    selectedCustomisationIds.clear()
                }
            }
            R.id.btnRemove -> {
                if(currentPosition !=-1&&this@CustomisationNotAvailableSheet.cartProductList.isNotEmpty())
                {
                    // The id is read before removal so tracking still reports the product that was
                    // removed.
                    val removedProductId = cartProductList[currentPosition].productId.toString()
                    // For a non-zero index, the product is removed and the index steps back. For
                    // index 0 with a single product, the sheet closes without removing. For index
                    // 0 with more products, the product is removed and the index stays at 0.
                    if (currentPosition!=0) {
                        removeCurrentProduct(true)

                    } else if (currentPosition ==0 && cartProductList.size == 1) {
                        dismiss()
                    } else {
                        removeCurrentProduct(false)
                    }
                    viewModel.trackProductDeleted(removedProductId)
                }
            }

            // Dismisses the dialog directly, without the removal or reorder handling above.
            R.id.ivReorderClose ->dialog?.dismiss()
        }

    }

    /**
     * Adds one more scroll listener on each call. The cast throws ClassCastException unless the
     * horizontal layout manager is a LinearLayoutManager.
     */
    private fun scrollHorizontalTo(position: Int) {
        val linearLayoutManager = rvHorizontalUnAvailableProducts.getLayoutManager() as LinearLayoutManager

        rvHorizontalUnAvailableProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                // Every scroll event makes the wave visible.
                sureWave.visibility = View.VISIBLE
                val frontScreenSize = 1
                // frontScreenSize matches layoutType 1, the snapping list. The last visible index
                // is reported when it equals the target position; otherwise the first visible
                // index is reported.
                if (lastVisiblePosition == position&&layoutType==frontScreenSize) {
                    onSelectionChanged(lastVisiblePosition)
                } else {
                    onSelectionChanged(firstVisiblePosition)
                }

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
