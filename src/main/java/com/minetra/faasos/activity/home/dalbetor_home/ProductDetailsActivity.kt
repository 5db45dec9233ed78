/*
 * Shows the detail screen for one product or combo and lets the user change its cart quantity.
 * onCreate takes ids from the launch extras or the saved bundle, then init wires the views and
 * starts two independent requests. One is for similar products. The other is for the brand, whose
 * success picks the combo path (loadComboDetails, bindComboDetails) or the product path
 * (loadProductDetails, bindProductDetails, bindZalriRex). Cart buttons route through
 * AddButtonListener or an anonymous combo listener into view-model add, remove and customisation
 * calls. Scroll callbacks toggle the app bar and fire view-tracking events, guarded by flags that
 * are not saved across recreation.
 */
package com.minetra.faasos.activity.home.dalbetor_home

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dalbetor.adapters.CategoryProductAdapter
import product.sections.IngredientAdapter
import product.sections.NutritionAdapter
import app.catalog.viewmodel.ProductDetailViewModel
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.media.DrawableUtils
import app.media.EdgeToEdgeHelper
import app.media.ImageLoader
import app.media.ViewAnimator
import app.ui.ext.helpers.setGrayscale
import app.ui.ext.helpers.setStartDrawable
import app.ui.customisation.callback.ActionCallback
import app.selretia.ui.SelreTiaDialog
import app.search.ShareHelper
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.ui.callback.listing.SimilarProductListener
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.widget.AddButtonCustomView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.ViewVisibilityObserverNestedScrollview
import com.google.android.material.imageview.ShapeableImageView
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

