/*
 * Runs a combo-building screen: it loads a combo's details and its sets from ComboSetViewModel,
 * shows the sets in an upper list and the focused set's products in a lower list, and lets the
 * user pick one product per set before adding the combo to the cart or editing its cart entry.
 * Control runs from onCreate through readIntentExtras to observeComboData; once details arrive,
 * observeComboSets feeds handleSetMappersResponse, and populateSets builds the adapters, scroll
 * listener and chosen-product observer. Taps, scrolls and dialog callbacks all update the shared
 * selection state (selectedSetIndex, currentProductIndex, focusedSetIndex) through selectSet and
 * updateSetHighlight. collectionCombo must be loaded before sets are handled, and setsAdapter must
 * exist before any product selection is scheduled.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.customisation.adapter.ChosenSetProductAdapter
import app.customisation.adapter.SetProductAdapter
import app.customisation.listener.CustomisationListener
import app.customisation.listener.SetProductSelectionListener
import app.combo.customisation.ComboSetCustomisationDialog
import app.customisation.decoration.CenterSmoothScroller
import app.customisation.decoration.DividerDecoration
import app.customisation.decoration.EdgeAwareSnapHelper
import app.customisation.decoration.WaveAnimator
import app.ui.customisation.callback.ActionCallback
import app.dialogs.BundleFactory
import app.media.AppUtils
import app.catalog.viewmodel.ComboSetViewModel

import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurecombo.utils.ComboLayoutManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateCardView
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

/**
 * Acts as the listener for both adapters, the customisation dialog and the two clickable views, so
 * every user action on this screen routes back into this activity's selection state.
 */
class DalbetorComboActivity : BaseActivity(), CustomisationListener, View.OnClickListener, SetProductSelectionListener, ActionCallback {

    /**
     * Supplies every data stream and tracking call used here; screen state lives in the fields
     * below, not in the view model.
     */
    val viewModel: ComboSetViewModel by viewModels()

    private lateinit var setsAdapter: ChosenSetProductAdapter

    /**
     * Created on the first selectSet call and then reused through updateProducts, so the products
     * list keeps a single adapter.
     */
    private var setProductsAdapter: SetProductAdapter? = null

    private lateinit var collectionCombo: CollectionCombo

    lateinit var smoothScroller: CenterSmoothScroller

    /**
     * Sets of the combo as last delivered; set indexes used everywhere else point into this list,
     * and it stays null until the first non-empty SUCCESS.
     */
    private var setMappers: List<CollectionComboSetMapper>? = null
    private var source: String = ""
    private var parentComboId: Int = -1
    private var comboId: Int = 0
    private var brandId: Int = 0
    private var cartGroupId: Int = 0
    private var categoryName: String = ""
    /**
     * Number of sets, fixed in populateSets; it is both the required count for the cart button and
     * the denominator of the "n/N items" texts.
     */
    private var itemCount = 0
    /**
     * Both LiveData references are kept only so their observers can be removed before a fresh
     * stream is observed.
     */
    private var chosenProductsLiveData: LiveData<*>? = null
    private var totalPriceLiveData: LiveData<*>? = null

    // 1: horizontal snapping list of sets, 2: two-column grid of sets
    private var setsLayoutType = -1
    /**
     * True when an existing cart entry is being edited; it switches the set fetch, the
     * chosen-products query and the cart action.
     */
    private var isEditable = false


    /**
     * Set whose card is highlighted white; -1 means none yet, so updateSetHighlight has nothing to
     * reset.
     */
    private var selectedSetIndex = -1
    var focusedSetIndex = -1
    /**
     * Index of the set whose products are shown; used as the 1-based position in tracking and
     * dialog bundles and as the start of the next-set search.
     */
    private var currentProductIndex = -1
    private var currentSetName = ""

