/*
 * Shows a screen where the user picks one free dish from a set of categories and saves it to the
 * cart. onCreate builds the screen, and the view model's response then fills a single shared
 * `categories` list. That list feeds both a horizontal category strip and a vertical list of
 * category headers and products. The selection flags on that list are changed in place and sent to
 * both adapters again after each change. Scrolling the vertical list selects the matching category
 * in the strip, and tapping a category scrolls the vertical list to its header. Saving sends an
 * analytics event, adds the selected product to the cart and closes the screen.
 */
package com.minetra.faasos.activity.freeproduct.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.customisation.decoration.EdgeAwareSnapHelper
import app.freeproduct.adapter.FreeCategoryAdapter
import app.freeproduct.adapter.FreeItemAdapter
import app.freeproduct.animation.ProductImageAnimator
import free.listener.FreeProductListener
import app.freeproduct.viewmodel.FreeProductViewModel
import app.text.span.BadgeSpan
import app.text.span.CustomTypefaceSpan
import app.media.FontUtils
import app.media.AppUtils.dismissLoading
import app.media.AppUtils.setOnClickListeners
import app.media.AppUtils.showLoading
import app.media.AppUtils.showInfoPopup as showTooltip
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.resetColorFilter as removeGrayscale
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurecombo.utils.ComboLayoutManager
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller

/**
 * Gets category and product callbacks from the adapters through FreeProductListener, and handles
 * taps on the save, add-dish and close buttons through View.OnClickListener.
 */
class FreeProductActivity : BaseActivity(), FreeProductListener, View.OnClickListener {
    /**
     * Comes from the "from_cart" extra. It decides the header texts, the button styles, whether
     * the save button is shown and whether a product tap can show the threshold tooltip.
     */
    var fromCart: Boolean = false
    var horizontalAdapter: FreeCategoryAdapter? = null
    var verticalAdapter: FreeItemAdapter? = null
    /**
     * Template text that may contain a "{difference}" placeholder, which showCategoryTooltip fills
     * with an amount.
     */
    var tooltip: String? = null
    /**
     * Id of the first selected product found when the cart was first observed. 0 means no id was
     * recorded, and submitSelection then reports the selection as unchanged.
     */
    var selectedProductId = 0

    private val viewModel: FreeProductViewModel by viewModels()
    /**
     * Single source of truth for both lists. Its isCategorySelected and isProductSelected flags
     * are changed in place and then resubmitted to the adapters.
     */
    var categories: MutableList<FreeCategory> = mutableListOf()