class ProductDetailsActivity : BaseNavigationActivity(),
    ViewVisibilityObserverNestedScrollview.VisibilityListener,
    ViewVisibilityObserverNestedScrollview.ScrollStateListener,
    ActionCallback, SimilarProductListener, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_product_detail
    }

    override fun getScreenName(): String {
        return "productDetailScreen"
    }

    override fun hasCart(): Boolean {
        return true
    }


    // Column count of the ingredients grid
    private var ingredientsSpanCount = 3

    /**
     * Assigned only in init; onCreate reads it for the store checks right after init, so moving
     * those checks earlier would hit an uninitialised lateinit property.
     */
    lateinit var productDetailViewModel: ProductDetailViewModel

    /**
     * These ids stay 0 when the launch intent has no extras, as with createIntent; only
     * restoreFromBundle turns a missing store or category id into -1, and a missing product or
     * brand id into 0.
     */
    private var brandId = 0
    private var categoryId = 0
    private var productId = 0
    private var storeId = 0

    private var isComboProduct = false
    private var source: String? = null
    private var collectionName: String? = null
    private var categoryName: String? = null
    /**
     * Starts at -1, but restoreFromBundle overwrites it with 0 when "switch_off" is absent; only
     * the combo response path compares it with 1.
     */
    private var switchOff: Int = -1
    /**
     * Empty unless "product_name_key" was in the bundle; it is passed to the nutrition-facts
     * tracking call.
     */
    private var productName: String = ""

    /**
     * Set by the similar-products response even when the list is empty; the scroll-stop check
     * reads its first element.
     */
    private var similarProducts: List<SimilarProduct>? = null

    private var ingredientsAdapter: IngredientAdapter? = null
    private var nutritionFactsAdapter: NutritionAdapter? = null
    private var similarProductsAdapter: CategoryProductAdapter? = null

    /**
     * Created on the thread that builds the activity and used only for the nutrition runnable, so
     * removeCallbacks on it does not cancel the retries that scheduleRetry posts on separate
     * Handlers.
     */
    private var handler = Handler()

    // Tracks the nutrition facts as viewed once they stayed on screen for a while
    private val nutritionRunnable = Runnable { onNutritionDelayElapsed(this) }

    /**
     * Makes the product-details view event fire only on the first successful product response of
     * this instance.
     */
    private var productViewTracked = false
    private var nutritionFactsShown = false

    /**
     * Set by either the scroll-stop check or onSimilarClick; once true, the scroll check stops
     * sending the similar-product view event.
     */
    private var similarProductViewed = false

    /**
     * Stays empty until handleShareMessage finds a deeplink, and onClick ignores share taps while
     * it is empty.
     */
    private var shareMessage: String = ""


    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.amazon_pay)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        setupInsets()
        super.initViews()
        // A fresh start reads the launch extras and a recreation reads the bundle from
        // onSaveInstanceState; both end in restoreFromBundle. init must follow it, because init
        // starts the requests that use the ids. Category id, product name and switch-off are not
        // saved, so after recreation they come back as -1, an empty string and 0.
        if (savedInstanceState == null) {
            readIntentExtras()
            init()
        } else {
            restoreFromBundle(savedInstanceState)
            init()
        }
        setupNestedScrollObserver()
        // The scroll state listener drives onScrollStateChanged, which handles the nutrition and
        // similar-product tracking.
        findViewById<ViewVisibilityObserverNestedScrollview>(R.id.nestedScrollView).setScrollStateListener(this)
        // Every network-status emission refreshes the cart price; refreshCart ignores the Boolean
        // value itself.
        viewModel.getNetworkStatus().observe(this) { b: Boolean? -> refreshCart(this, b) }
        // Store-level disabling: a default store (flag 1), or a paused, closed or temporarily
        // paused store, greys the image and disables the add button before any product data
        // arrives.
        if (productDetailViewModel.getStoreDefault() == 1 || productDetailViewModel.getStoreState() == StoreState.PAUSED || productDetailViewModel.getStoreState() == StoreState.CLOSE  || productDetailViewModel.getStoreState() == StoreState.TEMP_PAUSED) {
            showDisabledState()
        }
    }

    private fun refreshCart(activity: ProductDetailsActivity, b: Boolean?) {
        activity.observeCartPrice()
    }


    /**
     * Key names match the ones restoreFromBundle reads, so one method can parse both launch extras
     * and this bundle; renaming a key on one side silently drops the value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("product_id_key", productId)
            putInt("store_id_key", storeId)
            putInt("brand_id_key", brandId)
            putBoolean("is_combo_product_key", isComboProduct)
            putString("SOURCE", source)
            putString("collection_name", collectionName)
            putString("category_name_key", categoryName)
        }
    }

    /**
     * A result for request code 26 with RESULT_OK slides the cart down; every other result is
     * ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 26 && resultCode == RESULT_OK) {
            slideDownCart()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * With no extras at all, restoreFromBundle is skipped, so the ids keep their field defaults
     * and the DEEPLINK check does not run.
     */
    private fun readIntentExtras() {
        intent?.extras?.let {
           restoreFromBundle(it)
        }
    }

    /**
     * Fills the screen's ids and labels from either bundle, and the getInt defaults matter. Store
     * and category ids fall back to -1, while product and brand ids and switchOff fall back to 0.
     */
    private fun restoreFromBundle(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            productId = it.getInt("product_id_key")
            storeId = it.getInt("store_id_key", -1)
            brandId = it.getInt("brand_id_key")
            categoryId = savedInstanceState.getInt("category_id_key", -1)
            isComboProduct = savedInstanceState.getBoolean("is_combo_product_key")
            source = savedInstanceState.getString("SOURCE")
            collectionName = savedInstanceState.getString("collection_name")
            categoryName = savedInstanceState.getString("category_name_key")
            productName = savedInstanceState.getString("product_name_key")?:""
            switchOff = savedInstanceState.getInt("switch_off")
            savedInstanceState.getString("switchoff_msg")
        }
        // Runs after the bundle is read, so a source of "DEEPLINK" in any letter case updates the
        // location banner with "PRODUCT DETAIL"; any other source, or none, leaves the banner
        // alone.
        source?.let {
            if(!source!!.equals("DEEPLINK", true)){
                return@let
            }
            updateLocationBanner("PRODUCT DETAIL")
        }
    }

    /**
     * The listener sits on details_container but only pushes the app bar down by the top system
     * inset, so the bar clears the status bar.
     */
    private fun setupInsets() {
        // Listen to window insets to adjust layout dynamically
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.details_container)) { view, insets ->
            applyWindowInsets(this,view, insets) // Function to handle insets

        }
    }

    /**
     * Returning the consumed insets means views below details_container no longer see the system
     * window insets.
     */
    private fun applyWindowInsets(activity: ProductDetailsActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayoutView: View =activity.findViewById(R.id.appBarLayout)
        EdgeToEdgeHelper.applyTopInset(appBarLayoutView, insets.getSystemWindowInsetTop())
        return insets.consumeSystemWindowInsets()
    }


    /**
     * Order matters here. The view model must exist before any observe call, and
     * setupRecyclerViews creates the ingredients adapter that bindProductDetails later
     * dereferences with !!. LiveData delivers only once the activity is at least started, so the
     * responses arrive after this method has finished.
     */
    fun init() {
        productDetailViewModel =
            ViewModelProviders.of(this)
                .get(ProductDetailViewModel::class.java)
        setupClickListeners()
        setupRecyclerViews()
        observeProductDetails()
        observeSimilarProducts()
        findViewById<AddButtonCustomView>(R.id.btnAdd).setAddButtonLabel(resources.getString(R.string.add))
        findViewById<AppCompatTextView>(R.id.tvHealthBenefits).apply {
            text = AppUtils.toSpannableWithIcon(this@ProductDetailsActivity, getString(R.string.tv_health_benefits), getDrawable(R.drawable.ic_sure_tm_large))
        }
        findViewById<AppCompatTextView>(R.id.tvSimiliarProducts).apply {
            text = AppUtils.toSpannableWithIcon(this@ProductDetailsActivity, getString(R.string.tv_sure_similar_products), getDrawable(R.drawable.ic_sure_tm_large))
        }
    }


    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(R.id.iv_back_button).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_share_header).setOnClickListener(this)
        findViewById<TextView>(R.id.tvViewSurePointDetails).setOnClickListener(this)
    }

    /**
     * Adapters are created only when null, so a repeat call keeps the same adapter and its loaded
     * data. The similar-products list gets only its horizontal layout manager here;
     * showSimilarProducts attaches the adapter once data arrives.
     */
    private fun setupRecyclerViews() {
        // Setup ingredients RecyclerView
        findViewById<RecyclerView>(R.id.rvIngredients).apply {
            layoutManager = GridLayoutManager(this@ProductDetailsActivity , ingredientsSpanCount)
            if (ingredientsAdapter == null) {
                ingredientsAdapter = IngredientAdapter()
            }
            adapter = ingredientsAdapter
        }

        // Setup nutrition facts RecyclerView
        findViewById<RecyclerView>(R.id.rvNutritionFacts).apply {
            layoutManager = LinearLayoutManager(this@ProductDetailsActivity)
            if (nutritionFactsAdapter == null) {
                nutritionFactsAdapter = NutritionAdapter()
            }
            adapter = nutritionFactsAdapter
        }

        findViewById<RecyclerView>(R.id.rvSimilarProduct).apply {
            layoutManager = LinearLayoutManager(this@ProductDetailsActivity,RecyclerView.HORIZONTAL,false)
        }

    }

    /**
     * The share case sends whatever text handleShareMessage built; the sure-point link opens the
     * offer screen for this brand id.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back_button, R.id.backButton -> finish()
            R.id.iv_share, R.id.iv_share_header -> {
                if (!TextUtils.isEmpty(shareMessage)) {
                    ShareHelper(this@ProductDetailsActivity,shareMessage)
                }
            }
            R.id.tvViewSurePointDetails -> {
                ScreenNavigator.openScreen(
                    "SurePointOfferScreen",
                    this,
                    BundleFactory.sourceBrandScreen(
                        "PRODUCT LISTING",
                        brandId,
                        screenDeepLinkPath
                    )
                )
            }
        }

    }

    /**
     * The brand is always fetched first, because its response decides between the combo and
     * product requests and supplies the Brand used for error screens and the points section.
     */
    private fun observeProductDetails() {
        productDetailViewModel.loadBrand(storeId, brandId)
            .observe(this) { response -> handleBrandResponse(this,response) }
    }

    fun setStatusBarColor2(resId: Int) {
        val window = window
        window.statusBarColor = resources.getColor(resId)
    }


    /**
     * Combo path: the result goes to handleComboResponse together with the brand, whose id is used
     * for its error screen.
     */
    fun observeBrandProducts(brand: Brand) {
        productDetailViewModel.loadComboDetails(
            storeId,
            brandId,
            productId,
            categoryId
        ).observe(this) {
            response -> handleComboResponse(this,brand, response)
        }
    }

    /**
     * Only the product path calls this, after each successful product bind. The combo path never
     * requests a share message, so the share icons keep their layout state there.
     */
    fun observeShareMessage() {
        productDetailViewModel.loadDetailShareMessage(productId).observe(this) { response ->
            handleShareMessage(this,response)
        }
    }

    /**
     * Runs once from init, independently of the brand request, so similar products may appear
     * before or after the main details.
     */
    fun observeSimilarProducts() {
        productDetailViewModel.loadSimilarProducts(productId)
            .observe(this) { response -> handleSimilarProductsResponse(this,response) }
    }


    fun loadBrandDetails(brand: Brand) {
        productDetailViewModel.loadProductDetails(storeId, productId, brandId, categoryId)
            .observe(this) { response -> handleProductDetailsResponse(this, brand,response) }
    }

    /**
     * A null product leaves the screen untouched. The price is the currency symbol, or nothing
     * when it is null or empty, followed by displayPrice formatted to currencyPrecision digits by
     * BusinessUtils. A click on the brand logo opens that brand's listing through
     * onBrandLogoClicked.
     */
    fun bindProductDetails(brand: Brand,product: CollectionProduct?) {
        product?.let {
            val imageUrl = product.productImageUrl
            val imageView = findViewById<ProportionateBottomRoundedCorners>(R.id.ivProductDetail)
            ImageLoader.loadImageWithDefault(this, imageUrl, imageView)
            findViewById<AppCompatTextView>(R.id.tvProductName).text = product.productName
            findViewById<AppCompatTextView>(R.id.tv_name).text = product.productName
            findViewById<AppCompatTextView>(R.id.tv_description).text = product.smallDescription
            // Set price
            val currencySymbol = if (!TextUtils.isEmpty(product.currencySymbol)) {
                product.currencySymbol
            } else {
                ""
            }
            val price = currencySymbol + BusinessUtils.getFloatWithPrecision(
                product.displayPrice, product.currencyPrecision.toInt()
            )
            findViewById<AppCompatTextView>(R.id.tvPrice).text = price

            // Set brand logo
            ImageLoader.loadImageWithDefault(this, product.brandLogo, findViewById<ShapeableImageView>(R.id.ivBrandLogo))
            findViewById<ShapeableImageView>(R.id.ivBrandLogo).setOnClickListener { onBrandLogoClicked(brand, this, it) }

            // Set veg/non-veg icon
            if (product.vegProduct == 1) {
                findViewById<AppCompatImageView>(R.id.ivVegNonVegtype).setImageResource(R.drawable.ic_veg_icon)
            } else {
                findViewById<AppCompatImageView>(R.id.ivVegNonVegtype).setImageResource(R.drawable.ic_non_veg_icon)
            }

            // Set bought count
            if (product.boughtCount > 0) {
                findViewById<View>(R.id.container_bought_count_layout).visibility = View.VISIBLE
                val spannableBuilder = SpannableTextBuilder().apply {
                    appendWithSpans(
                        BusinessUtils.getDisplayBoughtCount(product.boughtCount),
                        SpanBuilder(this@ProductDetailsActivity).apply {
                            addMediumFont()
                            addForegroundColor(R.color.star_yellow)
                        }
                    )
                    appendSeparated(
                        getString(R.string.tv_bought_this),
                        SpanBuilder(this@ProductDetailsActivity).apply {
                            addBoldFont()
                        }
                    )
                }
                findViewById<TextView>(R.id.tv_total_bought_count).text =
                    spannableBuilder.build()
            } else {
                findViewById<View>(R.id.container_bought_count_layout).visibility = View.INVISIBLE
            }

            // Set Ingredients
            product.productDetails?.ingredientsList?.let { it1 ->
                if (it1.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.tvKeyIngredients).visibility = View.GONE
                }
                findViewById<View>(R.id.ingredientsType).visibility = View.VISIBLE
                findViewById<View>(R.id.ingredientSeparator).visibility = View.VISIBLE
                ingredientsAdapter!!.setIngredients(product.productDetails?.ingredientsList)
            }

            // Set Health Benefits
            if (product.productDetails?.facts != null) {
                findViewById<View>(R.id.healthBenefitsType).visibility = View.VISIBLE
                findViewById<View>(R.id.healthBenefitsSeparator).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tvHealthBenefitsDesc).setText(
                    product.productDetails?.facts
                )
            }

            // Set Nutrition Facts
            val nutritionFacts = product.productDetails?.nutritionalInformationList
            // A null list leaves the nutrition section's visibility as it was, an empty list hides
            // it, and a non-empty list shows it.
            if (nutritionFacts != null) {
                if (nutritionFacts.isEmpty()) {
                    findViewById<View>(R.id.nutritionFactsType).visibility = View.GONE
                    findViewById<View>(R.id.nutritionFactsSeparator).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.nutritionFactsType).visibility = View.VISIBLE
                    findViewById<View>(R.id.nutritionFactsSeparator).visibility = View.VISIBLE
                    nutritionFactsAdapter?.setNutritionList(
                        nutritionFacts
                    )
                }
            }
            // Sets the list again unconditionally, with an empty list when there is none, so the
            // adapter does not keep a previous product's facts.
            nutritionFactsAdapter?.setNutritionList(product.productDetails?.nutritionalInformationList ?: ArrayList())

            // Setup add button
            setupAddButton(product)
            bindZalriRex(brand,product)
        }
    }

    /**
     * Fills the points-and-offers block from the brand. Missing zalriRexData counts as not enough
     * points and not shown. Only the first discountInfo entry is used for the coupon line.
     */
    fun bindZalriRex(brand: Brand,product: CollectionProduct) {

        val zalriRexData: ZalriRexData? = brand.zalriRexData
        val haveEnoughZalriRex: Boolean = zalriRexData?.haveEnoughZalriRex ?: false
        val showZalriRex: Boolean = zalriRexData?.shouldShowZalriRex ?: false
        var offerDesc: String? = null
        var couponCode: String? = null
        // The first format argument joins the coupon description, the "upto" string, the product's
        // currency symbol and the max discount value; e.g. description "20% off", symbol "$" and
        // limit 100 give "20% off <upto> $100", and the coupon code is the second argument.
        if (!brand.discountInfo.isNullOrEmpty()) {
            couponCode = brand.discountInfo?.get(0)?.couponCode
            offerDesc = getString(
                R.string.coupon_offer_details,
                (brand.discountInfo?.get(0)?.couponDescription
                    .toString() + " " + getString(R.string.upto)
                        + " " + product.currencySymbol + brand.discountInfo?.get(0)?.maxDiscountLimitValue),
                couponCode
            )
        }
        // offerDesc is null whenever discountInfo is null or empty, and the coupon line is shown
        // only when this holds and backCalculatedTax is 0.
        val hasCouponData = offerDesc.containData()
        // With enough points, the line reads the currency symbol plus zalriRexDiscount, then the
        // "get off" text, a tinted point icon, and the customer's balance (0 when missing) with
        // the points label. Otherwise it shows a fixed low-points message with a grey-tinted icon.
        if (showZalriRex) {
            findViewById<AppCompatTextView>(R.id.tvLowZalriRex).visibility = View.VISIBLE
            if (haveEnoughZalriRex) {
                val builder = SpannableTextBuilder()
                builder.appendText(product.currencySymbol + zalriRexData?.zalriRexDiscount)
                builder.appendText(" " + getString(R.string.get_off_for_sure_point_1) + " ")
                builder
                    .appendWithSpans(
                        " ", SpanBuilder(this).apply {
                            addTintedDrawable(
                                R.drawable.ic_home_sure_point,
                                resources.getDimensionPixelSize(R.dimen.dp_8),
                                R.color.brownish_grey
                            )
                        }
                    )
                // The balance goes through getDisplayBoughtCount, the same formatter used for the
                // bought count.
                builder.appendSeparated(BusinessUtils.getDisplayBoughtCount((zalriRexData?.customerZalriRex ?: 0).toLong()))
                builder.appendText(" " + getString(R.string.sure_tm_points))
                findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.sure_points_brand_cell_text_color
                    )
                )
                findViewById<AppCompatTextView>(R.id.tvLowZalriRex).text = builder.build()
                findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setStartDrawable(
                    DrawableUtils.getTintedDrawable(
                        findViewById<AppCompatTextView>(R.id.tvLowZalriRex).context,
                        R.drawable.ic_sure_points,
                        R.color.points_text_color
                    )
                )
            } else {
                val low_on_sure_points = AppUtils.toSpannable(
                    this,
                    resources.getString(R.string.low_on_sure_points)
                )
                findViewById<AppCompatTextView>(R.id.tvLowZalriRex).text = low_on_sure_points
                findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.low_sure_points_text_color
                    )
                )
                findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setStartDrawable(
                    DrawableUtils.getTintedDrawable(
                        this,
                        R.drawable.ic_sure_points,
                        R.color.grey_border
                    )
                )
            }
        } else {
            findViewById<AppCompatTextView>(R.id.tvLowZalriRex).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvSurePointOffer).visibility =
            if (hasCouponData && product.backCalculatedTax == 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvSurePointOffer).text = offerDesc
        // The details link appears when either the points line or the coupon line is showing.
        if (showZalriRex || hasCouponData && product.backCalculatedTax == 0) {
            findViewById<View>(R.id.vOffersDivider).visibility = View.GONE
            findViewById<TextView>(R.id.tvViewSurePointDetails).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.vOffersDivider).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvViewSurePointDetails).visibility =
                View.GONE
        }
        // The "or" label and its divider need both lines to show at once. Traced over all four
        // cases, vOffersDivider ends GONE in each: it is set GONE above when either line shows,
        // and set GONE here when not both show.
        if (showZalriRex && hasCouponData && product.backCalculatedTax == 0) {
            findViewById<TextView>(R.id.tvOrZalriRex).visibility = View.VISIBLE
            findViewById<View>(R.id.vLowPointsDivider).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvOrZalriRex).visibility = View.GONE
            findViewById<View>(R.id.vLowPointsDivider).visibility = View.GONE
            findViewById<View>(R.id.vOffersDivider).visibility = View.GONE
        }
        // Earnable points are displayPrice times forwardMultiplier, formatted to the currency
        // precision; e.g. a price of 200 with multiplier 0.05 gives 10 before formatting. Missing
        // data makes the multiplier 0, so the line is hidden.
        val zalriRex: String = BusinessUtils.getFloatWithPrecision(
            product.displayPrice * (zalriRexData?.forwardMultiplier ?: 0f), product.currencyPrecision.toInt()
        )
        if (zalriRex.toFloat() > 0f && zalriRex.containData()){
            findViewById<TextView>(R.id.tvEarningZalriRex).visibility = View.VISIBLE
            val earn_upto = SpannableTextBuilder()
            earn_upto
                .appendWithSpans(
                    getString(R.string.earn_upto),
                    SpanBuilder(this).apply {
                        addLightFont()
                        addForegroundColor(R.color.black)
                    }
                )
            val text = "$zalriRex ${getString(R.string.tv_pts)}"
            earn_upto
                .appendSeparated(
                    text,
                    SpanBuilder(this).apply {
                        addForegroundColor(R.color.black)
                    }
                )
            findViewById<TextView>(R.id.tvEarningZalriRex).text = earn_upto.build()
        } else {
            findViewById<TextView>(R.id.tvEarningZalriRex).visibility = View.GONE
        }

    }

    /**
     * A new AddButtonListener is attached on each bind, so the button acts on the product object
     * from the latest response.
     */
    private fun setupAddButton(product: CollectionProduct) {
        productDetailViewModel.getStoreState()
        findViewById<AddButtonCustomView>(R.id.btnAdd).setProductQuantity(product.quantity.toLong())
        findViewById<AddButtonCustomView>(R.id.btnAdd).setMainButtonText(getString(R.string.add_to_cart))
        findViewById<AddButtonCustomView>(R.id.btnAdd).setListener(AddButtonListener(product, this))
    }

    /**
     * A null product does nothing. For a customisable product with quantity above 1, a one-shot
     * cart count lookup decides the outcome (see onCartProductCountChanged). Every other case goes
     * straight to addProductToCart, which records a removal and removes the product from the cart.
     */
    fun handleAddProduct(product: CollectionProduct?) {
        product?.let {
            if (product.customisableProduct == 1) {
                if (product.quantity > 1) {
                    setLoading(true)
                    val cartProductCountLiveData = productDetailViewModel.loadCartProductsCount(
                        product.productId,
                        product.brandId
                    )
                    cartProductCountLiveData
                        .observe(this) { count: Int ->
                            onCartProductCountChanged(
                                cartProductCountLiveData,
                                this,
                                product,
                                count
                            )
                        }
                } else {
                    addProductToCart(product)
                }
            } else {
                addProductToCart(product)
            }
        }
    }

    /**
     * Each call makes its own Handler and posts retryAfterDelay after 3000 ms; these posts are not
     * tied to the handler field, and nothing here cancels them.
     */
    fun scheduleRetry() {
        Handler()
            .postDelayed( { retryAfterDelay(this) }, 3000)
    }

    /**
     * Driven by the observed product-name text. While it is visible, the status bar turns
     * transparent and the app bar slides out; once it leaves the screen, the status bar turns
     * white and the app bar slides back in.
     */
    override fun onVisibilityChanged(visibility: Int) {
        val viewById: View = this@ProductDetailsActivity.findViewById(R.id.appBarLayout)
        if (visibility == View.VISIBLE) {
            this@ProductDetailsActivity.setStatusBarColor2(R.color.transparent)
            ViewAnimator.slideView(viewById, View.GONE)
        } else {
            this@ProductDetailsActivity.setStatusBarColor2(R.color.white)
            ViewAnimator.slideView(viewById, View.VISIBLE)
        }
    }

    override fun onScrollStateChanged(state: ViewVisibilityObserverNestedScrollview.ScrollState) {
        // A stop with the nutrition section on screen posts the tracking runnable for 5000 ms, and
        // the SCROLLING branch removes it. So only a 5-second stop while the section is visible
        // records the view.
        if (state == ViewVisibilityObserverNestedScrollview.ScrollState.STOPPED) {
            if (isViewVisible(findViewById<View>(R.id.nutritionFactsType)) && !nutritionFactsShown) {
                handler.postDelayed(nutritionRunnable, 5000L)
            }
            // Similar products count as viewed once their container is on screen at a stop, and
            // the first list item is reported. An empty or missing list leaves the flag false, so
            // a later stop can try again.
            if (isViewVisible(findViewById<RelativeLayout>(R.id.relSimilarProductContainer)) && !similarProductViewed) {
                val list = similarProducts
                if (list != null && !list.isEmpty()) {
                    similarProductViewed = true
                    productDetailViewModel.trackSimilarProductViewed(list[0], screenDeepLinkPath)
                }
            }
        } else if (state == ViewVisibilityObserverNestedScrollview.ScrollState.SCROLLING) {
            handler.removeCallbacks(nutritionRunnable)
        }
    }

    /**
     * Reports the tapped item as the viewed similar product, but only while the similar-products
     * container is actually on screen. It also sets the flag, so the scroll check will not report
     * another item.
     */
    override fun onSimilarClick(similarProduct: SimilarProduct) {
        val relSimilarProductContainer: RelativeLayout = findViewById(R.id.relSimilarProductContainer)
        if (!isViewVisible(relSimilarProductContainer)) {
            return
        }
        similarProductViewed = true
        productDetailViewModel.trackSimilarProductViewed(similarProduct, screenDeepLinkPath)
    }

    /**
     * Adds the similar item. A customisable item opens the customisation dialog with source "UP
     * SELL", an empty category and category id 0, with this activity as its listener. Other items
     * are tracked as up-sell additions and added, and then the cart slides down.
     */
    override fun onSimilarViewed(item: SimilarProduct) {
        if (item.customisableProduct == 1) {
            val dialog = SelreTiaDialog()
            val bundle: Bundle = BundleFactory.bannerProductBundle(
                item.productId,
                BusinessUtils.getProductPriceForTotal(item),
                item.productName,
                item.brandId,
                screenDeepLinkPath,
                false,
                "",
                0,
                item.vegProduct,
                "UP SELL",
                item.sequence ?: 0
            )
            dialog.arguments = bundle
            dialog.setSelreTiaListener(this)
            dialog.show(supportFragmentManager, "customisation_dialog")
            return
        }
        productDetailViewModel.trackUpSellProductAdded(item, screenDeepLinkPath)
        productDetailViewModel.addProductToCart(item)
        slideDownCart()
    }

    /**
     * Removal path for a similar item. For a customisable item, the observed cart id is first
     * copied into its cartGroupId. Then a quantity above 1 triggers a one-shot cart count lookup,
     * while other cases go straight to addBaseProductToCart, which tracks an up-sell removal and
     * removes the item.
     */
    override fun onSimilarAdded(similarproduct: SimilarProduct) {
        if (similarproduct.customisableProduct == 1) {
            productDetailViewModel.observeSimilarProductCartId()
                .observe(this) { cartId: Int? ->
                    updateCartGroupId(
                        similarproduct,
                        cartId
                    )
                }
            if (similarproduct.quantity > 1) {
                setLoading(true)
                val cartProductCountLiveData =
                    productDetailViewModel.loadCartProductsCount(
                        similarproduct.productId,
                        similarproduct.brandId
                    )
                cartProductCountLiveData
                    .observe(this) { count: Int ->
                        onSimilarCartCountChanged(
                            cartProductCountLiveData,
                            this,
                            similarproduct,
                            count
                        )
                    }
            } else {
                addBaseProductToCart(similarproduct)
            }
        } else {
            addBaseProductToCart(similarproduct)
        }
    }

    /**
     * Opens a new product detail screen for the similar item, passing source "PRODUCT
     * DETAIL/UPSELL", the literal "NULL" strings, -1 and the item's switch-off fields.
     */
    override fun onSimilarRemoved(similarProduct: SimilarProduct) {
        ScreenNavigator.openScreen(
            "productDetailScreen",
            this,
            BundleFactory.productDetailBundle(
                similarProduct.productId,
                similarProduct.brandId,
                similarProduct.productName,
                similarProduct.displayOfferPrice,
                similarProduct.displayPrice,
                similarProduct.productImageUrl,
                false,
                "PRODUCT DETAIL/UPSELL",
                "NULL",
                "NULL",
                screenDeepLinkPath,
                -1,
                similarProduct.switchedOff,
                similarProduct.switchOffMsg
            )
        )
    }

    /**
     * Registers the product name text with this activity as listener, which is what feeds
     * onVisibilityChanged.
     */
    private fun setupNestedScrollObserver() {
        val nsvProductDetail: ViewVisibilityObserverNestedScrollview = findViewById(R.id.nestedScrollView)
        nsvProductDetail.observe( findViewById<AppCompatTextView>(R.id.tvProductName))
        nsvProductDetail.observe(findViewById<AppCompatTextView>(R.id.tvProductName), this)
    }

    /**
     * Shows both views before checking the list. The adapter is built once and takes the store
     * state and store-default flag at that moment. Later lists go through setItems only, so a
     * store-state change after the first list does not reach the adapter.
     */
    private fun showSimilarProducts(similarProducts: List<SimilarProduct>?) {
        val relSimilarProductContainer: RelativeLayout = findViewById(R.id.relSimilarProductContainer)
        val rvSimilarProduct: RecyclerView = findViewById(R.id.rvSimilarProduct)
        relSimilarProductContainer.visibility = View.VISIBLE
        rvSimilarProduct.visibility = View.VISIBLE
        val cartStoreState: StoreState = productDetailViewModel.getStoreState()
        similarProducts?.let {
            if (similarProductsAdapter == null) {
                similarProductsAdapter = CategoryProductAdapter("", similarProducts.toMutableList<Any?>(), cartStoreState,productDetailViewModel.getStoreDefault() == 1)
                similarProductsAdapter!!.setSimilarProductClickListener(this)
                rvSimilarProduct.setAdapter(similarProductsAdapter)
            } else {
                similarProductsAdapter!!.setItems(similarProducts)
            }
        }
    }

    /**
     * Subtract handler for combos. It tracks a combo removal, then either opens the removal dialog
     * when quantity is above 1, or animates the button back and deletes the cart combo.
     */
    fun addComboToCart(collectionCombo: CollectionCombo?) {
        collectionCombo?.let {
            productDetailViewModel.trackComboRemoved(
                collectionCombo,
                screenDeepLinkPath,
                source?:"NULL"
            )
            if (collectionCombo.quantity > 1) {
                val bundle = BundleFactory
                    .comboProductBundle(
                        collectionCombo.brandId,
                        collectionCombo.comboId,
                        collectionCombo.comboName,
                        screenDeepLinkPath,
                        "PRODUCT DETAIL"
                    )
                DialogFactory
                    .showDialog(
                        supportFragmentManager,
                        "remove_product_customisation_dialog",
                        bundle
                    )
            } else {
                findViewById<AddButtonCustomView>(R.id.btnAdd).animateToAddButton()
                productDetailViewModel.deleteCartCombo(collectionCombo)
            }
        }
    }

    /**
     * Tracks a combo add and opens the combo customisation screen with this screen's category name
     * and id; both the add and main combo buttons lead here.
     */
    fun openComboCustomisation(collectionCombo: CollectionCombo) {
        productDetailViewModel.trackComboAdded(
            collectionCombo,
            screenDeepLinkPath,
            source?:"NULL"
        )
        ScreenNavigator.openScreen(
            "comboCustomisationScreen",
            this,
            BundleFactory.comboBundle(
                collectionCombo.brandId,
                collectionCombo.comboId,
                collectionCombo.comboName,
                categoryName ?: "",
                categoryId,
                screenDeepLinkPath,
                "PRODUCT DETAIL",
                collectionCombo.comboImageUrl ?: ""
            )
        )
    }

    /**
     * Records a product removal event, then removes the product from the cart; handleAddProduct
     * and onCartProductCountChanged both end here.
     */
    fun addProductToCart(collectionProduct: CollectionProduct) {
        productDetailViewModel.trackProductRemoved(
            collectionProduct,
            screenDeepLinkPath,
            categoryName?:"",
            source?:"NULL"
        )
        productDetailViewModel.removeProductFromCart(collectionProduct)
    }

    /**
     * Same pattern for similar items: an up-sell removal event followed by removal from the cart.
     */
    fun addBaseProductToCart(baseProduct: BaseProduct) {
        productDetailViewModel.trackUpSellProductRemoved(baseProduct, screenDeepLinkPath)
        productDetailViewModel.removeProductFromCart(baseProduct)
    }


    /**
     * Add and main button both open customisation, so no combo is added to the cart directly from
     * this button. The counter and add-button animation callbacks do nothing.
     */
    fun setupComboAddButton(collectionCombo: CollectionCombo) {
        findViewById<AddButtonCustomView>(R.id.btnAdd).setProductQuantity(collectionCombo.quantity.toLong())
        findViewById<AddButtonCustomView>(R.id.btnAdd).setListener(object :
            AddButtonCustomView.CounterListener {
            override fun onSubtractClick() {
                addComboToCart(collectionCombo)
            }

            override fun onAddClick() {
                openComboCustomisation(collectionCombo)
            }

            override fun onMainButtonClick() {
                openComboCustomisation(collectionCombo)
            }

            override fun onCounterShown() {}

            override fun onAddButtonShown() {}
        })
    }


    /**
     * Non-customisable items are tracked, added and the cart slides down at once. Customisable
     * ones open the customisation dialog with source "PRODUCT DETAIL" and this screen's category,
     * with this activity passed as the dialog's listener.
     */
    fun addOrCustomise(item: CollectionProduct?) {
        item?.let {
            if (item.customisableProduct == 1) {
                val dialog = SelreTiaDialog()
                val bundle: Bundle = BundleFactory.bannerProductBundle(
                    item.productId,
                    BusinessUtils.getProductPriceForTotal(item),
                    item.productName,
                    item.brandId,
                    screenDeepLinkPath,
                    false,
                    categoryName ?: "",
                    categoryId,
                    item.vegProduct,
                    "PRODUCT DETAIL",
                    item.sequence ?: 0
                )
                dialog.arguments = bundle
                dialog.setSelreTiaListener(this)
                dialog.show(supportFragmentManager, "customisation_dialog")
            } else {
                productDetailViewModel.trackProductAdded(
                    item,
                    screenDeepLinkPath,
                    categoryName?:"",
                    source?:"NULL"
                )
                productDetailViewModel.addProductToCart(item)
                slideDownCart()
            }
        }
    }
    /**
     * Hiding the shimmer also schedules retryAfterDelay, so every setLoading(false), including
     * those in error branches, leads to hideLocationView 3 s later.
     */
    fun setLoading(show: Boolean) {
        if (show) {
            findViewById<View>(R.id.shimmerLayout).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.shimmerLayout).visibility = View.GONE
            scheduleRetry()
        }
    }



    /**
     * Can run several times, from the store state, product switch-off or combo switch-off. The
     * button stays visible but disabled.
     */
    fun showDisabledState() {
        findViewById<ProportionateBottomRoundedCorners>(R.id.ivProductDetail).setGrayscale()
        findViewById<AddButtonCustomView>(R.id.btnAdd).visibility = View.VISIBLE
        findViewById<AddButtonCustomView>(R.id.btnAdd).setDisable()

    }

    /**
     * Combo counterpart of bindProductDetails. It shows the raw bought count without styling, and
     * the earn-points text comes from the combo's own zalriRex rather than a multiplier.
     */
    fun bindComboDetails(collectionCombo: CollectionCombo?) {
        // Unlike bindProductDetails, it attaches no brand-logo click, does not call bindZalriRex
        // and does not reset the nutrition adapter when there is no list.
        collectionCombo?.let {
            val imageUrl = collectionCombo.comboImageUrl
            val imageView = findViewById<ProportionateBottomRoundedCorners>(R.id.ivProductDetail)
            ImageLoader.loadImageWithDefault(this, imageUrl, imageView)
            findViewById<AppCompatTextView>(R.id.tvProductName).text = collectionCombo.comboName
            findViewById<AppCompatTextView>(R.id.tv_name).text = collectionCombo.comboName
            findViewById<AppCompatTextView>(R.id.tv_description).text =
                collectionCombo.smallDescription
            // Set price
            val currencySymbol = if (!TextUtils.isEmpty(collectionCombo.currencySymbol)) {
                collectionCombo.currencySymbol
            } else {
                ""
            }
            val price = currencySymbol + BusinessUtils.getFloatWithPrecision(
                collectionCombo.displayPrice, collectionCombo.currencyPrecision.toInt()
            )
            findViewById<AppCompatTextView>(R.id.tvPrice).text = price

            // Set brand logo
            ImageLoader.loadImageWithDefault(this, collectionCombo.brandLogo, findViewById<ShapeableImageView>(R.id.ivBrandLogo))

            // Set veg/non-veg icon
            if (collectionCombo.vegCombo == 1) {
                findViewById<AppCompatImageView>(R.id.ivVegNonVegtype).setImageResource(R.drawable.ic_veg_icon)
            } else {
                findViewById<AppCompatImageView>(R.id.ivVegNonVegtype).setImageResource(R.drawable.ic_non_veg_icon)
            }

            // Set bought count
            if (collectionCombo.boughtCount > 0) {
                findViewById<View>(R.id.container_bought_count_layout).visibility = View.VISIBLE
                (findViewById<TextView>(R.id.tv_total_bought_count)).text = collectionCombo.boughtCount.toString()
            } else {
                findViewById<View>(R.id.container_bought_count_layout).visibility = View.INVISIBLE
            }

            // When zalriRex is 0, tvPoints keeps whatever text it had.
            if (collectionCombo.zalriRex != 0) {
                findViewById<AppCompatTextView>(R.id.tvPoints).text =
                    resources.getString(R.string.tv_upto) + collectionCombo.zalriRex + resources.getString(
                        R.string.tv_pts
                    )
            }

            // Set Ingredients
            collectionCombo.comboDetails?.ingredientsList?.let { it1 ->
                if (it1.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.tvKeyIngredients).visibility = View.GONE
                }
                findViewById<View>(R.id.ingredientsType).visibility = View.VISIBLE
                findViewById<View>(R.id.ingredientSeparator).visibility = View.VISIBLE
                ingredientsAdapter!!.setIngredients(collectionCombo.comboDetails?.ingredientsList)
            }

            // Set Health Benefits
            if (!TextUtils.isEmpty(collectionCombo.comboDetails?.facts)) {
                findViewById<View>(R.id.healthBenefitsType).visibility = View.VISIBLE
                findViewById<View>(R.id.healthBenefitsSeparator).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tvHealthBenefitsDesc).text =
                    collectionCombo.comboDetails?.facts
            }

            // Set Nutrition Facts
            val nutritionFacts = collectionCombo.comboDetails?.nutritional
            // Null and empty lists both hide the section here, and the adapter list is replaced
            // only when non-empty, so otherwise an older list stays in the adapter.
            if (nutritionFacts == null || nutritionFacts.isEmpty()) {
                findViewById<View>(R.id.nutritionFactsType).visibility = View.GONE
                findViewById<View>(R.id.nutritionFactsSeparator).visibility = View.GONE
            } else {
                findViewById<View>(R.id.nutritionFactsType).visibility = View.VISIBLE
                findViewById<View>(R.id.nutritionFactsSeparator).visibility = View.VISIBLE
                collectionCombo.comboDetails?.nutritional?.let {
                    nutritionFactsAdapter?.setNutritionList(
                        it
                    )
                }
            }

            // Setup add button
            setupComboAddButton(collectionCombo)
        }
    }


    /**
     * Returns true when the view is shown (itself and all ancestors visible and attached) and any
     * part of its global visible rectangle overlaps the full display size taken from system
     * resources. Partial visibility is enough: a single overlapping pixel returns true.
     */
    private fun isViewVisible(view: View?): Boolean {
        if (view == null) {
            return false
        }

        if (!view.isShown) {
            return false
        }

        val r = Rect()

        view.getGlobalVisibleRect(r)

        return r.intersect(
            Rect(
                0, 0, Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            )
        )
    }

    /**
     * These helpers take the activity as a parameter and reach its private fields through it.
     */
    companion object {
        /**
         * The intent carries no extras, so a screen opened this way keeps all ids at their field
         * defaults.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductDetailsActivity::class.java)
        }

        /**
         * One-shot: all observers this activity holds on the LiveData are removed on the first
         * value, and then the shimmer is hidden. A count above 1 opens the removal customisation
         * dialog; e.g. count 2 shows the dialog, while count 1 removes the product directly.
         */
        private fun onCartProductCountChanged(
            cartProductCountLiveData: LiveData<Int>,
            activity: ProductDetailsActivity,
            product: CollectionProduct,
            count: Int
        ) {
            cartProductCountLiveData.removeObservers(activity)
            activity.setLoading(false)
            if (count > 1) {
                val bundle: Bundle = BundleFactory.simpleProductBundle(
                    product.productId,
                    product.productName,
                    product.brandId,
                    activity.screenDeepLinkPath,
                    activity.source?:""
                )
                DialogFactory.showDialog(
                    activity.supportFragmentManager,
                    "remove_product_customisation_dialog",
                    bundle
                )
            } else {
                activity.addProductToCart(product)
            }
        }

        /**
         * Opens the product listing screen for the loaded brand, with source "PRODUCT DETAIL" and
         * the brand's client source id.
         */
        private fun onBrandLogoClicked(brand: Brand, activity: ProductDetailsActivity, view: View) {
            ScreenNavigator.openScreen(
                "productListingScreen",
                activity,
                BundleFactory.categoryCollectionBundle(
                    brand.brandId,
                    brand.brandName,
                    -1,
                    "PRODUCT DETAIL",
                    activity.screenDeepLinkPath,
                    0,
                    brand.clientSourceId
                )
            )
        }

        /**
         * Runs 3 s after each setLoading(false) and only hides the location view.
         */
        private fun retryAfterDelay(activity: ProductDetailsActivity) {
               activity.hideLocationView()
        }

        /**
         * The flag is set before tracking, so later scroll stops no longer post the runnable.
         */
        private fun onNutritionDelayElapsed(activity: ProductDetailsActivity) {
            activity.nutritionFactsShown = true
            activity.productDetailViewModel.trackNutritionFactsViewed(activity.productId,activity.productName) }

        /**
         * Null or 0 cart ids are ignored. The observer stays registered, so each later non-zero id
         * overwrites cartGroupId on the same object.
         */
        private fun updateCartGroupId(similarProduct: SimilarProduct, cartId: Int?) {
            if (cartId != null && cartId != 0) {
                similarProduct.cartGroupId = cartId!!
            }
        }


        /**
         * Same one-shot count logic as onCartProductCountChanged, ending in addBaseProductToCart
         * for counts of 1 or less.
         */
        private fun onSimilarCartCountChanged(
            cartProductCountLiveData: LiveData<Int>,
            activity: ProductDetailsActivity,
            similarProduct: SimilarProduct,
            count: Int
        ) {
            cartProductCountLiveData.removeObservers(activity)
            activity.setLoading(false)
            if (count > 1) {
                val bundle: Bundle = BundleFactory.simpleProductBundle(
                        similarProduct.productId,
                        similarProduct.productName,
                        similarProduct.brandId,
                        activity.screenDeepLinkPath,
                        activity.source?:""
                )
                DialogFactory.showDialog(
                    activity.supportFragmentManager,
                    "remove_product_customisation_dialog",
                    bundle
                )
            } else {
                activity.addBaseProductToCart(similarProduct)
            }
        }

        /**
         * SUCCESS stores the list for scroll tracking and shows the section only when it has
         * items; otherwise it hides both the container and the list. Data is assumed non-null on
         * success. ERROR only records an empty timing and leaves the UI unchanged, and LOADING is
         * ignored.
         */
        private fun handleSimilarProductsResponse(
            activity: ProductDetailsActivity,
            similarProducts: DataResponse<List<SimilarProduct>>?
        ) {
            similarProducts?.let {
             when (similarProducts.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("GET SIMILAR PRODUCT SCREEN RENDERING")
                        activity.similarProducts = similarProducts.data
                        if ((similarProducts.data!!.size)>0){
                            activity.showSimilarProducts(activity.similarProducts)
                        } else {
                            val relSimilarProductContainer: RelativeLayout = activity.findViewById(R.id.relSimilarProductContainer)
                            val rvSimilarProduct: RecyclerView = activity.findViewById(R.id.rvSimilarProduct)
                            relSimilarProductContainer.visibility = View.GONE
                            rvSimilarProduct.visibility = View.GONE
                        }

                        UserExperiorConstant.endTimer("GET SIMILAR PRODUCT SCREEN RENDERING")

                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("GET SIMILAR PRODUCT SCREEN RENDERING")
                        UserExperiorConstant.endTimer("GET SIMILAR PRODUCT SCREEN RENDERING")
                    }
                    else -> {}

                }
            }
        }

        /**
         * Null content changes nothing. A non-empty deeplink shows both share icons and builds the
         * text as message, space, deeplink; e.g. "Try this" and "abc" give "Try this abc". An
         * empty deeplink hides both icons but keeps any earlier share text.
         */
        private fun handleShareMessage(
            activity: ProductDetailsActivity,
            shareMessage: DetailShareMessage?
        ) {
            shareMessage?.let {
            if (shareMessage.content != null) {
                if (!TextUtils.isEmpty(shareMessage.content!!.deeplink)) {
                    activity.findViewById<AppCompatImageView>(R.id.iv_share).visibility = View.VISIBLE
                    activity.findViewById<AppCompatImageView>(R.id.iv_share_header).visibility =
                        View.VISIBLE
                    activity.shareMessage = shareMessage.shareMessage + " " +
                            shareMessage.content!!.deeplink
                } else {
                    activity.findViewById<AppCompatImageView>(R.id.iv_share).visibility = View.GONE
                    activity.findViewById<AppCompatImageView>(R.id.iv_share_header).visibility =
                        View.GONE
                }
            }
        }
        }


        /**
         * SUCCESS binds productWithDetails, starts the share request and tracks the view once. The
         * rating comes from collectionProduct and is shown only when above 2.0, so 2.0 hides it
         * and 2.1 shows it. The shimmer is hidden even when data is null.
         */
        private fun handleProductDetailsResponse(
            activity: ProductDetailsActivity,
            brand: Brand,
            response: DataResponse<ProductDetailsMapper>
        ) {
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    activity.setLoading(true)
                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    response.data?.let { productMapper ->
                        activity.findViewById<LinearLayout>(R.id.lrProductDetailContainer).visibility =  View.VISIBLE
                        activity.bindProductDetails(brand,productMapper.productWithDetails)
                        activity.observeShareMessage()
                        // The flag lives only in this instance, so a recreated activity tracks the
                        // view again.
                        if (!activity.productViewTracked) {
                            activity.productViewTracked =  true
                            activity.productDetailViewModel.trackProductDetailsViewed(productMapper.productWithDetails,activity.source?:"",activity.categoryName?:"",activity.collectionName?:"",activity.screenDeepLinkPath)
                        }

                        productMapper.collectionProduct?.let { collectionProduct ->
                            val rating = collectionProduct.rating
                            if (rating > 2.0) {
                                activity.findViewById<View>(R.id.container_rating_layout).visibility = View.VISIBLE
                                activity.findViewById<TextView>(R.id.tv_rating).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getStarIcon(rating),0,0,0)
                                activity.findViewById<TextView>(R.id.tv_rating).setText(rating.toString())
                            } else {
                                activity.findViewById<View>(R.id.container_rating_layout).visibility = View.GONE
                            }
                        }

                        // Checked after binding, so the disabled state is applied on top of the
                        // add button that setupAddButton just configured.
                        if (productMapper.productWithDetails.switchedOff == 1) {
                            activity.showDisabledState()
                        }
                    }
                    UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    activity.setLoading(false)
                }
                // With an error body, the error screen bundle uses the body's screen type, or
                // GENERIC when it has none, plus this brand's id. This branch does not call
                // setLoading(false) itself. Without a body, only the shimmer is hidden.
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    if (response.errorResponse != null) {
                        val screenType = response.errorResponse?.errorScreenType ?: ErrorScreenConstants.GENERIC
                        val bundle: Bundle =
                            BundleFactory.errorScreenBrand(screenType, activity.screenDeepLinkPath, brand.brandId)
                        activity.handleErrorWithBundle(response.errorResponse, bundle)
                    } else {
                        activity.setLoading(false)
                    }
                    UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                }
                else -> {}
            }
        }

        /**
         * Mirrors the product handler, without timers. A combo is disabled when either the launch
         * switch_off value or the combo's own switchedOff is 1, and the launch value is read only
         * on this path.
         */
        private fun handleComboResponse(
            activity: ProductDetailsActivity,
            brand: Brand,
            response: DataResponse<CollectionCombo>?
        ) {
            response?.let {
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    activity.setLoading(true)
                }
                DataResponse.Status.SUCCESS -> {
                    response.data?.let { collectionCombo ->
                        activity.bindComboDetails(collectionCombo)
                        if (activity.switchOff == 1 || collectionCombo.switchedOff == 1){
                            activity.showDisabledState()
                        }
                    }
                    activity.setLoading(false)

                }
                DataResponse.Status.ERROR -> {
                    if (response.errorResponse != null) {
                        val screenType = response.errorResponse?.errorScreenType ?: ErrorScreenConstants.GENERIC
                        val bundle: Bundle =
                            BundleFactory.errorScreenBrand(screenType, activity.screenDeepLinkPath, brand.brandId)
                        activity.handleErrorWithBundle(response.errorResponse, bundle)
                    } else {
                        activity.setLoading(false)
                    }
                }
                else -> {}
            }
        }
        }

        /**
         * SUCCESS starts the second request and, for a switched-off brand, only greys the image;
         * the add button is not disabled here. SUCCESS also leaves the shimmer on, so the
         * following combo or product response is what hides it. ERROR hides the shimmer and hands
         * the error body to handleErrorResponse.
         */
        private fun handleBrandResponse(activity: ProductDetailsActivity, response: DataResponse<Brand>?) {
            response?.let {
                when (response.status) {
                    DataResponse.Status.LOADING -> activity.setLoading(true)
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("GET BRAND BY BRAND ID SCREEN RENDERING")
                        response.data?.let { brand ->
                            if (activity.isComboProduct) {
                                activity.observeBrandProducts(brand)
                            } else {
                                activity.loadBrandDetails(brand)
                            }
                            if (brand.switchedOff == 1) {
                                val imageView = activity.findViewById<ProportionateBottomRoundedCorners>(R.id.ivProductDetail)
                                imageView.setGrayscale()
                            }
                        }
                        UserExperiorConstant.endTimer("GET BRAND BY BRAND ID SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("GET BRAND BY BRAND ID SCREEN RENDERING")
                        activity.setLoading(false)
                        response.errorResponse?.let {
                            activity.handleErrorResponse(it)
                        }
                        UserExperiorConstant.endTimer("GET BRAND BY BRAND ID SCREEN RENDERING")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * This activity is the listener passed to both customisation dialogs, and the callback only
     * slides the cart down.
     */
    override fun onAction() {
        slideDownCart()
    }

}
