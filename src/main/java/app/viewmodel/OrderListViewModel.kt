/*
 * Gives the order list screen paged order listings, per-order summaries and delay status through
 * OrderManager. It also derives two values locally: a count of in-progress orders, and a
 * store-availability flag from stored preferences.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.StoreState

class OrderListViewModel() : ViewModel() {

    fun getOrdersSummaryListing(page: Int, pageSize: Int): LiveData<DataResponse<OrderMapper>> {
        // Both boolean arguments to OrderManager are fixed to false for this listing.
        return OrderManager.getOrderListing(page, pageSize, false, false)
    }

    fun getDeliveryStatusOfActiveOrders(orderId: Int): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderManager.getOrderDelayStatus(orderId)
    }

    fun incrementOrderDelayStatus(orderId: Int) {
        // Passes a fixed step of 1 for the given order on every call.
        OrderManager.addOrderDelayStatus(orderId, 1)
    }

    fun getOrderSummary(orderId: Int?): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderManager.getOrderSummary(orderId)
    }

    /**
     * An order counts as active only when its status is one of the four in-progress values listed
     * below. For example, the statuses created, delivered and cooking give a count of 2, and an
     * empty list gives 0.
     */
    fun countActiveOrders(orderBrandMapperList: List<OrderBrandMapper>): Int {
        val orders = orderBrandMapperList.filter {
            at ->
            when (at.orderDetails.status) {
                "created",
                "cooking",
                "cooked",
                "out_for_delivery" -> true;
                else -> false
            }
        }.toMutableList()
        return orders.size
    }

    /**
     * Returns true when the store state is PAUSED, CLOSE or TEMP_PAUSED, or when storeDefault
     * equals 1. Each getStoreState call reads the preference again.
     */
    fun isStoreUnavailable(): Boolean {
        return getStoreState() == StoreState.PAUSED || getStoreState() == StoreState.CLOSE || getStoreState() == StoreState.TEMP_PAUSED
            || getStoreDefault() == 1
    }

    /**
     * Maps the raw stored value to a StoreState through StoreState.getStoreState.
     */
    fun getStoreState(): StoreState {
        return StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)
    }

    fun getStoreDefault(): Int {
        return PreferenceManager.getAppPreference().storeDefault
    }

    fun trackQrCodeClick(source:String){
        SavorEventManager.trackOpenQRCodeClicked(source);
    }
    /**
     * The order id is converted to a string before it is logged.
     */
    fun trackOrderListScreenViewedEvent(orderId: Int, source: String, screenDeepLinkPath: String){
        SavorEventManager.trackOrderListScreenViewed(orderId.toString(),source,screenDeepLinkPath)
    }
}
