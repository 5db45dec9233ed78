/*
 * Collects the cart module's shared constants: update delays, numeric on/off values for cart,
 * coupon, slot, credit and pickup states, order type strings and background sync tags.
 */
package com.minetra.faasos.library.cartmgmt

object CartConstant {

    const val CART_FAASOS_BRAND_ID = 3
    const val UPDATE_CART_DELAY = 750L
    /**
     * Zero-delay counterpart of UPDATE_CART_DELAY, for updates that should not wait.
     */
    const val UPDATE_CART_IMMEDIATE = 0L

    const val DELIVERY_INSTRUCTION_REGULAR = 0
    const val SHOULD_SHOW_DELIVERY_INSTRUCTION: Int = 1
    const val DEFAULT_CART_GROUP_ID = 1
    const val DELIVERY_SLOT_ACTIVE = 1
    const val DELIVERY_SLOT_INACTIVE = 2
    const val IS_CREDITS_APPLICABLE_VAL = 1

    /**
     * Order types are plain lower-case strings, so a compared value must match this exact
     * spelling, such as deliver_later with an underscore.
     */
    const val ORDER_TYPE_DELIVERY = "delivery"
    const val ORDER_TYPE_DELIVER_LATER = "deliver_later"
    const val ORDER_TYPE_PICKUP_LATER = "takeaway_later"
    const val ORDER_TYPE_PICKUP = "takeaway"
    const val IS_CUSTOMIZABLE = 1

    /**
     * Here 0 means invalidate and 1 validate, the same 0/1 pattern as the coupon flags below.
     */
    const val INVALIDATE_CART = 0
    const val VALIDATE_CART =1

    /**
     * Coupon state and coupon selection use separate pairs with identical 1/0 values, so a value
     * alone does not show which is meant.
     */
    const val COUPON_ACTIVE = 1
    const val COUPON_IN_ACTIVE = 0
    const val COUPON_SELECTED_ENABLED = 1
    const val COUPON_SELECTED_DISABLED = 0
    const val COUPON_APPLIED_RADIO_BUTTON = "Coupon Applied"
    const val CREDITS_APPLIED_RADIO_BUTTON= "Credits Applied"

    const val DELIVER_NOW = "Deliver Now"
    const val SELECT_DELIVERY_SLOT = "select_deliver_now"
    const val DELIVER_NOW_ACTIVE = 1
    /**
     * PICK_UP_ACTIVE shares the value 1 with DELIVER_NOW_ACTIVE, so the two are told apart only by
     * the field they are compared with.
     */
    const val PICK_UP_ACTIVE = 1
    const val PICK_UP_IN_ACTIVE = 0

    const val CART_CREDITS_APPLICABLE = 1
    const val CART_CURRENCY_PRECISION = -1

    // work manager
    const val CART_SYNC_WORK_TAG ="cartSyncWorkTag"
    const val CART_SYNC_DELAY_IN_SECONDS = 20L
    const val BRAND_SYNC_WORK_TAG = "brandSyncWorkTag"
}
