/*
 * Shows the price breakdown of an order with its points discount, plus a horizontal list of brands
 * and a vertical list of products. onCreate inflates the layout and calls init, which wires the
 * close button, builds the header and starts observing the view model's breakup. On the first
 * value, the observer fills the price rows, then builds the brand and product lists from the same
 * brand list. The brand highlight is tracked in selectedPosition and selectedHolder.
 * creditsApplied is written by bindBreakup and read by bindBrandExample, so the price rows must be
 * bound before the brand list.
 */
package com.minetra.faasos.activity.surepointsbreakup.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.AppUtils
import app.media.setStrikeThrough
import app.zalrirex.adapter.BrandBreakupAdapter
import app.zalrirex.adapter.ProductBreakupAdapter
import app.zalrirex.listener.BrandClickListener
import app.cart.zalrirex.ZalriRexViewModel
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup
import kotlin.math.roundToInt

class ZalriRexBreakupActivity: BaseActivity(), BrandClickListener, View.OnClickListener {
    /**
     * Index of the highlighted brand row, or -1 when none is set; while it is -1, selectBrand has
     * nothing to clear.
     */
    private var selectedPosition: Int = -1
    private var selectedHolder: RecyclerView.ViewHolder? = null
    /**
     * Stays false until bindBreakup copies it from the breakup; it picks the "current" or "future"
     * description in bindBrandExample.
     */
    private var creditsApplied:Boolean = false

    private val viewModel by viewModels<ZalriRexViewModel>()

    companion object IntentFactory {
        // The intent carries no extras, because the screen reads all its data from the view model.
        fun createIntent(context: Context): Intent {
            return Intent(context, ZalriRexBreakupActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zalrirex_breakup)
        init()
    }

    private fun init() {
        findViewById<ImageButton>(R.id.ibClose).setOnClickListener(this)
        setupHeader()
        observeBreakup()
    }

    //region Header

    private fun setupHeader() {
        // The header shows the sure points string at 14sp in pink, then a space and the
        // explanation in the view's default style.
        val builder = SpannableTextBuilder()
        builder.appendWithSpans(getString(R.string.sure_points), SpanBuilder(this).apply {
            addAbsoluteSize(R.dimen.sp_14)
            addForegroundColor(R.color.primary_pink)
        })
        builder.appendText(" ${getString(R.string.sure_points_explanation)}")
        findViewById<TextView>(R.id.tvBreakupSubHeader).text = builder.build()
    }

    //endregion

    //region Breakup

    private fun observeBreakup() {
        viewModel.getZalriRexBreakUp().apply {
            // The observer removes every observer this activity holds on that LiveData the first
            // time it fires, so only the first value is bound and later updates are ignored.
            observe(this@ZalriRexBreakupActivity, Observer { breakup ->
                removeObservers(this@ZalriRexBreakupActivity)

                breakup?.let {
                    // bindBreakup runs before setupBrandList so that creditsApplied is already set
                    // when the first brand's example is bound.
                    it.zalriRexBreakUpModel?.let { model -> bindBreakup(model) }
                    it.surePointBreakUpBrands?.let { brands ->
                        setupBrandList(brands)
                        setupProductList(brands)
                    }
                }
            })
        }
    }

    private fun bindBreakup(zalriRexBreakUp: ZalriRexBreakup) {
        val currency = viewModel.getCurrencySymbol()

        // This is the total before the discount. For example, 200.4 + 30 + 10.3 = 240.7, which is
        // shown as 241 in both the order value row and the struck-through total.
        val slashedTotalAmount = zalriRexBreakUp.subTotalPrice + zalriRexBreakUp.deliveryCharges + zalriRexBreakUp.taxTotalPrice

        findViewById<TextView>(R.id.tvItemTotal).text = "${currency}${zalriRexBreakUp.subTotalPrice.roundToInt()}"
        // Unlike the other rows, delivery charges are printed without rounding.
        findViewById<TextView>(R.id.tvDeliveryFees).text = "${currency}${zalriRexBreakUp.deliveryCharges}"
        findViewById<TextView>(R.id.tvTaxes).text = "${currency}${zalriRexBreakUp.taxTotalPrice.roundToInt()}"
        findViewById<TextView>(R.id.tvOrderValue).text = "${currency}${(slashedTotalAmount).roundToInt()}"

        val spannableText = SpannableTextBuilder()
        // The discount label renders as the discount text, then "sure" at 13sp, then "points",
        // separated by spaces.
        spannableText.appendText("${getString(R.string.zalrirex_discount_text)}")
        spannableText.appendWithSpans(" ${getString(R.string.sure)}", SpanBuilder(this).apply {
            addAbsoluteSize(R.dimen.sp_13)
        })
        spannableText.appendText(" ${getString(R.string.points)}")
        findViewById<TextView>(R.id.tvDiscountText).text = spannableText.build()

        // The applied discount is shown rounded with a leading minus sign, beside the final
        // orderTotalPrice.
        findViewById<TextView>(R.id.tvDiscount).text = "-${currency}${zalriRexBreakUp.totalZalriRexAppliedInCurrency.roundToInt()}"
        findViewById<TextView>(R.id.tvTotalAmount).text = "${currency}${zalriRexBreakUp.orderTotalPrice.roundToInt()}"

        creditsApplied = zalriRexBreakUp.creditsApplied
        findViewById<TextView>(R.id.tvSlashedTotal).text =  "${currency}${(slashedTotalAmount).roundToInt()}"
        findViewById<TextView>(R.id.tvSlashedTotal).setStrikeThrough(true)
        findViewById<TextView>(R.id.tvActualTotal).text = "${currency}${zalriRexBreakUp.orderTotalPrice.roundToInt()}"
    }

    //endregion

    //region Brands

    private fun setupBrandList(brandProducts: List<SurePointBrandProductMapper>) {
        // Only brands on which sure points apply are listed
        val brandList = brandProducts.mapNotNull {
            // A brand is kept only when zalriRexApplicable is exactly 1. A null brand or any
            // other value drops the entry.
            val brandValue = it.zalriRexBreakupBrand?.zalriRexApplicable
            if (brandValue == 1) {
                return@mapNotNull it
            }
            return@mapNotNull null
        }
        val brands = brandList.toMutableList()
        findViewById<RecyclerView>(R.id.rvBrands)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = BrandBreakupAdapter(brands, this@ZalriRexBreakupActivity)
            val params = layoutParams
            invalidateItemDecorations()
            // The width rule counts the unfiltered input list: a single input entry makes the list
            // WRAP_CONTENT and any larger count makes it MATCH_PARENT; an empty input leaves the
            // layout params untouched.
            if (brandProducts.isNotEmpty()) {
                // The first applicable brand's example is shown up front; if no brand passed the
                // filter, the example views keep their layout text.
                brands.firstOrNull()?.zalriRexBreakupBrand?.let {
                    bindBrandExample(it)
                }
                if (brandProducts.size == 1) {
                    params.width = RecyclerView.LayoutParams.WRAP_CONTENT
                    setLayoutParams(params)
                } else {
                    params.width = RecyclerView.LayoutParams.MATCH_PARENT
                    setLayoutParams(params)
                }
            }
            // Posting 0 sends the first highlight through the observer below on a later main-loop
            // pass; if row 0 has no laid-out view holder at that moment, nothing is highlighted.
            viewModel.pointsLiveData.postValue(0)
            // This observer is added each time setupBrandList runs, which happens once because the
            // breakup observer removes itself.
            viewModel.pointsLiveData.observe(this@ZalriRexBreakupActivity, { firstPosition ->
                highlightSelected(this@apply, firstPosition)
            })
        }
    }