    companion object Launcher {
        // The intent carries no extras, so the screen opens with fromCart false unless the caller
        // adds "from_cart".
        fun createIntent(context: Context): Intent {
            return Intent(context, FreeProductActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_product)
        setupViews()
    }


    /**
     * readFromCartExtra must run first, because loadFreeProducts, updateSaveButton and, later,
     * bindSectionHeader all read fromCart.
     */
    private fun setupViews() {
        readFromCartExtra()
        observeTooltip()
        loadFreeProducts()
        setupStatusBar()
        updateSaveButton()
        updateLockStateColors()
    }

    private fun readFromCartExtra() {
        fromCart = intent.getBooleanExtra("from_cart", false)
    }

    /**
     * The screen counts as locked when the store is closed or storeDefault equals exactly 1. In
     * that case the header background is greyed and the texts use black and light grey. Otherwise
     * the greyscale is removed and the texts use blue and black.
     */
    fun updateLockStateColors() {
        val isClosed =
            viewModel.isStoreClosed || viewModel.storeDefault == 1
        if (isClosed) {
            findViewById<ImageView>(ViewIds.vFreeProductBgTop).setGrayscale()
            findViewById<TextView>(ViewIds.tvLocStateTitle).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            findViewById<TextView>(ViewIds.tvLockStateDescription).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey_light
                )
            )
        } else {
            findViewById<ImageView>(ViewIds.vFreeProductBgTop).removeGrayscale()
            findViewById<TextView>(ViewIds.tvLocStateTitle).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue
                )
            )
            findViewById<TextView>(ViewIds.tvLockStateDescription).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
        }
    }

    private fun loadFreeProducts() {
        val storeId = StoreManager.getCurrentStoreId()
        // The channel is "26" only when the value equals exactly 1. Any other value, such as 0 or
        // 2, gives "8".
        val channel = if (StoreManager.getRebelPlusValue() != 1) {
            "8"
        } else {
            "26"
        }

        // Every status the returned LiveData emits goes to onFreeProductsLoaded, along with the
        // store id captured here.
        viewModel.loadFreeCategory(fromCart, storeId, channel)
            .observe(this) { response -> onFreeProductsLoaded(storeId, response) }
    }

    private fun observeTooltip() {
        // Only stores the tooltip text. It is read later, when a product tap needs it.
        viewModel.freeSectionLiveData.observeOnce(this) { freeSection -> onTooltipLoaded(freeSection) }
    }

    private fun updateSaveButton() {
        // Opened from the cart: the save button is shown and the add-dish button gets the outlined
        // style with blue text. Otherwise the save button is hidden and the add-dish background
        // depends on the same closed check used in updateLockStateColors.
        if (fromCart) {
            findViewById<AppCompatTextView>(ViewIds.tvSaveSelection).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(ViewIds.tvAddFreeDish).setBackgroundResource(R.drawable.add_button_bg)
            findViewById<AppCompatTextView>(ViewIds.tvAddFreeDish).setTextColor(
                getColorCompat(R.color.primary_blue))
        } else {
            findViewById<AppCompatTextView>(ViewIds.tvSaveSelection).visibility = View.GONE
            val isClosed = viewModel.isStoreClosed || viewModel.storeDefault == 1
            if (isClosed) {
                findViewById<AppCompatTextView>(ViewIds.tvAddFreeDish).setBackgroundResource(R.drawable.btn_disabled_apply_coupon)

            } else {
                findViewById<AppCompatTextView>(ViewIds.tvAddFreeDish).setBackgroundResource(R.drawable.btn_enabled)
            }
            findViewById<AppCompatTextView>(ViewIds.tvAddFreeDish).setTextColor(
                getColorCompat(R.color.white))
        }
        // All three buttons are registered in both branches. onClick then decides what each one
        // does.
        setOnClickListeners(
            this,
            findViewById<AppCompatTextView>(ViewIds.tvSaveSelection),
            findViewById<AppCompatTextView>(ViewIds.tvAddFreeDish),
            findViewById<AppCompatImageButton>(ViewIds.ivCloseScreen)
        )
    }

    private fun onTooltipLoaded(freeSection: FreeSection?) {
        // A null section leaves tooltip null, so the later replace in showCategoryTooltip also
        // yields null.
        tooltip = freeSection?.tooltip
    }

    private fun setupStatusBar() {
        window.apply {
            // The translucent flag is cleared and system bar drawing is enabled, so that
            // statusBarColor takes effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@FreeProductActivity, R.color.free_product_base)
        }
    }

    private fun onFreeProductsLoaded(storeId: Int, response: DataResponse<FreeProductDetails>) {
        // LOADING shows the loader, and SUCCESS and ERROR dismiss it. Any other status is ignored.
        when (response.status) {
            DataResponse.Status.LOADING -> {
                showLoading(this, false)
            }

            DataResponse.Status.SUCCESS -> {
                dismissLoading()
                // Each missing level returns quietly: data, freeProducts, categories, or an empty
                // category list.
                val data = response.data ?: return
                val freeSection = data.freeProducts ?: return
                // The header is bound before the categories are checked, so its texts appear even
                // when no category follows.
                bindSectionHeader(freeSection)
                // This local list shadows the field. setCategories puts it into the field.
                val categories = freeSection.categories?.toMutableList() ?: return

                if (categories.isEmpty()) return
                // sortBy is stable, so categories with equal position keep the order the server
                // gave them.
                if (categories.size > 1) {
                    categories.sortBy { it.position }
                }
                setCategories(categories, storeId)
            }

            DataResponse.Status.ERROR -> {
                dismissLoading()
                handleErrorResponse(response.errorResponse)
            }

            else -> {}
        }
    }


    /**
     * From the cart, "**" in unlockedTitle is replaced by the user name; for example, "Well done
     * **" becomes "Well done " followed by that name. A null title sets null text. Otherwise the
     * locked texts are set without formatting.
     */
    fun bindSectionHeader(freeSection: FreeSection?) {
        freeSection?.run {
            if (fromCart) {
                findViewById<TextView>(ViewIds.tvLocStateTitle).setText(
                    unlockedTitle?.replace(
                        "**",
                        viewModel.userName
                    )
                )
                findViewById<TextView>(ViewIds.tvLockStateDescription).setText(
                    formatDescription(unlockedDescription ?: "")
                )
            } else {
                findViewById<TextView>(ViewIds.tvLocStateTitle).setText(lockedTitle)
                findViewById<TextView>(ViewIds.tvLockStateDescription).setText(lockedDescription)
            }
        }
    }

    /**
     * Highlights the text between the first and the last "$". For "Get $FREE$ dish", start is 4
     * and lastIndexOf is 9, so end is 8. After the "$" signs are removed the text is "Get FREE
     * dish", and the range 4 to 8 (end exclusive) covers exactly "FREE". A single "$" or two
     * adjacent ones make start not less than end, so the text comes back unchanged with its "$"
     * signs. An exception also falls back to the unchanged text.
     */
    fun formatDescription(desc: String): SpannableString {
        try {
            if (desc.contains("$")) {
                val start = desc.indexOf("$")
                val end = desc.lastIndexOf("$") - 1
                if (start < end) {
                    val newDesc = desc.replace("$", "")
                    val spannable = SpannableString(newDesc)
                    // A badge in primary green and white covers the marked range, and a bold
                    // typeface span is then laid over the same range.
                    spannable.setSpan(
                        BadgeSpan(
                            ContextCompat.getColor(this, R.color.primary_green),
                            ContextCompat.getColor(this, R.color.white),
                            resources.getDimensionPixelSize(R.dimen.dp_5),
                            10F
                        ),
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val boldTypeface = FontUtils.getAllotropeBold(this)

                    spannable.setSpan(
                        CustomTypefaceSpan("", boldTypeface),
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    return spannable
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SpannableString(desc)
    }


    fun setCategories(categories: MutableList<FreeCategory>, storeId: Int) {
        // This checks the old field before it is replaced. On the first load the field is empty,
        // so the first new category gets selected. categories[0] relies on the caller having
        // rejected an empty list.
        if (this.categories.find { it.isCategorySelected } == null) {
            categories[0].isCategorySelected = true
        }
        // The field is assigned before the adapters and the scroll callback are set up, because
        // those callbacks index into this field.
        this.categories = categories
        setupHorizontalAdapter(categories)
        setupVerticalAdapter(categories)
        setupScrollListener()
        observeCartForAnalytics(storeId)
    }

    private fun observeCartForAnalytics(storeId: Int) {
        // When the cart arrives, the labels of all categories are collected and the first selected
        // product is found, and a screen-viewed event is sent. A missing product sends an empty
        // name and id -1. A missing cart makes the subtotal and net amount the string "null",
        // because toString is called on a null value.
        viewModel.cartEntityLiveData.observeOnce(this) { cartEntity ->
            val availableCategoryList = mutableListOf<String>()
            var freeProduct: FreeProduct? = null
            categories.forEach { category ->
                if (freeProduct == null) {
                    // Takes the first selected product in category order and records its id.
                    // submitSelection later compares against it to report whether the choice
                    // changed. A category with null freeProducts is skipped.
                    freeProduct = category.freeProducts?.filter { it.isProductSelected }?.firstOrNull()?.apply {
                        selectedProductId = productId
                    }
                }
                availableCategoryList.add(getCategoryTypeLabel(category))
            }
            // "YES" only when the product's defaultProduct equals 1.
            val isDefaultProduct = if (freeProduct?.defaultProduct == 1) "YES" else "NO"
            val source = intent.getStringExtra("SOURCE") ?: ""
            val screenPath = screenDeepLinkPath
            val cartSubTotal = cartEntity?.cartChargeDetails?.cartSubTotal.toString()
            val netAmount = cartEntity?.cartChargeDetails?.netAmount.toString()
            viewModel.trackFreeProductScreenViewed(
                source,
                screenPath,
                cartSubTotal,
                netAmount,
                freeProduct?.productName ?: "",
                freeProduct?.productId ?: -1,
                storeId,
                availableCategoryList.joinToString(","),
                isDefaultProduct
            )
        }
    }

    private fun setupHorizontalAdapter(categories: List<FreeCategory>) {
        // The adapter and layout manager are created once, so the category count on the first call
        // decides the layout. Later calls only submit the list.
        if (horizontalAdapter == null) {
            horizontalAdapter = FreeCategoryAdapter(
                this,
                viewModel.isUserElite,
                viewModel.isStoreClosed,
                viewModel.storeDefault == 1
            )
            // More than three categories use ComboLayoutManager with edge-aware snapping.
            // onFlingListener is cleared first, because SnapHelper.attachToRecyclerView throws if
            // another fling listener is already set.
            if (categories.size > 3) {
                findViewById<RecyclerView>(ViewIds.rvFreeProductHorizontal).apply {
                    onFlingListener = null
                    layoutManager = ComboLayoutManager(this@FreeProductActivity, RecyclerView.HORIZONTAL, false)
                    val snapHelper = EdgeAwareSnapHelper()
                    snapHelper.attachToRecyclerView(this)
                }
            } else {
                findViewById<RecyclerView>(ViewIds.rvFreeProductHorizontal).layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            }
            findViewById<RecyclerView>(ViewIds.rvFreeProductHorizontal).adapter = horizontalAdapter
        }
        horizontalAdapter?.submitFilteredList(categories)
        // Runs after 300 ms, once the strip has had a chance to lay out its items. Before that, no
        // view holder exists, and the wave would stay at x 0.
        Handler().postDelayed(
            { scrollHorizontalTo(0) },
            300L
        )
    }

    private fun setupVerticalAdapter(mFreeCategoryList: List<FreeCategory>?) {
        // Each category's products are sorted by sequence, and the sorted copy is stored back into
        // the shared category object. onProductClick calls this again with the same list.
        mFreeCategoryList?.run {
            forEach { category ->
                category.freeProducts?.run {
                    if (this.size > 1) {
                        category.freeProducts = sortedBy { it.sequence }
                    }
                }
            }
        }

        if (verticalAdapter == null) {
            verticalAdapter = FreeItemAdapter(
                this,
                viewModel.isUserElite,
                viewModel.isStoreClosed,
                viewModel.storeDefault == 1
            )
            findViewById<CustomRecycleView>(ViewIds.rvFreeProductVertical).layoutManager =
                LinearLayoutManagerWithSmoothScroller(this)
            findViewById<CustomRecycleView>(ViewIds.rvFreeProductVertical).adapter = verticalAdapter
        }
        // A null list submits an empty list, which clears the vertical list.
        verticalAdapter?.submitFreeSections(mFreeCategoryList.orEmpty())
    }

    private fun setupScrollListener() {
        findViewById<CustomRecycleView>(ViewIds.rvFreeProductVertical).setPageChangeCallback(object :
            CustomRecycleView.PageChangeCallback {
            // The adapter position is mapped to a category index. Only that category is then
            // marked selected, and the strip and wave follow it. A negative index is ignored.
            override fun onPageSelected(position: Int) {
                val mPosition = findVerticalPosition(position)
                if (mPosition >= 0) {
                    val category = categories[mPosition]
                    categories.forEach { it.isCategorySelected = it.categoryId == category.categoryId }
                    scrollHorizontalTo(mPosition)
                    horizontalAdapter?.submitFilteredList(categories)
                }
            }
        })
    }

    // Keeps the position within the visible range of the category strip and moves the wave under that item.
    private fun scrollHorizontalTo(position: Int) {
        var target = position
        val layoutManager =
            findViewById<RecyclerView>(ViewIds.rvFreeProductHorizontal).layoutManager as LinearLayoutManager
        // A target beyond the visible items is limited to the edge. For example, with items 0 to 2
        // visible and target 4, the strip smooth scrolls to 2 and the wave goes under item 2.
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        if (target > lastPosition) {
            findViewById<RecyclerView>(ViewIds.rvFreeProductHorizontal)?.smoothScrollToPosition(lastPosition)
            target = lastPosition
        } else if (target < firstPosition) {
            findViewById<RecyclerView>(ViewIds.rvFreeProductHorizontal)?.smoothScrollToPosition(firstPosition)
            target = firstPosition
        }
        // If the item has no view holder yet, location stays {0, 0} and the wave slides to x 0.
        val viewHolder = findViewById<RecyclerView>(ViewIds.rvFreeProductHorizontal)?.findViewHolderForAdapterPosition(target)
        val location = IntArray(2)
        viewHolder?.itemView?.getLocationOnScreen(location)
        val x = location[0]
        findViewById<AppCompatImageView>(ViewIds.ivFreeProductWave)?.let {
            ProductImageAnimator.slideImageIn(it, x)
        }
    }

    /**
     * Returns the index of a category among the header rows (itemType 1) for a given adapter
     * position. Take the rows [header A, product, product, header B, product]. Position 4 belongs
     * to B, header A counts as 0 and header B as 1, so the result is 1.
     */
    private fun findVerticalPosition(position: Int): Int {
        var res = -1
        verticalAdapter?.currentList?.run {
            val item = this[position]
            // A header row carries its own category id, and a product row uses its parent's id. If
            // neither is present, the result is -1.
            val categoryId = item.freeCategory?.categoryId ?: item.freeProduct?.parentCategoryId
            categoryId ?: return -1
            for (index in this.indices) {
                if (this[index].itemType == 1) {
                    res++
                    if (this[index].freeCategory?.categoryId == categoryId) {
                        return res
                    }
                }
            }
        }
        // Reached when no header matches: res is then the number of headers minus one, or -1 when
        // there is no list.
        return res
    }

    /**
     * The reverse of findVerticalPosition: returns the adapter position of the header with a given
     * category index. With the rows above, index 1 gives 3. An index that is not found, or a
     * missing list, returns the input unchanged.
     */
    private fun findHorizontalPosition(position: Int): Int {
        var res = 0
        var mPosition = 0
        verticalAdapter?.currentList?.run {
            for (index in this.indices) {
                if (this[index].itemType == 1) {
                    if (position == res) return mPosition
                    res++
                }
                mPosition++
            }
        }
        return position
    }

    fun getCategoryTypeLabel(category: FreeCategory): String {
        // Type 1 gives "ELITE" and type 2 gives "NEW". Any other type gives the threshold as text,
        // so 299f becomes "299.0" and null becomes "null".
        return when (category.userCategoryType) {
            1 -> "ELITE"
            2 -> "NEW"
            else -> category.minThreshold.toString()
        }
    }

    override fun onCategoryClick(mapper: FreeCategory, mPosition: Int) {
        // Exactly one category ends up selected, matched by categoryId. The strip is resubmitted
        // so it redraws that state.
        categories.forEach { it.isCategorySelected = it.categoryId == mapper.categoryId }
        scrollHorizontalTo(mPosition)
        horizontalAdapter?.submitFilteredList(categories)
        // The vertical list is flagged as scrolling programmatically before the smooth scroll to
        // the header of the tapped category starts.
        findViewById<CustomRecycleView>(ViewIds.rvFreeProductVertical).beginProgrammaticScroll()
        findViewById<CustomRecycleView>(ViewIds.rvFreeProductVertical).smoothScrollToPosition(
            findHorizontalPosition(mPosition)
        )
    }

    override fun onCategoryAction(mapper: FreeCategory, mPosition: Int) {
        val screenPath = screenDeepLinkPath
        // The given position is passed through findVerticalPosition, and the resulting index is
        // sent with the slab thresholds.
        val mVertPosition = findVerticalPosition(mPosition)
        viewModel.trackFreeProductSlabViewed(
            screenPath,
            mVertPosition,
            mapper.minThreshold,
            mapper.maxThreshold
        )
    }

    override fun onProductClick(selectedProduct: FreeProduct, view: View) {
        // Set only when some category holds the tapped product, so the product is expected to come
        // from the shared categories list.
        lateinit var freeCategory: FreeCategory
        // The selection is single across all categories: every product's flag is recomputed by id.
        // In the category that holds the product, defaultProduct becomes 1 for the selected
        // product and 0 for the others. If several categories hold the same id, the last one
        // becomes freeCategory.
        categories.forEach { category ->
            var isSelected = false
            category.freeProducts?.forEach { product ->
                product.isProductSelected = product.productId == selectedProduct.productId
                if (product.isProductSelected) isSelected = true
            }
            if (isSelected) {
                freeCategory = category
                category.freeProducts?.forEach {
                    it.defaultProduct = if (it.isProductSelected) 1 else 0
                }
            }
        }
        setupVerticalAdapter(categories)
        horizontalAdapter?.submitFilteredList(categories)
        // The tooltip is considered only from the cart, and only for a product that is not open.
        if (fromCart && !selectedProduct.isProductOpen) {
            showCategoryTooltip(view, freeCategory)
        }
    }

    private fun showCategoryTooltip(view: View, freeCategory: FreeCategory) {
        viewModel.cartEntityLiveData.observeOnce(this) { cartEntity ->
            val netAmount = cartEntity?.cartChargeDetails?.netAmount ?: 0f
            // The amount still needed to reach the category threshold. A threshold of 499 with a
            // net amount of 350 gives 149. That number is formatted with the first product's
            // precision and prefixed with its trimmed currency symbol.
            val difference = (freeCategory.minThreshold ?: 0f) - netAmount
            val differenceText = if (!freeCategory.freeProducts.isNullOrEmpty()) {
                val product: BaseProduct? = freeCategory.freeProducts?.get(0)
                if (product != null) {
                    product.currencySymbol.trim() +
                        BusinessUtils.getFloatWithPrecision(difference, product.currencyPrecision)
                } else {
                    ""
                }
            } else {
                ""
            }
            // The tooltip is shown only when the threshold has not yet been reached and there was
            // a product to format with.
            if (difference > 0f && differenceText.isNotEmpty()) {
                showTooltip(this, tooltip?.replace("{difference}", differenceText), view)
            }
        }
    }


    override fun getScreenName(): String = "freeProductScreen"
    override fun getNavigationIcon(): Drawable? = null
    override fun onNavigationClick() {}


    /**
     * Ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvSaveSelection -> {
                submitSelection()
            }

            R.id.ivCloseScreen -> {
                onBackPressed()
            }

            R.id.tvAddFreeDish -> {
                trackAddFreeDish()
            }

        }
    }


    /**
     * Collects the label of the first selected product's category, the labels of open categories
     * and the labels of all categories. It then sends the add-dish event and opens the home screen
     * on the HOME tab, without closing this screen here.
     */
    private fun trackAddFreeDish() {
        val otherOpenCategories = mutableListOf<String>()
        val selectedCategoryList = mutableListOf<String>()
        val availableCategoryList = mutableListOf<String>()

        var freeProduct: BaseProduct? = null
        categories.forEach { category ->
            if (freeProduct == null) {
                freeProduct = category.freeProducts?.filter { it.isProductSelected }?.firstOrNull()?.apply {
                    selectedCategoryList.add(getCategoryTypeLabel(category))
                }
            }
            if (category.isCategoryOpen)
                otherOpenCategories.add(getCategoryTypeLabel(category))
            availableCategoryList.add(getCategoryTypeLabel(category))
        }

        val storeId = StoreManager.getCurrentStoreId()
        val screenPath = screenDeepLinkPath
        viewModel.trackAddDishClicked(
            screenPath,
            otherOpenCategories.joinToString(","),
            selectedCategoryList.joinToString(","),
            freeProduct?.productName,
            freeProduct?.productId,
            freeProduct?.price,
            freeProduct?.displayPrice,
            availableCategoryList.joinToString(","),
            storeId
        )
        ScreenNavigator.openScreen(
            "homeScreen",
            this, BundleFactory.homeTabPosition(
                "HOME",
                screenPath,
                Constants.HomeTabs.HOME.position
            )
        )
    }

    /**
     * Uses the same label collection as trackAddFreeDish. The cart is changed only when some
     * product is selected, but the screen closes in every case.
     */
    private fun submitSelection() {
        val otherOpenCategories = mutableListOf<String>()
        val selectedCategoryList = mutableListOf<String>()
        val availableCategoryList = mutableListOf<String>()

        var selectedProduct: FreeProduct? = null
        categories.forEach { category ->
            if (selectedProduct == null) {
                selectedProduct = category.freeProducts?.filter { it.isProductSelected }?.firstOrNull()?.apply {
                    selectedCategoryList.add(getCategoryTypeLabel(category))
                }
            }
            if (category.isCategoryOpen)
                otherOpenCategories.add(getCategoryTypeLabel(category))
            availableCategoryList.add(getCategoryTypeLabel(category))
        }
        if (selectedProduct != null) {
            // ANALYTICS CODE
            val oldProductSelected = selectedProductId != 0 && selectedProductId != selectedProduct?.productId
            val productSelectionChanged = if (oldProductSelected) "YES" else "NO"
            val isDefaultProduct = if (selectedProduct?.defaultProduct == 1) "YES" else "NO"
            val storeId = StoreManager.getCurrentStoreId()
            val screenPath = screenDeepLinkPath
            viewModel.trackSaveSelectionEventClicked(
                screenPath,
                selectedProduct?.productName ?: "",
                selectedProduct?.productId ?: 0,
                storeId,
                selectedProduct?.price ?: 0f,
                availableCategoryList.joinToString(","),
                otherOpenCategories.joinToString(","),
                selectedCategoryList.joinToString(","),
                isDefaultProduct,
                productSelectionChanged
            )
            // The !! is needed because selectedProduct is a var captured by the forEach lambda, so
            // Kotlin cannot smart-cast it after the null check.
            viewModel.addFreeProductToCart(selectedProduct!!)
        }
        onBackPressed()
    }
}
