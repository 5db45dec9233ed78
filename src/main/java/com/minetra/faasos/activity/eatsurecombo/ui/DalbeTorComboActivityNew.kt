/*
 * Shows one combo as a vertical list of sets and lets the user pick a product for each set on a
 * separate listing screen, opened for result with request code 30. onCreate calls init, which
 * reads the intent extras, starts watching chosen set products and, when a combo id is present,
 * fetches the combo details. A successful detail response stores collectionCombo and only then
 * loads the sets, which fill comboSetMappers and build the adapter. Each listing result is applied
 * 300 ms later by applySelectedSetFromIntent, which updates the matching set, raises selectedCount
 * and either fills the progress circle step by step or, once every set is chosen, plays the
 * savings sequence and adds or edits the cart combo. collectionCombo must be loaded before
 * isComboUnavailable, setupSetsRecycler or any tracking call runs.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.catalog.viewmodel.ComboSetViewModel
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.customisation.adapter.CollectionComboSetAdapter
import app.customisation.decoration.CenterSmoothScroller
import app.customisation.decoration.EdgeAwareSnapHelper
import app.customisation.listener.CustomisationListener
import app.customisation.listener.SetProductSelectionListener
import app.media.AppUtils
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale
import app.search.AnimationEndCallbackListener
import app.search.AnimationEndCallbackListener as AnimatorEndListener
import app.search.animation.AnimationEndCallback
import app.search.animation.BounceAnimator
import com.airbnb.lottie.LottieAnimationView
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.activity.eatsurecombo.utils.ComboLayoutManager
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.wavewidget.CircleProgress
import com.google.android.material.imageview.ShapeableImageView
import java.util.Timer
import java.util.TimerTask
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

/**
 * Acts as the list adapter's listener, because setupSetsRecycler passes this activity to
 * CollectionComboSetAdapter. It is also the click listener for the cart container and the back
 * button, which init registers.
 */
