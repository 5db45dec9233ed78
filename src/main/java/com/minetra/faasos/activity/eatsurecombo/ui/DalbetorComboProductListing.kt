/*
 * Shows the products of one set within a combo meal, lets the user pick one, optionally customise
 * it in a dialog, and returns the choice to the caller as an activity result. Intent extras
 * identify the combo, brand and set, and two LiveData sources then fill the product list and the
 * combo details. onEditProduct, called for a chosen product, swaps the header image and, 400 ms
 * later on the main thread, either opens ComboSetCustomisationDialog or passes the pick to the
 * view model, then records it as selectedProduct. The dialog reports back through
 * onSelectionConfirmed and onSelectionCancelled, and both onAction and the bottom bar's click end
 * in sendResultAndFinish. Rows keep their state in mutable isChecked and isExpanded flags on each
 * SetProduct, so most changes to those flags are followed by notifyItemChanged on the adapter.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialogs.BundleFactory
import app.ui.customisation.callback.ActionCallback
import app.ui.customisation.callback.ErrorCallback
import app.media.ImageLoader
import app.customisation.adapter.SetProductAdapter
import app.combo.customisation.ComboSetCustomisationDialog
import app.customisation.listener.CustomisationListener
import app.customisation.listener.SetProductSelectionListener
import app.search.animation.AnimationEndCallback
import app.search.animation.BounceAnimator
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.catalog.viewmodel.ComboSetViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import kotlinx.android.synthetic.main.activity_dalbetor_combo_product_list.*
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the listener for its own list adapter and for the customisation dialog, so every
 * callback below mutates the same productSetList and selection fields.
 */
class DalbetorComboProductListing : BaseActivity(), CustomisationListener, View.OnClickListener, SetProductSelectionListener, ActionCallback, ErrorCallback {

