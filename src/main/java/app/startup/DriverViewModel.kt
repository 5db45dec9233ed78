/*
 * Passes order detail lookups straight through to OrderManager and picks one driver out of a list
 * of order brands.
 */
package app.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver

class DriverViewModel : ViewModel() {
    fun getOrderDetails(orderCrn: Int?): LiveData<OrderBrandMapper> {
        return OrderManager.getOrderDetails(orderCrn)
    }

    /**
     * A positive orderId scans every brand without stopping, so the last brand with that id
     * decides, even if its driver is null. Zero or below returns the first non-null driver in list
     * order; no match or an empty list gives null.
     */
    fun findDriver(orderBrandList: List<OrderBrand>, orderId: Int): OrderDriver? {
        var orderDriver: OrderDriver? = null
        if (orderId > 0) {
            orderBrandList.forEach { orderBrand ->
                if (orderBrand.orderId == orderId) {
                    orderDriver = orderBrand.driver
                }
            }
        } else {
            for (i in orderBrandList.indices) {
                if (orderBrandList[i].driver != null) {
                    orderDriver = orderBrandList[i].driver
                    break
                }
            }
        }
        return orderDriver
    }
}
