package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum

/**
 * A plain holder with no JSON mapping; chosenDeliveryMode stores the DeliveryModeEnum type
 * identifier as an Int and starts at NOT_SELECTED.
 */
class DeliveryModeData {

    /**
     * the current order type, "delivery" by default.
     */
    var currentOrderType: String = "delivery"

    /**
     * the chosen delivery mode [DeliveryModeEnum].
     */
    var chosenDeliveryMode: Int = DeliveryModeEnum.NOT_SELECTED.typeIdentifierInt

    /**
     * the chosen delivery slot.
     */
    var choosenDeliverySlot: String? = null

    /**
     * whether pickup is allowed or not.
     */
    var pickUpAllowed: Boolean = false

    /**
     * whether the deliver now mode is allowed or not.
     */
    var deliverNowAllowed: Boolean = false

    /**
     * whether the deliver later mode is allowed or not.
     */
    var deliverLaterAllowed: Boolean = false

    var childStoreId: Int = 0

}