    /**
     * Called by the brand adapter on a tap: it first rebinds the example text for the tapped
     * brand, then moves the highlight.
     */
    override fun onBrandClick(brand: SurePointBreakupBrand, position: Int) {
        bindBrandExample(brand)
        selectBrand(position)
    }

    /**
     * Row views come from findViewHolderForLayoutPosition, which returns null for rows not laid
     * out, so off-screen rows are skipped silently in both the clear and set steps.
     */
    private fun selectBrand(position: Int) {
        if (selectedPosition != -1) {
            selectedHolder = findViewById<RecyclerView>(R.id.rvBrands).findViewHolderForLayoutPosition(selectedPosition)
            selectedHolder?.let {
                it.itemView.findViewById<ConstraintLayout>(R.id.clParentBackground)?.isSelected = false
            }
        }
        selectedHolder = findViewById<RecyclerView>(R.id.rvBrands).findViewHolderForLayoutPosition(position)
        selectedHolder?.let {
            it.itemView.findViewById<ConstraintLayout>(R.id.clParentBackground)?.isSelected = true
        }
        selectedPosition = position
    }

    /**
     * Only selectedPosition is recorded here, not selectedHolder; selectBrand looks the previous
     * holder up again by position, so this is enough for it to clear the highlight later.
     */
    private fun highlightSelected(recyclerView: RecyclerView, position: Int) {
        val holder = recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<ConstraintLayout>(R.id.clParentBackground)
        holder?.isSelected = true
        selectedPosition = position
    }

    /**
     * The example reads as the brand's points per unit currency, then "sure", "points", " = ", the
     * currency symbol and 1. The description below it is formatted with the currency, the brand's
     * discount and the customer's points.
     */
    private fun bindBrandExample(brand: SurePointBreakupBrand) {
        val currency = viewModel.getCurrencySymbol()
        val spannableText = SpannableTextBuilder()

        spannableText.appendWithSpans(brand.equivalentZalriRexOfUnitCurrency.toString(), SpanBuilder(this))
        spannableText.appendWithSpans(" ${getString(R.string.sure)}", SpanBuilder(this))
        spannableText.appendText(" ${getString(R.string.points)}")

        spannableText.appendWithSpans(" = ${currency}1", SpanBuilder(this))
        findViewById<TextView>(R.id.tvZalriRexExample).text = spannableText.build()

        if (creditsApplied) {
            findViewById<TextView>(R.id.tvActualDiscountDescription).text =  AppUtils.toSpanned(
                resources.getString(R.string.actual_discount_description_current, currency,
                    brand.zalriRexDiscount, brand.customerZalriRex))
        } else {
            findViewById<TextView>(R.id.tvActualDiscountDescription).text =  AppUtils.toSpanned(
                resources.getString(R.string.actual_discount_description_future, currency,
                    brand.zalriRexDiscount, brand.customerZalriRex))
        }
    }

    //endregion

    //region Products

    private fun setupProductList(products: List<SurePointBrandProductMapper>) {
        val currency = viewModel.getCurrencySymbol()
        findViewById<RecyclerView>(R.id.rvProducts)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // A null currency symbol is passed to the product adapter as an empty string.
            adapter = ProductBreakupAdapter(products, currency ?: "")
            invalidateItemDecorations()
        }
    }

    //endregion

    override fun getNavigationIcon(): Drawable? {
        // Returning null shows no navigation icon, so the screen closes through the ibClose button
        // handled in onClick.
        return null
    }

    override fun onNavigationClick() {
        //do nothing
    }

    override fun getScreenName(): String {
        // This fixed name is returned as written and used to identify the screen.
        return "suerPointsBreakupScreen"
    }

    override fun onClick(v: View?) {
        // Only the close button is handled: it finishes the activity, and clicks from other ids
        // are ignored.
        when(v?.id) {
            R.id.ibClose -> finish()
        }
    }
}