    override fun showProductImage(
        position: Int,
        imageView: ImageView,
        productImageUrl: String,
        isEditCombo: Boolean,
    ) {

    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {

    }

    override fun getScreenName() = "COMBO"

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraintViewCartContainer -> onAddToCartClicked()
            R.id.ibBack -> finish()
        }
    }

    private fun onAddToCartClicked() {
        // Missing extras default comboId and brandId to -1, so the button does nothing without
        // both ids.
        if (comboId != -1 && brandId != -1) {
            // Editing updates the cart group identified by cartGroupId; otherwise the add is
            // tracked first and then sent with 0f as the third argument.
            if (isEditable) viewModel.editComboProduct(comboId, brandId, cartGroupId)
            else {
                viewModel.trackComboProductAdded(collectionCombo, screenDeepLinkPath, categoryName)
                viewModel.addComboToCart(comboId, brandId, 0f)
            }
            // The result is set right after the view-model call, without waiting for it to finish.
            finishWithResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dalbetor_combo)
        init()
    }

    fun init() {
        smoothScroller = CenterSmoothScroller(this)
        val dimValue = TypedValue()
        resources.getValue(R.dimen.alpha_non_focus_set, dimValue, true)
        val dimFloat = dimValue.float
        setupStatusBar()
        readIntentExtras()

        findViewById<ConstraintLayout>(R.id.constraintViewCartContainer).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener(this)
    }

    private fun observeComboData() {
        findViewById<ConstraintLayout>(R.id.constraintViewCartContainer).isEnabled = false
        val liveData = viewModel.fetchComboDetails(parentComboId, brandId, comboId)
        // The observer stays attached during LOADING and is removed on the first SUCCESS with data
        // or on any ERROR, so the details are handled once.
        liveData.observe(this) { response ->
            response?.let {
                when (it.status) {
                    DataResponse.Status.SUCCESS -> {
                        it.data?.let { data ->
                            liveData.removeObservers(this)
                            collectionCombo = data
                            // inflate must run before observeComboSets, since set handling and
                            // price text read collectionCombo, which is lateinit.
                            inflate()
                            observeComboSets()
                        }
                    }
                    DataResponse.Status.ERROR -> {
                        if (it.errorResponse != null) {
                            // An ERROR without an errorResponse hides the shimmer and shows
                            // nothing else.
                            liveData.removeObservers(this)
                            // A null errorScreenType falls back to the generic error screen.
                            val errorScreenType = it.errorResponse?.errorScreenType ?: ErrorScreenConstants.GENERIC
                            val bundle = BundleFactory.errorScreenBrand(errorScreenType, screenDeepLinkPath, brandId)
                            handleErrorWithBundle(it.errorResponse, bundle)
                        } else {
                            liveData.removeObservers(this)
                            setShimmerVisible(false)
                        }
                    }
                    DataResponse.Status.LOADING -> setShimmerVisible(true)
                    else -> {}
                }
            }
        }
    }

    private fun observeComboSets() {
        // One observer serves both fetches, so handling is the same for new and edited combos.
        val observer = Observer<DataResponse<List<CollectionComboSetMapper>>> { response ->
            response?.let { handleSetMappersResponse(it) }
        }
        // Editing uses the filtered fetch, which also takes the cart group id.
        if (isEditable) {
            viewModel.getComboSetsFiltered(parentComboId, brandId, comboId, cartGroupId).observe(this, observer)
        } else {
            viewModel.getComboSets(parentComboId, brandId, comboId).observe(this, observer)
        }
    }

    //region Read Input Arguments
    private fun readIntentExtras() {
        intent.extras?.let { bundle ->
            source = bundle.getString("SOURCE", "")
            bundle.getString("combo_name_key", "")
            comboId = bundle.getInt("combo_id_key", -1)
            brandId = bundle.getInt("brand_id_key", -1)
            cartGroupId = bundle.getInt("cart_group_id_key", 0)
            categoryName = bundle.getString("category_name_key", "")
            isEditable = bundle.getBoolean("is_edit_combo_customisation", false)
            // comboId defaults to -1 when absent, and the screen closes instead of fetching.
            if (comboId != -1) {
                observeComboData()
            } else {
                finish()
            }
        }
    }
    //endregion

    //region Init View
    @SuppressLint("SetTextI18n")
    private fun inflate() {
        collectionCombo.let { combo ->
            findViewById<TextView>(R.id.tvComboProductName)?.text = combo.comboName
            findViewById<TextView>(R.id.tvChoiceOfProduct).text = combo.comboName
            updatePriceText(combo.displayPrice)
        }
    }

    private fun setupStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@DalbetorComboActivity, R.color.very_light_grey)
        }
    }

    private fun updatePriceText(totalPrice: Float) {
        // The price is the currency symbol followed by the value formatted with precision 0,
        // written to both price views.
        val price = collectionCombo.currencySymbol + BusinessUtils.getFloatWithPrecision(totalPrice, 0)
        findViewById<TextView>(R.id.tvComboPrice).text = price
        findViewById<AppCompatTextView>(R.id.tvPrice).text = price
    }

    private fun setShimmerVisible(isVisible: Boolean) {
        findViewById<View>(R.id.shimmerLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setupSetsAdapter(chosenSetProducts: List<ChosenSetProductMetaData>) {
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so clearing
        // it first lets this setup run again on the same list.
        findViewById<RecyclerView>(R.id.rvSetsOfCombo).onFlingListener = null
        setsAdapter = ChosenSetProductAdapter(chosenSetProducts.toMutableList(), this)

        val layoutManager = ComboLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Three or more sets get a horizontal snapping list (type 1); one or two sets get a
        // two-column grid (type 2) padded by 16 pixels on each side.
        if (itemCount > 2) {
            this.setsLayoutType = 1
            val snapHelper = EdgeAwareSnapHelper()
            findViewById<RecyclerView>(R.id.rvSetsOfCombo).apply {
                this.layoutManager = layoutManager
                adapter = setsAdapter
            }
            snapHelper.attachToRecyclerView(findViewById(R.id.rvSetsOfCombo))
        } else {
            this.setsLayoutType = 2
            findViewById<RecyclerView>(R.id.rvSetsOfCombo).setPadding(16, 0, 16, 0)
            findViewById<RecyclerView>(R.id.rvSetsOfCombo).let { recyclerView ->
                recyclerView.layoutManager = GridLayoutManager(this, 2)
                recyclerView.adapter = setsAdapter
            }
        }
    }

    override fun onItemSelected(index: Int) {
        // Tapping the set that is already selected does nothing; otherwise the wave, scroll,
        // highlight and product list all move to the tapped set.
        if (selectedSetIndex != index) {
            setMappers?.let { setMappers ->
                WaveAnimator.animateSureWave(index, findViewById(R.id.sureWave), setMappers.size - 1)
                smoothScroller.targetPosition = index
                findViewById<RecyclerView>(R.id.rvSetsOfCombo).layoutManager?.startSmoothScroll(smoothScroller)
                updateSetHighlight(index)
                selectSet(index)
                selectedSetIndex = index
            }
        }
    }

    override fun onItemDeselected(index: Int) {

    }
    //endregion

    //region Scroll & Selection Logic
    private fun setupScrollListener(maxIndex: Int) {
        // The cast requires the manager set by setupSetsAdapter; GridLayoutManager is a
        // LinearLayoutManager subclass, so both layout types pass.
        val layoutManager = findViewById<RecyclerView>(R.id.rvSetsOfCombo).layoutManager as LinearLayoutManager
        findViewById<RecyclerView>(R.id.rvSetsOfCombo).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The set-viewed event fires only when scrolling settles, with the 1-based
                // position of the focused set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && focusedSetIndex != -1) {
                    setMappers?.get(focusedSetIndex)?.let { set ->
                        viewModel.trackComboSetViewed(set.setProducts?.size ?: 0, collectionCombo, focusedSetIndex + 1, set.collectionComboSet?.name ?: "")
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                findViewById<ImageView>(R.id.sureWave).visibility = View.VISIBLE
                // In the snapping list the last set can never be first visible, so it is focused
                // once it shows: with 4 sets (maxIndex 3), first 2 and last 3 give focus 3. The
                // grid always focuses the first visible set.
                focusedSetIndex = if (setsLayoutType == 1 && last == maxIndex) last else first
                onSetSnapped(focusedSetIndex, maxIndex)
            }
        })
    }

    /**
     * Called on every scroll step, programmatic smooth scrolls included, so the selection follows
     * the list while it moves.
     */
    private fun onSetSnapped(index: Int, maxIndex: Int) {

        selectSet(index)
        WaveAnimator.animateSureWave(index, findViewById(R.id.sureWave), maxIndex)
        updateSetHighlight(index)
        selectedSetIndex = index
    }

    private fun updateSetHighlight(index: Int) {
        // The previous card is set back to the tint before the new one turns white;
        // findViewHolderForAdapterPosition returns null for cards not laid out, and those are
        // skipped.
        if (selectedSetIndex != -1) {
            findViewById<RecyclerView>(R.id.rvSetsOfCombo).findViewHolderForAdapterPosition(selectedSetIndex)?.itemView
                    ?.findViewById<ProportionateCardView>(R.id.cvHorizontal)?.setCardBackgroundColor(ContextCompat.getColor(this@DalbetorComboActivity, R.color.card_tint))
        }
        findViewById<RecyclerView>(R.id.rvSetsOfCombo).findViewHolderForAdapterPosition(index)?.itemView
                ?.findViewById<ProportionateCardView>(R.id.cvHorizontal)?.apply {
                    setCardBackgroundColor(ContextCompat.getColor(this@DalbetorComboActivity, R.color.white))
                    alpha = 1f
                }

        // postValue delivers the index to WaveAnimator.selectedPosition observers on the main
        // thread, so it also works from a background thread.
        WaveAnimator.selectedPosition.postValue(index)
    }

    private fun setupItemDecoration() {
        findViewById<RecyclerView>(R.id.rvSetProducts).addItemDecoration(DividerDecoration(this))
    }
    //endregion

    //region Set Products Logic
    override fun onSetProductSelected(setProduct: SetProduct) {
        // The chosen-products observer is rebuilt before the dialog opens, so counts reflect the
        // dialog's outcome.
        refreshItemCount()
        openCustomisationDialog(setProduct, true)
    }

    override fun onEditProduct(setProduct: SetProduct) {
        // Only products with enabledSetProduct equal to 0 react; customisable ones go to the
        // dialog, and others are chosen at once and selection moves on.
        if (setProduct.enabledSetProduct == 0) {
            if (isEditable) {
                refreshItemCount()
            }
            if (setProduct.customizableSetProduct == 1) {
                openCustomisationDialog(setProduct, false)
            } else {
                // currentProductIndex + 1 gives the 1-based set position used in tracking.
                viewModel.trackSetProductAdded(setProduct, collectionCombo.comboName, collectionCombo.comboId, false, currentProductIndex + 1, currentSetName, StoreManager.getCurrentStoreId())
                viewModel.selectSetProduct(setProduct)
                scheduleSelection(currentProductIndex)
            }
        }
    }

    /**
     * Dialog completion arrives here and advances to the next set needing a choice, the same as a
     * direct pick.
     */
    override fun onAction() {
        scheduleSelection(currentProductIndex)
    }

    private fun scheduleSelection(index: Int) {
        // Handler() binds to the calling thread's looper, here the main thread, so the work runs
        // 200 ms later on it.
        val mainHandler = Handler()
        mainHandler.postDelayed({
            val mappers = setMappers ?: return@postDelayed
            var target = index
            var nextPosition = RecyclerView.NO_POSITION
            val maxIndex = mappers.size - 1
            val chosenProducts = setsAdapter.getChosenProducts()

            // From the last set the search wraps to the start; from any earlier index, including
            // -1, it looks from index + 1 to the end.
            if (index == maxIndex) {
                if (maxIndex >= 0) nextPosition = findUnselectedIndex(chosenProducts, 0, maxIndex)
            } else if (index < maxIndex) {
                if (index + 1 <= maxIndex) {
                    nextPosition = findUnselectedIndex(chosenProducts, index + 1, maxIndex)
                }
            }

            // If nothing is open after index, the first open set from 0 wins; with every set
            // filled target stays at index. Example: 4 sets, chosen [A, B, null, null], index 1
            // searches 2..3 and targets 2; index 3 with [null, B, C, D] targets 0.
            if (nextPosition >= 0) {
                target = nextPosition
            } else {
                if (maxIndex >= 0) {
                    val firstUnfilled = findUnselectedIndex(chosenProducts, 0, maxIndex)
                    if (firstUnfilled >= 0) {
                        target = firstUnfilled
                    }
                }
            }

            handleDelayedSelection(target)
        }, 200)
    }

    private fun handleDelayedSelection(indexToSelect: Int) {
        val maxIndex = setMappers?.size?.minus(1) ?: return
        val target = indexToSelect
        // Skips the move when the target is already selected or lies past the last set.
        if (target != selectedSetIndex && target < setMappers?.size ?: 0) {
            WaveAnimator.animateSureWave(target, findViewById(R.id.sureWave), maxIndex)
            smoothScroller.targetPosition = target
            findViewById<RecyclerView>(R.id.rvSetsOfCombo).layoutManager?.startSmoothScroll(smoothScroller)
            updateSetHighlight(target)
            selectSet(target)
            selectedSetIndex = target
        }
    }

    // Index of the first set in start..end that has no product chosen yet, or -1
    private fun findUnselectedIndex(list: List<ChosenSetProductMetaData>, start: Int, end: Int): Int {
        for (i in start..end) if (list[i].setProduct == null) return i
        return -1
    }

    private fun selectSet(index: Int) {
        if (index != -1) {
            // Shows the 1-based position, for example index 1 of 4 sets gives "2/4 items".
            findViewById<TextView>(R.id.tvItemCount).text = "${index + 1}/${itemCount} ${resources.getString(R.string.items)}"
            currentProductIndex = index
            setMappers?.let { mappers ->
                val products = viewModel.getSetProductAt(index, mappers)
                val setName = mappers[index].collectionComboSet?.name ?: ""
                currentSetName = setName
                products?.let {
                    // Products the view model returns as null for this index leave the lower list
                    // unchanged.
                    if (setProductsAdapter == null) {
                        setProductsAdapter = SetProductAdapter(products, this)
                        findViewById<RecyclerView>(R.id.rvSetProducts).apply {
                            layoutManager = LinearLayoutManager(this@DalbetorComboActivity)
                            adapter = setProductsAdapter
                        }
                    } else {
                        setProductsAdapter?.updateProducts(products)
                    }
                }
            }
        }
    }

    private fun refreshItemCount() {

        // The counter is reset to "0/N items" until the new stream emits, and a null or empty
        // emission leaves it there.
        findViewById<TextView>(R.id.tvItemSelection).text = "0/$itemCount ${resources.getString(R.string.items)}"
        // Removing the old observer first stops repeated calls from stacking observers on
        // successive streams.
        chosenProductsLiveData?.removeObservers(this)
        val chosenLiveData = viewModel.getChosenSetProducts(brandId, comboId, cartGroupId, isEditable)
        chosenProductsLiveData = chosenLiveData
        chosenLiveData
            .observe(this) { chosenSetProducts ->
                if (!chosenSetProducts.isNullOrEmpty()) {
                    val selectedCount = chosenSetProducts.size
                    val requiredCount = itemCount
                    updateItemCount(requiredCount, chosenSetProducts.filterNotNull())
                    // The cart button is enabled only when the number of chosen entries equals the
                    // number of sets, e.g. 3 of 3.
                    findViewById<ConstraintLayout>(R.id.constraintViewCartContainer).isEnabled = (selectedCount == itemCount)
                    setsAdapter.updateChosenProducts(chosenSetProducts.filterNotNull().toMutableList())
                }
            }

    }

    private fun updateItemCount(required: Int, chosenSetProducts: List<ChosenSetProductMetaData>) {
        val current = chosenSetProducts.size
        // The counter view is enabled and turned white only when every set has a product,
        // otherwise it is disabled.
        if (current == itemCount) {
            findViewById<TextView>(R.id.tvItemCount).isEnabled = true
            findViewById<TextView>(R.id.tvItemCount).setTextColor(ContextCompat.getColor(this@DalbetorComboActivity, R.color.white))
        } else findViewById<TextView>(R.id.tvItemCount).isEnabled = false
        findViewById<TextView>(R.id.tvItemSelection).text = "$current/$required ${resources.getString(R.string.items)}"
        // The price stream depends on the chosen products, so it is replaced on every update and
        // only the newest one writes the price.
        totalPriceLiveData?.removeObservers(this)
        val priceLiveData = viewModel.getTotalComboPrice(collectionCombo, chosenSetProducts)
        totalPriceLiveData = priceLiveData
        priceLiveData.observe(this) { price ->
            price?.let { updatePriceText(it) }
        }
    }
    //endregion

    //region Customisation Dialog
    private fun openCustomisationDialog(setProduct: SetProduct, isEdit: Boolean) {
        val dialog = ComboSetCustomisationDialog()
        // The isEdit branch passes the product's quantity unchanged and uses the edit bundle; the
        // other passes quantity + 1 and the combo-set bundle.
        val args = if (isEdit) {
            BundleFactory.editComboProductBundle(
                collectionCombo.comboName, collectionCombo.comboId, currentProductIndex, currentSetName,
                setProduct.parentSetId, setProduct.productId, setProduct.quantity, 0f,
                setProduct.productName!!, brandId, collectionCombo.brandName, cartGroupId,screenDeepLinkPath,source
            )
        } else {
            BundleFactory.comboSetBundle(
                collectionCombo.comboName, collectionCombo.comboId, currentProductIndex, currentSetName,
                setProduct.parentSetId, setProduct.productId, setProduct.quantity + 1, 0f,
                setProduct.productName!!, brandId, collectionCombo.brandName, cartGroupId,screenDeepLinkPath,source
            )
        }

        dialog.arguments = args
        // Registering this activity lets the dialog call back into onAction when it completes.
        dialog.setCompletionListener(this)
        dialog.show(supportFragmentManager, "customisation_dialog")
    }

    override fun onCustomisationEdited(position: Int) {

    }
    //endregion

    fun finishWithResult() {
        // RESULT_OK tells the launching screen that the combo was added or edited.
        setResult(Activity.RESULT_OK)
        finish()
    }


    private fun handleSetMappersResponse(it: DataResponse<List<CollectionComboSetMapper>>) {
        when (it.status) {
            DataResponse.Status.SUCCESS -> {
                setShimmerVisible(false)
                it.data?.let { mappers ->
                    if (mappers.isNotEmpty()) {
                        // hasLoadedSets makes the screen-view event fire only once even if the
                        // sets stream emits SUCCESS again.
                        if (!hasLoadedSets) {
                            hasLoadedSets = true
                            viewModel.trackComboScreenViewed(collectionCombo, mappers.size, source, screenDeepLinkPath, "NOTHING SELECTED")
                        }
                        // An empty SUCCESS hides the shimmer but keeps setMappers and the lists
                        // untouched.
                        setMappers = mappers
                        populateSets(mappers)
                    }
                }
            }
            DataResponse.Status.ERROR -> {
                // Unlike the details error, this path also dismisses any loading dialog before
                // showing the error screen or hiding the shimmer.
                AppUtils.dismissLoading()
                if (it.errorResponse != null) {
                    val errorScreenType = it.errorResponse?.errorScreenType ?: ErrorScreenConstants.GENERIC
                    val bundle = BundleFactory.errorScreenBrand(errorScreenType, screenDeepLinkPath, brandId)
                    handleErrorWithBundle(it.errorResponse, bundle)
                } else {
                    setShimmerVisible(false)
                }
            }
            else -> {
            }
        }
    }

    private var hasLoadedSets = false
    private fun populateSets(it: List<CollectionComboSetMapper>) {
        val adapter = findViewById<RecyclerView>(R.id.rvSetProducts).adapter
        // The full setup runs while rvSetProducts has no adapter, which only selectSet attaches;
        // later emissions just re-show the current set's products.
        if (adapter == null) {
            setupItemDecoration()
            itemCount = it.size
            // The chosen-product rows are built from the sets, one per set, so findUnselectedIndex
            // can index them by set position.
            val chosenSetProducts = viewModel.mapToChosenSetProducts(it)
            setupSetsAdapter(chosenSetProducts)
            // lastIndex equals itemCount - 1 and bounds the focus choice and the wave animation.
            setupScrollListener(it.lastIndex)
            refreshItemCount()
            val set = setMappers?.get(0)
            if (set != null) {
                // The first set is reported as viewed at position 1 because the list starts there
                // and no scroll event has fired yet.
                viewModel.trackComboSetViewed(
                    set.setProducts?.size ?: 0, collectionCombo, 1, set.collectionComboSet?.name ?: ""
                )
            }
        } else {
            if (currentProductIndex != -1) {
                selectSet(currentProductIndex)
            }

        }
    }
}