    private val viewModel by viewModels<ComboSetViewModel>()
    /**
     * Assigned on the first bindSetProducts call; the row callbacks read it, so they must not run
     * before the set products have loaded.
     */
    private lateinit var productSetList: List<SetProduct>
    /**
     * Starts as an empty SetProduct and is replaced by SelectProductTask; sendResultAndFinish
     * reads its fields, so finishing before any pick returns the empty product's values.
     */
    private var selectedProduct = SetProduct()
    private var adapter: SetProductAdapter? = null
    private var brandId: Int = 0
    private var comboId: Int = 0
    private var cartGroupId: Int = 0
    private var setId: Int = 0
    /**
     * Stays -1 until a product list is bound; onSetProductsLoaded always passes 0, so after
     * loading it is 0, and tracking reports it as 1.
     */
    private var selectedPosition: Int = -1
    private var source: String = ""
    private var setName: String = ""
    private var imageUrl: String? = ""
    /**
     * Product id of the row pre-checked from enabledSetProduct, or -1 if none; it decides whether
     * the dialog opens in edit mode and which row onSelectionCancelled re-checks.
     */
    private var checkedProductId = -1
    private lateinit var listener: ErrorCallback
    /**
     * Given an empty CollectionCombo before the combo details load, so the click handler and the
     * dialog can read it before, or without, a loaded value.
     */
    private lateinit var collectionCombo: CollectionCombo
    private var selectedItems = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dalbetor_combo_product_list)
        init()
    }

    fun init() {
        val outValue = TypedValue()
        resources.getValue(R.dimen.alpha_non_focus_set, outValue, true)
        outValue.float
        configureStatusBar()
        readIntentExtras()
        constraintViewCartContainer.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        // The dialog reports selected items back through onSelectionConfirmed on this activity.
        listener = this
    }

    private fun  observeCollectionCombo() {
        val result = viewModel.getComboDetails(brandId, comboId)

        // The observer removes itself after the first emission, so only the first combo value is
        // kept.
        result.observe(this, Observer { combo -> onCollectionComboLoaded(result, this, combo) })
    }

    /**
     * When there are no extras at all, nothing is loaded and the activity stays open; a missing
     * combo id instead defaults to -1 and finishes it.
     */
    private fun readIntentExtras() {
        intent.extras?.run {
            source = this.getString("SOURCE", "")
            val name = this.getString("combo_name_key", "")
            comboId = this.getInt("combo_id_key", -1)
            brandId = this.getInt("brand_id_key", -1)
            cartGroupId = this.getInt("cart_group_id_key", 0)
            val category = this.getString("category_name_key", "")
            val isEditCombo = this.getBoolean("is_edit_combo_customisation", false)
            setId = this.getInt("set_id_key", 0)
            setName = this.getString("set_name", "")
            imageUrl = this.getString("url")
            // Loads the combo image into the foreground header view; onSelectionCancelled reloads
            // the same imageUrl there to restore it.
            ImageLoader.loadImageWithDefault(this@DalbetorComboProductListing, imageUrl, ivComboSetImage)
            if (comboId != -1) {
                // Set before the observers are registered, so collectionCombo is initialised even
                // if the details never arrive or arrive as null.
                collectionCombo = CollectionCombo()
                val setProductsResult =
                    ComboManager.getComboSetProductList(setId, comboId)
                setProductsResult.observe(
                    this@DalbetorComboProductListing,
                    Observer { setProduct -> onSetProductsLoaded(this@DalbetorComboProductListing, setProduct) }
                )
                // Both sources are observed with this activity as the lifecycle owner, so updates
                // arrive only while it is active and stop once it is destroyed.
                observeCollectionCombo()
            } else {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {

        when(v?.id){
            // The bottom bar shrinks to 95% over 200 ms; the selection is tracked and returned
            // only when the animation ends, not on the tap itself.
            R.id.constraintViewCartContainer -> {
                val viewToBounce =
                    constraintLayoutBottom
                val bounceAnimator = BounceAnimator(viewToBounce)
                bounceAnimator.setScaleX(0.95f)
                bounceAnimator.setScaleY(0.95f)
                bounceAnimator.setDuration(200)
                val endCallback: AnimationEndCallback = object : AnimationEndCallback {
                    override fun onAnimationEnd() {
                        // Position is sent one-based: with selectedPosition 0 after loading, the
                        // tracked position is 1.
                        viewModel.trackSetProductAdded(selectedProduct, collectionCombo.comboName, collectionCombo.comboId, false, selectedPosition + 1, setName, StoreManager.getCurrentStoreId())
                        returnResult(this@DalbetorComboProductListing)
                    }
                }
                bounceAnimator.endCallback = endCallback
                bounceAnimator.start()
            }
            R.id.ivClose -> {
                finish()
            }
        }
    }

    /**
     * Position -1 means nothing to bind; a null list also leaves the screen unchanged.
     */
    private fun bindSetProducts(position: Int, productName: List<SetProduct>?) {
        if (position != -1) {
            selectedPosition = position

            productName?.run {
                // On the first call the rows are pre-checked from enabledSetProduct; later calls
                // only hand the new list to the adapter and do not recompute checkedProductId.
                if (adapter == null) {
                    productSetList = productName
                    productSetList.forEach {
                        // If more than one product is enabled, all of them are checked but
                        // checkedProductId keeps the last one found.
                        if (it.enabledSetProduct == 1) {
                            it.isChecked = true
                            checkedProductId = it.productId
                        }
                    }
                    adapter = SetProductAdapter(productSetList, this@DalbetorComboProductListing)
                    rvSetProducts.layoutManager = LinearLayoutManager(this@DalbetorComboProductListing)
                    rvSetProducts.adapter = adapter
                    // Turning off change animations makes notifyItemChanged redraw a row in place
                    // instead of cross-fading it.
                    val animator: RecyclerView.ItemAnimator? = rvSetProducts?.itemAnimator
                    (animator as SimpleItemAnimator).supportsChangeAnimations = false
                } else {
                    productSetList = productName
                    adapter?.updateProducts(productSetList)
                }

                // Leading plain words get a light font; words wrapped in "$" are collected and shown in italics.
                val comboSetName: SpannableTextBuilder = SpannableTextBuilder()
                if (setName.contains("\$")) {
                    // Example: "Pick your $Dal Makhani$" gives light "Pick" and "your", then
                    // "$Dal" starts collecting and "Makhani$" closes it, adding italic "Dal
                    // Makhani".
                    val words = setName.trim().split(Regex(" ")).toTypedArray()
                    val prodName = SpannableTextBuilder()
                    for (word in words) {
                        // Once prodName holds text, every later word, with or without "$", goes
                        // into it and is only shown when a word ending in "$" arrives, together
                        // with everything collected so far.
                        if (!word.startsWith("\$") && !word.endsWith(
                                "\$"
                            ) && prodName.build().isEmpty()
                        ) {
                            comboSetName.appendSeparated(word, SpanBuilder(this@DalbetorComboProductListing).apply { addLightFont() })
                        } else {
                            prodName.appendSeparated(word.replace("\$", ""))
                            if (word.endsWith("\$")) {
                                comboSetName.appendSeparated(
                                    prodName.build(),
                                    SpanBuilder(this@DalbetorComboProductListing).apply { addItalicFont() }
                                )
                            }
                        }
                    }
                } else {
                    comboSetName.appendText(setName)
                }

                tvComboSetName?.text = comboSetName.build()
                tvComboProductSelect.visibility = View.VISIBLE
            }
        }
    }

    fun getProductSetList(): List<SetProduct> {
        return productSetList
    }

    fun getSelectedProduct(): SetProduct {
        return selectedProduct
    }

    /**
     * Ends the screen with the current selection; finishWithPosition sends the same result
     * whatever position it receives.
     */
    override fun onAction() {
        finishWithPosition(selectedPosition)
    }


    private fun sendResultAndFinish() {
        ivComboSetImage.visibility = View.INVISIBLE
        val intent = Intent()
        intent.putExtra("product_name_key", selectedProduct.productName)
        intent.putExtra("product_id_key", selectedProduct.productId)
        intent.putExtra("product_image_key", selectedProduct.productImageUrl)
        // selectedItems is the text last reported through onSelectionConfirmed, or "" if nothing was reported.
        // Non-customisable products always send a single space.
        if (selectedProduct.customizableSetProduct != 0) {
            // Reaches the caller as the product description for customisable products.
            intent.putExtra("product_description", selectedItems)
        } else {
            intent.putExtra("product_description", " ")
        }
        intent.putExtra("set_id_key", setId)
        intent.putExtra("isVeg", selectedProduct.vegProduct)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun finishWithPosition(position: Int) {
        sendResultAndFinish()
    }

    /**
     * The activity parameter is not used; the list is always bound at position 0.
     */
    private fun onSetProductsLoaded(
        activity: DalbetorComboProductListing?,
        setProduct: List<SetProduct>?
    ) {
        bindSetProducts(0, setProduct)
    }

    override fun onItemSelected(position: Int) {

    }

    override fun onSetProductSelected(setProduct: SetProduct) {
        showCustomisationDialog(setProduct, true)
    }

    /**
     * Collapses every other expanded row, then toggles the given one, so at most one row is left
     * expanded by this call.
     */
    override fun onItemDeselected(position: Int) {
        for ((index, setProduct) in productSetList.withIndex()) {
            if (position != index) {
                if (setProduct.isExpanded) {
                    setProduct.isExpanded = false
                    adapter?.notifyItemChanged(index)
                }
            }
        }
        if (position != -1 && productSetList.size > position) {
            productSetList[position].isExpanded = !productSetList[position].isExpanded
            val containGroupView = rvSetProducts

            // Notifying during a layout pass or while scrolling makes RecyclerView throw, so in
            // that case the toggled row is not redrawn until its next bind.
            if (!containGroupView.isComputingLayout && containGroupView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Makes the given row the only checked and expanded one; an out-of-range position or -1
     * changes nothing, because every step checks it.
     */
    override fun onCustomisationEdited(position: Int) {
        for ((index, setProduct) in productSetList.withIndex()) {
            if (position != index) {
                if (setProduct.isChecked) {
                    if (position != -1 && productSetList.size > position) {
                        setProduct.isChecked = false
                        val containGroupView = rvSetProducts

                        if (!containGroupView.isComputingLayout && containGroupView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
                if (setProduct.isExpanded) {
                    if (position != -1 && productSetList.size > position) {
                        setProduct.isExpanded = false
                        val containGroupView = rvSetProducts

                        if (!containGroupView.isComputingLayout && containGroupView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        if (position != -1 && productSetList.size > position) {
            productSetList[position].isChecked = true
            val containGroupView = rvSetProducts

            if (!containGroupView.isComputingLayout && containGroupView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * The new product image fades into the background view while the foreground is cleared, so the
     * header shows the chosen product.
     */
    override fun onEditProduct(setProduct: SetProduct) {
        val transitionId = R.anim.scale_from_center
        ImageLoader.loadImageWithTransition(
            this,
            setProduct.productImageUrl,
            ivComboSetImageBg,
            transitionId
        )
        ivComboSetImage.setImageDrawable(null)
        val timer = Timer()
        val task = SelectProductTask(setProduct, this)
        // Runs SelectProductTask once on the main thread, 400 ms later, then stops the Timer.
        // The delay leaves time for the background image transition started above.
        timer.schedule(object : TimerTask() {
            override fun run() {
                this@DalbetorComboProductListing.runOnUiThread(task)
                timer.cancel()
            }
        }, 400)
        // Non-customisable products reveal the bottom bar straight away, fading in only the first
        // time; customisable ones leave it to the dialog flow.
        if (setProduct.customizableSetProduct != 1 && constraintLayoutBottom.visibility != View.VISIBLE) {
            constraintLayoutBottom.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in)
            constraintLayoutBottom.startAnimation(animation)
        }
    }

    /**
     * Run through runOnUiThread, so its run method executes on the main thread even though it
     * extends TimerTask.
     */
    private class SelectProductTask(private val product: SetProduct, private val listing: DalbetorComboProductListing) : TimerTask() {
        override fun run() {
            // Customisable products open the dialog, in edit mode only for the pre-checked
            // product; others are passed straight to the view model.
            if (product.customizableSetProduct == 1) {
                if (listing.checkedProductId == product.productId) {
                    selectProduct(listing, product, true)
                } else {
                    selectProduct(listing, product, false)
                }
            } else {
                listing.viewModel.selectSetProduct(product)
            }
            // Recorded after the dialog is opened, so selectedProduct already points at this
            // product when the dialog reports back.
            listing.setSelectedProduct(product)
            this.cancel()
        }
    }

    fun setProductSetList(productSetList: List<SetProduct>) {
        this.productSetList = productSetList
    }

    fun setSelectedProduct(selectedProduct: SetProduct) {
        this.selectedProduct = selectedProduct
    }

    private fun configureStatusBar() {
        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = ContextCompat.getColor(this, R.color.very_light_grey)
    }

    /**
     * The edit bundle passes the product's current quantity, while a new selection passes quantity
     * + 1; setProduct and its productName must be non-null or the !! throws.
     */
    private fun showCustomisationDialog(
        setProduct: SetProduct?,
        isCheckedSelected: Boolean
    ) {
        var dialog = ComboSetCustomisationDialog()
        val bundle = if (isCheckedSelected) {
            BundleFactory.editComboProductBundle(
                collectionCombo.comboName,
                collectionCombo.comboId,
                selectedPosition,
                setName,
                setProduct!!.parentSetId,
                setProduct.productId,
                setProduct.quantity,
                0f,
                setProduct.productName!!,
                brandId,
                collectionCombo.brandName,
                cartGroupId,
                screenDeepLinkPath,
                source
            )
        } else {
            BundleFactory.comboSetBundle(
                collectionCombo.comboName,
                collectionCombo.comboId,
                selectedPosition,
                setName,
                setProduct!!.parentSetId,
                setProduct.productId,
                setProduct.quantity + 1,
                0f,
                setProduct.productName!!,
                brandId,
                collectionCombo.brandName,
                cartGroupId,
                screenDeepLinkPath,
                source
            )
        }
        dialog.arguments = bundle
        dialog.apply {
            this.setCompletionListener(this@DalbetorComboProductListing)
            this.setSelectionListener(listener)
        }
        // Showing a dialog after the state is saved throws, so in that case it is skipped and the
        // tap has no visible effect.
        if (!isDestroyed && supportFragmentManager != null && !supportFragmentManager.isStateSaved) {
            dialog.show(supportFragmentManager, "customisation_dialog")
        }
    }

    override fun getNavigationIcon(): Drawable? = null

    override fun getScreenName(): String = "COMBO"

    override fun onNavigationClick() {

    }

    override fun showProductImage(position: Int, imageView: ImageView, productImageUrl: String, isEditCombo: Boolean) {

    }

    /**
     * Restores the list to its loaded state: only the pre-checked product stays checked,
     * everything else is unchecked and collapsed.
     */
    override fun onSelectionCancelled() {
        for ((index, setProduct) in productSetList.withIndex()) {
            if (checkedProductId == setProduct.productId) {
                setProduct.isChecked = true
                adapter?.notifyItemChanged(index)
            } else if (setProduct.isChecked || setProduct.isExpanded) {
                setProduct.isChecked = false
                setProduct.isExpanded = false
                adapter?.notifyItemChanged(index)
            }
        }
        // Clears the product image from the background view and reloads the combo image in front,
        // undoing what onEditProduct changed.
        ivComboSetImageBg.setImageResource(R.color.white)
        ivComboSetImageBg.background = ContextCompat.getDrawable(this, R.drawable.bg_circle_white_four)
        val transitionIdNew = R.anim.scale_from_center
        ImageLoader.loadImageWithTransition(
            applicationContext,
            imageUrl,
            ivComboSetImage,
            transitionIdNew
        )
    }

    /**
     * Overwrites any earlier value, so only the last confirmed text is sent with the result.
     */
    override fun onSelectionConfirmed(selectedItems: String) {
        this.selectedItems = selectedItems
    }


    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DalbetorComboProductListing::class.java)
        }

        /**
         * Called when the bounce animation ends; it sends the result and finishes.
         */
        fun returnResult(activity: DalbetorComboProductListing) {
            activity.sendResultAndFinish()
        }

        /**
         * isEdit picks the dialog's edit bundle over the new-selection bundle.
         */
        fun selectProduct(activity: DalbetorComboProductListing, product: SetProduct, isEdit: Boolean) {
            activity.showCustomisationDialog(product, isEdit)
        }

        /**
         * Removes every observer this activity has on result, so later emissions are ignored; a
         * null combo keeps the placeholder set in readIntentExtras.
         */
        fun onCollectionComboLoaded(result: LiveData<*>, activity: DalbetorComboProductListing, collectionCombo: CollectionCombo?) {
            result.removeObservers(activity)
            collectionCombo?.let {
                activity.collectionCombo = it
            }
        }
    }

}
