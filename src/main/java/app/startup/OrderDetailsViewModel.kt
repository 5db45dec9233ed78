/*
 * Hands an order CRN, possibly null, to OrderManager and returns its order details LiveData
 * unchanged, keeping no state.
 */
package app.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper

class OrderDetailsViewModel : ViewModel() {
    fun getOrderDetails(orderCrn: Int?): LiveData<OrderBrandMapper> {
        return OrderManager.getOrderDetails(orderCrn)
    }
}
