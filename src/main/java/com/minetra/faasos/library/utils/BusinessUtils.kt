/*
 * Static helpers for an ordering app's cart and screens: they format prices to the store's
 * currency precision and build request headers for web views from the stored device id and login
 * token. They also run a Luhn card check, make compact distance and count labels, and check cached
 * data for staleness against stored fetch times. Other helpers recompute product and combo totals
 * and write them back into the cart models, and order a brand's products and combos by timestamp.
 * getCustomisationPriceForTotal rounds through getFloatRoundedToPrecision and
 * getFloatWithPrecision, and calculateTotalComboPrice adds tax through getDisplayPriceWithTax and
 * getTaxCalculatedPriceWithCategory. The only state held here is the read-only refresh interval;
 * everything else is read from the preference, store, login and product managers on each call.
 */
package com.minetra.faasos.library.utils

import android.text.TextUtils
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object BusinessUtils {
    /**
     * Five minutes in milliseconds (1000 * 60 * 5 = 300000), the age after which each isStale*
     * method reports its cached data as stale.
     */
    private val DATABASE_REFRESH_INTERVAL: Long = 1000 * 60 * 5

    @JvmStatic
    fun getFloatWithPrecision(value: Float?, precision: Int = -1): String {
        var precision = precision

        // -1 means no precision was passed, so the store's currency precision is used instead.
        if (precision == -1) {
            precision = StoreManager.getCurrencyPrecision()
        }

        // With zero decimals the value is rounded half up and a null value counts as 0, so 12.5f
        // gives "13".
        if (precision == 0) {
            return (value ?: 0.0f).roundToInt().toString()
        }

        // The default-locale formatter uses equal minimum and maximum fraction digits, so the
        // decimals are fixed and padded. With precision 2 in an English locale, 1234.5f gives
        // "1,234.50".
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = precision
        nf.minimumFractionDigits = precision
        return nf.format(value)
    }

    /** The value rounded to the precision as getFloatWithPrecision shows it, parsed back in the same locale. */
    fun getFloatRoundedToPrecision(value: Float?): Float =
        NumberFormat.getInstance().parse(getFloatWithPrecision(value)).toFloat()

    @JvmStatic
    fun getWebViewHeaders(): HashMap<String, String> {
        val webViewheader = HashMap<String, String>()
        webViewheader["client_os"] = "behrouz_android"
        webViewheader["client-source"] =
            "app"
        webViewheader["device_id"] = PreferenceManager.getAppPreference().getDeviceId()
        webViewheader["app_version"] = "10166".replace(".", "")
        // The token header is only added when the user is not flagged as unregistered and a
        // non-empty OAuth token is stored.
        if (UserManager.getIsRegistered() != false) {
            if (!TextUtils.isEmpty(LoginManager.getOauthToken())) {
                webViewheader["darthvader"] = LoginManager.getOauthToken()
            }
        }
        return webViewheader
    }

    @JvmStatic
    fun isValidCardNo(number: String): Boolean {
        if (TextUtils.isEmpty(number)) {
            return false
        }


        var sum = 0

        // Reversing puts the check digit at index 0. Even indices are added as they are, and odd
        // indices are doubled, with 9 taken off when the double exceeds 9. For "79927398713" the
        // sum is 70, so the number passes.
        val reverse = StringBuffer(number).reverse().toString()
        val len = reverse.length

        for (i in 0..len - 1) {
            var n = Character.digit(reverse[i], 10)

            if (i % 2 == 0) {
                sum += n
            } else {
                n *= 2

                if (n > 9)
                    n -= 9

                sum += n
            }
        }

        return (sum) % 10 == 0;
    }

    fun getDisplayUserDistance(value: Double): String {
        // Maps each unit threshold to its suffix so that floorEntry can pick the largest unit not
        // above the value.
        val suffixes = TreeMap<Double, String>()
        suffixes.put(1.0, " m")
        suffixes.put(1000.0, " km")
        if (value == Double.MIN_VALUE) return getDisplayUserDistance(1.0)

        // Negative distances are formatted by their magnitude with a leading minus sign.
        if (value < 0) return "-" + getDisplayUserDistance(-value)

        // Values below 1 have no floor entry and fall back to metres.
        val e = suffixes.floorEntry(value) ?: suffixes.firstEntry()
        val divideBy = e.key
        val suffix = e.value

        // For 2500.0 the floor key is 1000, truncated is 25.0 and the label is "2.5 km". For 350.0
        // the key is 1.0, giving "350 m". The "0.#" pattern keeps at most one decimal.
        val truncated = value / (divideBy / 10) //the number part of the output times 10
        var hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble() // false if the precision is not actually less
        val formattedDouble = if (hasDecimal) truncated / 10.0 else truncated / 10

        return DecimalFormat("0.#").format(formattedDouble) + suffix
    }

    fun getDisplayBoughtCount(value: Long): String {
        // Thresholds from thousand up to trillion, each paired with its one-letter suffix.
        val suffixes = TreeMap<Long, String>()
        suffixes.put(1_000L, "k")
        suffixes.put(1_000_000L, "m")
        suffixes.put(1_000_000_000L, "g")
        suffixes.put(1_000_000_000_000L, "t")

        // Negating Long.MIN_VALUE would overflow, so it is moved up by one before the sign is
        // handled.
        if (value == java.lang.Long.MIN_VALUE) return getDisplayBoughtCount(java.lang.Long.MIN_VALUE + 1)
        if (value < 0) return "-" + getDisplayBoughtCount(-value)
        if (value < 1000) return value.toString() //deal with easy case

        val e = suffixes.floorEntry(value)
        val divideBy = e.key
        val suffix = e.value

        // Integer division keeps one decimal digit. 1234 gives 12, so hasDecimal is true and the
        // label is "1.2k". 15000 gives 150, so the label is "15k". 999999 gives 9999, which is not
        // below 1000, so the label is "999k".
        val truncated = value / (divideBy / 10) //the number part of the output times 10
        val hasDecimal = truncated < 1000 && truncated / 10.0 != (truncated / 10).toDouble() // false if the precision is not actually less
        return if (hasDecimal) (truncated / 10.0).toString() + suffix else (truncated / 10).toString() + suffix
    }

    fun getCurrentTime(): Long {
        return Calendar.getInstance().timeInMillis
    }

    /**
     * Stale once more than five minutes have passed since the stored fetch time. A stored time in
     * the future gives a negative age and counts as fresh. The four methods below apply the same
     * rule to their own fetch times.
     */
    fun isStaleBrandData(): Boolean {
        return System.currentTimeMillis() - PreferenceManager.getDatabasePreference()
            .getLastBrandFetchTime() > DATABASE_REFRESH_INTERVAL
    }

    fun isStaleCollectionsData(): Boolean {
        return System.currentTimeMillis() - PreferenceManager.getDatabasePreference()
            .getLastCollectionsFetchTime() > DATABASE_REFRESH_INTERVAL
    }

    fun isStaleComboDetailsData(): Boolean {
        return System.currentTimeMillis() - PreferenceManager.getDatabasePreference()
            .getLastComboDetailsFetchTime() > DATABASE_REFRESH_INTERVAL
    }

    fun isStaleComboSetsData(): Boolean {
        return System.currentTimeMillis() - PreferenceManager.getDatabasePreference()
            .getLastComboSetsFetchTime() > DATABASE_REFRESH_INTERVAL
    }

    fun isStaleProductDetailsData(): Boolean {
        return System.currentTimeMillis() - PreferenceManager.getDatabasePreference()
            .getLastProductDetailsFetchTime() > DATABASE_REFRESH_INTERVAL
    }

    /**
     * Same headers as getWebViewHeaders, but without the login token.
     */
    fun addWebViewHeaders(): Map<String, String> {
        val webViewheader = HashMap<String, String>()
        webViewheader["client_os"] = "behrouz_android"
        webViewheader["client-source"] = "app"
        webViewheader["device_id"] = PreferenceManager.getAppPreference().getDeviceId()
        webViewheader["app_version"] = "10166".replace(".", "")
        return webViewheader
    }

    fun getDifference(startDate: Long, endDate: Long): String {

        val difference = endDate - startDate
        // Under one second the label shows milliseconds, and otherwise whole seconds cut down: 800
        // gives "800ms" and 1500 gives "1sec".
        val differenceInSeconds = TimeUnit.MILLISECONDS.toSeconds(difference)
        return if (differenceInSeconds == 0L) "${difference}ms" else "${differenceInSeconds}sec"
    }

    /**
     * The offer price is used only when the product is flagged to use it and it is positive.
     * Otherwise the regular display price is used.
     */
    fun getProductPriceForTotal(collectionProduct: BaseProduct): Float {
        return if (collectionProduct.shouldUseOfferPrice == 1 &&
            collectionProduct.displayOfferPrice > 0
        ) collectionProduct.displayOfferPrice else collectionProduct.displayPrice
    }

    fun getCartProductPriceForTotal(cartProduct: CartProduct): Float {
        // The offer branch depends on offerPriceUsed being 1 and offerPrice being positive. When
        // it is taken, displayOfferPrice is returned.
        return if (cartProduct.offerPriceUsed == 1 && cartProduct.offerPrice > 0) cartProduct.displayOfferPrice else cartProduct.displayPrice
    }

    fun getCustomisationPriceForTotal(selreTia: SelreTia): Float {
        // Both branches are rounded to the currency precision by formatting and parsing back, so
        // the total adds the same figure that is shown.
        return if (selreTia.shouldUseOfferPrice == 1 && selreTia.displayOfferPrice > 0) getFloatRoundedToPrecision(
            selreTia.displayOfferPrice
        ) else getFloatRoundedToPrecision(
            selreTia.displayPrice
        )
    }

    fun getDisplayPriceWithTax(
        brandTaxes: List<BrandTaxValue?>?,
        inclusiveMrp: Int?,
        isBackCalculateTax: Int?,
        price: Float?
    ): Float {
        // Tax is added only when inclusiveMrp is 1 and isBackCalculateTax is 0. In every other
        // case, including null flags, the price is returned as it is.
        return if (inclusiveMrp == null || inclusiveMrp != 1) {
            price!!
        } else if (isBackCalculateTax == null || isBackCalculateTax != 0) {
            price!!
        } else {
            getTaxCalculatedPriceWithCategory(brandTaxes, price)
        }
    }

    private fun getTaxCalculatedPriceWithCategory(
        brandTaxes: List<BrandTaxValue?>?,
        price: Float?
    ): Float {
        // Each rate is a percentage of the original price, summed rather than compounded: 100 with
        // rates 5 and 12 gives 117. A null price gives 0, and a null or empty tax list leaves the
        // price unchanged.
        var totalTax = 0f
        if (price == null) return 0.0f
        var finalPrice: Float = price
        if (brandTaxes != null && !brandTaxes.isEmpty()) {
            for (i in 0 until brandTaxes.size) {
                totalTax += price * brandTaxes[i]!!.value / 100
            }
            finalPrice += totalTax
        }
        return finalPrice
    }

    fun calculateTotalProductPrice(cartProduct: CartProduct) {
        var displayPrice: Float = 0.0F
        var displayOfferPrice = 0.toFloat()
        displayPrice = cartProduct.displayPrice
        // The offer total starts from the display price when there is no positive offer price.
        if (cartProduct.displayOfferPrice > 0) {
            displayOfferPrice = cartProduct.displayOfferPrice
        } else {
            displayOfferPrice = cartProduct.displayPrice
        }
        val isEmpty = cartProduct.cartCustomisationGroups.isNullOrEmpty()
        if (!isEmpty) {
            val cartCustomisationGroups: List<CartCustomisationGroup>? =
                cartProduct.cartCustomisationGroups
            if (cartCustomisationGroups != null) {
                for (cartCustomisationGroup in cartCustomisationGroups) {
                    val cartCustomisationProducts =
                        cartCustomisationGroup.cartCustomisationProducts ?: continue
                    for (cartCustomisationProduct in cartCustomisationProducts) {
                        // Only customisations marked available (1) add their display and offer
                        // prices. For a 200 product with no offer and one 30/25 customisation, the
                        // totals are 230 and 225.
                        if (cartCustomisationProduct.availableCustomization == 1) {
                            displayPrice = displayPrice.plus(
                                cartCustomisationProduct.displayPrice
                            )
                            displayOfferPrice += cartCustomisationProduct.displayOfferPrice
                        }
                    }
                }
            }
        }
        cartProduct.totalDisplayPrice = displayPrice
        // totalPrice is set to the same sum as totalDisplayPrice.
        cartProduct.totalPrice = (displayPrice)
        cartProduct.totalDisplayOfferPrice = displayOfferPrice
    }

    /**
     * Recomputes the combo display price from its sets and customisations (with tax where applicable)
     * and adds the customisation offer prices to the display offer price.
     */
    fun calculateTotalComboPrice(cartCombo: CartCombo) {
        var displayOfferPrice = 0.0f
        if (cartCombo.displayOfferPrice > 0) {
            displayOfferPrice = cartCombo.displayOfferPrice
        } else {
            displayOfferPrice = cartCombo.displayPrice
        }
        // The brand's inclusive MRP flag is read once and applied to every set and customisation
        // in the combo.
        val inclusiveMrp = ProductManager.getInclusiveMrpFromBrand(cartCombo.parentBrandId)
        // The offer total grows from the combo's current offer price, while the display total is
        // rebuilt from zero. Repeated calls therefore keep adding customisation offer prices.
        var tempDisplayOfferPrice: Float = displayOfferPrice
        var tempDisplayPrice = 0.0f
        val comboSets = cartCombo.cartComboSets
        // Tax lists are cached by tax category for this call, so a category seen before reuses its
        // list.
        val comboTaxes = HashMap<Int, List<BrandTaxValue>?>()
        var taxRates: List<BrandTaxValue>?
        for (cartComboSet in comboSets) {
            taxRates = comboTaxes.get(cartComboSet.taxCategory)
            if (taxRates == null) {
                taxRates = ComboDbManager.getBrandTaxValueList(
                    cartComboSet.taxCategory
                )
                comboTaxes.put(cartComboSet.taxCategory, taxRates)
            }
            // Each set contributes its set price, with tax added when getDisplayPriceWithTax
            // decides so.
            var comboPrice = cartComboSet.setPrice.toFloat()
            val isBackCalculatedTax = cartComboSet.backCalculatedTax
            comboPrice = getDisplayPriceWithTax(
                taxRates, inclusiveMrp, isBackCalculatedTax, comboPrice
            )
            tempDisplayPrice += comboPrice
            val cartSetProducts = cartComboSet.cartSetProducts
            for (cartSetProduct in cartSetProducts) {
                // Customisations count only under set products flagged as customisable.
                if (cartSetProduct.customisableSetProduct == 1) {
                    val cartSetProductCustomisations =
                        cartSetProduct.customisationsGroups ?: continue
                    for (cartSetSelreTiaGroup in cartSetProductCustomisations) {
                        val cartCustomisationProducts =
                            cartSetSelreTiaGroup.cartCustomisationProducts ?: continue
                        for (cartCustomisationProduct in cartCustomisationProducts) {
                            if (cartCustomisationProduct.availableCustomization == 1) {
                                // Each customisation is taxed by its own tax category and
                                // back-calculation flag, not by those of the set.
                                var customisationPrice = cartCustomisationProduct.price
                                taxRates = comboTaxes.get(
                                    cartCustomisationProduct.taxCategory
                                )
                                if (taxRates == null) {
                                    taxRates = ComboDbManager.getBrandTaxValueList(
                                        cartCustomisationProduct.taxCategory
                                    )
                                    // Unlike the set lookup above, a null tax list is not stored
                                    // in the cache.
                                    if (taxRates != null) {
                                        comboTaxes.put(
                                            cartCustomisationProduct.taxCategory,
                                            taxRates
                                        )
                                    }
                                }
                                customisationPrice = getDisplayPriceWithTax(
                                    taxRates,
                                    inclusiveMrp,
                                    cartCustomisationProduct.backCalculatedCustomisation,
                                    customisationPrice
                                )
                                tempDisplayPrice += customisationPrice
                                tempDisplayOfferPrice += cartCustomisationProduct.displayOfferPrice
                            }
                        }
                    }
                }
            }
        }
        cartCombo.displayPrice = tempDisplayPrice
        cartCombo.displayOfferPrice = tempDisplayOfferPrice
    }

    fun getHexString(string: String): String? {
        // The literal text "null" and the empty string both return a fixed placeholder.
        val hasHexString = !string.equals("null") && string.isNotEmpty()
        if (!hasHexString) return "noCurrrencyUnicodeReceived"
        // Parses the text as a hexadecimal code point and returns that character, so "41" gives
        // "A". Text that is not hexadecimal throws NumberFormatException.
        return String(Character.toChars(string.toInt(16)))
    }

    fun getUniqueCartProductId(cartProductId: Long, quantity: Int): Double {
        //Adding a .00 count with 0 at front if less than 10 eg 1 ==> 01
        val strQuantity: String = String.format("%02d", quantity)
        // Builds a decimal from the id and the quantity: id 123 with quantity 4 gives 123.04.
        val uniqueCombinationId: Double = (cartProductId.toString() + "." + strQuantity).toDouble()
        return uniqueCombinationId
    }

    private fun getTaxValueList(cartCombo: CartCombo): List<BrandTaxValue>? {
        // Returns the tax list for the category of the last set that holds a product passing the
        // check, or null if none passes.
        var taxRates: List<BrandTaxValue>? = null
        val cartComboSets = cartCombo.cartComboSets
        for (cartComboSet in cartComboSets) {
            val comboSetProduct = cartComboSet.cartSetProducts
            for (cartSetProduct in comboSetProduct) {
                if (ProductManager.getInclusiveMrpFromBrand(cartCombo.parentBrandId) == 1 &&
                    cartSetProduct.backCalculatedTax == 0
                ) {
                    val comboSetID = cartComboSet.taxCategory
                    taxRates = ComboDbManager.getBrandTaxValueList(comboSetID)
                }
            }
        }
        return taxRates
    }

    fun getSortedCartProductsAndCombos(cartBrand: CartBrand) {
        // Products and combos go into one untyped list so they can be ordered together.
        val combinedProductAndCombo = ArrayList<Any>()

        val isCartMapEmpty = cartBrand.cartProducts.isNullOrEmpty()

        if (!isCartMapEmpty) {
            combinedProductAndCombo.addAll(cartBrand.cartProducts!!)
        }

        val isCartComboMapEmpty = cartBrand.cartCombos.isNullOrEmpty()

        if(!isCartComboMapEmpty) {
            combinedProductAndCombo.addAll(cartBrand.cartCombos!!)
        }

        // Sorts oldest first by timestamp, reading productTimeStamp for products and timestamp for
        // combos. The sort is stable, so on equal timestamps the products, added first, stay ahead
        // of the combos.
        val sortedCombinedProductAndCombo: MutableList<Any?> = combinedProductAndCombo.sortedWith(Comparator<Any?>
        { a, b ->
            var cartTimeStampA: Long = 0
            var cartTimeStampB: Long = 0
            if (a is CartProduct) {
                cartTimeStampA = a.productTimeStamp
                if (b is CartProduct) {
                    cartTimeStampB = b.productTimeStamp
                } else if (b is CartCombo) {
                    cartTimeStampB = b.timestamp
                }
            } else if (a is CartCombo) {
                cartTimeStampA = a.timestamp
                if (b is CartCombo) {
                    cartTimeStampB = b.timestamp
                } else if (b is CartProduct) {
                    cartTimeStampB = b.productTimeStamp
                }
            }
            cartTimeStampA.compareTo(cartTimeStampB)
        })
            .toMutableList()
        // The result replaces the brand's sorted list each time this runs.
        cartBrand.cartSortedCombosAndProducts = sortedCombinedProductAndCombo.filterNotNull()
    }

    fun convertProductRating(productRating: Double): String? {
        // Keeps at most one decimal with DecimalFormat's default half-even rounding, so 4.25 gives
        // "4.2".
        return DecimalFormat("##.#").format(productRating)
    }


    private fun thousandsKConversion(number_n: Double, iteration: Int): String {
        // Drops below hundreds and then divides by ten, keeping one decimal. 1234 gives 1.2,
        // labelled "1.2k". 1000 gives 1.0, labelled "1.0k".
        val reduced = (number_n.toLong() / 100).toDouble() / 10.0
        val isRound = reduced * 10 % 10 == 0.0
        val ite = charArrayOf('k', 'm', 'b', 't')
        return if (reduced < 1000) if (reduced > 99.9 || isRound || !isRound && reduced > 9.99) "${reduced}${ite[iteration]}" else "${reduced}${ite[iteration]}"
        else thousandsKConversion(reduced, iteration + 1)
    }

    fun productBoughtCount(number_n: Double, iteration: Int): String? {
        // iteration is the index of the starting suffix, where 0 means thousands ("k").
        return "${thousandsKConversion(number_n, iteration)} bought this"
    }

    fun getShouldOfferPriceUseValue(
        offerPrice: Float,
        isUserElite: Boolean,
        isEliteAddedToCart: Boolean
    ): Int {
        // Returns 1 only for a positive offer price when the user is elite or an elite item is in
        // the cart.
        return if (offerPrice > 0 && (isUserElite || isEliteAddedToCart)) 1 else 0
    }

    fun getShouldOfferPriceUseValueForCart(
        displayPrice: Float,
        displayOfferPrice: Float,
        isUserElite: Boolean,
        isEliteAddedToCart: Boolean
    ): Int {
        // In the cart, a usable offer is one whose offer price differs from the display price,
        // rather than one that is positive.
        return if (displayOfferPrice != displayPrice)
            if (isUserElite || isEliteAddedToCart)
                1
            else
                0
        else
            0
    }

    @JvmStatic
    fun getBrandId(): String? {
        // Returns one of two fixed brand ids, chosen by whether the store's rebel plus value is 1.
        val brandId = if (StoreManager.getRebelPlusValue() == 1) "26" else "8"
        return brandId
    }
}
