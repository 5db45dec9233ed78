/*
 * Models a selectable free product as a BaseProduct subclass, with Jackson-mapped flags and tags
 * plus local selection state. equals compares a fixed set of inherited and own properties,
 * including the selection and open flags. clone builds a fresh instance by assigning those
 * properties, and a few more, one by one. The two methods must be kept in step when a property is
 * added.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonProperty

class FreeProduct : BaseProduct(), Cloneable {
    /**
     * Starts at -1 until a parent category is assigned; equals compares it, so an unset id only
     * matches another unset id.
     */
    var parentCategoryId = -1
    /**
     * Nullable, so equals treats null as a third value distinct from true and false.
     */
    var singleSelection: Boolean? = null
    /**
     * Selection and open flags are plain local state with no JsonProperty, yet both take part in
     * equals.
     */
    var isProductSelected = false
    var isProductOpen= false

    /**
     * Read from is_default as a nullable Int rather than a Boolean, and defaults to 0.
     */
    @JsonProperty("is_default")
    var defaultProduct: Int? = 0

    @JsonProperty("is_locked")
    var productLocked: Int? = 0

    /**
     * Defaults to an empty list; it is not part of equals, so two products that differ only in
     * tags compare equal.
     */
    @JsonProperty("tags")
    var productTags: List<String> = ArrayList()

    /**
     * Returns true only when other is a FreeProduct and every listed property matches by ==. For
     * example, two copies of the same product where one has isProductSelected true and the other
     * false are not equal. featureTags, productTags, productDetails, detailShareMessage and
     * switchedOff are not compared, though clone copies them.
     */
    override fun equals(other: Any?): Boolean {
        return other is FreeProduct && productId==other.productId && isProductSelected==other.isProductSelected &&
                isProductOpen==other.isProductOpen && productImageUrl == other.productImageUrl && defaultProduct == other.defaultProduct &&
                parentCategoryId==other.parentCategoryId && singleSelection==other.singleSelection
                && orderOpeningStatus == other.orderOpeningStatus && quantity == other.quantity && displayPrice == other.displayPrice &&
                displayOfferPrice == other.displayOfferPrice && shouldUseOfferPrice == other.shouldUseOfferPrice &&
                brandRectLogo == other.brandRectLogo && brandLogo == other.brandLogo && brandName == other.brandName &&
                currencySymbol == other.currencySymbol && currencyPrecision == other.currencyPrecision && displayBoughtCount ==other.displayBoughtCount
                && displayRating == other.displayRating && price == other.price && offerPrice == other.offerPrice &&
                productId == other.productId && brandId == other.brandId && productName == other.productName &&
                smallDescription == other.smallDescription && vegProduct == other.vegProduct && featuredProduct == other.featuredProduct
                && customisableProduct == other.customisableProduct && backCalculatedTax == other.backCalculatedTax
                && spiceLevel == other.spiceLevel && availableProduct == other.availableProduct && boughtCount == other.boughtCount
                && rating == other.rating && sequence == other.sequence && preparationTime == other.preparationTime &&
                zalriRex == other.zalriRex && benefits == other.benefits && taxCategory == other.taxCategory && productLocked == other.productLocked
                && cartGroupId==other.cartGroupId && shouldShowSurePointInfo==other.shouldShowSurePointInfo
    }

    /**
     * Builds a new FreeProduct and copies each field by hand instead of calling super.clone(). A
     * field added here or in BaseProduct is not carried over unless it is assigned below.
     * productTags is assigned by reference, so the clone shares the same list.
     */
    public override fun clone(): FreeProduct {
        val productForAddOn = FreeProduct()

        // Every property that equals compares is assigned somewhere in this method, so equals
        // between source and clone depends only on these copied values.
        productForAddOn.parentCategoryId = this.parentCategoryId
        productForAddOn.singleSelection = this.singleSelection
        productForAddOn.isProductSelected = this.isProductSelected
        productForAddOn.isProductOpen = this.isProductOpen
        productForAddOn.defaultProduct = this.defaultProduct
        productForAddOn.orderOpeningStatus = this.orderOpeningStatus
        productForAddOn.quantity = this.quantity
        productForAddOn.displayPrice = this.displayPrice
        productForAddOn.displayOfferPrice = this.displayOfferPrice
        productForAddOn.shouldUseOfferPrice = this.shouldUseOfferPrice
        productForAddOn.brandRectLogo = this.brandRectLogo
        productForAddOn.brandLogo = this.brandLogo
        productForAddOn.brandName = this.brandName
        productForAddOn.currencySymbol = this.currencySymbol
        productForAddOn.currencyPrecision = this.currencyPrecision
        productForAddOn.displayBoughtCount = this.displayBoughtCount
        productForAddOn.displayRating = this.displayRating

        productForAddOn.price = this.price
        productForAddOn.offerPrice = this.offerPrice
        productForAddOn.productId = this.productId
        productForAddOn.brandId = this.brandId
        productForAddOn.productName = this.productName
        productForAddOn.productImageUrl = this.productImageUrl
        productForAddOn.smallDescription = this.smallDescription
        productForAddOn.vegProduct = this.vegProduct
        productForAddOn.featuredProduct = this.featuredProduct
        productForAddOn.customisableProduct = this.customisableProduct

        productForAddOn.backCalculatedTax = this.backCalculatedTax
        productForAddOn.spiceLevel = this.spiceLevel
        productForAddOn.availableProduct = this.availableProduct
        productForAddOn.featureTags = this.featureTags
        productForAddOn.boughtCount = this.boughtCount
        productForAddOn.rating = this.rating
        productForAddOn.sequence = this.sequence
        productForAddOn.preparationTime = this.preparationTime
        productForAddOn.zalriRex = this.zalriRex
        productForAddOn.benefits = this.benefits
        productForAddOn.taxCategory = this.taxCategory


        productForAddOn.cartGroupId = this.cartGroupId
        productForAddOn.productDetails = this.productDetails
        productForAddOn.detailShareMessage = this.detailShareMessage
        productForAddOn.shouldShowSurePointInfo = this.shouldShowSurePointInfo
        productForAddOn.productLocked = this.productLocked
        productForAddOn.productTags = this.productTags
        productForAddOn.switchedOff = this.switchedOff


        // Returns the new instance typed as FreeProduct, so callers need no cast from Any.
        return productForAddOn
    }

}