class DalbeTorComboActivityNew : BaseNavigationActivity(), CustomisationListener,
    SetProductSelectionListener, View.OnClickListener {

    /**
     * Every fetch, cart change and tracking event in this screen goes through this activity-scoped
     * view model.
     */
    val viewModel: ComboSetViewModel by viewModels()

    private lateinit var setsAdapter: CollectionComboSetAdapter
    /**
     * Stays null until the first successful, non-empty sets response. Because the adapter is built
     * from this same list, an index into it is also an adapter position.
     * applySelectedSetFromIntent and selectSet rely on that match.
     */
    private var comboSetMappers: List<CollectionComboSetMapper>? = null
    /**
     * Assigned only in the success branch of onComboResponse. Reading it earlier throws
     * UninitializedPropertyAccessException. observeChosenSets checks isInitialized first, but
     * isComboUnavailable and the tracking calls do not.
     */
    private lateinit var collectionCombo: CollectionCombo

    /**
     * A new Timer is created on each full selection, after the old one is cancelled. onDestroy
     * cancels it so a pending task cannot animate views that are gone.
     */
    private var timer: Timer? = null
    /**
     * Percentage added to the wave circle for each partial selection, computed as 100 / set count
     * with integer division. With 3 sets it is 33, so the first two picks reach 66, and the third
     * pick takes the full-selection branch, which sets progress to 100 directly.
     */
    var progressStep = 0
    /**
     * Number of sets in the combo, taken from the last sets response. It is compared with
     * selectedCount to decide whether the combo is complete.
     */
    private var setCount = 0
    /**
     * Counts sets picked during this screen's life. Only the not-yet-selected branch of
     * applySelectedSetFromIntent raises it.
     */
    private var selectedCount = 0
    private var categoryName = ""

    /**
     * Created in onActivityResult to post the delayed result handling. onDestroy removes the
     * posted runnable so it cannot run on a destroyed activity.
     */
    var handler: Handler? = null
    var pendingRunnable: Runnable? = null

    /**
     * True when an existing cart combo is being edited. In that case sets are loaded filtered by
     * cartGroupId, every set starts selected, and price changes update the cart instead of adding
     * to it.
     */
    private var isEditCustomisation = false
    private var comboId = 0
    private var cartGroupId = 0
    private var brandId = 0
    /**
     * No code in this class reassigns it, so every fetch in this class passes -1 as the product
     * id.
     */
    private var productId = -1

    private var source = ""
    private var extras: Bundle? = null

    /**
     * Makes sure the "NOTHING SELECTED" view event is sent once, even though the edit-mode sets
     * observer is never removed and may deliver SUCCESS more than once.
     */
    private var initialEventSent: Boolean = false

    /**
     * Makes sure the combo is added to the cart only once. After the first submit, every later
     * price goes to updateComboPrice instead.
     */
    private var priceDispatched = false

    /**
     * Position of the last set passed to selectSet. When the sets list is rebuilt, showSets
     * selects this position again.
     */
    private var lastSelectedIndex: Int = RecyclerView.NO_POSITION

    override fun hasCart() = true

    /**
     * readIntentExtras must run before anything that uses comboId, brandId or cartGroupId. The
     * store-state observer is registered last and re-runs observeCartVisibility on each emission.
     */
    fun init() {
        setPresenter(CenterSmoothScroller(this))
        val hiddenVal = TypedValue()
        resources.getValue(R.dimen.alpha_non_focus_set, hiddenVal, true)
        readIntentExtras()

        findViewById<ConstraintLayout>(R.id.constraintViewCartContainer).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener(this)

        baseViewModel.storeStateLD.observe(this, ::onStoreStateChanged)
    }

    /**
     * The Boolean carried by the store-state LiveData is ignored. Any emission simply refreshes
     * the cart visibility.
     */
    private fun onStoreStateChanged(updated: Boolean?) {
        observeCartVisibility()
    }

    /**
     * A missing combo id or brand id becomes -1, and a missing cart group id becomes 0. The later
     * guards in updateCartCombo and submitPrice test for -1. If the intent has no extras at all,
     * nothing is loaded and no observer is attached.
     */
    fun readIntentExtras() {
        extras = intent.extras
        extras?.let { bundle ->
            source = bundle.getString("SOURCE", "")
            bundle.getString("combo_name_key", "")
            comboId = bundle.getInt("combo_id_key", -1)
            brandId = bundle.getInt("brand_id_key", -1)
            cartGroupId = bundle.getInt("cart_group_id_key", 0)
            categoryName = bundle.getString("category_name_key", "")
            isEditCustomisation =
                bundle.getBoolean("is_edit_combo_customisation", false)

            // This starts before collectionCombo exists. Chosen-set emissions that arrive first
            // skip the price step, because observeChosenSets checks isInitialized.
            observeComboSetState()

            bindComboUrl(bundle.getString("url"))

            // Details, and through them the sets, are fetched only when a combo id was supplied.
            if (comboId != -1) {
                observeComboDetail()
            }
        }
    }

    private fun bindComboUrl(url: String?) {
        ImageLoader.loadImageWithDefault(
            this,
            url,
            findViewById<ProportionateBottomRoundedCorners>(R.id.ivProductDetail)
        )
    }

    /**
     * The cart container is enabled before the fetch starts. Each emission of the returned
     * LiveData is passed to onComboResponse together with that LiveData, so the handler can detach
     * its own observer.
     */
    fun observeComboDetail() {
        findViewById<ConstraintLayout>(R.id.constraintViewCartContainer).setEnabled(true)
        val comboDetailResponseLiveData =
            viewModel.fetchComboDetails(productId, brandId, comboId)
        comboDetailResponseLiveData.observe(this) { response ->
            onComboResponse(comboDetailResponseLiveData, response)
        }
    }

    /**
     * A null response is ignored. LOADING shows the shimmer. SUCCESS with non-null data detaches
     * the observer, so later emissions cannot rebuild the sets again. SUCCESS with null data
     * changes nothing and keeps observing.
     */
    private fun onComboResponse(
        comboDetailResponseLd: LiveData<DataResponse<CollectionCombo>>,
        response: DataResponse<CollectionCombo>?
    ) {
        if (response == null) return

        when (response.status) {
            DataResponse.Status.SUCCESS -> response.data?.also { combo ->
                comboDetailResponseLd.removeObservers(this@DalbeTorComboActivityNew)

                // This must be assigned before isComboUnavailable is called on the next line and
                // before loadComboSets, since both read collectionCombo.
                collectionCombo = combo
                if (isComboUnavailable()) applySwitchedOffState()

                findViewById<AppCompatTextView>(R.id.tvComboProdName)?.text = combo.comboName
                // The display price is formatted with zero decimal places.
                findViewById<RupeeTextView>(R.id.tvComboProductPrice).text =
                    BusinessUtils.getFloatWithPrecision(
                        combo.displayPrice,
                        0
                    )
                // The sets are requested only after the combo is stored, because their handling
                // uses collectionCombo for tracking and for the unavailable flag.
                loadComboSets()
            }

            DataResponse.Status.ERROR -> {
                run {
                    comboDetailResponseLd.removeObservers(this@DalbeTorComboActivityNew)

                    // When the response carries error details, an error-screen bundle is built,
                    // falling back to the GENERIC screen type. Without error details, the shimmer
                    // is only hidden and the screen stays empty.
                    if (response.errorResponse != null) {
                        val bundle = BundleFactory.errorScreenBrand(
                            response.errorResponse?.errorScreenType ?: ErrorScreenConstants.GENERIC,
                            getScreenPath(),
                            brandId
                        )

                        handleErrorWithBundle(
                            response.errorResponse,
                            bundle
                        )
                    } else
                        setShimmerVisible(false)
                }
            }
            DataResponse.Status.LOADING -> setShimmerVisible(true)
            else -> {}
        }
    }

    /**
     * True when the combo is switched off, when the default store id equals 1, or when the store
     * state is PAUSED, CLOSE or TEMP_PAUSED. It reads collectionCombo, so it must not be called
     * before the detail response succeeds.
     */
    fun isComboUnavailable(): Boolean =
        collectionCombo.switchedOff == 1
                || 1 == viewModel.getDefaultStoreId()
                || viewModel.getStoreState() == StoreState.PAUSED
                || viewModel.getStoreState() == StoreState.CLOSE
                || viewModel.getStoreState() == StoreState.TEMP_PAUSED

    /**
     * The strip and the message text appear only when the combo itself is switched off. The
     * grayscale image and the grey wave colour are applied in every unavailable case, including a
     * closed or paused store.
     */
    fun applySwitchedOffState() {
        if (collectionCombo.switchedOff == 1) {
            findViewById<View>(R.id.element_unavailable_strip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvUnavailable).apply {
                visibility = View.VISIBLE
                text = collectionCombo.switchOffMsg
            }
        }
        findViewById<ProportionateBottomRoundedCorners>(R.id.ivProductDetail).setGrayscale()

        findViewById<CircleProgress>(R.id.wave_view_combo).apply {
            unfinishedColor = ContextCompat.getColor(
                this@DalbeTorComboActivityNew,
                R.color.brownish_grey
            )
        }
    }

    /**
     * Moves the savings card to (x, y) after a 2000 ms delay, over 350 ms. animateSavedCircle
     * passes in the card's original position. When the move ends, the two overlays that
     * animateSavedCircle showed are hidden.
     */
    fun slideSaveLayout(x: Float, y: Float) {
        findViewById<CardView>(R.id.cl_save_layout_main)?.apply {
            this.animate()?.x(x)
                ?.y(y)
                ?.setStartDelay(2000L)
                ?.setDuration(350L)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        runOnUiThread {
                            findViewById<View>(R.id.view_transparent_expanded).visibility =
                                View.GONE
                            findViewById<View>(R.id.view_transparent_compact).visibility =
                                View.GONE
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
        }
    }

    /**
     * In edit mode the filtered LiveData keeps its observer for the screen's lifetime. Otherwise
     * the observer is removed once data arrives, as done in onComboSetsCartResponse.
     */
    fun loadComboSets() {
        val observer =
            Observer<DataResponse<List<CollectionComboSetMapper>>> {
                onComboSetsResponse(it)
            }

        if (isEditCustomisation) {
            viewModel.getComboSetsFiltered(productId, brandId, comboId, cartGroupId)
                .observe(this, observer)
        } else {
            val comboSetsResponseLiveData =
                viewModel.getComboSets(productId, brandId, comboId)

            comboSetsResponseLiveData.observe(this) { response ->
                onComboSetsCartResponse(comboSetsResponseLiveData, response)
            }
        }
    }

    private fun onComboSetsResponse(response: DataResponse<List<CollectionComboSetMapper>>?) {
        response?.also { handleComboSetsResponse(it) }
    }

    private fun onComboSetsCartResponse(
        comboSetsResponseLiveData: LiveData<DataResponse<List<CollectionComboSetMapper>>>,
        response: DataResponse<List<CollectionComboSetMapper>>?
    ) {
        // Every response, including LOADING, is handled. The observer is detached only once a
        // response carries data, so the loading emissions before it do not end the subscription
        // early.
        response?.also {
            handleComboSetsResponse(it)
            it.data?.let {
                comboSetsResponseLiveData.removeObservers(this@DalbeTorComboActivityNew)
            }
        }
    }

    /**
     * SUCCESS with a null or empty list only hides the shimmer and leaves comboSetMappers and the
     * list untouched. ERROR first dismisses the global loading dialog, then shows an error screen
     * or hides the shimmer, following the same rule as onComboResponse.
     */
    fun handleComboSetsResponse(response: DataResponse<List<CollectionComboSetMapper>>) {
        when (response.status) {
            DataResponse.Status.SUCCESS -> {
                setShimmerVisible(false)
                response.data?.takeIf { it.isNotEmpty() }?.also { comboSetMappers ->
                    if (!initialEventSent) {
                        initialEventSent = true
                        viewModel.trackComboScreenViewed(
                            collectionCombo,
                            comboSetMappers.size,
                            source,
                            getScreenPath(),
                            "NOTHING SELECTED"
                        )
                    }
                    // The list is stored before showSets, because showSets may call selectSet,
                    // which reads comboSetMappers by index.
                    this.comboSetMappers = comboSetMappers
                    showSets(comboSetMappers)
                }
            }
            DataResponse.Status.ERROR -> {
                AppUtils.dismissLoading()

                if (response.errorResponse != null) {
                    val bundle = BundleFactory.errorScreenBrand(
                        response.errorResponse?.errorScreenType ?: ErrorScreenConstants.GENERIC,
                        getScreenPath(),
                        brandId
                    )

                    handleErrorWithBundle(
                        response.errorResponse,
                        bundle
                    )
                } else
                    setShimmerVisible(false)
            }
            else -> {}
        }
    }

    /**
     * The description shows the set count. If a set was selected before this rebuild, it is
     * selected again.
     */
    fun showSets(comboSetMappers: List<CollectionComboSetMapper>) {
        setCount = comboSetMappers.size

        findViewById<AppCompatTextView>(R.id.tvProductDescription).text =
            resources.getString(R.string.select_total_combo_items, setCount)

        setupSetsRecycler(comboSetMappers)

        if (lastSelectedIndex != RecyclerView.NO_POSITION) {
            selectSet(lastSelectedIndex)
        }
    }

    fun setupSetsRecycler(comboSetMappers: List<CollectionComboSetMapper>) {
        // The fling listener is cleared first because SnapHelper.attachToRecyclerView throws
        // IllegalStateException when the RecyclerView already has one. Clearing it lets this
        // method run again on every sets response.
        findViewById<RecyclerView>(R.id.rvSetsOfComboAnimation).onFlingListener = null

        // The adapter receives the unavailable flag, so the rows can reflect a switched-off combo
        // or a closed store.
        setsAdapter = CollectionComboSetAdapter(
            comboSetMappers, this@DalbeTorComboActivityNew, isComboUnavailable()
        )

        val layoutManager =
            ComboLayoutManager(this@DalbeTorComboActivityNew, RecyclerView.VERTICAL, false)

        val helper = EdgeAwareSnapHelper()

        findViewById<RecyclerView>(R.id.rvSetsOfComboAnimation).apply {
            this.layoutManager = layoutManager
            this.adapter = setsAdapter
        }

        // In edit mode every set is marked selected, and the names, images and descriptions from
        // the existing cart entry are copied into the rows.
        if (isEditCustomisation) {
            viewModel.selectAllSets(comboSetMappers)
            viewModel.getChosenSetProducts(brandId, comboId, cartGroupId, isEditCustomisation)
                .observe(this) { chosenSetProductMetaDataList ->
                    chosenSetProductMetaDataList?.let {
                        updateSetsFromChosen(
                            comboSetMappers,
                            it.filterNotNull()
                        )
                    }
                }
        } else {
            if (comboSetMappers.isNotEmpty()) {
                // The savings badge is shown only when the first set carries a savings amount.
                if (comboSetMappers[0].collectionComboSet?.savingsAmount?.toInt() != null) {
                    findViewById<ConstraintLayout>(R.id.cl_save_layout).visibility = View.VISIBLE
                    findViewById<RupeeTextView>(R.id.tv_save_upto_value).text =
                        comboSetMappers[0].collectionComboSet?.savingsAmount.toString()
                }
            }

            // This reads index 0 without a check. handleComboSetsResponse only passes non-empty
            // lists, which keeps that read in range.
            bindBrandLogos(comboSetMappers[0].collectionComboSet?.brandList)
        }

        helper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvSetsOfComboAnimation))

        // For example, 4 sets give a progressStep of 25. An empty list leaves the previous step
        // and text unchanged.
        comboSetMappers.size.takeIf { it != 0 }?.also {
            progressStep = (100 / it)
            findViewById<AppCompatTextView>(R.id.tvProductDescription).text =
                getString(
                    R.string.select_total_combo_items,
                    it
                )
        }
    }

    fun setPresenter(scroller: CenterSmoothScroller) {
    }

    /**
     * The adapter calls this when a set is tapped. It records the tapped image's y position in the
     * window. It then writes the edit flag and the set's id, title and icon into the shared extras
     * bundle and opens the listing screen with request code 30. Finally it animates the
     * placeholder image toward the tapped row and sends a tracking event.
     */
    override fun showProductImage(
        index: Int,
        imageView: ImageView,
        productImageUrl: String,
        isEditCombo: Boolean
    ) {
        val location = IntArray(2)
        imageView.getLocationInWindow(location)
        val position = location[1]
        val scrollBounds = Rect()
        findViewById<CoordinatorLayout>(R.id.details_container).getLocalVisibleRect(
            scrollBounds
        )
        findViewById<CoordinatorLayout>(R.id.details_container).getGlobalVisibleRect(
            scrollBounds
        )

        // extras is the bundle read from this activity's intent, so these writes overwrite the
        // values readIntentExtras already used. The "url" key, for example, now holds the set
        // icon.
        extras?.putBoolean(
            "is_edit_combo_customisation",
            isEditCombo
        )

        var productName = CollectionComboSet()
        // A value of -1 or an index past the list leaves an empty CollectionComboSet. In that case
        // the extras keep whatever set keys an earlier tap stored, and tracking sends an empty
        // name.
        if (index != -1 && (comboSetMappers?.size ?: 0) > index) {
            productName =
                comboSetMappers?.get(index)?.collectionComboSet
                    ?: CollectionComboSet()
            extras?.putInt("set_id_key", productName.setId)
            productName.setTitle?.let {
                extras?.putString(
                    "set_name",
                    it
                )
            }
            productName.iconUrl?.let {
                extras?.putString(
                    "url",
                    it
                )
            }
        }

        ImageLoader.loadImageWithDefault(
            this,
            productImageUrl,
            findViewById<AppCompatImageView>(R.id.ivComboSetImagetemp)
        )

        findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg).setImageResource(
            R.color.white
        )
        findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg).background =
            ContextCompat.getDrawable(this, R.drawable.bg_circle_white_four)
        // The result returns through onActivityResult with requestCode 30.
        ScreenNavigator.startScreenForResult(
            "comboSetProductListingScreen",
            this,
            30,
            extras
        )
        overridePendingTransition(
            R.anim.slide_up,
            R.anim.no_animation
        )

        findViewById<AppCompatImageView>(R.id.ivComboSetImagetemp).visibility = View.GONE
        findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg).visibility =
            View.GONE
        findViewById<TextView>(R.id.tvComboProductNameTemp).visibility = View.GONE

        findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg)?.let {
            // The target y lies above the tapped image by two thirds of the placeholder's height.
            // For example, a position of 900 and a height of 120 give 900 - 80 = 820.
            it.animate()
                ?.x(it.x)?.y((position - it.height / 1.5).toFloat())
                ?.setStartDelay(
                    100L
                )?.setListener(AnimatorEndListener().apply {
                    setOnEnd {
                        findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg).visibility =
                            View.GONE
                    }
                })?.start()
        }

        viewModel.trackSetProductSelected(
            productName.name
                ?: "", productName.setId,
            StoreManager.getCurrentStoreId()
        )
    }

    /**
     * The labels are restyled into the "you saved" wording before the animation plays, so the text
     * matches the animation.
     */
    fun playYouHaveSavedLottie() {
        styleSavingsLabels()
        findViewById<LottieAnimationView>(R.id.lottie_you_have_saved).playAnimation()
    }

    /**
     * setMargins takes pixels, so the -5 top margin pulls both labels up by five pixels whatever
     * the screen density. Edit mode also uses this method to show the saved wording for a combo
     * that is already complete.
     */
    fun styleSavingsLabels() {
        findViewById<AppCompatTextView>(R.id.tv_save).text = getString(R.string.str_you)
        findViewById<AppCompatTextView>(R.id.tv_save).textSize = 10f
        val pSave =
            findViewById<AppCompatTextView>(R.id.tv_save).layoutParams as ViewGroup.MarginLayoutParams
        pSave.setMargins(0, -5, 0, 0)
        findViewById<AppCompatTextView>(R.id.tv_save).layoutParams = pSave

        val pWallet =
            findViewById<RupeeTextView>(R.id.tv_save_upto_value).layoutParams as ViewGroup.MarginLayoutParams
        pWallet.setMargins(0, -5, 0, 0)

        findViewById<RupeeTextView>(R.id.tv_save_upto_value).layoutParams = pWallet

        findViewById<AppCompatTextView>(R.id.tv_upto).text = getString(R.string.str_saved)

        findViewById<AppCompatTextView>(R.id.tv_upto).textSize = 15f
    }

    fun playSavedLottie() {
        findViewById<LottieAnimationView>(R.id.lottie_saved).playAnimation()
    }

    fun animateSavedCircle() {
        // x and y are the card's starting position. They are passed down the animation chain so
        // slideSaveLayout can return the card there. For the centres below, a container at x 0
        // with width 1080 and a 200-wide badge give (0 + 1080) / 2 - 100 = 440. A container at y 0
        // with height 1800 and a 120-high badge give 1800 / 3 + 60 = 660.
        val x: Float = findViewById<CardView>(R.id.cl_save_layout_main)?.x ?: 0f
        val y: Float = findViewById<CardView>(R.id.cl_save_layout_main)?.y ?: 0f

        // Horizontal centre of the details container, offset by half the savings badge
        val centerX = findViewById<CoordinatorLayout>(R.id.details_container)?.let {
            ((it.x.toInt() + findViewById<CoordinatorLayout>(R.id.details_container).width) / 2)
                .minus(
                    findViewById<ConstraintLayout>(R.id.cl_save_layout).width / 2
                )
        } ?: 0

        // A third of the way down the details container, plus half the savings badge
        val centerY = findViewById<CoordinatorLayout>(R.id.details_container)?.let {
            ((it.y.toInt() + findViewById<CoordinatorLayout>(R.id.details_container).height) / 3)
                .plus(
                    findViewById<ConstraintLayout>(R.id.cl_save_layout).height / 2
                )
        } ?: 0

        // These overlays stay visible until slideSaveLayout's move ends.
        runOnUiThread {
            findViewById<View>(R.id.view_transparent_expanded).visibility = View.VISIBLE
            findViewById<View>(R.id.view_transparent_compact).visibility = View.VISIBLE
        }
        // The lottie view is scaled to 2.9 and moved to the same centre as the card. A
        // ViewPropertyAnimator starts by itself, without a start call.
        findViewById<LottieAnimationView>(R.id.lottie_you_have_saved).animate()
            ?.scaleX(2.9f)
            ?.scaleY(2.9f)
        findViewById<LottieAnimationView>(R.id.lottie_you_have_saved)?.animate()
            ?.x(
                centerX.toFloat()
            )
            ?.y(
                centerY.toFloat()
            )

        findViewById<CardView>(R.id.cl_save_layout_main)?.animate()
            ?.x(
                centerX.toFloat()
            )?.y(
                centerY.toFloat()
            )?.scaleX(2.5f)
            ?.scaleY(2.5f)?.setStartDelay(
                200L
            )?.setDuration(350L)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                // After the card reaches the centre, the label animation plays, the water ball
                // shrinks to 0.8, and the card pops to 2.9. It then settles at 2.1, and after that
                // the ball drop runs in saved mode.
                override fun onAnimationEnd(animator: Animator) {
                    playYouHaveSavedLottie()

                    findViewById<ImageView>(R.id.water_ball).animate()?.scaleX(0.8f)
                        ?.scaleY(0.8f)
                        ?.setDuration(100L)?.start()
                    findViewById<CardView>(R.id.cl_save_layout_main).animate()?.scaleX(2.9f)
                        ?.scaleY(2.9f)
                        ?.setDuration(100L)
                        ?.setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {
                            }

                            override fun onAnimationEnd(animator: Animator) {
                                // The savings-viewed event fires once the card has popped to 2.9.
                                viewModel.trackComboSavingsViewed("YES")

                                findViewById<CardView>(R.id.cl_save_layout_main).animate()
                                    ?.scaleX(2.1f)?.scaleY(2.1f)
                                    ?.setDuration(100L)
                                    ?.setListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {
                                        }

                                        override fun onAnimationEnd(animator: Animator) {
                                            // The original x and y are passed on so the card can
                                            // slide back to where it started.
                                            playWaterBallAnimation(
                                                true,
                                                x,
                                                y
                                            )
                                        }

                                        override fun onAnimationCancel(animator: Animator) {
                                        }

                                        override fun onAnimationRepeat(animator: Animator) {
                                        }
                                    })?.start()
                            }

                            override fun onAnimationCancel(animator: Animator) {
                            }

                            override fun onAnimationRepeat(animator: Animator) {
                            }
                        })?.start()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
    }

    /**
     * Drops the ball across the parent, from 10% to 110% of its width and from -10% to 100% of its
     * height, linearly over 350 ms. In saved mode the end restores the ball and card to scale 1
     * and slides the card home. Otherwise the end adds one progressStep to the wave circle. The
     * ball is hidden in both cases.
     */
    fun playWaterBallAnimation(isSaved: Boolean, x: Float, y: Float) {
        findViewById<ImageView>(R.id.water_ball)?.visibility = View.VISIBLE
        val ballAnimation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.1f,
            Animation.RELATIVE_TO_PARENT,
            1.1f,
            Animation.RELATIVE_TO_PARENT,
            -0.1f,
            Animation.RELATIVE_TO_PARENT,
            1f
        )
        ballAnimation.duration = 350L
        ballAnimation.repeatCount = 0
        ballAnimation.interpolator = LinearInterpolator()
        ballAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (isSaved) {
                    findViewById<ImageView>(R.id.water_ball).animate()?.scaleX(1f)?.scaleY(1f)
                        ?.setDuration(500L)
                    findViewById<CardView>(R.id.cl_save_layout_main).animate()
                        ?.scaleX(1f)?.scaleY(1f)
                        ?.setDuration(500L)
                    slideSaveLayout(x, y)
                } else {
                    findViewById<CircleProgress>(R.id.wave_view_combo).apply {
                        progress += progressStep
                    }
                }

                findViewById<ImageView>(R.id.water_ball)?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        findViewById<ImageView>(R.id.water_ball)?.animation = ballAnimation
        findViewById<ImageView>(R.id.water_ball)?.startAnimation(ballAnimation)
    }

    override fun onItemSelected(pos: Int) {
    }


    override fun onItemDeselected(pos: Int) {
    }

    override fun onSetProductSelected(setProduct: SetProduct) {

    }

    override fun onCustomisationEdited(customisedIndex: Int) {

    }

    override fun onEditProduct(setProduct: SetProduct) {
    }

    /**
     * position must be below the list size, because get(position) throws IndexOutOfBoundsException
     * otherwise. NO_POSITION is ignored without changing lastSelectedIndex.
     */
    fun selectSet(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            lastSelectedIndex = position
            comboSetMappers?.let {
                viewModel.getSetProductAt(position, it)

                comboSetMappers?.get(position)?.collectionComboSet?.name
            }
        }
    }

    /**
     * Only the back button is handled here. Any other id, including the cart container, gets only
     * the super call.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.backButton -> finish()
        }
    }

    /**
     * The layout must be set before init, because init and everything it triggers look views up
     * with findViewById.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dalbetor_combo_animation)
        init()
    }

    /**
     * The delayed result handling and the savings timer are cancelled so neither can run against a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingRunnable?.let { r ->
            handler?.removeCallbacks(r)
        }
        timer?.cancel()
    }

    override fun getLayoutId(): Int = R.layout.activity_dalbetor_combo_animation

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {}

    override fun getScreenName(): String? = "COMBO"

    /**
     * Only a RESULT_OK reply to request 30 from the set listing screen is handled. The chosen
     * product's image slides into place on the placeholder view while a vertical strip slides with
     * it. Applying the choice is delayed 300 ms through the handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                30 -> {
                    val startAnimation: android.view.animation.Animation =
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.translate_top_bottom
                        )
                    val startAnimation1: android.view.animation.Animation =
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.translate_top_bottom_slide
                        )
                    startAnimation.setAnimationListener(AnimationEndCallbackListener().apply {
                        setOnEnd {
                            findViewById<View>(R.id.view_vertical_slide_combo).visibility =
                                View.GONE
                            findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg).visibility =
                                View.GONE
                        }
                    })
                    startAnimation1.setAnimationListener(AnimationEndCallbackListener().apply {
                        setOnEnd {
                            findViewById<View>(R.id.view_vertical_slide_combo).visibility =
                                View.GONE
                        }
                    })
                    findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg).visibility =
                        View.VISIBLE

                    // A null data intent skips the image and both animations. The runnable is
                    // still posted, and applySelectedSetFromIntent then does nothing.
                    data?.let {
                        ImageLoader.loadImageWithDefault(
                            this,
                            it.getStringExtra("product_image_key") ?: "",
                            findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg)
                        )
                        findViewById<View>(R.id.view_vertical_slide_combo).visibility =
                            View.VISIBLE
                        findViewById<View>(R.id.view_vertical_slide_combo).startAnimation(
                            startAnimation1
                        )
                        findViewById<ProportionateRoundedCornerImageView>(R.id.ivComboSetImagetempbg).startAnimation(
                            startAnimation
                        )
                    }

                    // Each result creates a new handler and replaces pendingRunnable, so onDestroy
                    // can cancel only the latest one.
                    handler = Handler(Looper.getMainLooper())
                    pendingRunnable = Runnable { onDeepLinkIntent(data) }
                    pendingRunnable?.let { handler?.postDelayed(it, 300L) }
                }
            }
        }
    }

    /**
     * The runnable has already run at this point, so removing it only clears any copy still queued
     * on this handler.
     */
    private fun onDeepLinkIntent(intent: Intent?) {
        applySelectedSetFromIntent(intent)
        pendingRunnable?.let { r -> handler?.removeCallbacks(r) }
    }

    /**
     * The returned set is matched by its id, which defaults to 0 when the extra is missing. The
     * matching row then takes the returned name, description, image and veg type. An empty string
     * is used when no image was sent.
     */
    fun applySelectedSetFromIntent(intent: Intent?) {
        intent?.let {
            val productName =
                it.getStringExtra("product_name_key")

            it.getIntExtra("product_id_key", 0)

            val setId =
                it.getIntExtra("set_id_key", 0)

            val productImageKey =
                it.getStringExtra("product_image_key")

            val productDescription =
                it.getStringExtra("product_description") ?: ""

            val isVeg = it.getIntExtra("isVeg", 0)

            comboSetMappers?.forEachIndexed { index, collectionComboSetMapper ->
                val set = comboSetMappers?.get(index)?.collectionComboSet

                if (set != null && set.setId == setId) {
                    set.name = productName
                    set.setProductDescription = productDescription
                    set.setImageUrl = productImageKey ?: ""
                    collectionComboSetMapper.collectionComboSet?.setProductType = isVeg

                    // The set was already chosen earlier, so only its row is refreshed
                    val isAlreadySelected =
                        viewModel.hasSelectedSet(setId, comboSetMappers!!)

                    if (isAlreadySelected) {
                        setsAdapter.notifyItemChanged(index)
                        // When editing, or once every set is already chosen, a re-pick rewrites
                        // the cart entry instead of counting as a new selection.
                        if (isEditCustomisation || selectedCount >= setCount)
                            updateCartCombo()
                    } else {
                        // The count is raised before onSelectionChanged so its check uses the new
                        // value. With 3 sets, the third new pick makes selectedCount 3, and the
                        // full-selection branch runs.
                        setSelectedCount(selectedCount + 1)
                        // Subscribing again recomputes the combo price through onChosenSetsLoaded
                        // and refreshes cartGroupId from the cart combos.
                        observeComboSetState()
                        observeCartGroups()
                        onSelectionChanged()

                        set.setSelected = true

                        // Once all sets are chosen, every row is flagged and redrawn, not just the
                        // one that changed.
                        if (viewModel.areAllSetsSelected(comboSetMappers)) {
                            comboSetMappers?.forEachIndexed { i, mapper ->
                                mapper.collectionComboSet?.setAllSetSelected = true
                                setsAdapter.notifyItemChanged(i)
                            }
                        } else {
                            setsAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped when the intent lacked a combo id or a brand id, since both default to -1.
     */
    fun updateCartCombo() {
        if (-1 != comboId && -1 != brandId) {
            viewModel.editComboProduct(comboId, brandId, cartGroupId)
        }
    }

    /**
     * Chosen products are paired with sets by index. Entries beyond the sets list are skipped. A
     * customizable product shows its comma-separated customisations, and any other product shows a
     * single space. Every paired set is flagged as selected and all-selected. The first pair also
     * drives the savings badge and the brand logos.
     */
    private fun updateSetsFromChosen(
        chosenSetProductMetaDataList: List<CollectionComboSetMapper>,
        list: List<ChosenSetProductMetaData>
    ) {
        list.takeIf { it.isNotEmpty() }?.also {
            it.indices.forEach { i ->
                if (chosenSetProductMetaDataList.size > i) {
                    chosenSetProductMetaDataList[i].collectionComboSet?.name =
                        it[i].setProduct?.productName
                    chosenSetProductMetaDataList[i].collectionComboSet?.setImageUrl =
                        it[i].setProduct?.productImageUrl ?: ""
                    if (it[i].setProduct != null && it[i].setProduct?.customizableSetProduct == 1) {
                        chosenSetProductMetaDataList[i].collectionComboSet?.setProductDescription =
                            it[i].commaSepratedCustomisations
                    } else {
                        chosenSetProductMetaDataList[i].collectionComboSet?.setProductDescription =
                            " "
                    }

                    chosenSetProductMetaDataList[i].collectionComboSet?.setSelected = true
                    chosenSetProductMetaDataList[i].collectionComboSet?.setAllSetSelected = true

                    chosenSetProductMetaDataList[i].collectionComboSet?.setProductType =
                        it[i].setProduct?.vegProduct ?: 0

                    setsAdapter.notifyItemChanged(i)
                    if (i == 0) {
                        if (chosenSetProductMetaDataList.size != 0)
                            chosenSetProductMetaDataList[0].collectionComboSet?.savingsAmount?.toInt()
                                ?.let {
                                    findViewById<ConstraintLayout>(R.id.cl_save_layout).visibility =
                                        View.VISIBLE
                                    findViewById<RupeeTextView>(R.id.tv_save_upto_value).text =
                                        chosenSetProductMetaDataList[i].collectionComboSet?.savingsAmount.toString()

                                    styleSavingsLabels()
                                }
                        bindBrandLogos(chosenSetProductMetaDataList[i].collectionComboSet?.brandList)
                    }
                }
            }
        }
    }

    /**
     * Only applySelectedSetFromIntent calls this, always with the count plus one.
     */
    fun setSelectedCount(selectedCount: Int) {
        this.selectedCount = selectedCount
    }

    /**
     * A full selection sends the "FULLY SELECTED" event. If the first set has a savings amount, it
     * then waits 350 ms, fills the circle to 100 and starts the savings sequence. A partial
     * selection sends "PARTIALLY SELECTED" only on the first pick, then bounces the savings badge
     * and drops the ball to add one step.
     */
    fun onSelectionChanged() {
        if (selectedCount >= setCount) {
            viewModel.trackComboScreenViewed(
                collectionCombo,
                setCount,
                source,
                getScreenPath(),
                "FULLY SELECTED"
            )
            if (comboSetMappers?.size != 0 && comboSetMappers?.get(0)?.collectionComboSet?.savingsAmount != null) {
                timer?.cancel()
                timer = Timer()
                // TimerTask runs on the timer's own thread, so view work is posted to the UI
                // thread. cancel() keeps the task from running again.
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            findViewById<CircleProgress>(R.id.wave_view_combo).progress =
                                100

                            animateSavedCircle()
                        }
                        cancel()
                    }
                }, 350L)
            }
        } else {
            if (selectedCount == 1) {
                viewModel.trackComboScreenViewed(
                    collectionCombo,
                    setCount,
                    source,
                    getScreenPath(),
                    "PARTIALLY SELECTED"
                )
            }
            findViewById<ConstraintLayout>(R.id.cl_save_layout).let {
                val bounceAnimator = BounceAnimator(it)
                bounceAnimator.scaleX = 0.8f
                bounceAnimator.scaleY = 0.8f
                bounceAnimator.duration = 500
                bounceAnimator.endCallback = object : AnimationEndCallback {
                    override fun onAnimationEnd() {
                        playSavedLottie()
                        playWaterBallAnimation(isSaved = false, 0f, 0f)
                    }
                }
                bounceAnimator.start()
            }
        }
    }

    /**
     * Null entries are removed before the list reaches onChosenSetsLoaded. An empty or null list
     * causes no price lookup.
     */
    fun observeComboSetState() {
        viewModel.getChosenSetProducts(brandId, comboId, cartGroupId, isEditCustomisation)
            .observe(this) { chosenSetProductMetaDataList ->
                onChosenSetsLoaded(chosenSetProductMetaDataList?.filterNotNull())
            }
    }

    private fun onChosenSetsLoaded(list: List<ChosenSetProductMetaData>?) {
        if (!list.isNullOrEmpty())
            observeChosenSets(list)
    }

    /**
     * cartGroupId is set to the group id of the last cart combo in the list. An empty or null list
     * leaves it unchanged.
     */
    fun observeCartGroups() {
        viewModel.getCartCombos(brandId, comboId)
            .observe(this) { list -> onCartGroupListLoaded(list) }
    }

    private fun onCartGroupListLoaded(list: List<CartComboMapper>?) {
        if (!list.isNullOrEmpty()) {
            list.last().cartCombo?.let { cartGroupId = it.cartGroupId }
        }
    }

    /**
     * observeOnce delivers a single price for each call. Nothing happens until the combo details
     * have been stored.
     */
    fun observeChosenSets(list: List<ChosenSetProductMetaData>) {
        if (this::collectionCombo.isInitialized) {
            viewModel.getTotalComboPrice(collectionCombo, list)
                .observeOnce(this) { if (it != null) onPriceUpdated(it) }
        }
    }

    /**
     * The first complete, non-edit price adds the combo to the cart. Any other price, such as an
     * edit, a partial selection or a later change, updates the cart price for brandId, comboId and
     * cartGroupId.
     */
    private fun onPriceUpdated(price: Float) {
        if (!isEditCustomisation && selectedCount >= setCount && !priceDispatched) {
            submitPrice(price)
            priceDispatched = true
        } else {
            viewModel.updateComboPrice(price, brandId, comboId, cartGroupId)
        }
    }

    /**
     * The combo is added only when every set is chosen and both ids are present, and the tracking
     * event is sent first.
     */
    fun submitPrice(price: Float) {
        if (selectedCount >= setCount && -1 != comboId && -1 != brandId) {
            viewModel.trackComboProductAdded(collectionCombo, getScreenPath(), categoryName)
            viewModel.addComboToCart(comboId, brandId, price)
        }
    }

    /**
     * Shows between one and four brand logos, in order, in the brand0 to brand3 slots. A null
     * list, an empty list or more than four entries shows none. Slots are only ever made visible
     * here, never hidden.
     */
    fun bindBrandLogos(brandList: List<String?>?) {
        brandList?.let {
            if (it.size == 1) {
                findViewById<ConstraintLayout>(R.id.brand0).visibility = View.VISIBLE
                ImageLoader.loadImageWithDefault(
                    this,
                    it[0],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo)
                )
            } else if (it.size == 2) {
                findViewById<ConstraintLayout>(R.id.brand0).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.brand1).visibility = View.VISIBLE
                ImageLoader.loadImageWithDefault(
                    this,
                    it[0],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo)
                )
                ImageLoader.loadImageWithDefault(
                    this,
                    it[1],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo1)
                )
            } else if (it.size == 3) {
                findViewById<ConstraintLayout>(R.id.brand0).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.brand1).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.brand2).visibility = View.VISIBLE
                ImageLoader.loadImageWithDefault(
                    this,
                    it[0],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo)
                )
                ImageLoader.loadImageWithDefault(
                    this,
                    it[1],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo1)
                )
                ImageLoader.loadImageWithDefault(
                    this,
                    it[2],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo2)
                )
            } else if (it.size == 4) {
                findViewById<ConstraintLayout>(R.id.brand0).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.brand1).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.brand2).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.brand3).visibility = View.VISIBLE
                ImageLoader.loadImageWithDefault(
                    this,
                    it[0],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo)
                )
                ImageLoader.loadImageWithDefault(
                    this,
                    it[1],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo1)
                )
                ImageLoader.loadImageWithDefault(
                    this,
                    it[2],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo2)
                )
                ImageLoader.loadImageWithDefault(
                    this,
                    it[3],
                    findViewById<ShapeableImageView>(R.id.ivBrandLogo3)
                )
            }
        }
    }

    fun setShimmerVisible(isVisible: Boolean) {
        findViewById<View>(R.id.shimmerLayoutCombo).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The intent carries no extras. Without extras, readIntentExtras loads nothing, so callers
         * must add the combo and brand keys.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, DalbeTorComboActivityNew::class.java)
        }
    }
}
