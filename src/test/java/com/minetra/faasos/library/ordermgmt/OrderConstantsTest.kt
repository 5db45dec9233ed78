/*
 * Checks OrderConstants.isShowOrderBarcode on four orders. A takeaway order with status "cooking"
 * and barcode "QR1" is expected to show the barcode. Changing just one of type, status or barcode
 * from that case is expected to hide it.
 */
package com.minetra.faasos.library.ordermgmt

import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.utils.OrderConstants
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderConstantsTest {

    /**
     * Sets only type, status and barcode; every other field keeps the defaults of
     * OrderDetailsResponse.
     */
    private fun order(type: String, status: String, barcode: String?) = OrderDetailsResponse().apply {
        orderType = type
        this.status = status
        orderBarcode = barcode
    }

    @Test
    fun barcodeShowsOnlyForALiveTakeawayOrderThatHasOne() {
        assertTrue(OrderConstants.isShowOrderBarcode(order("takeaway", "cooking", "QR1")))
        assertFalse(OrderConstants.isShowOrderBarcode(order("takeaway", "delivered", "QR1")))
        assertFalse(OrderConstants.isShowOrderBarcode(order("delivery", "cooking", "QR1")))
        assertFalse(OrderConstants.isShowOrderBarcode(order("takeaway", "cooking", null)))
    }
}
